// Stand-in for the Pangle (CSJ) ad service (com.bytedance.sdk.openadsdk), served by no registry
// here: only what CsjSDK calls, so that the project's code runs. It shows no real ads.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD, PRELOAD }
