// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.user;

/** A login notice; login type 2 is a guest. */
public class UserLoginRet {
    public int flag;
    public String msg;
    public int platform;
    public int loginType;

    public int getLoginType() {
        return loginType;
    }
}
