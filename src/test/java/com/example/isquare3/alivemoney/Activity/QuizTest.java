/*
 * Robolectric tests of the quiz and fill-in-the-blank screens with the test's server: each game is
 * ten questions at 2.5 points per right answer, the result screen shows the score and its split,
 * Home then shows the credited total, and a second play that day is refused. A stopped server must
 * produce a toast that the points were not credited.
 */
package com.example.isquare3.alivemoney.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class QuizTest extends ServerTest {

    /**
     * Toast Home shows when a game has already been played today.
     */
    private static final String CHANCE_OVER = "Today chance is over. Try on another day. Good luck.";

    /** Ticks the option that is the answer when right is true, else one that is not. */
    private static boolean tick(CheckBox[] options, String answer, boolean right) {
        for (CheckBox option : options) {
            if (option.getText().toString().equals(answer) == right) {
                option.setChecked(true);
                return right;
            }
        }
        // Reached only when no option matches what was asked; the first option is ticked and the
        // return says whether it was in fact the answer.
        options[0].setChecked(true);
        return options[0].getText().toString().equals(answer);
    }

    @Test
    public void quizScoresTwoAndAHalfARightAnswerAndCreditsTheScoreOnceADay() {
        Home home = startHome();
        home.linearview1.performClick();
        drain();
        Quiz_Answer quiz = next(home, Quiz_Answer.class);
        // Next with nothing ticked only toasts and stays on question 1.
        quiz.butNext.performClick();
        assertEquals("select any one option", ShadowToast.getTextOfLatestToast());
        assertEquals("1/10", quiz.questionNum.getText().toString());

        Set<String> questions = new HashSet<>();
        int right = 0;
        for (int i = 0; i < 10; i++) {
            assertEquals((i + 1) + "/10", quiz.questionNum.getText().toString());
            questions.add(quiz.txtQuestion.getText().toString());
            if (i == 1) {
                // when the 20 s timer runs out, the ticks are cleared and the question counts as unanswered
                shadowOf(getMainLooper()).idle();
                // Once pending tasks have run, the countdown text starts at 20.
                assertEquals("20", quiz.timer.getText().toString());
                quiz.op2.setChecked(true);
                // 19.5 s is just short of the limit; the further second crosses it, after which
                // the screen is already on question 3, so the loop skips the Next click.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(19500));
                assertTrue(quiz.op2.isChecked());
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(quiz.op2.isChecked());
                assertEquals("3/10", quiz.questionNum.getText().toString());
                continue;
            }
            // Right ticks are aimed at questions 0, 2 and 3 (question 1 times out), so a normal
            // run scores 3 right and 7.5 points.
            if (tick(new CheckBox[]{quiz.op1, quiz.op2, quiz.op3}, quiz.currentQuestion.getAnswer(), i < 4)) {
                right++;
            }
            quiz.butNext.performClick();
        }
        // Ten different question texts were shown.
        assertEquals(10, questions.size());
        double score = right * 2.5;

        Result result = next(quiz, Result.class);
        assertEquals("Win score : " + score, result.scoreTxtView.getText().toString());
        assertEquals("" + (double) right, result.rightAns.getText().toString());
        // The timed-out question is counted in the wrong total.
        assertEquals("" + (10.0 - right), result.wrongAns.getText().toString());

        result.backArrow.performClick();
        home = next(result, Home.class);
        assertEquals(score + "", home.tv_Total1.getText().toString());

        home.linearview1.performClick();
        drain();
        assertEquals(CHANCE_OVER, ShadowToast.getTextOfLatestToast());
        // The refusal starts no new screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aScoreThatCannotBeCreditedIsToldToTheUser() {
        // With the server down, both result screens must toast the credit-failed text on opening
        // with a score of 5.0.
        server.stop();
        for (Class<? extends Activity> screen : Arrays.asList(Result.class, SpellingResult.class)) {
            ShadowToast.reset();
            Robolectric.buildActivity(screen, new Intent().putExtra("score", 5.0)).setup();
            drain();
            assertEquals("Points not credited. Check your connection and try again.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fillBlankCreditsTheScoreWonOnceADay() {
        Home home = startHome();
        home.linearview3.performClick();
        drain();
        SpellingActivity spelling = next(home, SpellingActivity.class);

        spelling.butNext.performClick();
        assertEquals("select any one option", ShadowToast.getTextOfLatestToast());

        int right = 0;
        for (int i = 0; i < 10; i++) {
            assertEquals((i + 1) + "/10", spelling.spellingNum.getText().toString());
            // Aims at right answers on even questions, five of ten, giving 12.5 points when each
            // tick lands as aimed.
            if (tick(new CheckBox[]{spelling.op1, spelling.op2, spelling.op3},
                    spelling.currentSpelling.getAnswer(), i % 2 == 0)) {
                right++;
            }
            spelling.butNext.performClick();
        }
        double score = right * 2.5;

        SpellingResult result = next(spelling, SpellingResult.class);
        // This screen writes "Score" with a capital S, unlike the quiz result.
        assertEquals("Win Score : " + score, result.scoreTxtView.getText().toString());
        assertEquals("" + (double) right, result.rightAns.getText().toString());

        result.backArrow.performClick();
        home = next(result, Home.class);
        assertEquals(score + "", ((TextView) home.findViewById(R.id.tv_Total3)).getText().toString());

        home.linearview3.performClick();
        drain();
        assertEquals(CHANCE_OVER, ShadowToast.getTextOfLatestToast());
    }
}
