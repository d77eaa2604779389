package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the ad SDK's ads (ads are not rebuilt here): no ad is shown. */
public final class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
