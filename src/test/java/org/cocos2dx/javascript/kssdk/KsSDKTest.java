/*
 * Checks how KsSDK turns the com.kwad ad SDK's callbacks into window.ksSDK.instance scripts, read
 * back from the bridge's log. Each test starts the app afresh. It then either shows an ad and
 * compares the scripts received, or takes the loaded ad and its listeners by reflection and calls
 * them by hand.
 */
package org.cocos2dx.javascript.kssdk;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Arrays;

import org.cocos2dx.javascript.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsSDKTest {
    @Before
    public void startGame() {
        GameHost.start();
        // This drains what start posted. The tests below expect the script list to hold only what
        // their own calls send, so they read it from index 0.
        GameHost.runTasks();
    }

    @Test
    public void fullScreenVideoReportsLoadShowAndClick() {
        KsSDK.showOpenScreenAd("5001");
        GameHost.runTasks();
        // KsSDK keeps the loaded full-screen ad in a private static field. Its listener is taken
        // from the ad to deliver the click by hand.
        KsFullScreenVideoAd ad = GameHost.field(KsSDK.class, "mFullScreenVideoAd");
        GameHost.<KsFullScreenVideoAd.FullScreenVideoAdInteractionListener>field(ad, "listener").onAdClicked();
        assertEquals(Arrays.asList("window.ksSDK.instance.onOpenScreenAdLoadCall();",
                "window.ksSDK.instance.onOpenScreenAdShowCall();",
                "window.ksSDK.instance.onOpenScreenClickCall();"), GameHost.scriptsSince(0));
    }

    @Test
    public void failedLoadsReportTheRewardErrorCall() {
        // Code ids 0 and -1 make both loads fail. The expected list shows that both failures, the
        // full-screen one included, report onRewardAdErrorCall.
        KsSDK.showOpenScreenAd("0");
        KsSDK.showRewardAd("-1");
        assertEquals(Arrays.asList("window.ksSDK.instance.onRewardAdErrorCall();",
                "window.ksSDK.instance.onRewardAdErrorCall();"), GameHost.scriptsSince(0));
    }

    @Test
    public void rewardVideoReportsLoadShowCompletionAndDismiss() {
        // No runTasks is needed here, because scriptsSince drains the looper before reading, so
        // posted scripts are counted too.
        KsSDK.showRewardAd("6001");
        assertEquals(Arrays.asList("window.ksSDK.instance.onRewardVideoLoadCall();",
                "window.ksSDK.instance.onRewardAdShowCall();",
                "window.ksSDK.instance.onRewardVideoComplete('true');",
                "window.ksSDK.instance.onDownloadAppComplete();"), GameHost.scriptsSince(0));
    }

    @Test
    public void rewardSkipStepClickAndReplayReachTheGameByTheirRules() {
        KsSDK.showRewardAd("6001");
        // This counts what the first play already sent, so only the scripts caused by the calls
        // below are compared.
        int played = GameHost.scriptsSince(0).size();
        KsRewardVideoAd ad = GameHost.field(KsSDK.class, "mRewardVideoAd");
        KsRewardVideoAd.RewardAdInteractionListener listener = GameHost.field(ad, "listener");
        // By the expected list, the skip sends Complete('false') and the step verify (2, 1) sends
        // Complete('true') ahead of the click. Of the replay listener's calls, only onPageDismiss
        // sends anything, onDownloadAppComplete, as a normal play's dismiss does.
        listener.onVideoSkipToEnd(15);
        listener.onRewardStepVerify(2, 1);
        listener.onAdClicked();
        KsRewardVideoAd.RewardAdInteractionListener replay = GameHost.field(ad, "playAgainListener");
        replay.onVideoPlayStart();
        replay.onVideoPlayEnd();
        replay.onRewardStepVerify(0, 1);
        replay.onPageDismiss();
        assertEquals(Arrays.asList("window.ksSDK.instance.onRewardVideoComplete('false');",
                "window.ksSDK.instance.onRewardVideoComplete('true');",
                "window.ksSDK.instance.onRewardAdClickCall();",
                "window.ksSDK.instance.onDownloadAppComplete();"), GameHost.scriptsSince(played));
    }
}
