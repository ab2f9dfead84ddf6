/*
 * Checks YSDKCallback as registered during start: the same object must fill YSDKApi's user, bugly,
 * anti-addiction and anti-register-window listener slots, read by reflection. Logins are delivered
 * by calling the registered listener directly. A flag 0 login of type 1 sets the anti-addiction
 * start time and sends onLoginCall('true'), while type 2 or a non-zero flag sends nothing.
 */
package org.cocos2dx.javascript.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.List;

import org.cocos2dx.javascript.GameHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YSDKCallbackTest {
    private UserListener registered;

    @Before
    public void startGame() {
        GameHost.start();
        GameHost.runTasks();
        // This is the listener onCreate registered, taken from YSDKApi's private static field.
        registered = GameHost.field(YSDKApi.class, "userListener");
    }

    private void deliverLogin(int flag, int loginType) {
        UserLoginRet login = new UserLoginRet();
        login.flag = flag;
        login.loginType = loginType;
        registered.OnLoginNotify(login);
        // This drains the looper, so any script the callback posts is logged before checking.
        GameHost.runTasks();
    }

    @Test
    public void loginStartsTheGameTimeAndTellsTheGame() {
        assertTrue(registered instanceof YSDKCallback);
        for (String listener : new String[] {"buglyListener", "antiAddictListener", "antiRegisterWindowCloseListener"}) {
            assertSame(registered, GameHost.field(YSDKApi.class, listener));
        }
        deliverLogin(0, 1);
        // The start time is expected to be non-zero after the login, where 0 means not started.
        assertNotEquals(0L, (long) GameHost.<Long>field(YSDKApi.class, "antiAddictGameStart"));
        assertEquals(List.of("window.ySDK.instance.onLoginCall('true');"), GameHost.scripts());
    }

    @Test
    public void guestLoginAndOtherFlagsTellTheGameNothing() {
        deliverLogin(0, 2);
        // A non-zero flag with the type that succeeds above sends nothing, so the flag alone stops
        // the script.
        deliverLogin(3101, 1);
        assertEquals(List.of(), GameHost.scripts());
    }
}
