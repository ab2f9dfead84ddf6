/*
 * Starts the app, then makes a list of bridge calls read from the calls system property, printing
 * what each leaves behind. Each entry names a class below org.cocos2dx.javascript, a static method
 * and an optional String argument. The method is found by reflection and invoked with no target.
 * After each call the main looper is drained, so posted work runs before the new log lines are
 * printed.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the app, then makes each call of -Dcalls (class:method[:argument], several
 * joined by ';', the class below org.cocos2dx.javascript) as the game's scripts do, by reflection.
 * It prints each SDK log line, each script the game receives and each returned value. Not part of
 * the test run: mvn -q test -Dtest=StartExample -Dcalls="subpackagesdk.SubpackagesSDK.getChannelCode"
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * This is the index of the first ShadowLog entry not yet looked at. It only grows, so each
     * line is printed at most once across all calls.
     */
    private int printed;

    private void printNewLogs() {
        // Draining the looper first lets callbacks posted by the last call log before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            ShadowLog.LogItem log = logs.get(printed);
            // Only SDK lines and scripts for the game are printed. Other log lines are passed over
            // but still counted in printed.
            if (log.tag.startsWith("SDKLOG_") || log.tag.equals(Cocos2dxJavascriptJavaBridge.TAG)) {
                System.out.println(log.tag + ": " + log.msg);
            }
        }
    }

    @Test
    public void start() throws Exception {
        GameHost.start();
        printNewLogs();
        // Without -Dcalls, the empty default splits into one blank entry, which is skipped, so
        // only the start's lines are shown.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) {
                continue;
            }
            // The limit of 2 keeps further colons in the argument: "a.B.m:x:y" gives a.B.m and the
            // argument x:y.
            String[] parts = call.trim().split(":", 2);
            // The last dot splits class from method: subpackagesdk.SubpackagesSDK.getChannelCode
            // gives class subpackagesdk.SubpackagesSDK and method getChannelCode.
            int dot = parts[0].lastIndexOf('.');
            Class<?> type = Class.forName("org.cocos2dx.javascript." + parts[0].substring(0, dot));
            String name = parts[0].substring(dot + 1);
            // Only public methods that take no arguments or one String can be called, and the null
            // target below means they must be static.
            Method method = parts.length == 1 ? type.getMethod(name) : type.getMethod(name, String.class);
            System.out.println("> " + call);
            Object result = parts.length == 1 ? method.invoke(null) : method.invoke(null, parts[1]);
            printNewLogs();
            // Void methods print no result line. Others print theirs, with null shown as the text
            // null.
            if (method.getReturnType() != void.class) {
                System.out.println("< " + result);
            }
        }
    }
}
