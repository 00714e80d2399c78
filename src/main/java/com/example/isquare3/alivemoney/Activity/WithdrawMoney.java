/*
 * Lets the user turn points into a payout request. onCreate reads the point total passed in by the
 * caller and starts GetDataTOServer, which loads the profile from get_profile.php. Through check,
 * it then either pre-fills and locks the payout mobile and email fields or clears them for entry.
 * Tapping convert sends the user's mobile, the two field values and the points to withdraw.php
 * through PostDataTOServer, but only when the total is at least 600; on success the user is sent
 * to Home. Both tasks use the shared pDialog field for their progress dialog.
 */
package com.example.isquare3.alivemoney.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawMoney extends BaseActivity implements View.OnClickListener {
    Activity activity;
    Button check, convert;
    ImageButton backButton;

    EditText mobileNo, edtEmail_Withdraw;
    ProgressDialog pDialog;
    /**
     * paytm_mobile and paytm_email stay null until the profile request succeeds with at least one
     * entry.
     */
    String mNumber, paytm_mobile, paytm_email, email;
    SharedPreferences settings;
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;

    /**
     * point is the balance passed in the intent; GST and rupees are derived from it in onCreate.
     */
    Double GST, point, rupees;
    TextView tvScore, moveText, line;

    //email validation
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);

        settings = getSharedPreferences(sharedPreferencesKey, MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        StartAppAd.showAd(this);

        moveText = (TextView) findViewById(R.id.moveText);
        backButton = (ImageButton) findViewById(R.id.backArrow_withdraw);
        convert = (Button) findViewById(R.id.btn_convert_withdraw);

        mobileNo = (EditText) findViewById(R.id.edtMobileNo_Withdraw);
        edtEmail_Withdraw = (EditText) findViewById(R.id.edtEmail_Withdraw);
        tvScore = (TextView) findViewById(R.id.pointDisply_Withdraw);
        line = (TextView)findViewById(R.id.lineUnder_withdraw);
        line.setText("- - - - - - - - - - - - - - - - - -  ");

        // Started before the extras are read; only onPreExecute, which shows the dialog, runs on
        // this thread right away.
        new GetDataTOServer().execute();
        Bundle b = getIntent().getExtras();
        // getDouble gives 0.0 when totalPoint is missing, which leads to the low-balance toast on
        // convert; with no extras at all getExtras returns null and this line throws.
        point = b.getDouble("totalPoint");
        // Every 20 points make one rupee, and 18 percent of that is taken as GST: 600 points give
        // 30.0 gross, 5.4 GST and 24.6 rupees.
        GST = (point / 20.0) * 0.18;
        rupees = (point / 20.0);
        rupees = rupees - GST;

        convert.setOnClickListener(this);
        tvScore.setText(String.valueOf(point));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WithdrawMoney.this, Home.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        email=edtEmail_Withdraw.getText().toString();

        // Only the convert button is handled; any other id falls through to default.
        switch (v.getId()) {
                case R.id.btn_convert_withdraw:
                // The two tests together mean point >= 600: 599.5 shows the low-balance toast,
                // while 600.0 sends the request with the fields as they stand.
                if (point > 600 || point == 600.0) {
                    new PostDataTOServer().execute();

                } else if (point > 600 || point == 600.0) {

                } else {
                    Toast.makeText(getApplicationContext(), "Your Account Balance Is Low..", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * When the stored payout mobile has exactly ten characters, both fields show the profile
     * values and are made non-focusable so they cannot be edited. Otherwise both are cleared and
     * left focusable for the user to type. Here it is called after the profile reply has been
     * read; if the posts array was empty, paytm_mobile is still null and length() throws, which
     * the caller's catch absorbs.
     */
    public void check()
    {
        if (paytm_mobile.length() !=10)
        {
            mobileNo.setFocusable(true);
            edtEmail_Withdraw.setFocusable(true);
            mobileNo.setText("");
            edtEmail_Withdraw.setText("");

            Log.e("bhavin : ", "empty");
        }
        else
        {
            Log.e("bhut : ", "empty");
            mobileNo.setText(paytm_mobile);
            edtEmail_Withdraw.setText(paytm_email);
            mobileNo.setFocusable(false);
            edtEmail_Withdraw.setFocusable(false);

        }
    }
    public void catches() {

    }

    /**
     * Fetches the user's profile by mobile number and hands the payout values to check.
     */
    private class GetDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // setCancelable(false) keeps the back key from closing the dialog while the profile
            // loads.
            pDialog = new ProgressDialog(WithdrawMoney.this);
            pDialog.setMessage("Loading..");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @SuppressWarnings("deprecation")
        @Override
        protected Void doInBackground(Void... params) {
            String urlPlaystore = Constants.BASE_URL + "get_profile.php";
            System.out.println("the url is :" + urlPlaystore);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(urlPlaystore);
            try {
                JSONObject sendData = new JSONObject();
                sendData.put("mobile", strUserMobile);
                System.out.println("the send data is :" + sendData);

                StringEntity params1 = new StringEntity(sendData.toString());
                params1.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));

                postRequest.setEntity(params1);

                HttpResponse httpResponse = httpClient.execute(postRequest);
                HttpEntity entity = httpResponse.getEntity();
                String output = EntityUtils.toString(entity);
                System.out.println("the response is :" + output);
                // If the request or the JSON parse fails, success stays null and onPostExecute
                // goes to its catch.
                success = new JSONObject(output);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            try {
                if (success.getString("success").equals("1")) {
                    JSONArray jsonArray = success.getJSONArray("posts");

                    // Each entry overwrites the three fields, so with several entries the last one
                    // wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        mNumber = jsonObject.getString("mobile");
                        paytm_mobile = jsonObject.getString("paytm_mobile");
                        paytm_email = jsonObject.getString("paytm_email");
                    }
                    Log.e("mobile : ", "" + mobileNo);
                    Log.e("paytm_mobile : ", "" + paytm_mobile);
                    Log.e("paytm_email : ", "" + paytm_email);
                    check();
                } else if (success.getString("success").equals("0")) {
                    // Flag "0" shows the server's posts text as a toast.
                    String mss = success.getString("posts");
                    Log.e("mssss", "" + mss);
                    Toast.makeText(WithdrawMoney.this, "" + mss, Toast.LENGTH_LONG).show();
                    pDialog.dismiss();

                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                // Any exception lands here, including a null success after a failed request or one
                // thrown by check, and only closes the dialog.
                pDialog.dismiss();
            }
        }
    }


    /**
     * Sends the withdrawal request built from the user's mobile, the two payout fields and the
     * point total.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(WithdrawMoney.this);
            pDialog.setMessage("Loading..");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @SuppressWarnings("deprecation")
        @Override
        protected Void doInBackground(Void... params) {
            String urlPlaystore = Constants.BASE_URL + "withdraw.php";
            System.out.println("the url is :" + urlPlaystore);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(urlPlaystore);
            try {
                JSONObject sendData = new JSONObject();
                sendData.put("mobile", strUserMobile);
                sendData.put("paymobile", mobileNo.getText().toString());
                sendData.put("payemail", edtEmail_Withdraw.getText().toString());
                // Points go as a string in the double's text form, for example "650.0".
                sendData.put("paypoints", point +"");
                System.out.println("the send data is :" + sendData);

                StringEntity params1 = new StringEntity(sendData.toString());
                params1.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));

                postRequest.setEntity(params1);

                HttpResponse httpResponse = httpClient.execute(postRequest);
                HttpEntity entity = httpResponse.getEntity();
                String output = EntityUtils.toString(entity);
                System.out.println("the response is :" + output);
                success = new JSONObject(output);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            try {
                // Flag "1" confirms the request with a toast and then starts Home; this activity
                // is not finished. Flag "0" shows the server's posts text, and any other flag just
                // closes the dialog.
                if (success.getString("success").equals("1")) {
                    // If posts is not a JSON object this throws before the toast, and the catch
                    // shows the connection message instead.
                    JSONObject josnObject = success.getJSONObject("posts");
                    Toast.makeText(WithdrawMoney.this, "Your withdraw was successfully done. You will get money in your wallet within 48 hrs.", Toast.LENGTH_SHORT).show();
                    Intent newIntent = new Intent(WithdrawMoney.this, Home.class);
                    startActivity(newIntent);

                } else if (success.getString("success").equals("0")) {
                    String mss = success.getString("posts");
                    Log.e("mssss", "" + mss);
                    Toast.makeText(WithdrawMoney.this, "" + mss, Toast.LENGTH_LONG).show();
                    pDialog.dismiss();

                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                // Reached on any exception, including a null success when no reply was received.
                pDialog.dismiss();
                Toast.makeText(WithdrawMoney.this, "Withdraw not sent. Check your connection and try again.", Toast.LENGTH_LONG).show();
            }
        }
    }


}
