/*
 * Checks the range filter on the spin wheel's lucky number field: each edit is judged by the whole
 * text it would leave, so a digit that fits on its own is still refused when the number it makes
 * is out of range.
 */
package com.example.isquare3.alivemoney.support;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.example.isquare3.alivemoney.Activity.Home;
import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.ServerTest;
import com.example.isquare3.alivemoney.SpinWheel.SpinWheel;

import org.junit.Test;

public class InputFilterMinMaxTest extends ServerTest {

    @Test
    public void theLuckyNumberFieldChecksTheNumberAsItWillRead() {
        Home home = startHome();
        home.linearview6.performClick();
        drain();
        EditText luckyNum = next(home, SpinWheel.class).findViewById(R.id.enter_lucky_num);

        luckyNum.setText("1");
        luckyNum.getText().insert(0, "2"); // would read 21
        // The refused insert leaves the field as it was.
        assertEquals("1", luckyNum.getText().toString());

        luckyNum.setText("2");
        luckyNum.getText().insert(0, "1"); // reads 12
        assertEquals("12", luckyNum.getText().toString());

        luckyNum.getText().replace(0, 2, "9"); // the selection 12 replaced by 9
        assertEquals("9", luckyNum.getText().toString());
    }
}
