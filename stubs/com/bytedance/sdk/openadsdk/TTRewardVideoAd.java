// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A reward video: shown, it plays through as a viewer who watches to the end. The play-again and
 * download listeners are the viewer's: only a replay or a download that the viewer starts calls
 * them.
 */
public class TTRewardVideoAd {
    private static final int REWARD_VIDEO_AD_TYPE_NORMAL = 0;

    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error);

        void onSkippedVideo();
    }

    public int getRewardVideoAdType() {
        return REWARD_VIDEO_AD_TYPE_NORMAL;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        playAgainListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneTag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            // The reward amount is always 0 and the name is always null here, whatever the slot
            // asks for. onAdVideoBarClick, onSkippedVideo and onVideoError are never called.
            listener.onRewardVerify(true, 0, null, 0, null);
            listener.onAdClose();
        });
    }
}
