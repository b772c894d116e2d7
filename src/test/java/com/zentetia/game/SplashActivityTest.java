/*
 * Drives SplashActivity under Robolectric from a launcher intent. The tests check that it plays
 * the intro video, opens GameActivity once the video's completion listener fires, and holds that
 * start back while paused until the next resume. They also check that it finishes at once when it
 * is not a fresh task root. setUp calls Host.device() before each test, so the Android id, clock
 * and pid the app reads are in place and earlier native calls are cleared. A last test measures
 * MyVideoView on its own.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prilator.heaxc.mi.R;
import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so the flag one test adds to this
     * intent does not carry over to the others.
     */
    private final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);

    @Before
    public void setUp() {
        Host.device();
    }

    /**
     * Waits for the splash to finish, which it does right after starting the game, on the video's
     * completion thread or on the main thread, and gives the activity it started.
     */
    private static Intent awaitGameStart(SplashActivity splash) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, so it waits about 5 s. After that it returns
        // whatever is recorded, which may be null, and the caller's getComponent() then throws.
        for (int i = 0; !splash.isFinishing() && i < 500; i++) {
            Thread.sleep(10);
        }
        // Takes the next started intent from the activity's shadow, so a second call does not see
        // the same intent again.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchPlaysTheIntroThenOpensTheGame() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the main looper for a second of device time, so work posted from the start,
        // including delayed posts, is done before the video is inspected.
        Host.idle();
        MyVideoView video = splash.findViewById(R.id.hero_video);
        // The URI is built from the package name and the raw resource id, so renaming either
        // changes the expected string.
        assertEquals("android.resource://com.prilator.heaxc.mi/" + R.raw.hero, shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // Fires the completion listener the splash set on the video, as the player would at the
        // end. No MediaPlayer exists here, so null is passed.
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        assertEquals(GameActivity.class.getName(), awaitGameStart(splash).getComponent().getClassName());
        assertEquals(View.INVISIBLE, video.getVisibility());
    }

    @Test
    public void introEndingWhilePausedOpensTheGameOnTheNextResume() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Host.idle();
        SplashActivity splash = controller.get();
        MyVideoView video = splash.findViewById(R.id.hero_video);
        controller.pause();

        shadowOf(video).getOnCompletionListener().onCompletion(null);
        // The sleep gives a completion thread time to act, so the null below shows the start was
        // held back rather than not yet reached.
        Thread.sleep(200);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Resuming and idling lets the deferred start run.
        controller.resume();
        Host.idle();
        assertEquals(GameActivity.class.getName(), awaitGameStart(splash).getComponent().getClassName());
    }

    @Test
    public void instanceThatIsNotAFreshRootFinishes() {
        ActivityController<SplashActivity> notRoot = Robolectric.buildActivity(SplashActivity.class, launcher);
        // Set before create() so the check made while creating already sees a non-root activity.
        shadowOf(notRoot.get()).setIsTaskRoot(false);
        assertTrue(notRoot.create().get().isFinishing());

        // With the flag, the next instance is a task root but was brought to front, and it still
        // finishes.
        launcher.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(Robolectric.buildActivity(SplashActivity.class, launcher).create().get().isFinishing());
        // Built without the launcher intent or flag, the activity is kept.
        assertFalse(Robolectric.buildActivity(SplashActivity.class).create().get().isFinishing());
    }

    @Test
    public void videoViewFillsTheSpaceItsParentOffers() {
        MyVideoView video = new MyVideoView(RuntimeEnvironment.getApplication());
        // Width is AT_MOST 1080 and height EXACTLY 720. The view takes the whole 1080 offered
        // rather than a smaller width.
        video.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        assertEquals(1080, video.getMeasuredWidth());
        assertEquals(720, video.getMeasuredHeight());
    }
}
