/*
 * Test helper that drives the app as its host would. start builds the activity through its
 * lifecycle, runTasks drains the main looper, and the readers return what was logged under a tag.
 * Tests call start, then runTasks before checking, because the SDKs post their callbacks to the
 * main looper. field reads private state by reflection.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its host does, and reads what the game's scripts received. */
public final class GameHost {
    private GameHost() {
    }

    public static AppActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so onCreate and its SDK
        // starts are done when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs what is queued on the main looper, where the GL thread's tasks run here. */
    public static void runTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each script the bridge passed to the game is one log message under the bridge's tag, kept in
     * order.
     */
    public static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /** Runs the queued tasks, then gives the scripts received since the given number of them. */
    public static List<String> scriptsSince(int received) {
        runTasks();
        List<String> scripts = scripts();
        // received is a count taken earlier from scripts().size(). With 3 then and 5 now, this
        // gives the last 2.
        return scripts.subList(received, scripts.size());
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** A field that the code keeps to itself: a static one when owner is a class. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        // A Class argument means a static field of that class, so get is given null. Any other
        // owner means a field of that instance.
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        try {
            // getDeclaredField sees only the type's own fields, so a field declared in a
            // superclass is not found.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner instanceof Class ? null : owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test at once.
            throw new AssertionError(e);
        }
    }
}
