/*
 * Receives incoming SMS and, for each PDU in the intent, takes the part of the body between the
 * first and second colon (or to the end) and republishes it inside the app as a local "otp"
 * broadcast under the "message" extra.
 */
package com.example.isquare3.alivemoney.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

public class ReadSms extends BroadcastReceiver {

    final SmsManager sms = SmsManager.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();

        try {
            if (bundle != null) {
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdusObj.length; i++) {

                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String phoneNumber = currentMessage.getDisplayOriginatingAddress();

                    String message = currentMessage.getDisplayMessageBody();

                    // A body with no colon has no str[1]; the exception is caught below, logged,
                    // and ends processing of any remaining PDUs.
                    String str[] = message.split(":");

                    String  msg = str[1].substring(0, str[1].length());


                    Log.i("SmsReceiver", "senderNum: " + phoneNumber);

                    Intent newintent = new Intent("otp");
                    newintent.putExtra("message",msg);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(newintent);

                }
            }

        } catch (Exception e) {
            Log.e("SmsReceiver", "Exception smsReceiver" +e);

        }
    }
}
