// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.bugly;

/** Asked for the game's own message and data when a crash is reported. */
public interface BuglyListener {
    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}
