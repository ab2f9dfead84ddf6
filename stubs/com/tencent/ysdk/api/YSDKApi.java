// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.api;

import android.os.SystemClock;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;

/** Keeps the listeners that the game hands in; YSDK delivers its notices to them. */
public class YSDKApi {
    private static UserListener userListener;
    private static BuglyListener buglyListener;
    private static AntiAddictListener antiAddictListener;
    private static AntiRegisterWindowCloseListener antiRegisterWindowCloseListener;
    /** When the anti-addiction game time started (elapsed realtime), or 0 before any start. */
    private static long antiAddictGameStart;

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
        buglyListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        antiRegisterWindowCloseListener = listener;
    }

    /**
     * The start time is only stored: no onTimeLimitNotify ever follows here. The real service
     * times play and reports limits through AntiAddictListener.
     */
    public static void setAntiAddictGameStart() {
        antiAddictGameStart = SystemClock.elapsedRealtime();
    }
}
