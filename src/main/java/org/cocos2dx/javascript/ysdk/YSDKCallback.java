/*
 * Receives the YSDK's user, crash-report and anti-addiction callbacks in one listener object. A
 * login with flag 0 that is not a guest login calls YSDKApi.setAntiAddictGameStart and then, on
 * the GL thread, calls window.ySDK.instance.onLoginCall('true') in the script layer. Other login
 * flags and the wakeup and relation results are only logged. The crash hooks supply no extra data,
 * and both anti-addiction limit handlers take no action.
 */
package org.cocos2dx.javascript.ysdk;

import android.util.Log;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class YSDKCallback implements UserListener,BuglyListener,AntiAddictListener, AntiRegisterWindowCloseListener {


    @Override
    public void OnWakeupNotify(WakeupRet wakeupRet) {
        Log.d("SDKLOG_", "called");
        Log.d("SDKLOG_", "flag:"+wakeupRet.flag);
        Log.d("SDKLOG_", "msg:"+wakeupRet.msg);
        Log.d("SDKLOG_", "platform:"+wakeupRet.platform);
        // Only the flag decides the branch: 3302 has an empty branch, and any flag other than the
        // three listed is logged as "logout".
        if(3303 == wakeupRet.flag) {
            Log.d("SDKLOG_","diff account");
        } else if(3302 == wakeupRet.flag) {

        } else if(3301 == wakeupRet.flag) {
            Log.d("SDKLOG_","need login");
        }else {
            Log.d("SDKLOG_", "logout");
        }
    }

    @Override
    public void OnLoginNotify(UserLoginRet userLoginRet) {

        Log.d("SDKLOG_OnLoginNotify","YSDKCallback#OnLoginNotify>>>"+userLoginRet.toString());
        String msg;
        // Flag 0 returns early after its own handling; every other flag only picks a message to
        // log, and unknown flags reuse the 3100 text.
        switch (userLoginRet.flag) {
            case 0:
                // login type 2 is the guest login
                if (userLoginRet.getLoginType() != 2) {
                    // For a guest login, neither the anti-addiction start nor the script callback
                    // happens, and the case still returns without logging a message.
                    YSDKApi.setAntiAddictGameStart();
                    // Cocos2d-x evaluates script on the GL thread, so the call is posted through
                    // runOnGLThread instead of running on the callback's thread.
                    AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("window.ySDK.instance.onLoginCall('true');");
                        }
                    });
                }

                return;

            case 3100:
                msg = "显示登录页面";
                break;
            case 3101:
                msg = "您的账号没有进行实名认证";
                break;

            case 3103:
                msg = "您的账号没有进行实名认证，请完成实名认证后重试";
                break;
            case 3105:
                msg = "您已退出登录，请重新登录";
                break;

            default:
                msg = "显示登录页面";
                break;
        }
        Log.d("SDKLOG_", msg);
    }

    @Override
    public void OnRelationNotify(UserRelationRet relationRet) {
        // Builds a multi-line summary of flag, msg and platform, then adds the profile fields of
        // the first person only; the result is written only to the debug log.
        StringBuilder strRelationInfo = new StringBuilder();
        strRelationInfo.append("flag:");
        strRelationInfo.append(relationRet.flag);
        strRelationInfo.append("\n");
        strRelationInfo.append("msg:");
        strRelationInfo.append(relationRet.msg);
        strRelationInfo.append("\n");
        strRelationInfo.append("platform:");
        strRelationInfo.append(relationRet.platform);
        strRelationInfo.append("\n");

        // A null or empty persons list adds a fixed marker line in place of any profile fields.
        if (relationRet.persons != null && relationRet.persons.size() > 0) {

            PersonInfo personRet = relationRet.persons.firstElement();
            strRelationInfo.append("UserInfoResponse json:");
            strRelationInfo.append("\n");
            strRelationInfo.append("nick_name: ");
            strRelationInfo.append(personRet.nickName);
            strRelationInfo.append("\n");
            strRelationInfo.append("open_id: ");
            strRelationInfo.append(personRet.openId);
            strRelationInfo.append("\n");
            strRelationInfo.append("userId: ");
            strRelationInfo.append(personRet.userId);
            strRelationInfo.append("\n");
            strRelationInfo.append("gender: ");
            strRelationInfo.append(personRet.gender);
            strRelationInfo.append("\n");
            strRelationInfo.append("picture_small: ");
            strRelationInfo.append(personRet.pictureSmall);
            strRelationInfo.append("\n");
            strRelationInfo.append("picture_middle: ");
            strRelationInfo.append(personRet.pictureMiddle);
            strRelationInfo.append("\n");
            strRelationInfo.append("picture_large: ");
            strRelationInfo.append(personRet.pictureLarge);
            strRelationInfo.append("\n");
            strRelationInfo.append("provice: ");
            strRelationInfo.append(personRet.province);
            strRelationInfo.append("\n");
            strRelationInfo.append("city: ");
            strRelationInfo.append(personRet.city);
            strRelationInfo.append("\n");
            strRelationInfo.append("country: ");
            strRelationInfo.append(personRet.country);
            strRelationInfo.append("\n");

        } else {
            strRelationInfo.append("relationRet.persons is bad");
        }
        Log.d("SDKLOG_","OnRelationNotify"+strRelationInfo.toString());
        Log.d("SDKLOG_", "发送结果到结果展示界面");
    }

    /**
     * Returns an empty string, so crash reports carry no extra game message.
     */
    @Override
    public String OnCrashExtMessageNotify() {
        //游戏可以根据实际情况获取游戏数据
        return "";
    }

    /**
     * Returning null attaches no extra data to crash reports.
     */
    @Override
    public byte[] OnCrashExtDataNotify() {
        //游戏可以根据实际情况获取游戏相关的额外数据，用于游戏crash时附加文件获取显示
        return null;
    }

    /**
     *  <p>Title: onLoginLimitNotify</p>
     *  <p>Description: 超出 限定的防沉迷圈圈内 登陆限制（被拒绝登陆）</p>
     */
    @Override
    public void onLoginLimitNotify(AntiAddictRet aInfo) {
        // Results with a non-zero ret return at once; with ret 0, every listed rule family and any
        // other value reach the same break, so no action follows either way.
        if (aInfo.ret != 0)
            return;
        switch (aInfo.ruleFamily) {
            case "xg_holiday_tip":
            case "xg_guset":
            case "xg_work_noplay":
            case "xg_alltime_noplaytime":
            case "xg_work_tip":
            case "xg_holiday_noplay":
            default:
                break;
        }
    }

    @Override
    public void onTimeLimitNotify(AntiAddictRet aInfo) {
        // Handled the same way as onLoginLimitNotify: a non-zero ret returns, and every rule
        // family falls through to one break without acting.
        if (aInfo.ret != 0)
            return;
        switch (aInfo.ruleFamily) {
            case "xg_holiday_tip":
            case "xg_guset":
            case "xg_work_noplay":
            case "xg_alltime_noplaytime":
            case "xg_work_tip":
            case "xg_holiday_noplay":
            default:
                break;
        }
    }

    @Override
    public void onWindowClose() {
        // 当用户完成实名注册（防沉迷）页面操作后会回调到此函数
    }
}
