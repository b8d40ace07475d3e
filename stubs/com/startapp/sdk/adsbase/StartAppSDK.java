// Stand-in for StartApp's ad SDK, which no registry here serves: it takes the app id and shows no
// ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
