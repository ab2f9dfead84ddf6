/*
 * Registers the app with WeChat and sends an OAuth login request through one shared IWXAPI.
 * regToWechat must run first, because wechatLogin only logs and sends nothing while wxapi is still
 * null or the WeChat client is missing.
 */
package org.cocos2dx.javascript.wechatsdk;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;

public class WechatSDK {

	public static final String appid = "YOUR_WECHAT_APPID";
    public static IWXAPI wxapi = null;
    public static void regToWechat() {

		Log.e("SDKLOG_微信", "应用appid注册到微信!");
		// 通过appid得到IWXAPI这个对象
		wxapi = WXAPIFactory.createWXAPI(AppActivity.pAppActivity, appid, true);
		wxapi.registerApp(appid);
    }
    
    public static void wechatLogin() {
		
		if (wxapi != null && wxapi.isWXAppInstalled()) {
			Log.e("SDKLOG_微信", "请求微信登录!");
			SendAuth.Req req = new SendAuth.Req();
		    req.scope = "snsapi_userinfo";// 验证类型
		    // WeChat returns the state value with its auth response, so the receiver can match the
		    // response to this request.
		    req.state = "WeChatLogin";
		    wxapi.sendReq(req);// 向微信终端发送认证请求
		} else {
			Log.e("SDKLOG_微信", "微信客户端未安装!");
		}
    }
    
}
