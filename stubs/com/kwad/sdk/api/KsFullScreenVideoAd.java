// Stand-in for the Kuaishou ad service (com.kwad.sdk.api), served by no registry here: only what
// KsSDK calls, so that the project's code runs. It shows no real ads.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A full-screen video: shown, it plays through as a viewer who watches to the end. */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onSkippedVideo();

        void onPageDismiss();

        void onAdClicked();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing here calls onSkippedVideo, onVideoPlayError or onAdClicked. The real player reports
     * the viewer's skip and click.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
    }
}
