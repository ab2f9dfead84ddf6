/*
 * Checks that launching the activity starts every bridge. After start and one pass of the main
 * looper, pAppActivity holds the activity and each SDK shows its own sign of having started.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.umeng.commonsdk.UMConfigure;

import java.util.Arrays;

import org.cocos2dx.javascript.csjsdk.CsjSDK;
import org.cocos2dx.javascript.wechatsdk.WechatSDK;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsEverySdkGoing() {
        AppActivity activity = GameHost.start();
        // This runs what the SDKs posted during onCreate, such as the identifier stub's delivery,
        // before anything is checked.
        GameHost.runTasks();

        assertSame(activity, AppActivity.pAppActivity);
        // The splash container is expected as the content view's first child, hidden until an ad
        // shows.
        View container = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(container instanceof FrameLayout);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertNotNull(CsjSDK.pTTAdManager);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        assertNotNull(KsAdSDK.getLoadManager());
        // 1008612 is the code the identifier stub returns when the device's ANDROID_ID setting is
        // empty, as it is here, where the test sets none.
        assertTrue(GameHost.logs("SDKLOG_OaidSDK").contains("return value: 1008612"));
        assertTrue(UMConfigure.getInitStatus());
        assertNotNull(WechatSDK.wxapi);
    }
}
