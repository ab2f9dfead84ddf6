// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

/** The app's settings for the ad service. */
public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * Every setter but appId drops its argument here, whereas Pangle's TTAdConfig.Builder
         * keeps each in the config.
         */
        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
