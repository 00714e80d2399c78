package com.example.isquare3.alivemoney.DatabaseHelper;

import static org.junit.Assert.assertTrue;

import com.example.isquare3.alivemoney.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void everySeededQuestionAndSpellingHasItsAnswerAmongItsOptions() {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        List<Question> rows = new ArrayList<>(db.getAllQuestions());
        rows.addAll(db.getAllSpelling());

        List<String> unanswerable = new ArrayList<>();
        for (Question row : rows) {
            if (!Arrays.asList(row.getOptA(), row.getOptB(), row.getOptC()).contains(row.getAnswer())) {
                unanswerable.add(row.getQuestion() + " [" + row.getAnswer() + "]");
            }
        }
        assertTrue(unanswerable.toString(), unanswerable.isEmpty());
    }
}
