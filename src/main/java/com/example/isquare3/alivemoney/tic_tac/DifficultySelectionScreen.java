/*
 * Lets the player choose one of four tic-tac-toe levels and shows the points earned across them.
 * Each level button reads a shared played flag from Constants and, while it is unset, opens
 * GameScreen with level number 1 to 4; GameScreen sets the flag and that level's points when its
 * set ends and starts this screen again. The over button sends the summed points to the wallet
 * endpoint and a TicTac record to the share endpoint in two background tasks, then opens Home. A
 * success reply from the wallet request clears every flag and point, so all levels can be played
 * again.
 */
package com.example.isquare3.alivemoney.tic_tac;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class DifficultySelectionScreen extends BaseActivity {
    Button btnEasy;
    Button btnHard;
    Button btnImpossible;
   Button btnNormal ,over;
    TextView countEasy ;
    TextView countHard ;
    TextView countNormal;
    TextView countImpossible;
    int fpoint;
    int totalPoint ;
    TextView tv_point;
    /**
     * Refreshed from the matching Constants flag at the start of each level button's click
     * handler.
     */
    String easy = "";
    String normal = "";
    String hard = "";
    String impossible = "";

    int visits = 0;

    /**
     * Mobile number read from the MY_PREF preferences under Constants.USER_MOBILE, empty if none
     * was saved; it is the user key in both server requests.
     */
    private String strUserMobile;

    /**
     * Shared with PostDataTOServer, which creates and shows it before the wallet request and
     * dismisses it when the reply is handled.
     */
    ProgressDialog pDialog;

    SharedPreferences settings;

    private String sharedPreferencesKey = "MY_PREF";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_difficulty_selection_screen);


        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);

        settings = getSharedPreferences(sharedPreferencesKey, MODE_PRIVATE);

        strUserMobile = settings.getString(Constants.USER_MOBILE, "");


        btnEasy = (Button) findViewById(R.id.btnEasy);
        btnNormal = (Button) findViewById(R.id.btnNormal);
        btnHard = (Button) findViewById(R.id.btnHard);
        btnImpossible = (Button) findViewById(R.id.btnImpossible);

        countEasy = (TextView) findViewById(R.id.easy_count);
        countHard = (TextView) findViewById(R.id.hard_count);
        countNormal = (TextView) findViewById(R.id.normal_count);
        countImpossible = (TextView) findViewById(R.id.impossible_count);
        tv_point = (TextView) findViewById(R.id.ffpoint);
        over = (Button) findViewById(R.id.overTicTac);

        // Read once per creation; GameScreen starts this screen again after each finished set, so
        // a fresh onCreate picks up new values. Example: two wins on easy (2 * 2 = 4) plus one win
        // on hard (1 * 4 = 4) gives 8, the credit the over button sends.
        totalPoint = Constants.easyPoint + Constants.impossiblePoint + Constants.hardPoint+ Constants.normalPoint;


        Log.e("easyPoint",""+ Constants.easyPoint);
        Log.e("impossiblePoint",""+ Constants.impossiblePoint);
        Log.e("hardPoint",""+ Constants.hardPoint);
        Log.e("normalPoint",""+ Constants.normalPoint);

        tv_point.setText(""+totalPoint);

        Log.e("total_point : ", ""+ totalPoint);

        visits = visits + 1;

        btnEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // GameScreen.exitGame stores "isPlayed" in Constants.easy after three rounds at
                // this level; until a successful wallet credit clears it, this button shows the
                // toast instead of starting a game.
                easy = Constants.easy ;


                if(easy == "isPlayed"){
                    Toast.makeText(DifficultySelectionScreen.this,"Today chance is over...try tomorrow.",Toast.LENGTH_SHORT).show();
                }
                if(easy != "isPlayed"){
                    activityStart(1);
                    btnEasy.setFocusable(false);
                    easy = "isPlayed";
                }
            }
        });
        // Same check as the easy button, against Constants.normal, starting level 2.
        btnNormal.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               normal = Constants.normal;
                                               if(normal == "isPlayed"){
                                                   Toast.makeText(DifficultySelectionScreen.this,"Today chance is over...try tomorrow.",Toast.LENGTH_SHORT).show();
                                               }
                                               if(normal != "isPlayed"){
                                                   activityStart(2);
                                                   btnNormal.setFocusable(false);
                                               }

                                           }
                                       });
        btnHard.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             hard = Constants.hard;
                                             if(hard == "isPlayed"){
                                                 Toast.makeText(DifficultySelectionScreen.this,"Today chance is over...try tomorrow.",Toast.LENGTH_SHORT).show();
                                             }
                                             if(hard != "isPlayed"){
                                                 activityStart(3);
                                                 btnHard.setFocusable(false);
                                             }
                                         }
                                     });
        // Besides the toast, an already played impossible level reveals the over button; no other
        // line in this screen makes it visible.
        btnImpossible.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {

                                               impossible = Constants.impossible;
                                               if(impossible == "isPlayed"){
                                                   over.setVisibility(View.VISIBLE);
                                                   Toast.makeText(DifficultySelectionScreen.this,"Today chance is over...try tomorrow.",Toast.LENGTH_SHORT).show();
                                               }
                                               if(impossible != "isPlayed"){
                                                   activityStart(4);
                                                   btnImpossible.setFocusable(false);
                                               }
                                           }
                                       });

        over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both requests are started before Home opens; PostDataTOServer shows its dialog
                // on this screen and, on success, clears the shared flags and points, while
                // sendPostData changes no state.
                new PostDataTOServer().execute();
                new sendPostData().execute();
                // Restores focusability the level buttons lost when a game was started.
                btnEasy.setFocusable(true);
                btnNormal.setFocusable(true);
                btnHard.setFocusable(true);
                btnImpossible.setFocusable(true);

                startActivity(new Intent(DifficultySelectionScreen.this,Home.class));
            }
        });
    }

    /**
     * GameScreen maps option 1 to 4 to the easy, normal, hard and impossible opponents and to
     * point multipliers 2, 3, 4 and 5 on the player's wins.
     */
    void activityStart(int option){
        Intent intent  = new Intent(getApplicationContext(), GameScreen.class);
        intent.putExtra("option",option);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Opens Home before the default handling finishes this screen, so back always leads to
        // Home.
        startActivity(new Intent(DifficultySelectionScreen.this, Home.class));
        super.onBackPressed();
    }

    /**
     * Posts a JSON record with mobile, type TicTac and status Input to input_share.php; no
     * progress dialog is used and nothing from the reply is kept or shown.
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
            System.out.println("the url is :"+url);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost post = new HttpPost(url);

            try {
                JSONObject object = new JSONObject();
                object.put("mobile", strUserMobile);
                object.put("type","TicTac");
                object.put("status","Input");



                System.out.println("the send data is :"+object);
                StringEntity stringEntity = new StringEntity(object.toString());
                Header header = new BasicHeader("Content-Type", "application/json");
                stringEntity.setContentType(header);
                post.setEntity(stringEntity);
                // execute(httpPost)
                HttpResponse httpResponse = httpClient.execute(post);

                // httpEntity containing response from server.
                HttpEntity resEntity = httpResponse.getEntity();
                // convert response to string using EntityUtils.

                String res = EntityUtils.toString(resEntity);
                System.out.println("the response is :"+res);

                // Left null when the request, reading or JSON parsing throws; onPostExecute then
                // fails on success.getString and its catch ignores it, so a failed record goes
                // unreported.
                success = new JSONObject(res);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The posts value is read into a local for either success code and then dropped.
                if (success.getString("success").equals("1")) {

                    JSONObject postsObj = success.getJSONObject("posts");

                } else if (success.getString("success").equals("0")){

                    String postsObj = success.getString("posts");

                }
            } catch (Exception e) {

            }
        }
    }

 /**
  * Credits totalPoint to the user's wallet by posting mobile, credit and remarks TicTac to
  * wallet.php.
  */
 private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(DifficultySelectionScreen.this);
            pDialog.setMessage("Please wait...");
            // The user cannot dismiss the dialog while the request runs; onPostExecute dismisses
            // it on every path.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {

            String url = Constants.BASE_URL+"wallet.php";
            System.out.println("the url is :"+url);
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost post = new HttpPost(url);

            try {
                JSONObject object = new JSONObject();
                object.put("mobile", strUserMobile);
                // The sum made in onCreate; it is not recomputed before sending.
                object.put("credit",totalPoint);
                object.put("remarks","TicTac");

                System.out.println("the send data is :"+object);
                StringEntity stringEntity = new StringEntity(object.toString());
                Header header = new BasicHeader("Content-Type", "application/json");
                stringEntity.setContentType(header);
                post.setEntity(stringEntity);
                // execute(httpPost)
                HttpResponse httpResponse = httpClient.execute(post);

                // httpEntity containing response from server.
                HttpEntity resEntity = httpResponse.getEntity();
                // convert response to string using EntityUtils.

                String res = EntityUtils.toString(resEntity);
                System.out.println("the response is :"+res);

                // Stays null on any failure, which sends onPostExecute to its catch branch and the
                // credit-failed toast.
                success = new JSONObject(res);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (pDialog.isShowing())
                pDialog.dismiss();

            try {
                // Only success "1" resets the four played flags and the four level points,
                // re-enabling every level and zeroing the next total; "0", any other value or a
                // missing key shows Constants.CREDIT_FAILED and leaves the points as they were.
                if (success.getString("success").equals("1")) {

                    tv_point.setText("");
                    Constants.easy = "";
                    Constants.normal = "";
                    Constants.hard = "";
                    Constants.impossible = "";
                    Constants.easyPoint = 0;
                    Constants.normalPoint = 0;
                    Constants.hardPoint = 0;
                    Constants.impossiblePoint = 0;

                    JSONObject LObj = success.getJSONObject("posts");
                    System.out.println("my login JSONObject : " + LObj);

                    System.out.println("the vb login j "+ LObj);



                } else if (success.getString("success").equals("0")){

                    String message = success.getString("message");

                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }  else {
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), Constants.CREDIT_FAILED, Toast.LENGTH_LONG).show();
            }
        }
    }

}
