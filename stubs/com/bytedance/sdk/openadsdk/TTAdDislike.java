// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

/** The viewer's "not interested" choice on an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
