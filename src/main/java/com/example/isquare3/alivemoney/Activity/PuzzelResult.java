/*
 * Shows the screen reached after a finished puzzle: it loads its layout, initializes the ad SDK
 * and shows an ad, then looks up its button and three text views. The back-home button and the
 * back key both lead to Home.
 */
package com.example.isquare3.alivemoney.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.isquare3.alivemoney.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class PuzzelResult extends BaseActivity implements View.OnClickListener{

    Button backtoHome;
    TextView point,con,msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzel_result);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showAd(this);
        backtoHome = (Button) findViewById(R.id.imgBackButton_PuzzelResult);
        point = (TextView) findViewById(R.id.point_PResult);
        con = (TextView) findViewById(R.id.con_PResult);
        msg = (TextView) findViewById(R.id.msg_PResult);

        // The activity itself is the listener, and this is the only view registered, so onClick
        // below serves just this button.
        backtoHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent home = new Intent(PuzzelResult.this,Home.class);
        startActivity(home);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, and Home is then started, so going back from Home does
        // not return here.
        super.onBackPressed();
        Intent home = new Intent(PuzzelResult.this,Home.class);
        startActivity(home);

    }
}
