package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the ad SDK (ads are not rebuilt here): set-up does nothing. */
public final class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
