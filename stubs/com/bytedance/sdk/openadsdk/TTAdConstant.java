// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int NETWORK_STATE_3G = 3;
    public static final int NETWORK_STATE_WIFI = 4;

    /** Where in the game a reward ad is shown. */
    public enum RitScenes { CUSTOMIZE_SCENES }
}
