/*
 * Checks that events and sign-ins sent through UmSDK reach the analytics SDK, by polling for its
 * log lines, which it writes from a thread of its own.
 */
package org.cocos2dx.javascript.umsdk;

import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UmSDKTest {
    /** Whether the analytics SDK, on its own thread, has logged the text within ten seconds. */
    private static boolean analyticsLogged(String text) throws InterruptedException {
        // 100 tries, 100 ms apart, give about ten seconds before giving up. The log is read afresh
        // on each try.
        for (int tries = 0; tries < 100; tries++) {
            if (GameHost.logs("MobclickAgent").stream().anyMatch(log -> log.contains(text))) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void eventsAndSignInReachTheAnalyticsSdk() throws InterruptedException {
        GameHost.start();
        UmSDK.onEvent("level_1");
        UmSDK.onProfileSignIn("player42");
        // Both texts are JSON fragments of the SDK's logged payloads: first the event id, then the
        // sign-in with provider WX and the player's id.
        assertTrue(analyticsLogged("\"id\":\"level_1\""));
        assertTrue(analyticsLogged("{\"provider\":\"WX\",\"puid\":\"player42\"}"));
    }
}
