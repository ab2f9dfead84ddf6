/*
 * Bridges a Cocos JavaScript game to an Android ad SDK for banner-style express ads, splash ads
 * and rewarded videos, and reports ad events back to script by evaluating calls on
 * window.csjSDK.instance. All state sits in static fields shared by every caller: one native ad
 * loader, one cached express ad, one splash ad, one reward ad, and one full-screen FrameLayout
 * that hosts both express and splash views. Callers must run initSDK, createSplashContainer and
 * createAdNative before any load or show method, because those methods use mTTAdNative and
 * mSplashContainer without null checks. Every script callback is posted to the GL thread with
 * runOnGLThread, and express-ad view changes are posted to the UI thread.
 */
package org.cocos2dx.javascript.csjsdk;

import static org.cocos2dx.javascript.AppActivity.pAppActivity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.WeakReference;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CsjSDK {
    private static final String appid = "YOUR_APP_ID";
    /**
     * Passed to loadSplashAd as its timeout value, 3000.
     */
    private static final int AD_TIME_OUT = 3000;

    /**
     * Position id used to reload the express ad after a click or a cancelled dislike dialog; it is
     * assigned only in the cached branch of showExpressAd.
     */
    private static String expressPosId;
    private static TTAdNative mTTAdNative;
    /**
     * The one cached express ad: non-null means a loaded ad is ready for render(), and
     * destoryExpressAd sets it back to null.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Full-screen overlay created by createSplashContainer and shared by express and splash ads;
     * it starts INVISIBLE and is made visible when an ad view is placed in it.
     */
    private static FrameLayout mSplashContainer;
    /**
     * Becomes true on the first onDownloadActive of a download run so the pause hint is logged
     * once, and onIdle resets it.
     */
    private static boolean mHasShowDownloadActive = false;
    private static TTSplashAd mSplashAd;
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set false when reward material loads and true once the video is cached.
     */
    private static boolean mIsLoaded = false;

    /**
     * Filled lazily by getAdManager, so it is null until that method has run once.
     */
    public static TTAdManager pTTAdManager = null;

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // U+2028 and U+2029 are included because older JavaScript engines treat them as line
            // terminators, which would end the string literal early.
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Lays an invisible full-screen FrameLayout over the activity's content with addContentView.
     * Must run after pAppActivity is set and before any ad code touches mSplashContainer. Calling
     * it again adds a second layer, and the field keeps only the newest one.
     */
    public static void createSplashContainer(){
        mSplashContainer = new FrameLayout(pAppActivity);
        mSplashContainer.setVisibility(View.INVISIBLE);
        // FILL_PARENT is the older name for MATCH_PARENT, so the layer covers the whole content
        // area.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT
        );
        pAppActivity.addContentView(mSplashContainer, lp);
    }

    /**
     * Releases the cached express ad, then empties and hides the overlay, all inside one Runnable
     * on the UI thread because it touches views. Since the work is posted, code that runs right
     * after this call can still see mTTAd as non-null until the Runnable executes.
     */
    public static void destoryExpressAd(){
        Log.e("SDKLOG_穿山甲", "销毁信息流广告");
        AppActivity.pAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mTTAd) {
                    mTTAd.destroy();
                    // Clearing the field makes the next showExpressAd start a fresh load instead
                    // of rendering a destroyed ad.
                    mTTAd = null;
                }
                mSplashContainer.removeAllViews();
                mSplashContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    // step1:初始化sdk
    // ps:SDK初始化建议放在Application的onCreate方法中
    public static void initSDK(Context context) {
        // Starts the SDK with a fixed config: SurfaceView playback, notifications allowed, debug
        // logging on, direct downloads only over Wi-Fi and 3G, and single-process mode. The
        // outcome goes only to the log through InitCallback; nothing here waits for it or tells
        // script.
        Log.e("SDKLOG_穿山甲", "SDK初始化");
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appid)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("APP测试媒体")
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .needClearTaskReset()
                .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // isInitSuccess is logged as a second reading of the SDK's own state.
                        Log.e("SDKLOG_穿山甲", "初始化成功: " + TTAdSdk.isInitSuccess());
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("SDKLOG_穿山甲", "初始化失败:  code = " + code + " msg = " + msg);
                    }
                });
    }

    /**
     * Fetches the SDK's ad manager on the first call and returns the cached object on every later
     * call.
     */
    public static TTAdManager getAdManager() {
        if (pTTAdManager == null) {
            pTTAdManager = TTAdSdk.getAdManager();
        }
        return pTTAdManager;
    }

    /**
     * 初始化ad
     *
     */
    public static void createAdNative() {
        // The loader is built from the application context, not the activity, and every load call
        // below reuses it; those calls throw NullPointerException if this method has not run.
        TTAdManager ttAdManager = CsjSDK.getAdManager();
        //step3:创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(pAppActivity.getApplicationContext());
    }

    /*Android6.0及以上版本权限申请方式*/
    public static void requestPermissionIfNecessary() {
        // Hands the current activity to the SDK so the SDK can ask for runtime permissions.
        CsjSDK.getAdManager().requestPermissionIfNecessary(pAppActivity);
    }

    /**
     * 展示信息流广告
     */
    public static void showExpressAd(String posid) {

        // Works in two steps. A call with no cached ad only starts a preload and shows nothing. A
        // later call renders the cached ad, and its view appears when onRenderSuccess fires. Calls
        // made before the ad is destroyed render the same ad again.
        if (null != mTTAd) {
            expressPosId = posid;
            Log.e("SDKLOG_穿山甲", "展示缓存信息流广告");
            // 渲染结果通过ExpressAdInteractionListener回调
            mTTAd.render();
        } else {
            preloadExpressAd(posid);
        }
    }


    /**
     * 预加载信息流广告
     */
    public static void preloadExpressAd(String posid) {
        // step4:创建信息流广告请求参数AdSlot,具体参数含义参考文档
        //模板广告需要设置期望个性化模板广告的大小,单位dp,代表广告渲染后的期望尺寸
        float nativeWidth = 720; //期望模板广告view的宽,单位dp,具体数值不能为0,这里只是一个例子
        // Asks for one template ad 720 dp wide with height 0, which lets the height adapt.
        float nativeHeight = 0; //期望模板广告view的高,单位dp,0表示高度会自适应
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posid) //广告位id
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(nativeWidth, nativeHeight) //期望模板广告view的大小,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        Log.e("SDKLOG_穿山甲", "信息流广告开始预加载");
        // step5:请求广告,对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list leaves the cache untouched, so the next showExpressAd
                // preloads again.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.e("SDKLOG_穿山甲", "信息流广告加载完成");
                // Only the first ad is kept, and setAdCount(1) asks for just one.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // A click destroys the current ad and starts loading the next one for
                        // expressPosId. The new ad is only cached and waits for the next
                        // showExpressAd.
                        Log.e("SDKLOG_穿山甲", "信息流广告被点击_" + type);
                        // 销毁广告再次预加载
                        destoryExpressAd();
                        preloadExpressAd(expressPosId);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e("SDKLOG_穿山甲", "信息流广告展示_" + type);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render leaves the overlay unchanged and keeps mTTAd cached.
                        Log.e("SDKLOG_穿山甲", "信息流广告渲染失败_" + msg + " code_" + code);
                    }

                    @Override
                    public void onRenderSuccess(final View view, float width, float height) {
                        Log.e("SDKLOG_穿山甲", "信息流广告渲染成功");
                        // View work is posted to the UI thread because Android views may only be
                        // changed there.
                        AppActivity.pAppActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 拿到屏幕的宽和高
                                int screenWidth = AppActivity.pAppActivity.getResources().getDisplayMetrics().widthPixels;
                                int screenHeight = AppActivity.pAppActivity.getResources().getDisplayMetrics().heightPixels;
                                // The size ignores the width and height the SDK reports: the ad is
                                // as wide as the screen and half as tall as that width.
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenWidth/2);
                                // 设置在底部居中
                                params.gravity = Gravity.CENTER_HORIZONTAL;

                                // Pushes the view to the bottom edge. On a 1080 x 2340 pixel
                                // display the view is 1080 x 540 and topMargin is 2340 - 540 =
                                // 1800, so the view ends at the bottom of the display-metrics
                                // height.
                                params.topMargin = screenHeight - screenWidth/2;  // 屏幕高减广告高

                                view.setLayoutParams(params);

                                mSplashContainer.setVisibility(View.VISIBLE);
                                // 先移除再添加
                                mSplashContainer.removeAllViews();
                                // Clearing first keeps at most one ad in the overlay, so a
                                // re-render replaces the old view instead of stacking on it.
                                mSplashContainer.addView(view);  // 广告显示的最终实现
                            }
                        });
                    }
                });
                // The dislike dialog is bound to the activity so it can be shown over the game.
                mTTAd.setDislikeCallback(AppActivity.pAppActivity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Picking a dislike reason only empties and hides the overlay. mTTAd is
                        // kept, so the next showExpressAd renders the same ad again.
                        Log.e("SDKLOG_穿山甲", "信息流广告被关闭_" + value);
                        AppActivity.pAppActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSplashContainer.removeAllViews();
                                mSplashContainer.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the dislike dialog destroys the ad and reloads it, the same
                        // as a click.
                        Log.e("SDKLOG_穿山甲", "信息流广告点击取消");
                        // 销毁广告再次预加载
                        destoryExpressAd();
                        preloadExpressAd(expressPosId);
                    }
                });
            }
        });
    }


    /**
     * 展示开屏广告
     */
    public static void showOpenScreenAd(String posid){
        // Loads a splash ad for posid on demand with the AD_TIME_OUT value. When it loads, its
        // view goes into the shared overlay at once and script gets onOpenScreenAdLoadCall; an
        // error or a timeout sends onOpenScreenAdErrorCall.
        Log.e("SDKLOG_穿山甲", "播放开屏视频广告_" + posid);
        //step4:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posid) //广告位id
                .setExpressViewAcceptedSize(720, 1280) //期望模板广告view的大小,单位dp
                .setUserID("tag123")//用户id,必传参数
                .setOrientation(1) //广告方向
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //step6.2 创建开屏广告监听器
        TTSplashAd.AdInteractionListener adInteractionListener = new SplashAdInteractionListener
                (pAppActivity, false, mSplashContainer);
        //step6.3 请求广告,调用开屏广告异步请求接口
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("SDKLOG_穿山甲", message);
                // Errors and timeouts send the same script call, so script cannot tell them apart.
                pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onOpenScreenAdErrorCall();");
                    }
                });
            }
            //超时回调，不一定会触发
            @Override
            public void onTimeout() {
                Log.e("SDKLOG_穿山甲", "开屏广告加载超时");
                pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onOpenScreenAdErrorCall();");
                    }
                });
            }
            //开屏广告请求成功回调
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e("SDKLOG_穿山甲", "开屏广告请求成功");
                // A null ad stops here after the success log, so script gets neither a load call
                // nor an error call.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ad;
                // The splash view goes into the shared overlay, which is then made visible; the
                // interaction listener hides it again on skip or when the countdown ends.
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                mSplashContainer.addView(view);
                ad.setSplashInteractionListener(adInteractionListener);
                mSplashContainer.setVisibility(View.VISIBLE);
                pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Script is notified only after the view is attached and visible.
                        Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onOpenScreenAdLoadCall();");
                    }
                });
            }
        }, AD_TIME_OUT);
    }


    /**
     * 开屏广告点击回调
     */
    public static class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
        private boolean mIsSplashClickEye;
        /**
         * This field shadows the outer static mSplashContainer; the methods here use the container
         * passed to the constructor.
         */
        private ViewGroup mSplashContainer;
        /**
         * A weak reference, so the listener does not keep the activity alive.
         */
        public WeakReference<Activity> mContextRef;
        /**
         * Keeps the activity weakly and stores the flag and container as given.
         */
        public SplashAdInteractionListener(Activity activity,
                                           boolean isSplashClickEye, ViewGroup splashContainer) {
            mContextRef = new WeakReference<>(activity);
            mIsSplashClickEye = isSplashClickEye;
            mSplashContainer = splashContainer;
        }

        @Override
        public void onAdClicked(View view, int type) {
            Log.e("SDKLOG_穿山甲", "开屏广告点击");
            // Clicks are forwarded to script, and the overlay is left as it is.
            pAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onOpenScreenClickCall();");
                }
            });
        }
        @Override
        public void onAdShow(View view, int type) {
            Log.e("SDKLOG_穿山甲", "开屏广告展示");
            // Makes the overlay visible again when the ad reports it is on screen, then tells
            // script.
            mSplashContainer.setVisibility(View.VISIBLE);
            pAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onOpenScreenAdShowCall();");
                }
            });
        }
        @Override
        public void onAdSkip() {
            Log.e("SDKLOG_穿山甲", "开屏广告跳过");
            // A skip and the end of the countdown both hide the overlay without removing the
            // splash view and without calling script.
            mSplashContainer.setVisibility(View.INVISIBLE);
        }
        @Override
        public void onAdTimeOver() {
            Log.e("SDKLOG_穿山甲", "开屏广告倒计时结束");
            mSplashContainer.setVisibility(View.INVISIBLE);
        }

        /**
         * Only writes the message to the log, and only when the context is non-null and the text
         * is non-empty; nothing appears on screen.
         */
        private void showToast(final Context activity, final String str) {

            if (activity != null && !TextUtils.isEmpty(str)) {
                Log.e("SDKLOG_穿山甲", str);
            }
        }
    }


    /**
     * 展示激励广告
     */
    public static void showRewardAd(String posid){
        // Each call loads a fresh rewarded video and plays it as soon as the SDK reports it cached
        // through onRewardVideoCached(ad), so there is no separate show step. A load sends
        // onRewardVideoLoadCall to script, and an error sends onRewardAdErrorCall.
        Log.e("SDKLOG_穿山甲", "播放激励视频广告_" + posid);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posid)//广告位id
                .setImageAcceptedSize(720, 1280)//这个参数设置即可，不影响原来的广告尺寸
                .build();
        //step6:请求广告，调用激励视频异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("SDKLOG_穿山甲", "Callback --> onError: " + code + ", " + message);

                pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardAdErrorCall();");
                    }
                });
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                // This no-argument cached callback only sets the flag; the overload that receives
                // the ad is the one that starts playback.
                Log.e("SDKLOG_穿山甲", "Callback --> onRewardVideoCached");
                mIsLoaded = true;
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                Log.e("SDKLOG_穿山甲", "rewardVideoAd loaded 广告类型：" + ad.getRewardVideoAdType());
                pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardVideoLoadCall();");
                    }
                });
                // Reset because the newly loaded material is not cached yet.
                mIsLoaded = false;
                // The ad is kept in mttRewardVideoAd, and its interaction, play-again and download
                // listeners are attached here.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd show");
                        pAppActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardAdShowCall();");
                            }
                        });
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd bar click");
                        pAppActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardAdClickCall();");
                            }
                        });
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd close");
                        // Closing always posts 'false' and then a bare onDownloadAppComplete()
                        // with no argument; the two Runnables run on the GL thread in posting
                        // order. A granted reward is sent separately as 'true' from
                        // onRewardVerify, so script can receive both values for one viewing.
                        pAppActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardVideoComplete('false');");
                            }
                        });
                        pAppActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onDownloadAppComplete();");
                            }
                        });
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd error");
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + error;
                        Log.e("SDKLOG_穿山甲", "Callback --> " + logString);
                        // Script hears only of a verified reward; the amount, name and error code
                        // are just logged.
                        if(rewardVerify) {
                            pAppActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onRewardVideoComplete('true');");
                                }
                            });
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The play-again listener only logs, so rewards from a replay are never passed to
                // script.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + error;
                        Log.e("SDKLOG_穿山甲", "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("SDKLOG_穿山甲", "Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Idle ends a download run, so the next active phase logs its hint again.
                        mHasShowDownloadActive = false;

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e("SDKLOG_穿山甲", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The hint is logged only for the first progress callback of a run.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.e("SDKLOG_穿山甲", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Besides the usual error-level tag, this writes a debug entry under the
                        // tag DML.
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.e("SDKLOG_穿山甲", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e("SDKLOG_穿山甲", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.e("SDKLOG_穿山甲", "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.e("SDKLOG_穿山甲", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        Log.e("SDKLOG_穿山甲", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.e("SDKLOG_穿山甲", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        Log.e("SDKLOG_穿山甲", "安装完成，点击下载区域打开");
                        int usedTime = AppActivity.getAppUsedTime(appName);
                        final String downloadInfo = escapeJsString(appName + "," + usedTime);
                        pAppActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.csjSDK.instance.onDownloadAppComplete('" + downloadInfo + "');");
                            }
                        });
                    }
                });
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e("SDKLOG_穿山甲", "Callback --> onRewardVideoCached");
                mIsLoaded = true;
                // Playback starts here with a custom scene tag, so the video plays as soon as
                // caching completes.
                ad.showRewardVideoAd(pAppActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }



}
