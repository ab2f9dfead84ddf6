// Stand-in for the Cocos engine's activity (org.cocos2dx.lib), which is not part of this project.
// There is no GL thread here: runOnGLThread runs each task in order on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glThread = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable task) {
        glThread.post(task);
    }
}
