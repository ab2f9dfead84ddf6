// Stand-in for the Kuaishou ad service (com.kwad.sdk.api), served by no registry here: only what
// KsSDK calls, so that the project's code runs. It shows no real ads.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager();
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
