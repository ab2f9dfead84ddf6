/*
 * Connects the game's JavaScript layer to KsAdSDK for two kinds of ad: a full-screen video used as
 * the opening ad, and a rewarded video. initSDK must run with a Context before either show method,
 * because both get the load manager from KsAdSDK. Each show method parses the numeric slot id,
 * builds a KsScene and requests an ad. When the ad loads, the method keeps the first one in a
 * static field, attaches listeners and shows it on AppActivity.pAppActivity. Each callback that
 * informs the game posts a Runnable through runOnGLThread, which calls evalString on a method of
 * window.ksSDK.instance, so that script runs on the GL thread instead of the SDK's callback
 * thread.
 */
package org.cocos2dx.javascript.kssdk;

import android.content.Context;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class KsSDK {

    /**
     * The app id passed to SdkConfig in initSDK; it must match the slot ids later passed to the
     * show methods.
     */
    private static final String appid="YOUR_KS_APP_ID";
    /**
     * Orientation value given to every KsScene built here; both ad kinds use the same value 1.
     */
    private static final int screenOrientation = 1;
    private static final String appName = "火爆连连消";    // 游戏名称
    /**
     * The most recently loaded reward ad; each successful load overwrites it, and nothing here
     * ever sets it back to null.
     */
    private static KsRewardVideoAd mRewardVideoAd;
    /**
     * The most recently loaded opening ad; like the reward field, each load replaces it and it is
     * never cleared.
     */
    private static KsFullScreenVideoAd mFullScreenVideoAd;

    /**
     * Builds the SDK configuration from the app id and name with the notification and debug flags
     * on; the show methods call KsAdSDK.getLoadManager and expect this to have run first.
     */
    public static void initSDK(Context context){
        Log.e("SDKLOG_快手", "SDK初始化");
        KsAdSDK.init(context, new SdkConfig.Builder().appId(appid).appName(appName).showNotification(true).debug(true).build());
    }

    /**
     * 播放 开屏视频广告
     */
    public static void showOpenScreenAd(String s_codeId){
        // Long.parseLong throws NumberFormatException for a null, empty or non-numeric id before
        // any request is made, so JavaScript must pass digits only; for example "123" becomes
        // 123L.
        long codeId = Long.parseLong(s_codeId);
        Log.e("SDKLOG_快手", "播放开屏视频广告_" + codeId);
        KsScene scene = new KsScene.Builder(codeId).screenOrientation(screenOrientation).build();
        // The request is asynchronous: this method returns at once and every result arrives later
        // through the listener.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            // On failure the code and message are logged and JavaScript is told through its error
            // hook; no retry is attempted.
            @Override
            public void onError(int code, String msg) {
                Log.e("SDKLOG_快手", "开屏⼴告请求失败" + code + msg);
                AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String evalStr = "window.ksSDK.instance.onRewardAdErrorCall();";
                        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                    }
                });
            }

            // Only logs the count passed in; any loaded ad is delivered to
            // onFullScreenVideoAdLoad.
            @Override
            public void onRequestResult(int adNumber) {

                Log.e("SDKLOG_快手", "开屏⼴告⼴告请求填充" + adNumber);

            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {

                // A null or empty list is skipped silently, so JavaScript gets neither a load nor
                // an error event for that request.
                if (list != null&&list.size() > 0) {
                    // Only the first ad is used; any further ads in the list are dropped.
                    mFullScreenVideoAd = list.get(0);
                    Log.e("SDKLOG_快手", "全屏视频广告请求成功");
                    // JavaScript is told of the load before the listener is attached and show is
                    // called, but the Runnable itself runs later on the GL thread.
                    AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String evalStr = "window.ksSDK.instance.onOpenScreenAdLoadCall();";
                            Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                        }
                    });
                    // Attached before showFullScreenVideoAd so the callbacks cover the whole
                    // playback of this ad.
                    mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        // For the opening ad, end, error, skip and close are only logged;
                        // JavaScript hears only about playback start and clicks.
                        @Override
                        public void onVideoPlayEnd() {

                            Log.e("SDKLOG_快手", "全屏视频广告播放完成");

                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            Log.e("SDKLOG_快手", "全屏视频广告播放出错");
                        }

                        // Playback start is what the game receives as onOpenScreenAdShowCall.
                        @Override
                        public void onVideoPlayStart() {
                            Log.e("SDKLOG_快手", "全屏视频广告播放开始");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onOpenScreenAdShowCall();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        @Override
                        public void onSkippedVideo() {

                            Log.e("SDKLOG_快手", "全屏视频广告播放跳过");

                        }

                        @Override
                        public void onPageDismiss() {
                            Log.e("SDKLOG_快手", "全屏视频广告关闭");
                        }

                        // Each click forwards onOpenScreenClickCall to JavaScript; repeated clicks
                        // send repeated calls.
                        @Override
                        public void onAdClicked() {
                            Log.e("SDKLOG_快手", "全屏视频广告点击");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {

                                    String evalStr = "window.ksSDK.instance.onOpenScreenClickCall();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }
                    });
                    new KsVideoPlayConfig.Builder().showLandscape(true).build();
                    // Shown right after loading, so each showOpenScreenAd call loads and plays
                    // exactly one ad and keeps nothing preloaded for later; null is passed where a
                    // play config could go.
                    mFullScreenVideoAd.showFullScreenVideoAd(AppActivity.pAppActivity, null);
                }
            }

        });
    }

    /**
     * 播放 激励视频广告
     */
    public static void showRewardAd(String s_codeId){
        // Same parsing rule as the opening ad: a non-numeric id throws here, before any request.
        long codeId = Long.parseLong(s_codeId);
        Log.e("SDKLOG_快手", "播放激励视频广告_" + codeId);
        KsScene scene = new KsScene.Builder(codeId).screenOrientation(screenOrientation).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            // On failure only a fixed message is logged, without the code or message, and
            // onRewardAdErrorCall is forwarded to JavaScript.
            @Override
            public void onError(int code, String msg) {
                Log.e("SDKLOG_快手", "激励视频广告请求失败");

                AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String evalStr = "window.ksSDK.instance.onRewardAdErrorCall();";
                        Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                    }
                });
            }

            // Logs the count only; the ads arrive in onRewardVideoAdLoad.
            @Override
            public void onRequestResult(int adNumber) {

                Log.e("SDKLOG_快手", "激励视频广告请求结果返回" + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

                // The first ad in a non-empty list is kept and shown; any others are ignored.
                if (list != null&&list.size() > 0) {
                    mRewardVideoAd = list.get(0);
                    Log.e("SDKLOG_快手", "激励视频广告请求成功");

                    // onRewardVideoLoadCall reaches JavaScript before the ad is shown, so the game
                    // can react to the load before playback starts.
                    AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String evalStr = "window.ksSDK.instance.onRewardVideoLoadCall();";
                            Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                        }
                    });

                    // Main reward listener: click sends onRewardAdClickCall, start sends
                    // onRewardAdShowCall, close sends onDownloadAppComplete, full play sends
                    // onRewardVideoComplete('true'), and skip-to-end sends it with 'false'.
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Log.e("SDKLOG_快手", "激励视频广告点击");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onRewardAdClickCall();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        // Closing the ad page calls onDownloadAppComplete in JavaScript; the
                        // play-again listener makes the same call when it closes.
                        @Override
                        public void onPageDismiss() {
                            Log.e("SDKLOG_快手", "激励视频广告关闭");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onDownloadAppComplete();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        // Playback errors are only logged; JavaScript gets no event for them.
                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            Log.e("SDKLOG_快手", "激励视频广告播放出错");
                        }

                        // Full playback passes the string 'true' inside the evaluated script, so
                        // JavaScript receives a string, not a boolean.
                        @Override
                        public void onVideoPlayEnd() {
                            Log.e("SDKLOG_快手", "激励视频广告播放完成");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {

                                    String evalStr = "window.ksSDK.instance.onRewardVideoComplete('true');";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });


                        }

                        // Skipping to the end sends 'false' to the same hook, letting JavaScript
                        // tell a finished video from a skipped one by the string value.
                        @Override
                        public void onVideoSkipToEnd(long duration) {
                            Log.e("SDKLOG_快手", "激励视频广告跳过播放完成");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onRewardVideoComplete('false');";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Log.e("SDKLOG_快手", "激励视频广告播放开始");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onRewardAdShowCall();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        // Only logged; the completion signal JavaScript receives comes from
                        // onVideoPlayEnd, onVideoSkipToEnd and onRewardStepVerify.
                        @Override
                        public void onRewardVerify() {
                            Log.e("SDKLOG_快手", "激励视频广告获取激励");
                        }



                        // taskType 0, 1 and 2 map to a label for the log, and any other value
                        // keeps the unknown label; for example, taskType 1 logs the landing-page
                        // label. currentTaskStatus is never read. Whatever the type, it sends
                        // onRewardVideoComplete('true'), so JavaScript can receive that call from
                        // this step as well as from onVideoPlayEnd.
                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {



                            String taskTypeDescription = "未知类型";
                            if (taskType == 0) {
                                taskTypeDescription = "观看视频";
                            }else if (taskType == 1) {
                                taskTypeDescription = "浏览落地页";
                            }
                            else if (taskType == 2) {
                                taskTypeDescription = "使用APP";
                            }
                            Log.e("SDKLOG_快手", "taskType：" + taskType);

                            Log.e("SDKLOG_快手", "激励视频广告分阶段获取激励，当前任务类型为：" + taskTypeDescription + "，当前完成任务类型为：" + taskTypeDescription);
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onRewardVideoComplete('true');";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }
                    });
                    // Listener for the play-again ad that follows the first one; only its close
                    // reaches JavaScript, as onDownloadAppComplete, while start, end, skip and
                    // rewards are only logged.
                    mRewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告点击");
                        }

                        @Override
                        public void onPageDismiss() {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告关闭");
                            AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    String evalStr = "window.ksSDK.instance.onDownloadAppComplete();";
                                    Cocos2dxJavascriptJavaBridge.evalString(evalStr);
                                }
                            });
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告播放出错");
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告播放完成");
                        }

                        @Override
                        public void onVideoSkipToEnd(long duration) {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告跳过播放完成");
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告播放开始");
                        }

                        @Override
                        public void onRewardVerify() {
                            Log.e("SDKLOG_快手", "再看一个_激励视频广告获取激励");
                        }

                        // Uses the same label mapping as the main listener, but sends nothing to
                        // JavaScript, so a play-again reward step is never reported as completion.
                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                            String taskTypeDescription = "未知类型";
                            if (taskType == 0) {
                                taskTypeDescription = "观看视频";
                            }else if (taskType == 1) {
                                taskTypeDescription = "浏览落地页";
                            }
                            else if (taskType == 2) {
                                taskTypeDescription = "使用APP";

                            }
                            Log.e("SDKLOG_快手", "taskType：" + taskType);
                            Log.e("SDKLOG_快手", "激励视频广告分阶段获取激励，当前任务类型为：" + taskTypeDescription + "，当前完成任务类型为：" + taskTypeDescription);
                        }
                    });
                    new KsVideoPlayConfig.Builder().showLandscape(true).build();
                    // Shown immediately after loading with a null play config, so each
                    // showRewardAd call is one load followed by one play.
                    mRewardVideoAd.showRewardVideoAd(AppActivity.pAppActivity, null);
                } else {
                    // An empty result is only logged; JavaScript gets no callback for it, unlike
                    // onError.
                    Log.e("SDKLOG_快手", "暂无可用激励视频广告，请等待缓存加载或者重新刷新");

                }
            }


        });
    }

}
