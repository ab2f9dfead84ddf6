// Stand-in for the Cocos engine's Java-to-JS bridge (org.cocos2dx.lib), which is not part of this
// project. There is no JS engine here: each script is handed to the log under one tag, so that a
// run can read what the game would have received.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJS";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
