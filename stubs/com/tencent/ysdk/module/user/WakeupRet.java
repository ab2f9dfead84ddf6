// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.user;

/** A notice that the game was woken from another app. */
public class WakeupRet {
    public int flag;
    public String msg;
    public int platform;
}
