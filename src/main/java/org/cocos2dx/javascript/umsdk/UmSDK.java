/*
 * Sets up Umeng analytics and forwards events and account sign-in and sign-out to MobclickAgent.
 * preInit is the entry point: it enables logging, gets the channel from SubpackagesSDK,
 * pre-initializes, and then calls init with the same channel. init completes the setup and turns
 * on automatic page collection.
 */
package org.cocos2dx.javascript.umsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.subpackagesdk.SubpackagesSDK;

public class UmSDK {

	static String appKey = "YOUR_UMENG_APPKEY";
	
	public static void init(Context context, String channel) {

		Log.e("SDKLOG_友盟", "初始化");
		UMConfigure.init(context, 
				appKey, 
				channel, 
				UMConfigure.DEVICE_TYPE_PHONE, "");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		UMConfigure.setProcessEvent(true);  
	}
	public static void preInit(Context context) {

		Log.e("SDKLOG_友盟", "预初始化：" + appKey);
		UMConfigure.setLogEnabled(true);
		//获取渠道
		String channel = SubpackagesSDK.getChannel(context);
		//预初始化
		UMConfigure.preInit(context, appKey, channel);
		UmSDK.init(context, channel);
	}
	public static void onEvent(String data) {

		Log.e("SDKLOG_友盟", "事件打点_" + data);
		// Takes the application context from the static AppActivity.pAppActivity, so that activity
		// must be set before any event is sent.
		MobclickAgent.onEvent(AppActivity.pAppActivity.getApplicationContext(), data);
	}
	public static void onProfileSignIn(String data) {

		Log.e("SDKLOG_友盟", "账号登录统计");
		// Every sign-in is recorded under provider "WX", with data as the account ID.
		MobclickAgent.onProfileSignIn("WX", data);
	}
	public static void onProfileSignOff(String data) {

		Log.e("SDKLOG_友盟", "账号登出统计");
		MobclickAgent.onProfileSignOff();
	}
}
