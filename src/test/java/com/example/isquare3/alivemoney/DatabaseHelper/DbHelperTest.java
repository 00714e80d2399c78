/*
 * Checks the seeded quiz and spelling rows of DbHelper's database: every answer must be one of its
 * row's three options, each listed word must come out exactly once when the answer letters fill
 * the blanks, and three fact questions must hold the expected answers.
 */
package com.example.isquare3.alivemoney.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.isquare3.alivemoney.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void everySeededQuestionAndSpellingHasItsAnswerAmongItsOptions() {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        // Copied so adding the spelling rows leaves the helper's returned list untouched.
        List<Question> rows = new ArrayList<>(db.getAllQuestions());
        rows.addAll(db.getAllSpelling());

        List<String> unanswerable = new ArrayList<>();
        for (Question row : rows) {
            if (!Arrays.asList(row.getOptA(), row.getOptB(), row.getOptC()).contains(row.getAnswer())) {
                unanswerable.add(row.getQuestion() + " [" + row.getAnswer() + "]");
            }
        }
        // The failure message lists every failing row with its answer.
        assertTrue(unanswerable.toString(), unanswerable.isEmpty());
    }

    @Test
    public void theStoredAnswersCompleteTheWordsAndStateTheFacts() {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        List<String> words = new ArrayList<>();
        for (Question row : db.getAllSpelling()) {
            // Drops question marks and spaces so only letters and underscores remain.
            String word = row.getQuestion().replace("?", "").replace(" ", "");
            for (String letter : row.getAnswer().split("\\|")) {
                // Answer parts split on "|" fill the underscores left to right: "M_NG_" with "A|O"
                // becomes "MANGO".
                word = word.replaceFirst("_", letter.trim());
            }
            words.add(word);
        }
        for (String word : new String[]{"FRUIT", "CATASTROPHIC", "MANGO", "MOUNTAIN", "SECTION",
                "EXPRESSION", "CONSTRUCTION"}) {
            assertEquals(word, 1, Collections.frequency(words, word));
        }

        Map<String, String> answers = new HashMap<>();
        for (Question row : db.getAllQuestions()) {
            // A repeated question text keeps the last row's answer.
            answers.put(row.getQuestion(), row.getAnswer());
        }
        assertEquals("52", answers.get("How many Weeks are in a Year ?"));
        assertEquals("3600", answers.get("How many Seconds are in an Hour ?"));
        assertEquals("Fourteen", answers.get("How many days are there in a fortnight."));
    }
}
