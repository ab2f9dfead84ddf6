// Stand-in for the Kuaishou ad service (com.kwad.sdk.api), served by no registry here: only what
// KsSDK calls, so that the project's code runs. It shows no real ads.
package com.kwad.sdk.api;

/** What one ad request asks for: the ad position. */
public class KsScene {
    long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        /**
         * The orientation is ignored here, unlike in the real builder.
         */
        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
