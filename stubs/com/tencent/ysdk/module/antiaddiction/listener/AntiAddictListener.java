// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.antiaddiction.listener;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

public interface AntiAddictListener {
    void onLoginLimitNotify(AntiAddictRet ret);

    void onTimeLimitNotify(AntiAddictRet ret);
}
