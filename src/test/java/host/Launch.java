/*
 * The start: Android's part of launching the app and no more. It sends the launcher intent to
 * SplashActivity, runs the main looper, completes the intro video as the media player would, and
 * takes the GameActivity intent that the splash starts through create, start and resume. The app's
 * log and every call that reaches the native or Lua side are printed. The README's start command
 * runs it; the normal test run leaves it out.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prilator.heaxc.mi.R;
import com.zentetia.game.GameActivity;
import com.zentetia.game.MyVideoView;
import com.zentetia.game.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Host.device();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyVideoView video = splash.findViewById(R.id.hero_video);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent game;
        while ((game = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(10);
        }
        Robolectric.buildActivity(GameActivity.class, game).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The analytics posts go out on OkHttp's threads.
        Thread.sleep(2000);
    }
}
