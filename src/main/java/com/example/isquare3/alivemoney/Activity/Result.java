/*
 * Shows the outcome of a quiz and reports it to the server. onCreate reads score and quizMenu from
 * the launching intent, displays the score, then starts a wallet credit task and an
 * activity-record task. The credit task captures score in onPreExecute, which execute() runs at
 * once. onCreate afterwards turns score into the number of right answers by dividing by 2.5, and
 * derives the wrong answers from ten. The back arrow opens Home with today's date as text; the
 * back key opens Home without it.
 */
package com.example.isquare3.alivemoney.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Result extends BaseActivity {
    /**
     * Holds the points from the intent, then the right-answer count after the division; the credit
     * task must read it before that change.
     */
    Double score;
    TextView scoreTxtView, rightAns, wrongAns;
    String quiz,puzzel;
    ProgressDialog pDialog;
    SharedPreferences settings;
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;
    Button backArrow;
    /**
     * Formatted date text, built when the back arrow is tapped.
     */
    CharSequence s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        settings = getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);
        scoreTxtView = (TextView) findViewById(R.id.score);
        rightAns = (TextView) findViewById(R.id.num_RightAns);
        wrongAns = (TextView) findViewById(R.id.num_WrongAns);
        backArrow = (Button) findViewById(R.id.imgBackButton_Result);


        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with them, as Quiz_Answer does.
        Bundle bundle = getIntent().getExtras();
        // getDouble returns 0.0 when the key is absent.
        score = bundle.getDouble("score");
        quiz = bundle.getString("quizMenu");
        puzzel=bundle.getString("Fill Blank");
        scoreTxtView.setText("Win score : " + score);
        // Started before the conversion below; execute() runs onPreExecute on this thread
        // immediately, so credit gets the points value.
        new PostDataTOServer().execute();
        new sendPostData().execute();

        // Worked example: 17.5 points become 7.0 right answers and 10 - 7.0 = 3.0 wrong ones, both
        // shown with their decimal part.
        score = score/2.5;
        rightAns.setText(score + "");
        wrongAns.setText( (10-score)+ "");
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date d= new Date();
                // Android's DateFormat turns this pattern into the full month name, the day and
                // the four-digit year, followed by a space.
                s = DateFormat.format("MMMM d, yyyy ", d.getTime());
                Intent home=new Intent(Result.this,Home.class);
                Bundle bundle= new Bundle();
                bundle.putString("date",String.valueOf(s));
                home.putExtras(bundle);
                startActivity(home);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Result stays in the back stack under Home, and no date is
        // passed.
        Intent home = new Intent(Result.this, Home.class);
        startActivity(home);
    }

    /**
     * Same record post as in the puzzle flow but with type Quiz; a failed request or a missing key
     * ends in the empty catch with nothing shown.
     */
    private class sendPostData extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String strUrl = Constants.BASE_URL + "input_share.php";
            System.out.println("the url is :" + strUrl);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(strUrl);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobile", strUserMobile);
                jsonObject.put("type", "Quiz");
                jsonObject.put("status", "Input");


                System.out.println("the send data is :" + jsonObject);

                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                stringEntity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                httpPost.setEntity(stringEntity);

                HttpResponse httpResponse = httpClient.execute(httpPost);


                String str_response = EntityUtils.toString(httpResponse.getEntity());
                System.out.println("the response is :" + str_response);
                // success stays null if any earlier step throws.
                success = new JSONObject(str_response);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (success.getString("success").equals("1")) {
                    JSONObject jsonObject = success.getJSONObject("posts");

                } else if (success.getString("success").equals("0")) {
                    String posts = success.getString("posts");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the captured points to wallet.php while a non-cancelable progress dialog covers the
     * screen.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        // score at the time the task starts, before onCreate turns it into the right-answer count
        private Double credit;
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            credit = score;
            pDialog = new ProgressDialog(Result.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String strUrl = Constants.BASE_URL + "wallet.php";
            System.out.println("the url is :" + strUrl);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(strUrl);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobile", strUserMobile);
                // Sends the points as they were before the division, for example 17.5 rather than
                // 7.0.
                jsonObject.put("credit", credit);
                jsonObject.put("remarks", "Quiz");


                System.out.println("the send data is :" + jsonObject);

                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                stringEntity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                httpPost.setEntity(stringEntity);

                HttpResponse httpResponse = httpClient.execute(httpPost);


                String str_response = EntityUtils.toString(httpResponse.getEntity());
                System.out.println("the response is :" + str_response);
                success = new JSONObject(str_response);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Dismissed before the reply is read, so the dialog closes whatever the outcome.
            if (pDialog.isShowing())
                pDialog.dismiss();

            try {
                // Only "1" counts as success. "0", other values, a missing key, or a null success
                // after a failed request all end in the CREDIT_FAILED toast.
                if (success.getString("success").equals("1")) {
                    JSONObject jsonObject = success.getJSONObject("posts");
                    System.out.println("my login JSONObject : " + jsonObject);


                    System.out.println("the vb login j " + jsonObject);

                } else if (success.getString("success").equals("0")) {
                    String msg = success.getString("message");
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                } else {
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
            }
        }
    }

}
