/*
 * Shows the result of the spelling quiz and reports it to the server. onCreate reads the score
 * extra and displays it, then starts two AsyncTasks. PostDataTOServer posts the score as a wallet
 * credit to wallet.php behind a blocking progress dialog, and sendPostData posts a record to
 * input_share.php. After starting them, onCreate converts score into a count of right answers out
 * of ten for the two count fields. The back arrow and the back key both start Home; the arrow also
 * passes the current date.
 */
package com.example.isquare3.alivemoney.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class SpellingResult extends AppCompatActivity {
    TextView scoreTxtView, rightAns, wrongAns;
    String quiz, spelling;

    SharedPreferences settings;
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;
    ProgressDialog pDialog;
    Button backArrow;
    /**
     * Holds the points at first, and the right-answer count once onCreate divides it by 2.5.
     */
    Double score;
    CharSequence s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling_result);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        StartAppAd.showAd(this);
        settings = getSharedPreferences(sharedPreferencesKey, MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");

        scoreTxtView = (TextView) findViewById(R.id.score_SpellingResult);
        rightAns = (TextView) findViewById(R.id.num_RightAns_SpellingResult);
        wrongAns = (TextView) findViewById(R.id.num_WrongAns_SpellingResult);
        backArrow = (Button) findViewById(R.id.imgBackButton_SpellingResult);

        Bundle bundle = getIntent().getExtras();
        // getDouble returns 0.0 when the key is missing, which shows as a zero score.
        score = bundle.getDouble("score");
        quiz = bundle.getString("quizMenu");
        spelling = bundle.getString("Fill Blank");

        scoreTxtView.setText("Win Score : "+score);

        // execute runs onPreExecute on this thread before returning, so PostDataTOServer copies
        // score into credit before the division below; moving that division above these calls
        // would credit the answer count instead. With AsyncTask's default serial executor the two
        // requests are sent one after the other.
        new PostDataTOServer().execute();
        new sendPostData().execute();
        // Each correct answer was worth 2.5, so this gives the number right: a score of 17.5
        // becomes 7.0, and the wrong count then shows 3.0.
        score=score/2.5;

        rightAns.setText("" + score);
        wrongAns.setText("" + (10-score));

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpellingResult.this , Home.class);
                Date date = new Date();
                // Formats the current time as full month name, day and four-digit year, with the
                // trailing space kept in the string passed to Home.
                s = DateFormat.format("MMMM d, yyyy ", date.getTime());
                Bundle data = new Bundle();
                data.putString("date", String.valueOf(s));
                i.putExtras(data);
                startActivity(i);
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(SpellingResult.this , Home.class);
        startActivity(i);
    }
    /**
     * Sends a record with the user's mobile, a type and a status to input_share.php; it shows no
     * dialog and reports nothing to the user.
     */
    private class sendPostData extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @SuppressWarnings("deprecation")
        @Override
        protected Void doInBackground(Void... params) {
            String urlPlaystore = Constants.BASE_URL + "input_share.php";
            System.out.println("the url is :" + urlPlaystore);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(urlPlaystore);

            // Any failure, whether from the request or from parsing the reply as JSON, is only
            // printed and leaves success null.
            try {
                JSONObject sendData = new JSONObject();
                sendData.put("mobile", strUserMobile);
                sendData.put("type", "Fill Blank");
                sendData.put("status", "Input");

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
            try {
                // When success is null or the reply lacks the flag, the exception is caught below
                // and ignored; neither branch changes anything visible.
                if (success.getString("success").equals("1")) {
                    JSONObject josnObject = success.getJSONObject("posts");
                } else if (success.getString("success").equals("0")) {

                    String json = success.getString("posts");

                }

            } catch (Exception e) {


            }


        }
    }
    /**
     * Credits the score to the user's wallet through wallet.php while a progress dialog is shown.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        // score at the time the task starts, before onCreate turns it into the right-answer count
        private Double credit;
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            credit = score;
            // pDialog is the activity's field; setCancelable(false) keeps the back key from
            // closing the dialog before the reply arrives.
            pDialog = new ProgressDialog(SpellingResult.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
        @SuppressWarnings("deprecation")
        @Override
        protected Void doInBackground(Void... params) {
            String urlPlaystore = Constants.BASE_URL + "wallet.php";
            System.out.println("the url is :" + urlPlaystore);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(urlPlaystore);

            try {
                JSONObject sendData = new JSONObject();
                sendData.put("mobile", strUserMobile);
                // credit is a Double, so it goes out as a JSON number such as 17.5.
                sendData.put("credit", credit);
                sendData.put("remarks", "Fill Blank");

                System.out.println("the send data is :" + sendData);

                StringEntity params1 = new StringEntity(sendData.toString());
                params1.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));

                postRequest.setEntity(params1);

                HttpResponse httpResponse = httpClient.execute(postRequest);
                HttpEntity entity = httpResponse.getEntity();
                String output = EntityUtils.toString(entity);
                System.out.println("the response is :" + output);
                // If anything above throws, success stays null and onPostExecute ends up in its
                // catch.
                success = new JSONObject(output);

            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed first so the dialog closes whatever the outcome.
            if (pDialog.isShowing()){
                pDialog.dismiss();
            }
            try {
                // Flag "1" means the credit was accepted, and only the posts object is logged.
                // Flag "0", any other flag, a missing field or a null success from a failed
                // request all show Constants.CREDIT_FAILED.
                if(success.getString("success").equals("1")) {
                    JSONObject josnObject = success.getJSONObject("posts");
                    System.out.println("my login JSONObject : " + josnObject);
                    System.out.println("the vb login j " + josnObject);

                }
                else if (success.getString("success").equals("0")) {
                    String json = success.getString("message");
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }
                else {
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
            }
        }
    }
}
