/*
 * Base activity whose showAdd asks the StartApp SDK to show an ad over this screen.
 */
package com.example.isquare3.alivemoney.Activity;

import android.support.v7.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    public void showAdd() {
        StartAppAd.showAd(this);
    }
}
