/*
 * The host's side in tests and the start. device() gives the Robolectric device what a real one
 * has: an Android id, a wall clock at today's date and the process's own id. The app's native callbackResult methods are
 * shadowed here, and each call that reaches the native side is recorded and printed. This package
 * lies outside the app's instrumented packages, so its code runs as plain JVM code.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.zentetia.game.GameActivity;
import com.zentetia.game.GameData;
import com.zentetia.mHero.MHeroUtil;

import java.security.Permission;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class Host {
    public static final List<Host> received = new CopyOnWriteArrayList<>();
    public final String from;
    public final long index;
    public final int code;
    public final String result;

    private Host(String from, long index, int code, String result) {
        this.from = from;
        this.index = index;
        this.code = code;
        this.result = result;
    }

    public static void device() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The app reads it through Settings.System, which a device answers from Settings.Secure.
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        received.clear();
    }

    /**
     * Starts GameActivity as the splash does, through create, start and resume, and runs what its
     * start queued on the main looper.
     */
    public static GameActivity startGame() {
        device();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the main looper on for a second of device time, so delayed posts run too.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The messages logged under tag, in order.
     */
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Runs action, which is to end the process, and tells whether it called System.exit(0); the
     * exit is stopped, so the test goes on.
     */
    public static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException exit) {
            return "exit 0".equals(exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    /**
     * The calls received for one callback index, in order.
     */
    public static List<Host> to(long index) {
        List<Host> calls = new ArrayList<>();
        for (Host call : received) {
            if (call.index == index) {
                calls.add(call);
            }
        }
        return calls;
    }

    private static void receive(String from, long index, int code, String result) {
        Host call = new Host(from, index, code, result);
        received.add(call);
        System.out.println("native " + call);
    }

    @Override
    public String toString() {
        return from + ".callbackResult(" + index + ", " + code + ", " + result + ")";
    }

    @Implements(GameData.class)
    public static class ShadowGameData {
        @Implementation
        protected static void callbackResult(long index, int status, String jsonResult) {
            receive("GameData", index, status, jsonResult);
        }
    }

    @Implements(MHeroUtil.class)
    public static class ShadowMHeroUtil {
        @Implementation
        protected static void callbackResult(long index, int type, String mcg) {
            receive("MHeroUtil", index, type, mcg);
        }
    }
}
