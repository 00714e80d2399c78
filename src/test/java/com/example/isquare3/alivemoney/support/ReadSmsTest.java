/*
 * Checks that an incoming SMS broadcast ends up as a local "otp" broadcast whose message extra is
 * the SMS text after the colon. The test turns a hex PDU into bytes, sends it the way the system
 * sends SMS_RECEIVED, and records what the local receiver gets.
 */
package com.example.isquare3.alivemoney.support;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadSmsTest {

    // a GSM SMS-DELIVER from +4915112345678 whose text is "Your code is: 4711"
    private static final String PDU =
            "00040D91945111325476F800006221210103000012D9775D0E1ABFC965507AAE03D16EB118";

    @Test
    public void anIncomingSmsHandsOnTheTextAfterTheColonAsTheOtpBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> messages = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                messages.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("otp"));
        // Each pair of hex digits makes one byte, so an odd last digit would be dropped.
        byte[] pdu = new byte[PDU.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(PDU.substring(2 * i, 2 * i + 2), 16);
        }

        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}));
        // Broadcasts are delivered on the main looper, so it must idle before the list is read.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, messages.size());
        // The space after the colon is kept, not trimmed.
        assertEquals(" 4711", messages.get(0));
    }
}
