// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A splash ad: its view reports onAdShow once it is on screen, then counts down and reports
 * onAdTimeOver; a click on it reports onAdClicked.
 */
public class TTSplashAd {
    private static final long COUNTDOWN_MILLIS = 5000;
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final View view;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        /**
         * The view has no skip control, so nothing here calls onAdSkip. The real splash ad's skip
         * button reports it.
         */
        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(200, 120, 30));
        view.setOnClickListener(clicked -> listener.onAdClicked(clicked, INTERACTION_TYPE_BROWSER));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View shown) {
                shown.post(() -> listener.onAdShow(shown, INTERACTION_TYPE_BROWSER));
                shown.postDelayed(timeOver, COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View hidden) {
                hidden.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
