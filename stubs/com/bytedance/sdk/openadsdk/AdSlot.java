// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

/** What one ad request asks for. */
public class AdSlot {
    String codeId;
    float expressViewWidth;
    float expressViewHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        /**
         * This setter and those below it drop their argument, so only the code id and express size
         * survive, whereas Pangle's AdSlot keeps each.
         */
        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
