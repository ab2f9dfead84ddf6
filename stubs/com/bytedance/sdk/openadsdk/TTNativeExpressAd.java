// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A feed ad: render() hands a plain view to onRenderSuccess; a click on it reports onAdClicked. */
public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The callback is the viewer's: only a "not interested" choice on the ad calls it. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Nothing here calls onAdShow or onRenderFail. The view is a plain coloured view that always
     * renders. The real service reports onAdShow once the ad is seen and onRenderFail when
     * rendering goes wrong.
     */
    public void render() {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(40, 90, 160));
        view.setOnClickListener(clicked -> listener.onAdClicked(clicked, INTERACTION_TYPE_BROWSER));
        View rendered = view;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onRenderSuccess(rendered, slot.expressViewWidth, slot.expressViewHeight));
    }

    public void destroy() {
        if (view != null) {
            view.setOnClickListener(null);
        }
    }
}
