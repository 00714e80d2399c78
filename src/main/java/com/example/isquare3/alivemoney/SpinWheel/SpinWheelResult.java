/*
 * Shows the score won on the spin wheel, which arrives as the "SpinPoint" int extra, and starts
 * two background HTTP POSTs as soon as the screen is created. The first credits that score to the
 * wallet of the mobile number saved in shared preferences. The second records an "Input" entry of
 * type "Puzzle". Both tasks read strUserMobile and score, so onCreate sets those two fields before
 * it calls execute. Only the wallet post shows a progress dialog and reports failure by toast. The
 * back arrow and the back key both open Home, and the arrow also passes today's date.
 */
package com.example.isquare3.alivemoney.SpinWheel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.Activity.BaseActivity;
import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SpinWheelResult extends BaseActivity {

    TextView scoreTxtView,rightAns,wrongAns;
    Button backArrow;
    /**
     * Boxed value of the "SpinPoint" extra, shown on screen and sent as the wallet "credit"
     * number.
     */
    Integer score;
    /**
     * Created in the wallet task's onPreExecute and dismissed in its onPostExecute on the UI
     * thread.
     */
    ProgressDialog pDialog;
    /**
     * Name of the preferences file that the user's mobile number is read from.
     */
    private String sharedPreferencesKey = "MY_PREF";
    /**
     * Empty when no number is saved, and it is still sent as "mobile" in both posts.
     */
    private String strUserMobile;
    SharedPreferences settings;
    CharSequence currentDate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel_result);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);

        // Read here on the UI thread before either task starts, because doInBackground reads
        // strUserMobile on a worker thread.
        settings = getSharedPreferences(sharedPreferencesKey, MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");

        scoreTxtView=findViewById(R.id.score_SpinResult);
        rightAns=findViewById(R.id.num_RightSpin_SpinResult);
        wrongAns=findViewById(R.id.num_WrongAns_AnsResult);

        backArrow=findViewById(R.id.imgBackButton_SpinResult);

        // The starting intent must carry extras; a missing "SpinPoint" key yields 0.
        score=getIntent().getExtras().getInt("SpinPoint");

        scoreTxtView.setText("Win Score : "+score);

        // AsyncTask.execute runs tasks one after another on a shared background executor, so the
        // share post starts only after the wallet post's doInBackground returns.
        new PostDataTOServer().execute();
        new sendPostData().execute();

        rightAns.setText("3");
        wrongAns.setText("2");

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(SpinWheelResult.this,Home.class);
                Date d1= new Date();
                // Pattern gives the full month name, the day without padding, a four-digit year
                // and a trailing space; it is taken at click time, not when the screen opened.
                currentDate =
                        DateFormat.format("MMMM d, yyyy ", d1.getTime());
                Bundle bundle3=new Bundle();
                bundle3.putString("date", String.valueOf(currentDate));
                i.putExtras(bundle3);
                startActivity(i);
            }
        });
    }



    @Override
    public void onBackPressed() {

        // super is not called, so this screen is not finished and stays in the back stack under
        // Home.
        Intent i=new Intent(SpinWheelResult.this,Home.class);
        startActivity(i);
    }




    /**
     * Credits the won score to the user's wallet and blocks the screen with a dialog until the
     * server replies.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        /**
         * Stays null if the request, reading the body or JSON parsing throws.
         */
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SpinWheelResult.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it before onPostExecute runs.
            pDialog.setCancelable(false);
            pDialog.show();
        }


        @Override
        protected Void doInBackground(Void... arg0) {

            String url = Constants.BASE_URL+"wallet.php";
            System.out.println("the url is :" + url);

            HttpClient client = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            try {
                JSONObject registerJson = new JSONObject();

                // Body looks like {"mobile":"<saved number>","credit":<score>,"remarks":"Puzzle"}.
                registerJson.put("mobile", strUserMobile);
                registerJson.put("credit", score);
                registerJson.put("remarks", "Puzzle");

                    System.out.println("the send data is :" + registerJson);
                StringEntity se = new StringEntity(registerJson.toString());
                se.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                httpPost.setEntity(se);

                HttpResponse response = client.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                String responseString = EntityUtils.toString(httpEntity);
                System.out.println("the response is :" + responseString);

                // A reply that is not a JSON object throws here and leaves success null.
                success = new JSONObject(responseString);


            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);

            }
            return null;
        }


        @Override
        protected void onPostExecute(Void results) {
            super.onPostExecute(results);

            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            try {

                // getString turns a numeric 1 into "1", so the server may send the flag as a
                // string or a number.
                if (success.getString("success").equals("1")) {
                    // Read only for logging; if "posts" is missing or not an object, the throw
                    // lands in the catch below and shows the failure toast.
                    JSONObject JSONObjectLogin = success.getJSONObject("posts");
                    System.out.println("my login JSONObject : " + JSONObjectLogin);
                    System.out.println("the vb login j " + JSONObjectLogin);

                } else if (success.getString("success").equals("0")) {
                    success.getString("message");
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();


                } else {

                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Also reached when success is null after a failed request, through the
                // NullPointerException from getString.
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();

            }

        }


    }
    /**
     * Posts an "Input" record of type "Puzzle" for the user, with no dialog and no message to the
     * user.
     */
    private class sendPostData extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected Void doInBackground(Void... arg0) {

            String url = Constants.BASE_URL+"input_share.php";
            System.out.println("the url is :" + url);

            HttpClient client = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            try {
                JSONObject registerJson = new JSONObject();

                // Body looks like {"mobile":"<saved number>","type":"Puzzle","status":"Input"}.
                registerJson.put("mobile", strUserMobile);
                registerJson.put("type", "Puzzle");
                registerJson.put("status", "Input");

                System.out.println("the send data is :" + registerJson);
                StringEntity se = new StringEntity(registerJson.toString());
                se.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                httpPost.setEntity(se);

                HttpResponse response = client.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                String responseString = EntityUtils.toString(httpEntity);
                System.out.println("the response is :" + responseString);

                success = new JSONObject(responseString);


            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);

            }
            return null;
        }


        @Override
        protected void onPostExecute(Void results) {
            super.onPostExecute(results);



            // The reply is read but nothing is done with it; any exception, including a null
            // success, is ignored.
            try {

                if (success.getString("success").equals("1")) {
                    success.getJSONObject("posts");

                } else if (success.getString("success").equals("0")) {
                    success.getString("posts");


                }

            } catch (Exception e) {

            }

        }


    }
}
