/*
 * Runs a timed ten-question spelling quiz: onCreate loads every spelling item from DbHelper,
 * shuffles them and shows the first, and three checkboxes are kept mutually exclusive so at most
 * one answer can be picked. setSpelligView shows the item in currentSpelling, advances quid and
 * starts a fresh 20-second MyCountDownTimer. A checked answer submitted through btClick, or a
 * timeout through onFinish, leads to getCheckBoxResult. That method adds 2.5 for a correct answer,
 * then loads the next item or, once quid reaches 10, opens SpellingResult with the score. Between
 * questions quid holds one past the index of the item on screen.
 */
package com.example.isquare3.alivemoney.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.isquare3.alivemoney.DatabaseHelper.DbHelper;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.model.SpellingModel;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Collections;
import java.util.List;

public class SpellingActivity extends AppCompatActivity {

    /**
     * Shuffled question pool; indices 0 to 9 are read, so it needs at least ten entries or get
     * throws IndexOutOfBoundsException.
     */
    List<SpellingModel> speliinglist;
    SpellingModel currentSpelling;
    TextView txtSpelling;
    CheckBox op1, op2, op3;
    /**
     * Grows by 2.5 per correct answer, so ten questions give at most 25.
     */
    double score = 0;
    /**
     * quid is both the index of the next item to load and the question number shown on screen.
     */
    int quid = 0, count = 1;
    Button butNext;

    ImageButton backButton;
    SharedPreferences settings;
    TextView spellingNum;
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;
    ImageView sTimerBackground;
    TextView spellingTimer;
    /**
     * A new instance is made for each question; the previous one must be cancelled first or its
     * onFinish would advance the quiz a second time.
     */
    MyCountDownTimer myCountDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        StartAppAd.showAd(this);
        startRotatingImage();
        settings = getSharedPreferences(sharedPreferencesKey, MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");

        DbHelper dbHelper = new DbHelper(this);
        speliinglist = dbHelper.getAllSpelling();
        // Shuffling gives a different order on each run; quid is still 0 here, so the first
        // shuffled item is shown first.
        Collections.shuffle(speliinglist);
        currentSpelling = speliinglist.get(quid);
        txtSpelling = (TextView) findViewById(R.id.spelling);
        spellingTimer = (TextView) findViewById(R.id.stimer);
        op1 = (CheckBox) findViewById(R.id.soption1);
        op2 = (CheckBox) findViewById(R.id.soption2);
        op3 = (CheckBox) findViewById(R.id.soption3);
        backButton = (ImageButton) findViewById(R.id.imgBackButton_Spelling);
        butNext = (Button)findViewById(R.id.spelling_button1);
        spellingNum = (TextView)findViewById(R.id.snum);
        // setSpelligView below overwrites this text with the n/10 form.
        spellingNum.setText(quid+"/5");
        // Each listener unchecks the other two when its own box becomes checked, so
        // getCheckBoxResult sees at most one checked box; unchecking a box leaves the others
        // alone, so all three can be clear.
        op1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(op1.isChecked()){
                    op2.setChecked(false);
                    op3.setChecked(false);
                }
                Log.e("is clicked", " is " +op1);
            }
        });
        op2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(op2.isChecked()){
                    op1.setChecked(false);
                    op3.setChecked(false);
                }
                Log.e("is clicked", " is " +op2);
            }
        });
        op3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(op3.isChecked()){
                    op1.setChecked(false);
                    op2.setChecked(false);
                }
                Log.e("is clicked", " is " +op3);
            }
        });
        // Must run after the views above are bound; it shows the first item, sets quid to 1 and
        // starts the first timer.
        setSpelligView();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the running timer so its onFinish cannot fire after this activity has
                // finished.
                myCountDownTimer.cancel();
                Intent i = new Intent(SpellingActivity.this, Home.class);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * With at most one box checked, result holds only that option's text, and 2.5 is added when it
     * equals the stored answer by exact, case-sensitive comparison. With no box checked, as after
     * a timeout, nothing is added.
     */
    public void getCheckBoxResult(){

        StringBuilder result = new StringBuilder();

        if (op1.isChecked()) {

            String answer = currentSpelling.getAnswer();
            result.append(currentSpelling.getOptA().toString());
            if (answer.equals(result.toString())) {
                score = score + 2.5;
                Log.e("Check box Reult  1", "score" + score);
            }


        }

        if (op2.isChecked()) {

            String answer = currentSpelling.getAnswer();
            result.append(currentSpelling.getOptB().toString());
            if (answer.equals(result.toString())) {
                score = score + 2.5;
                Log.e("Check box Reult  1", "score" + score);
            }

        }
        if (op3.isChecked()) {

            String answer = currentSpelling.getAnswer();
            result.append(currentSpelling.getOptC().toString());
            if (answer.equals(result.toString())) {
                score = score + 2.5;
                Log.e("Check box Reult  1", "score" + score);
            }

        }

        // quid was already advanced when the current item was shown, so it indexes the next item.
        // Answering question 4 happens with quid 4 and loads index 4 as question 5; after the
        // tenth question quid is 10 and the quiz ends.
        if (quid < 10) {
            currentSpelling = speliinglist.get(quid);
            setSpelligView();
        } else {
            // The timer is cancelled before leaving so it cannot call back into this method; this
            // activity is not finished here.
            myCountDownTimer.cancel();
            Intent intent = new Intent(this, SpellingResult.class);
            intent.putExtra("score", score);
            intent.putExtra("quizMenu", "Quiz");
            startActivity(intent);
        }
    }

    private void setSpelligView() {
        txtSpelling.setText(currentSpelling.getSpelling());
        op1.setText(currentSpelling.getOptA());
        op2.setText(currentSpelling.getOptB());
        op3.setText(currentSpelling.getOptC());
        // Incremented after the item is shown, so the counter below reads 1/10 for the first
        // question and 10/10 for the last.
        quid++;
        startRotatingImage();
        spellingNum.setText(quid+"/10");
        // 20000 ms in total with a 1000 ms tick; onTick updates the countdown text and onFinish
        // treats the question as unanswered.
        myCountDownTimer = new MyCountDownTimer(20000, 1000);

        myCountDownTimer.start();


    }

    /**
     * With no option checked it only shows a toast and the timer keeps running. Otherwise the
     * timer is cancelled before scoring, because getCheckBoxResult starts a new one. The boxes are
     * cleared only after scoring so the choice still counts.
     */
    public void btClick(View v) {
        count++;
        if (op1.isChecked() || op2.isChecked() || op3.isChecked()){
            startRotatingImage();
            myCountDownTimer.cancel();
            getCheckBoxResult();
            op1.setChecked(false);
            op2.setChecked(false);
            op3.setChecked(false);
            // quid has already moved on here, so these ads appear after questions 2, 5 and 7 are
            // answered, while questions 3, 6 and 8 are on screen.
            if(quid==3){
                StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
                StartAppAd.showAd(this);
            }
            if(quid==6){
                StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
                StartAppAd.showAd(this);
            }
            if(quid==8){
                StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
                StartAppAd.showAd(this);
            }
        }
        else {
            Toast.makeText(this,"select any one option",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {
        // Cancels the timer so its onFinish cannot run after the activity finishes.
        myCountDownTimer.cancel();
        score=0;
        quid=0;
        Intent i = new Intent(SpellingActivity.this , Home.class);
        startActivity(i);
        finish();
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left; 19500 ms displays as 19.
            spellingTimer.setText("" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // The boxes are cleared before scoring, so a timed-out question earns nothing even if
            // an option was checked.
            startRotatingImage();
            op1.setChecked(false);
            op2.setChecked(false);
            op3.setChecked(false);
            // time is up: the question counts as unanswered and the quiz moves on
            getCheckBoxResult();
        }

    }
    /**
     * Reloads the round animation and starts it on the timer background, so each call restarts the
     * rotation from the beginning.
     */
    public void startRotatingImage() {
        sTimerBackground = (ImageView) findViewById(R.id.stimerBackgrond);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.round);
        sTimerBackground.startAnimation(anim);
    }
}
