/*
 * Runs one sliding-picture puzzle and, once it is solved, credits the user and moves on to the
 * result screen. onCreate reads the saved mobile number, sets up the tips image and the
 * PuzzleLayout, and registers a completion callback that schedules run() on the layout 800 ms
 * later. run() either loads the next image or finishes the puzzle. When it finishes, it sets the
 * reward, starts two background posts to the server and opens PuzzelResult. Both tasks read the
 * shared strUserMobile and point fields, and the wallet task owns the shared pDialog.
 */
package com.example.isquare3.alivemoney.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.quiz_answer.PuzzleLayout;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Puzzle extends BaseActivity implements Runnable, View.OnTouchListener {

    //number of square
    int squareRootNum = 3;
    ImageView ivTips;
    TextView tvTips;
    PuzzleLayout puzzleLayout;
    ProgressDialog pDialog;
    /**
     * Resource id of the current picture; run() adds one to it to pick the next image id.
     */
    int drawableId = R.drawable.pic_03;

    SharedPreferences settings;
    /**
     * Same preferences file name that Quiz_Answer and Result read the mobile number from.
     */
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;
    /**
     * Credit sent to wallet.php; it stays 0 until run() reaches its finishing branch and sets it
     * to 20.
     */
    float point = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        settings = getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE);
        // Yields an empty string when no mobile number was saved, and that empty value is then
        // posted as it is.
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);

        ivTips = (ImageView) findViewById(R.id.iv_tips);
        ivTips.setImageResource(R.drawable.pic_03);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvTips.setOnTouchListener(this);
        puzzleLayout = (PuzzleLayout) findViewById(R.id.activity_swipe_card);
        // Hands the layout the first image and the starting grid size of 3.
        puzzleLayout.setImage(drawableId, squareRootNum);
        puzzleLayout.setOnCompleteCallback(new PuzzleLayout.OnCompleteCallback() {
            @Override
            public void onComplete() {
                // Puzzle implements Runnable, so after 800 ms run() executes on the UI thread,
                // which it needs because it changes views and starts an activity.
                puzzleLayout.postDelayed(Puzzle.this, 800);

            }
        });
    }

    /**
     * Steps the grid size and image id, then picks a branch. With squareRootNum starting at 3, the
     * first completion makes it 4, so 4 < 3 fails and the finishing branch runs; the reload branch
     * is reached only if squareRootNum is below 2 before the increment.
     */
    @Override
    public void run() {
        squareRootNum++;
        drawableId++;


        if (squareRootNum < 3) {
            ivTips.setImageResource(drawableId);
            puzzleLayout.setImage(drawableId, squareRootNum);

        } else {

            // The reward must be set before PostDataTOServer starts, because its background step
            // reads this field.
            point = 20;
            // Both tasks are started with execute() and run in the background; the result screen
            // below opens at once without waiting for either reply.
            new sendPostData().execute();
            new PostDataTOServer().execute();

            Intent puzzleResult = new Intent(Puzzle.this, PuzzelResult.class);
            startActivity(puzzleResult);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // show the tips image while the finger is down, hide it otherwise
        switch (event.getAction()) {
            //user touches with finger
            case MotionEvent.ACTION_DOWN:

                // Returning true on the down event claims the gesture, so the later move and up
                // events reach this listener and can hide the image again.
                ivTips.setVisibility(View.VISIBLE);
                return true;
                //user lifts or moves the finger
            default:
                ivTips.setVisibility(View.GONE);
                return true;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; Home is started on top of it.
        Intent home = new Intent(Puzzle.this,Home.class);
        startActivity(home);
    }

    /**
     * Posts an activity record to input_share.php with the mobile number, type Puzzle and status
     * Input; nothing it receives is shown to the user.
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
                jsonObject.put("type", "Puzzle");
                jsonObject.put("status", "Input");


                System.out.println("the send data is :" + jsonObject);

                StringEntity stringEntity = new StringEntity(jsonObject.toString());
                stringEntity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
                httpPost.setEntity(stringEntity);

                HttpResponse httpResponse = httpClient.execute(httpPost);


                String str_response = EntityUtils.toString(httpResponse.getEntity());
                System.out.println("the response is :" + str_response);
                // success stays null if any earlier step throws, for example on a network error or
                // a reply that is not JSON.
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
                // A null success or a missing key throws into the empty catch, so a failed request
                // ends with nothing shown.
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
     * Credits the wallet by posting mobile, credit and remarks to wallet.php while a
     * non-cancelable progress dialog covers the screen.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is kept in the activity field so that onPostExecute can dismiss it.
            pDialog = new ProgressDialog(Puzzle.this);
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
                // point is a float, so it is widened and stored as a double.
                jsonObject.put("credit", point);
                jsonObject.put("remarks", "Puzzle");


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

            // The dialog is closed before the reply is checked, so it goes away whatever the
            // outcome below.
            if (pDialog.isShowing())
                pDialog.dismiss();

            try {
                // Only the string "1" counts as success. "0", any other value, or a missing key
                // all show CREDIT_FAILED. So does a failed request: it leaves success null,
                // getString throws a NullPointerException, and the catch shows the toast.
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
