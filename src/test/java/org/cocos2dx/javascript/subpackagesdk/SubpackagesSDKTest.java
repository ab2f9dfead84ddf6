/*
 * Checks how SubpackagesSDK picks the channel from the UMENG_CHANNEL meta-data of the installed
 * package, which the helper writes straight into the package manager's record. The first test sets
 * the channel before start and checks that it, and the version, reach callers and the analytics
 * SDK. The second test changes the channel after start and shows that an empty value leaves the
 * earlier channel in place.
 */
package org.cocos2dx.javascript.subpackagesdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubpackagesSDKTest {
    /** The application meta-data of the installed package, as the manifest would carry it. */
    private static Bundle packageMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // This is the shadow's own record, so later putString calls on the returned bundle are
        // seen by every lookup without installing again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        return metaData;
    }

    @Test
    public void packageChannelWinsOverGuanwangAndReachesAnalytics() {
        // This is written before start, since the analytics channel is expected to be fixed by the
        // time start returns.
        packageMetaData().putString("UMENG_CHANNEL", "huawei");
        GameHost.start();
        assertEquals("huawei", SubpackagesSDK.getChannelCode());
        assertEquals("1.0.0", SubpackagesSDK.getVersion());
        assertEquals("huawei", UMConfigure.sChannel);
    }

    @Test
    public void emptyChannelDoesNotWin() {
        Bundle metaData = packageMetaData();
        AppActivity activity = GameHost.start();
        // This is written after start and still returned, so getChannel does not depend on the
        // value present at start.
        metaData.putString("UMENG_CHANNEL", "xiaomi");
        assertEquals("xiaomi", SubpackagesSDK.getChannel(activity));
        metaData.putString("UMENG_CHANNEL", "");
        // With an empty value the earlier xiaomi is still returned, so here an empty channel does
        // not replace a known one.
        assertEquals("xiaomi", SubpackagesSDK.getChannel(activity));
    }
}
