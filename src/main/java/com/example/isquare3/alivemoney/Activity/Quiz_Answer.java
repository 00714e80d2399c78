/*
 * Runs a timed ten-question quiz and hands the score to the result screen. onCreate loads and
 * shuffles the questions from DbHelper, wires three checkboxes so at most one stays checked, and
 * shows the first question. Each question gets its own 20-second countdown. Pressing the button
 * and the timer running out both lead to getCheckBoxResult, which scores the checked option. It
 * then shows the next question through setQuestionView or, after the tenth, starts Result with the
 * score. quid, currentQuestion, score and myCountDownTimer are the state these steps share and
 * advance in turn.
 */
package com.example.isquare3.alivemoney.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.example.isquare3.alivemoney.model.Question;
import com.example.isquare3.alivemoney.utils.Constants;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Collections;
import java.util.List;

public class Quiz_Answer extends BaseActivity {
    TextView txtQuestion,timer;
    CheckBox op1, op2, op3;
    ImageButton backButton;
    MyCountDownTimer myCountDownTimer;
    Question currentQuestion;
    List<Question> questionList;
    /**
     * Running total at 2.5 points per correct answer, so ten correct answers give 25.0.
     */
    double score = 0.00;
    TextView questionNum;
    /**
     * Count of questions shown so far; because setQuestionView increments it after display, it is
     * also the list index of the next question.
     */
    int quid = 0;
    Button butNext;
    SharedPreferences settings;
    private String sharedPreferencesKey = "MY_PREF";
    private String strUserMobile;
    ImageView  timerBG;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz__answer);
        settings = getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE);
        strUserMobile = settings.getString(Constants.USER_MOBILE, "");
        showAdd();
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);

        // load all the questions from db in random order

        DbHelper db = new DbHelper(this);

        questionList = db.getAllQuestions();
        Collections.shuffle(questionList);
        // The list must hold at least one question here, and at least ten for the whole quiz,
        // since indices 0 to 9 are read.
        currentQuestion = questionList.get(quid);
        txtQuestion = (TextView) findViewById(R.id.question);
        timer = (TextView) findViewById(R.id.timer);
        op1 = (CheckBox) findViewById(R.id.option1);
        op2 = (CheckBox) findViewById(R.id.option2);
        op3 = (CheckBox) findViewById(R.id.option3);
        backButton=(ImageButton)findViewById(R.id.imgBackButton_Question);
        butNext = (Button) findViewById(R.id.button1);
        questionNum = (TextView) findViewById(R.id.qustionNum);

        // Each listener unchecks the other two when its own box becomes checked, so at most one
        // option is checked at a time; unchecking a box clears nothing.
        op1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (op1.isChecked()) {
                    op2.setChecked(false);
                    op3.setChecked(false);
                }
                Log.e("is clicked", " is " + op1);

            }
        });
        op2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (op2.isChecked()) {
                    op1.setChecked(false);
                    op3.setChecked(false);
                }
                Log.e("is clicked", " is " + op2);

            }
        });
        op3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (op3.isChecked()) {
                    op1.setChecked(false);
                    op2.setChecked(false);
                }
                Log.e("is clicked", " is " + op3);

            }
        });
        // Shows the first question and starts its timer; it must run after the views are found
        // above, and it moves quid from 0 to 1.
        setQuestionView();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled before leaving, otherwise its onFinish would still score
                // and advance this closed screen.
                myCountDownTimer.cancel();
                Intent homeActivity=new Intent(Quiz_Answer.this,Home.class);
                startActivity(homeActivity);
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                finish();

            }
        });

    }


    /**
     * When option one is checked, clears and disables options two and three; in any other state it
     * changes nothing.
     */
    public void check() {
        if (op1.isChecked()) {
            op2.setChecked(false);
            op3.setChecked(false);

        }
        if (op1.isChecked()) {
            op2.setEnabled(false);
            op3.setEnabled(false);


        }
        if (op1.isChecked()) {
            op2.setEnabled(false);
            op3.setEnabled(false);


        }
    }

    /**
     * Scores the current answer and moves on. Because the listeners leave at most one box checked,
     * result holds the text of that single option. It is compared with the stored answer as an
     * exact, case-sensitive match worth 2.5 points. With no box checked, nothing is added.
     */
    public void getCheckBoxResult() {

        StringBuilder result = new StringBuilder();
        if (op1.isChecked()) {

            String answer = currentQuestion.getAnswer();
            result.append(currentQuestion.getOptA().toString());
            if (answer.equals(result.toString())) {
                score += 2.5;
                Log.e("Check box Reult  1", "score" + score);

            }
        }
        if (op2.isChecked()) {

            String answer = currentQuestion.getAnswer();
            result.append(currentQuestion.getOptB().toString());
            if (answer.equals(result.toString())) {
                score += 2.5;
                Log.e("Check box Reult  1", "score" + score);

            }
        }
        if (op3.isChecked()) {

            String answer = currentQuestion.getAnswer();
            result.append(currentQuestion.getOptC().toString());
            if (answer.equals(result.toString())) {
                score += 2.5;
                Log.e("Check box Reult  1", "score" + score);

            }
        }


        // quid already counts the question just answered: after questions 1 to 9 it is below 10
        // and indexes the next one, and after the tenth it equals 10 and the quiz ends.
        if (quid < 10) {

            currentQuestion = questionList.get(quid);
            setQuestionView();
        } else {
            // The running timer is stopped so it cannot fire once the quiz is over; the score
            // travels as a double extra, together with the quizMenu label.
            myCountDownTimer.cancel();
            Intent result1 = new Intent(Quiz_Answer.this, Result.class);
            result1.putExtra("score", score);
            result1.putExtra("quizMenu", "Quiz");
            startActivity(result1);
        }

    }

    /**
     * Fills in the current question's texts, advances quid and starts a new 20 000 ms countdown
     * ticking every 1 000 ms; the previous timer must already be cancelled or finished, as btClick
     * and onFinish ensure.
     */
    private void setQuestionView() {

        txtQuestion.setText(currentQuestion.getQuestion());
        op1.setText(currentQuestion.getOptA());
        op2.setText(currentQuestion.getOptB());
        op3.setText(currentQuestion.getOptC());
        quid++;
        startRotatingImage();
        // Shows progress, for example 4/10 while the fourth question is on screen.
        questionNum.setText(quid + "/10");
        myCountDownTimer = new MyCountDownTimer(20000, 1000);
        myCountDownTimer.start();
    }

    /**
     * Click handler for the next button; with nothing checked it only shows a toast, and the timer
     * keeps running.
     */
    public void btClick(View view) {
        if (op1.isChecked() || op2.isChecked() || op3.isChecked()) {
            myCountDownTimer.cancel();
            getCheckBoxResult();
            // The boxes are cleared after scoring, so the next question starts with none checked.
            op1.setChecked(false);
            op2.setChecked(false);
            op3.setChecked(false);
            // getCheckBoxResult has already advanced quid, so these ads appear as the 3rd, 6th and
            // 8th questions come up.
            if (quid == 3) {
                StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.showAd(this);
            }
            if (quid == 6) {
                StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.showAd(this);
            }
            if (quid == 8) {
                StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
                StartAppAd.showAd(this);
            }


        } else {
            Toast.makeText(this, "select any one option", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        myCountDownTimer.cancel();
        // score and quid are reset before leaving, and finish() removes this screen from the back
        // stack.
        score = 0;
        quid = 0;
        Intent home = new Intent(Quiz_Answer.this, Home.class);
        startActivity(home);
        finish();
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left; for example, 19 999 ms remaining displays 19.
            timer.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Unchecking the boxes also fires their listeners, which act only on a checked box, so
            // nothing else changes.
            startRotatingImage();
            op1.setChecked(false);
            op2.setChecked(false);
            op3.setChecked(false);
            // time is up: the question counts as unanswered and the quiz moves on
            getCheckBoxResult();
        }
    }

    /**
     * Looks up the timer background again on each call and starts the round animation on it, once
     * per question shown and once per timeout.
     */
    public void startRotatingImage() {
        timerBG = (ImageView) findViewById(R.id.timerBackgrond);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.round);
        timerBG.startAnimation(animation);
    }

}
