/*
 * Checks that the game's crash calls reach Bugly. User data is stored under its key, a Lua error
 * becomes a custom report, and after initLuaCrash an uncaught exception is first reported and then
 * passed on to the default handler that was set before. CrashReport is shadowed, so every posted
 * report is appended as text to one static list, and each test reads the last entry.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;

import com.tencent.bugly.crashreport.CrashReport;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadows only classes in instrumented packages, so the Bugly package is listed beside
 * the game's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.zentetia", "com.tencent.bugly"}, shadows = CrashReportTest.ShadowCrashReport.class)
public class CrashReportTest {
    /**
     * Bugly's reports would go to its server; here they are kept.
     */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        /**
         * The list is static and is never cleared between tests, so assertions read only its last
         * entry.
         */
        static final List<String> reports = new ArrayList<>();

        @Implementation
        protected static void postCatchedException(Throwable throwable, Thread thread) {
            reports.add(thread.getName() + ": " + throwable.getMessage());
        }

        @Implementation
        protected static void postException(int category, String name, String message, String stack, Map<String, String> extra) {
            reports.add(category + " " + name + ": " + message);
        }
    }

    @Test
    public void crashDataAndLuaErrorsGoToBugly() {
        GameActivity game = Host.startGame();
        GameActivity.dotCrashInfo("scene", "battle");
        assertEquals("battle", CrashReport.getUserData(game.getApplicationContext(), "scene"));
        GameActivity.dotCrashEvent("scene", "battle");
        GameActivity.dotLuaCrashInfo("attempt to index a nil value");
        // postException is recorded as "category name: message", so this expects a category-4
        // report named Lua that carries the error text.
        assertEquals("4 Lua: attempt to index a nil value", ShadowCrashReport.reports.get(ShadowCrashReport.reports.size() - 1));
    }

    @Test
    public void anUncaughtExceptionIsReportedThenHandedOn() throws Exception {
        Host.startGame();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // A recording handler is put in place before initLuaCrash so that it is the one handed the
        // exception. The real handler is restored in finally, so later tests keep it even if this
        // one fails.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            GameActivity.initLuaCrash();
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("boom");
            }, "game-thread");
            crashing.start();
            // join returns only after the thread's uncaught-exception handling has finished, so
            // the report and the hand-on can be checked right away.
            crashing.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("game-thread: boom", ShadowCrashReport.reports.get(ShadowCrashReport.reports.size() - 1));
        assertEquals(1, handedOn.size());
        assertEquals("boom", handedOn.get(0).getMessage());
    }
}
