/*
 * Robolectric tests of withdrawing from Home: a balance of 600 points lets a withdrawal go through
 * and the mobile number and email are kept for the next visit, while 599.5 only gets a low-balance
 * toast.
 */
package com.example.isquare3.alivemoney.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.isquare3.alivemoney.R;
import com.example.isquare3.alivemoney.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawMoneyTest extends ServerTest {

    private WithdrawMoney openWithdraw() {
        Home home = startHome();
        home.findViewById(R.id.btn_withdraw).performClick();
        return next(home, WithdrawMoney.class);
    }

    @Test
    public void convertAtSixHundredPointsSendsTheRequestAndKeepsThePayDetails() throws Exception {
        // Seeds the wallet with exactly 600 points under the Quiz remark, with no mobile number.
        post("wallet.php", "{\"mobile\":\"\",\"credit\":600,\"remarks\":\"Quiz\"}");
        WithdrawMoney withdraw = openWithdraw();
        assertEquals("600.0", withdraw.tvScore.getText().toString());
        assertEquals("", withdraw.mobileNo.getText().toString());
        // With no saved number the field is editable.
        assertTrue(withdraw.mobileNo.isFocusable());

        withdraw.mobileNo.setText("9876543210");
        withdraw.edtEmail_Withdraw.setText("pay@example.com");
        withdraw.convert.performClick();
        drain();
        assertEquals("Your withdraw was successfully done. You will get money in your wallet within 48 hrs.",
                ShadowToast.getTextOfLatestToast());
        // Success returns to Home.
        next(withdraw, Home.class);

        withdraw = openWithdraw();
        assertEquals("9876543210", withdraw.mobileNo.getText().toString());
        assertEquals("pay@example.com", withdraw.edtEmail_Withdraw.getText().toString());
        // Once saved, the number is shown and can no longer be edited.
        assertFalse(withdraw.mobileNo.isFocusable());
    }

    @Test
    public void convertBelowSixHundredPointsSaysTheBalanceIsLow() throws Exception {
        // Half a point under the 600 threshold.
        post("wallet.php", "{\"mobile\":\"\",\"credit\":599.5,\"remarks\":\"Quiz\"}");
        WithdrawMoney withdraw = openWithdraw();

        withdraw.convert.performClick();
        drain();

        assertEquals("Your Account Balance Is Low..", ShadowToast.getTextOfLatestToast());
        // No screen is opened for a refused withdrawal.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }
}
