// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.antiaddiction.model;

/** An anti-addiction notice: its result and the rule family that set it off. */
public class AntiAddictRet {
    public int ret;
    public String ruleFamily;
}
