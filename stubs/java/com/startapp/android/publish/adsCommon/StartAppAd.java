// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): showAd shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
