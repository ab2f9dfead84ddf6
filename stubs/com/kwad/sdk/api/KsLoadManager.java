// Stand-in for the Kuaishou ad service (com.kwad.sdk.api), served by no registry here: only what
// KsSDK calls, so that the project's code runs. It shows no real ads.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/** Loads ads; each load answers through its listener on the main thread. */
public class KsLoadManager {
    private static final int INVALID_POSITION = 40003;
    private static final String INVALID_POSITION_MESSAGE = "position id is not positive";

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        mainThread.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(INVALID_POSITION, INVALID_POSITION_MESSAGE);
                return;
            }
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        mainThread.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(INVALID_POSITION, INVALID_POSITION_MESSAGE);
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }
}
