/*
 * Shows the user's point totals for each earning activity and launches those activities, gating
 * each launch and each reward on JSON POST requests to a server. On creation it shows an ad and
 * runs GetDataTOServer, which fills one TextView per activity type and then calls setData to sum
 * them into the displayed total that the withdraw button passes on. Tile clicks go through
 * onClick: game tiles run getPostData, whose success opens the game, while Invite and Rate Us run
 * sendPostData, whose success shares the app or opens a store page and then credits points through
 * PostDataTOServer, whose own success runs getView. The tasks pass nothing to each other directly;
 * they communicate through fields (strType, strType_Output, strType_send, invitePoint, pDialog)
 * that must be set before each execute call.
 */
package com.example.isquare3.alivemoney.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.SpinWheel.SpinWheel;
import com.example.isquare3.alivemoney.model.Data;
import com.example.isquare3.alivemoney.tic_tac.DifficultySelectionScreen;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself as the click listener, so all seven tile layouts are handled by the single
 * switch in onClick.
 */
public class Home extends BaseActivity implements View.OnClickListener {
    /**
     * Each TextView holds one activity type's server total as text, such as "15.0"; setData parses
     * these strings back into numbers, so they must stay numeric or empty.
     */
    public TextView tv_Total1, tv_Total6, tv_Total4, tv_Total5,tv_total7,tvTitle,tv_total8;
    public TextView tv_Total3;
    public LinearLayout linearview1, linearview3, linearview4, linearview5,linearview6,linearview7,linearview8;
    public TextView totalPoint, moveableText;
    /**
     * Sum computed by setData; it stays 0.0 until GetDataTOServer has finished and called setData.
     */
    public double total;
    /**
     * Name of the preferences file that the user's mobile number is read from; it must match the
     * file the number was saved into.
     */
    private String sharedPreferencesKey = "MY_PREF";
    public SharedPreferences settings;
    /**
     * Sent as "mobile" in every request except getView; it is the empty string when no number was
     * stored under Constants.USER_MOBILE.
     */
    private String strUserMobile;
    public Data data;
    CharSequence s1;
    Date d1;
    int i = 0;
    /**
     * strType is posted as "type" by sendPostData and strType_Output by getPostData; the
     * background thread reads the field when it runs, so it has to be assigned before execute is
     * called.
     */
    String strType, strType_Output;
    CharSequence date;
    private static boolean userPressedBackAgain;
    /**
     * Sent as "credit" by PostDataTOServer; the paths that credit points set it to 10 before that
     * task runs.
     */
    int invitePoint;
    /**
     * One dialog field shared by all five tasks: each onPreExecute puts a new dialog into it, and
     * each onPostExecute dismisses whichever dialog it holds at that moment.
     */
    ProgressDialog pDialog;

    ImageButton withdraw;
    /**
     * Collects every Data row parsed by GetDataTOServer; it is never cleared.
     */
    ArrayList<Data> arrayList = new ArrayList<Data>();
    /**
     * Sent as "remarks" by PostDataTOServer to tell the server which action earned the credit.
     */
    private String strType_send;
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Opened before the first task starts so that strUserMobile is already set when
        // GetDataTOServer reads it on the background thread.
        settings = getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");
        // Initializes the ad SDK and then shows an ad; the SDK must be initialized before showAd
        // is called.
        StartAppSDK.init(Home.this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);
        // Starts loading totals before the views below are looked up; this works because
        // onPostExecute is posted to the main thread, which only runs it after onCreate has
        // returned and the TextView fields are assigned.
        new GetDataTOServer().execute();

        withdraw = (ImageButton) findViewById(R.id.btn_withdraw);
        totalPoint = (TextView) findViewById(R.id.txt_earnPoint);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        moveableText = (TextView) findViewById(R.id.moveableText);


        tv_Total1 = (TextView) findViewById(R.id.tv_Total1);
        tv_Total3 = (TextView) findViewById(R.id.tv_Total3);
        tv_Total4 = (TextView) findViewById(R.id.tv_Total4);
        tv_Total5 = (TextView) findViewById(R.id.tv_Total5);
        tv_Total6 = (TextView) findViewById(R.id.tv_Total6);
        tv_total7 = (TextView) findViewById(R.id.tv_Total7);
        tv_total8 = (TextView) findViewById(R.id.tv_Total8);


        linearview1 = (LinearLayout) findViewById(R.id.linearview1);
        linearview3 = (LinearLayout) findViewById(R.id.linearview3);
        linearview4 = (LinearLayout) findViewById(R.id.linearview4);
        linearview5 = (LinearLayout) findViewById(R.id.linearview5);
        linearview6 = (LinearLayout) findViewById(R.id.linearview6);
        linearview7 = (LinearLayout) findViewById(R.id.linearview7);
        linearview8 = (LinearLayout) findViewById(R.id.linearview8);

        // Routes every tile to onClick, which tells them apart by view id.
        linearview1.setOnClickListener(this);
        linearview3.setOnClickListener(this);
        linearview4.setOnClickListener(this);
        linearview5.setOnClickListener(this);
        linearview6.setOnClickListener(this);
        linearview7.setOnClickListener(this);
        linearview8.setOnClickListener(this);

        d1 = new Date();
        s1 = DateFormat.format("MMMM d, yyyy ", d1.getTime());

        // The withdraw screen gets whatever total setData last computed, or 0.0 if the totals have
        // not loaded yet.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Home.this, WithdrawMoney.class);
                Bundle b = new Bundle();

                // WithdrawMoney receives the total as a double under the key "totalPoint".
                b.putDouble("totalPoint",total);
                intent.putExtras(b);
                intent.putExtra("totalPoint", total);

                startActivity(intent);
            }
        });


    }

    /**
     * Sets the credit to 10 and then shares the app; only sendPostData calls this, and only after
     * the server accepted an Invite.
     */
    private void countPointandCheckDate() {
        invitePoint = 10;
        shareLink();

    }

    private void shareLink() {
        // Opens the system share chooser with a plain-text recommendation and then credits the
        // invite; if anything throws before the task starts, the exception is swallowed and no
        // credit is posted.
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "\nLet me recommend you this application\n\n";
            String shareSub = "My application name";
            shareBody = shareBody + "https://play.google.com/store/apps/details?id=app.iwallet";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));

            // The remark must be set before execute so that PostDataTOServer posts "Invite"
            // together with the credit just set by countPointandCheckDate.
            strType_send = "Invite";
            new PostDataTOServer().execute();
        } catch (Exception e) {
        }

    }

    /**
     * Same share sheet as shareLink but posts no credit; it runs when the server answers "0" to an
     * Invite request.
     */
    private void shareLink_daily() {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "\nLet me recommend you this application\n\n";
            String shareSub = "My application name";
            shareBody = shareBody + "https://play.google.com/store/apps/details?id=app.iwallet" + " \n\n";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));

        } catch (Exception e) {
        }
    }


    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the same task, so
        // back leaves the app instead of returning to an earlier screen.
        finishAffinity();
        finish();
    }

    @Override
    public void onClick(View v) {

        // Game tiles set strType_Output and run getPostData; Invite and Rate Us set strType and
        // run sendPostData; the i-slot tile posts a credit straight away.
        switch (v.getId()) {
            case R.id.linearview1:

                // The server is asked to record a "Quiz" use with status "Output"; the quiz screen
                // opens only if it answers "1".
                strType_Output = "Quiz";
                new getPostData().execute();

                break;

            case R.id.linearview3:
                strType_Output = "Fill Blank";
                new getPostData().execute();
                break;

            case R.id.linearview4:
                // invitePoint is not set here; countPointandCheckDate sets it to 10 only after the
                // server allows the invite.
                strType = "Invite";

                StartAppSDK.init(Home.this, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.showAd(this);
                new sendPostData().execute();
                break;

            case R.id.linearview5:
                StartAppSDK.init(Home.this, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.showAd(this);

                // The credit is set before the check, so PostDataTOServer later sends 10 with
                // remark "Rate Us" if the server answers "1".
                invitePoint = 10;
                strType = "Rate Us";
                new sendPostData().execute();
                break;

            case R.id.linearview6:
                strType_Output = "Puzzle";
                new getPostData().execute();
                break;

            case R.id.linearview7:
                strType_Output = "TicTac";
                new getPostData().execute();
                break;

            case R.id.linearview8:
                // Skips the input_share check and posts a 10-point credit with remark "i-slot"
                // directly; a "1" reply then leads to getView.
                strType_send = "i-slot";
                invitePoint = 10;
                new PostDataTOServer().execute();
                break;

        }

    }

    /**
     * Parses each per-type TextView into a double, treats empty text as 0.0, adds all seven values
     * and shows the sum; non-numeric text throws NumberFormatException, which the try block in
     * GetDataTOServer catches when it is the caller.
     */
    public void setData() {
        Log.e("setData", " call ");
        double value1, value2, value3, value4, value5,value6,value7;


        // An activity type missing from the server reply leaves its TextView empty, and this check
        // makes it count as zero instead of failing to parse.
        if (!TextUtils.isEmpty(tv_Total1.getText().toString())) {
            value1 = Double.parseDouble(tv_Total1.getText().toString());
        } else {
            value1 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_Total6.getText().toString())) {
            value2 = Double.parseDouble(tv_Total6.getText().toString());
        } else {
            value2 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_Total3.getText().toString())) {
            value3 = Double.parseDouble(tv_Total3.getText().toString());
        } else {
            value3 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_Total4.getText().toString())) {
            value4 = Double.parseDouble(tv_Total4.getText().toString());
        } else {
            value4 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_Total5.getText().toString())) {
            value5 = Double.parseDouble(tv_Total5.getText().toString());
        } else {
            value5 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_total8.getText().toString())) {
            value6 = Double.parseDouble(tv_total8.getText().toString());
        } else {
            value6 = 0.0;
        }

        if (!TextUtils.isEmpty(tv_total7.getText().toString())) {
            value7 = Double.parseDouble(tv_total7.getText().toString());
        } else {
            value7 = 0.0;
        }

        Log.e("value1", " type " + value1);
        Log.e("value2", " type " + value2);
        Log.e("value3", " type " + value3);
        Log.e("value4", " type " + value4);
        Log.e("value5", " type " + value5);

        // Example: tv_Total1 "20.0", tv_Total4 "10.0" and the rest empty give 20.0 + 10.0 = 30.0.
        total = value1 + value2 + value3 + value4 + value5 + value6 + value7;

        Log.e("Total", " is " + total);

        // Concatenating with "" turns the double into text, so 30 is shown as "30.0".
        totalPoint.setText(total + "");

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Fetches the user's per-type totals from get_totalpoints.php and shows them, then sums them
     * with setData.
     */
    private class GetDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Home.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Builds a JSON body {"mobile": ...}, posts it with a JSON content type and parses the
            // reply into success.
            String url = Constants.BASE_URL + "get_totalpoints.php";
            System.out.println("the url is :" + url);
            // Create an http Client
            HttpClient Client = new DefaultHttpClient();
            // Create an Post object with our url
            HttpPost post = new HttpPost(url);
            String responseString;
            try {
                // Create a JSONObject object
                JSONObject dataToSend = new JSONObject();
                // Put data inside dataToSend Object
                dataToSend.put("mobile", strUserMobile);

                System.out.println("the send data is :" + dataToSend);
                // Put my data to Entity
                StringEntity entity = new StringEntity(dataToSend.toString());
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                post.setEntity(entity);
                // Send my data to our site
                HttpResponse response = Client.execute(post);
                // Get data from our site
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity);
                System.out.println("the get_totalpoints is :" + responseString);
                // If the request or the parse throws, success stays null; onPostExecute then fails
                // on success.getString and its catch dismisses the dialog.
                success = new JSONObject(responseString);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                // A reply of "1" carries a "posts" array of objects, each with a "total" and a
                // "type" string.
                if (success.getString("success").equals("1")) {
                    JSONArray jsonArray = success.getJSONArray("posts");

                    Log.e("get_totalpoints 1", "data  " + jsonArray.toString());

                    // Each row's type decides which TextView gets its total; a type that matches
                    // none of the checks is stored in arrayList but shown nowhere.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // by this you will get a JSONObject
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Now store the JSON object into the model class
                        data = new Data();
                        // The total arrives as a string and is shown after parsing to a double, so
                        // "15" is displayed as "15.0".
                        data.setTotal(jsonObject.getString("total"));
                        data.setType(jsonObject.getString("type"));

                        arrayList.add(data);

                        // The checks read the row at index i of arrayList and compare types
                        // ignoring case.
                        if (arrayList.get(i).getType().equalsIgnoreCase("Quiz")) {
                            Log.e("data", " type " + data.getTotal());
                            double quiz = Double.parseDouble(data.getTotal());
                            tv_Total1.setText(quiz + "");

                        }


                        if (arrayList.get(i).getType().equalsIgnoreCase("Invite")) {
                            Log.e("data", " type " + data.getTotal());
                            double invite = Double.parseDouble(data.getTotal());
                            tv_Total4.setText(invite + "");

                        }

                        if (arrayList.get(i).getType().equalsIgnoreCase("Puzzle")) {
                            double puzzle = Double.parseDouble(data.getTotal());
                            tv_Total6.setText(puzzle + "");

                        }

                        if (arrayList.get(i).getType().equalsIgnoreCase("Fill Blank")) {
                            double spelling = Double.parseDouble(data.getTotal());
                            tv_Total3.setText(spelling + "");

                        }

                        if (arrayList.get(i).getType().equalsIgnoreCase("Rate Us")) {
                            double rate_us = Double.parseDouble(data.getTotal());
                            tv_Total5.setText(rate_us + "");

                        }

                        if (arrayList.get(i).getType().equalsIgnoreCase("TicTac")) {
                            double tictac = Double.parseDouble(data.getTotal());
                            tv_total7.setText(tictac + "");

                        }

                        if (arrayList.get(i).getType().equalsIgnoreCase("i-slot")) {
                            double islot = Double.parseDouble(data.getTotal());
                            tv_total8.setText(islot + "");

                            // An "i-slot" row also starts getPostData, which posts whatever
                            // strType_Output holds at that moment.
                            new getPostData().execute();
                        }
                    }
                    // Runs once after every row has been applied, so the total reflects all the
                    // TextViews filled in this reply.
                    setData();


                } else if (success.getString("success").equals("0")) {
                    // On "0" the server message is read but not shown; the screen keeps the totals
                    // it already had.
                    String errorMsg = success.getString("message");
                    pDialog.dismiss();
                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                pDialog.dismiss();
            }


        }

    }

    /**
     * Posts the tapped action to input_share.php with status "Input" and, depending on the reply,
     * shares the app, opens a store page or credits points.
     */
    private class sendPostData extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Home.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String url = Constants.BASE_URL + "input_share.php";
            System.out.println("the url is :" + url);
            // Create an http Client
            HttpClient Client = new DefaultHttpClient();
            // Create an Post object with our url
            HttpPost post = new HttpPost(url);
            String responseString;
            try {
                // Create a JSONObject object
                JSONObject dataToSend = new JSONObject();
                // Put data inside dataToSend Object
                dataToSend.put("mobile", strUserMobile);
                // strType comes from onClick ("Invite" or "Rate Us"); the server's reply echoes a
                // type that onPostExecute branches on.
                dataToSend.put("type", strType);
                dataToSend.put("status", "Input");


                System.out.println("the send data is :" + dataToSend);
                // Put my data to Entity
                StringEntity entity = new StringEntity(dataToSend.toString());
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                post.setEntity(entity);
                // Send my data to our site
                HttpResponse response = Client.execute(post);
                // Get data from our site
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity);
                System.out.println("the response is :" + responseString);
                success = new JSONObject(responseString);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                // On "1" the branch is chosen by the "type" field of the returned "posts" object,
                // not by strType.
                if (success.getString("success").equals("1")) {
                    JSONObject object = success.getJSONObject("posts");

                    // An accepted Invite goes through countPointandCheckDate, which shares the
                    // link and posts a 10-point credit.
                    if (object.getString("type").equalsIgnoreCase("Invite")) {
                        countPointandCheckDate();
                    } else if (object.getString("type").equalsIgnoreCase("Rate Us")) {

                        // For Rate Us the remark is set before the store page opens and
                        // PostDataTOServer runs with the invitePoint of 10 that onClick set.
                        strType_send = "Rate Us";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.iwallet"));
                        startActivity(intent);

                        new PostDataTOServer().execute();
                    }else if(object.getString("type").equalsIgnoreCase("i-slot")){
                        // Switches to the Output check for i-slot so that getPostData can credit
                        // points after it succeeds.
                        strType_Output = "i-slot";
                        new getPostData().execute();
                    }

                } else if (success.getString("success").equals("0")) {
                    // On "0" the action is still carried out, but without any credit: the link is
                    // shared or the store page opened based on the local strType.
                    String errorMsg = success.getString("posts");
                    if (strType.equalsIgnoreCase("Invite")) {
                        shareLink_daily();
                    } else if (strType.equalsIgnoreCase("Rate Us")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.iwallet"));
                        startActivity(intent);
                    }else if(strType.equalsIgnoreCase("i-slot")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.islotcash"));
                        startActivity(intent);
                    }
                    pDialog.dismiss();
                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                pDialog.dismiss();
            }


        }

    }


    /**
     * Asks input_share.php, with status "Output", whether the tapped game may be used now; on "1"
     * it opens the matching screen, on "0" it shows a toast.
     */
    private class getPostData extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Home.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String url = Constants.BASE_URL + "input_share.php";
            System.out.println("the url is :" + url);
            // Create an http Client
            HttpClient Client = new DefaultHttpClient();
            // Create an Post object with our url
            HttpPost post = new HttpPost(url);
            String responseString;
            try {
                // Create a JSONObject object
                JSONObject dataToSend = new JSONObject();
                // Put data inside dataToSend Object
                dataToSend.put("mobile", strUserMobile);
                // strType_Output is read on the background thread, so a second tap before this
                // runs would change the type that is sent.
                dataToSend.put("type", strType_Output);
                dataToSend.put("status", "Output");

                System.out.println("the send data is :" + dataToSend);
                // Put my data to Entity
                StringEntity entity = new StringEntity(dataToSend.toString());
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                post.setEntity(entity);
                // Send my data to our site
                HttpResponse response = Client.execute(post);
                // Get data from our site
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity);
                System.out.println("the response is :" + responseString);
                success = new JSONObject(responseString);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                if (success.getString("success").equals("1")) {

                    // The screen is picked by the local strType_Output, for example "Puzzle" opens
                    // SpinWheel and "TicTac" opens DifficultySelectionScreen.
                    if (strType_Output.equalsIgnoreCase("Quiz")) {

                        Intent intent = new Intent(Home.this, Quiz_Answer.class);
                        startActivity(intent);

                    }else if(strType_Output.equalsIgnoreCase("Puzzle")){

                        Intent intent = new Intent(Home.this, SpinWheel.class);
                        startActivity(intent);

                    }else if(strType_Output.equalsIgnoreCase("Fill Blank")){
                        Intent intent = new Intent(Home.this, SpellingActivity.class);
                        startActivity(intent);
                    } else if(strType_Output.equalsIgnoreCase("TicTac")){
                        Intent intent = new Intent(Home.this, DifficultySelectionScreen.class);
                        startActivity(intent);
                    }
                    else if(strType_Output.equalsIgnoreCase("i-slot")){

                        // For i-slot a "1" reply credits 10 points with remark "i-slot" instead of
                        // opening a screen.
                        invitePoint = 10;
                        strType_send = "i-slot";
                        new PostDataTOServer().execute();
                    }

                } else if (success.getString("success").equals("0")) {
                    // "0" means the server refused the request, and the user sees a fixed toast
                    // saying today's chance is used up.
                    String errorMsg = "Today chance is over. Try on another day. Good luck.";
                    Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
                    pDialog.dismiss();
                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                pDialog.dismiss();
            }


        }

    }




    /**
     * Credits invitePoint to the user's wallet through wallet.php, with strType_send as the
     * remark.
     */
    private class PostDataTOServer extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Home.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            String url = Constants.BASE_URL + "wallet.php";
            System.out.println("the url is :" + url);
            // Create an http Client
            HttpClient Client = new DefaultHttpClient();
            // Create an Post object with our url
            HttpPost post = new HttpPost(url);
            String responseString;
            try {
                // Create a JSONObject object
                JSONObject dataToSend = new JSONObject();
                // Put data inside dataToSend Object
                dataToSend.put("mobile", strUserMobile);
                // With the usual values this sends {"mobile": ..., "credit": 10, "remarks":
                // "Invite"}.
                dataToSend.put("credit", invitePoint);
                dataToSend.put("remarks", strType_send);

                System.out.println("the send data is :" + dataToSend);
                // Put my data to Entity
                StringEntity entity = new StringEntity(dataToSend.toString());
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                post.setEntity(entity);
                // Send my data to our site
                HttpResponse response = Client.execute(post);
                // Get data from our site
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity);
                System.out.println("the response is :" + responseString);
                success = new JSONObject(responseString);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                if (success.getString("success").equals("1")) {
                    // A successful credit always runs getView next; the returned "posts" object is
                    // only printed.
                    new getView().execute();

                    JSONObject loginJSONObject = success.getJSONObject("posts");
                    System.out.println("my login JSONObject : " + loginJSONObject);
                    System.out.println("the vb login j " + loginJSONObject);

                } else if (success.getString("success").equals("0")) {
                    // On "0" the server message is read and dropped, so a refused credit shows
                    // nothing to the user.
                    String errorMsg = success.getString("message");
                    pDialog.dismiss();
                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                pDialog.dismiss();
            }


        }

    }

    /**
     * Posts an empty JSON object to a fixed chat_status.php address and uses the reply to show or
     * hide the i-slot tile.
     */
    private class getView extends AsyncTask<Void, Void, Void> {
        private JSONObject success;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Home.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // This address is fixed here instead of being built from Constants.BASE_URL like the
            // other tasks.
            String url = "http://www.server.example/alivemoney/api/chat_status.php";
            System.out.println("the url is :" + url);
            // Create an http Client
            HttpClient Client = new DefaultHttpClient();
            // Create an Post object with our url
            HttpPost post = new HttpPost(url);
            String responseString;
            try {
                // Create a JSONObject object
                JSONObject dataToSend = new JSONObject();
                // Put my data to Entity
                StringEntity entity = new StringEntity(dataToSend.toString());
                // The body is "{}" and, unlike the other tasks, no JSON content type is set.
                post.setEntity(entity);
                // Send my data to our site
                HttpResponse response = Client.execute(post);
                // Get data from our site
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity);
                success = new JSONObject(responseString);
            } catch (Exception e) {
                System.out.println("Exception inProfileActivity : " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (pDialog.isShowing())
                pDialog.dismiss();
            try {
                if (success.getString("success").equals("1")) {

                    // On "1" the i-slot tile is made visible, a store page for another app is
                    // opened and getPostData runs again with the current strType_Output.
                    linearview8.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.islotcash"));
                    startActivity(intent);

                    new getPostData().execute();
                    pDialog.dismiss();

                } else if (success.getString("success").equals("0")) {
                    // On "0" the i-slot tile is removed from the layout; any other reply or a
                    // failed request leaves its visibility unchanged.
                    linearview8.setVisibility(View.GONE);
                    pDialog.dismiss();
                } else {
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                pDialog.dismiss();
            }


        }

    }

}
