/*
 * Checks OaidSDK against the identifier stub, which answers from the device's ANDROID_ID setting.
 * With a value set, the OAID is that value. With none, the OAID stays null.
 */
package org.cocos2dx.javascript.oaidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidSDKTest {
    @Test
    public void oaidIsTheDeviceIdThatTheServiceAnswered() {
        // This is set before start, so the setting is in place when OaidSDK is initialised during
        // onCreate.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        GameHost.start();
        GameHost.runTasks();
        assertEquals("9774d56d682e549c", OaidSDK.getOaid());
        // 1008614 is the stub's code for identifiers delivered later through the listener. The
        // runTasks above runs that posted delivery.
        assertTrue(GameHost.logs("SDKLOG_OaidSDK").contains("return value: 1008614"));
    }

    @Test
    public void unsupportedDeviceLeavesTheOaidUnset() {
        // The field is static, so it is cleared first; otherwise a value left by another test
        // could pass for this one's.
        OaidSDK.oaid = null;
        GameHost.start();
        GameHost.runTasks();
        assertNull(OaidSDK.getOaid());
        assertEquals("null", GameHost.logs("SDKLOG_OaidSDK.oaid").get(0));
    }
}
