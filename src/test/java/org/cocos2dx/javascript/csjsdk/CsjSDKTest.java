package org.cocos2dx.javascript.csjsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class CsjSDKTest {
    private static final String FEED = "901000001";
    private AppActivity activity;
    private ViewGroup container;

    @Before
    public void startGame() {
        activity = GameHost.start();
        GameHost.runTasks();
        container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        CsjSDK.destoryExpressAd();
    }

    private void showFeedAd() {
        CsjSDK.showExpressAd(FEED);
        GameHost.runTasks();
    }

    @Test
    public void feedAdPreloadsFirstThenRendersScreenWideAtTheBottom() {
        showFeedAd();
        assertEquals(0, container.getChildCount());

        showFeedAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        assertEquals(Arrays.asList(1080, 540, 1800), Arrays.asList(params.width, params.height, params.topMargin));
    }

    @Test
    public void dislikeKeepsTheFeedAdWhileClickAndCancelReplaceIt() {
        showFeedAd();
        showFeedAd();
        TTNativeExpressAd shown = GameHost.field(CsjSDK.class, "mTTAd");
        TTAdDislike.DislikeInteractionCallback dislike = GameHost.field(shown, "dislikeCallback");
        dislike.onSelected(0, "not interested", false);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertSame(shown, GameHost.field(CsjSDK.class, "mTTAd"));

        showFeedAd();
        container.getChildAt(0).performClick();
        GameHost.runTasks();
        assertEquals(0, container.getChildCount());
        TTNativeExpressAd reloaded = GameHost.field(CsjSDK.class, "mTTAd");
        assertNotSame(shown, reloaded);
        assertEquals(FEED, GameHost.field(GameHost.field(reloaded, "slot"), "codeId"));

        GameHost.<TTAdDislike.DislikeInteractionCallback>field(reloaded, "dislikeCallback").onCancel();
        GameHost.runTasks();
        assertNotSame(reloaded, GameHost.field(CsjSDK.class, "mTTAd"));
        assertNotNull(GameHost.field(CsjSDK.class, "mTTAd"));
    }

    @Test
    public void splashAdReportsLoadShowAndClickThenHidesWhenItsTimeIsOver() {
        CsjSDK.showOpenScreenAd("887000001");
        GameHost.runTasks();
        assertEquals(View.VISIBLE, container.getVisibility());
        container.getChildAt(0).performClick();
        GameHost.runTasks();
        assertEquals(Arrays.asList("window.csjSDK.instance.onOpenScreenAdLoadCall();",
                "window.csjSDK.instance.onOpenScreenAdShowCall();",
                "window.csjSDK.instance.onOpenScreenClickCall();"), GameHost.scripts());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void splashAdTimeoutReportsAnError() {
        CsjSDK.showOpenScreenAd("887000001");
        TTAdNative.SplashAdListener listener = GameHost.field(GameHost.field(CsjSDK.class, "mTTAdNative"), "splashListener");
        listener.onTimeout();
        GameHost.runTasks();
        assertTrue(GameHost.scripts().contains("window.csjSDK.instance.onOpenScreenAdErrorCall();"));
    }

    @Test
    public void skippedSplashAdHidesTheContainer() {
        CsjSDK.showOpenScreenAd("887000001");
        GameHost.runTasks();
        TTSplashAd splash = GameHost.field(CsjSDK.class, "mSplashAd");
        GameHost.<TTSplashAd.AdInteractionListener>field(splash, "listener").onAdSkip();
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void rewardVideoPlaysOnceLoadedAndReportsEachStep() {
        CsjSDK.showRewardAd("945000001");
        GameHost.runTasks();
        assertEquals(Arrays.asList("window.csjSDK.instance.onRewardVideoLoadCall();",
                "window.csjSDK.instance.onRewardAdShowCall();",
                "window.csjSDK.instance.onRewardVideoComplete('true');",
                "window.csjSDK.instance.onRewardVideoComplete('false');",
                "window.csjSDK.instance.onDownloadAppComplete();"), GameHost.scripts());
    }

    @Test
    public void rewardBarClickReachesTheGameAndAFailedVerificationDoesNot() {
        CsjSDK.showRewardAd("945000001");
        GameHost.runTasks();
        int played = GameHost.scripts().size();
        TTRewardVideoAd.RewardAdInteractionListener listener =
                GameHost.field(GameHost.field(CsjSDK.class, "mttRewardVideoAd"), "listener");
        listener.onRewardVerify(false, 0, null, 2001, "not verified");
        listener.onAdVideoBarClick();
        assertEquals(List.of("window.csjSDK.instance.onRewardAdClickCall();"), GameHost.scriptsSince(played));
    }

    @Test
    public void emptyCodeIdEndsInTheErrorCalls() {
        CsjSDK.showOpenScreenAd("");
        CsjSDK.showRewardAd("");
        GameHost.runTasks();
        assertEquals(Arrays.asList("window.csjSDK.instance.onOpenScreenAdErrorCall();",
                "window.csjSDK.instance.onRewardAdErrorCall();"), GameHost.scripts());
    }

    @Test
    public void installedDownloadReportsTheAppsRecordedUseEscaped() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.farm";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        installed.applicationInfo.nonLocalizedLabel = "Tom's <Farm>";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        shadowOf((UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName(installed.packageName)
                        .setFirstTimeStamp(1).setLastTimeStamp(2).setTotalTimeInForeground(90_000).build());
        CsjSDK.showRewardAd("945000001");
        GameHost.runTasks();

        int played = GameHost.scripts().size();
        TTAppDownloadListener download = GameHost.field(GameHost.field(CsjSDK.class, "mttRewardVideoAd"), "downloadListener");
        download.onInstalled("farm.apk", "Tom's <Farm>");
        download.onInstalled("other.apk", "Other");
        assertEquals(Arrays.asList("window.csjSDK.instance.onDownloadAppComplete('Tom\\u0027s \\u003cFarm\\u003e,90');",
                "window.csjSDK.instance.onDownloadAppComplete('Other,0');"), GameHost.scriptsSince(played));
    }
}
