/*
 * Hosts the game: onCreate stores the running activity in the static pAppActivity, then starts
 * each SDK bridge in turn, and finally registers one YSDKCallback for YSDK's listeners.
 * getAppUsedTime reads the system's usage stats for an installed app picked by its label. Any
 * static use of pAppActivity, such as getAppUsedTime, needs onCreate to have run first, since
 * until then the field is null.
 */
package org.cocos2dx.javascript;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.ysdk.api.YSDKApi;

import java.util.Map;

import org.cocos2dx.javascript.csjsdk.CsjSDK;
import org.cocos2dx.javascript.kssdk.KsSDK;
import org.cocos2dx.javascript.oaidsdk.OaidSDK;
import org.cocos2dx.javascript.umsdk.UmSDK;
import org.cocos2dx.javascript.wechatsdk.WechatSDK;
import org.cocos2dx.javascript.ysdk.YSDKCallback;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's scripts call the SDK bridges' static methods, which reach it
 * through pAppActivity.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity pAppActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set right after super.onCreate and before any bridge starts, so every bridge
        // started below already finds the activity here rather than null.
        pAppActivity = this;

        CsjSDK.initSDK(this);
        CsjSDK.createSplashContainer();
        CsjSDK.createAdNative();
        CsjSDK.requestPermissionIfNecessary();
        KsSDK.initSDK(this);
        new OaidSDK().initSDK(this);
        UmSDK.preInit(this);
        WechatSDK.regToWechat();

        // A single instance fills all four listener roles. YSDKCallbackTest checks that the same
        // object sits in each slot.
        YSDKCallback callback = new YSDKCallback();
        YSDKApi.setUserListener(callback);
        YSDKApi.setBuglyListener(callback);
        YSDKApi.setAntiAddictListener(callback);
        YSDKApi.setAntiRegisterWindowCloseListener(callback);
    }

    /**
     * Seconds that the installed app labelled appName has been used, as the system's usage stats
     * record them; 0 when no installed app has that label or no time is recorded.
     */
    public static int getAppUsedTime(String appName) {
        PackageManager pm = pAppActivity.getPackageManager();
        UsageStatsManager usageStatsManager =
                (UsageStatsManager) pAppActivity.getSystemService(Context.USAGE_STATS_SERVICE);
        // This aggregates usage from time 0 to now, the whole recorded history, keyed by package
        // name. A package with no record gives null from the map, which the loop below passes
        // over.
        Map<String, UsageStats> usage =
                usageStatsManager.queryAndAggregateUsageStats(0, System.currentTimeMillis());
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            UsageStats stats = usage.get(app.packageName);
            // The first installed app that has both a usage record and exactly this label wins,
            // compared with case and all.
            if (stats != null && appName.equals(pm.getApplicationLabel(app).toString())) {
                // Milliseconds are cut to whole seconds: 90,000 ms gives 90, and 1,999 ms gives 1.
                return (int) (stats.getTotalTimeInForeground() / 1000);
            }
        }
        return 0;
    }
}
