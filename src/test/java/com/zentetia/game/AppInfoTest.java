/*
 * Checks the app, device and connection facts that GameActivity and GameVersion report, the
 * intents that open other apps, the store page and URLs, and that the ad, tracker and
 * remote-config calls have no visible effect. Each test starts its own game through Host. The
 * network test changes the shadow ConnectivityManager's active network before every read, so each
 * name comes from the network installed just before it.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Base64;

import host.Host;
import com.zentetia.mHero.MHeroUtil;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {
    /**
     * Installs a network of the given type, subtype and state as the active one, then asks
     * GameVersion to name it; the availability flag is always true, so only connected chooses
     * between the CONNECTED and DISCONNECTED states.
     */
    private static String networkClass(GameActivity game, int type, int subtype, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        return GameVersion.getNetworkClass();
    }

    @Test
    public void appAndDeviceInfo() {
        GameActivity game = Host.startGame();
        assertEquals("1.0.0", GameActivity.getAppVersion());
        assertEquals("1", GameActivity.getBuildVersion());
        assertEquals(1, game.getVersionCode());
        assertEquals("com.prilator.heaxc.mi", GameActivity.getBuildID());
        assertEquals(Build.VERSION.RELEASE.split("\\.")[0], GameActivity.getDeviceVersion());
        // The model comes back Base64-encoded, and decoding it must give the brand and model
        // joined by one space.
        assertEquals(Build.BRAND + " " + Build.MODEL, new String(Base64.decode(GameActivity.getDeviceModel(), Base64.DEFAULT)));
        String deviceId = GameVersion.getInstance().getDeviceId();
        // Parsing the id as a UUID and printing it again must give the same text, so the id is a
        // canonical lower-case UUID, and GameData's UUID is that same text in Base64.
        assertEquals(deviceId, UUID.fromString(deviceId).toString());
        assertEquals(deviceId, new String(Base64.decode(GameData.getUUID(), Base64.DEFAULT)));
        assertEquals(game.getExternalFilesDir(null).getAbsolutePath(), GameVersion.getCachePath());
        // Robolectric's clock only moves when a test advances it, so uptime can be compared
        // exactly.
        assertEquals(SystemClock.uptimeMillis(), GameActivity.getSystemUptime());

        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        // isOtherAudioPlaying follows AudioManager's music-active flag both ways.
        shadowOf(audio).setIsMusicActive(true);
        assertTrue(GameActivity.isOtherAudioPlaying());
        shadowOf(audio).setIsMusicActive(false);
        assertFalse(GameActivity.isOtherAudioPlaying());
        assertEquals(game.hasWindowFocus() ? 1 : 0, GameActivity.getWindowFocusStatus());
    }

    @Test
    public void networkClassNamesTheConnection() {
        GameActivity game = Host.startGame();
        // Wi-Fi gives WIFI, EDGE gives 2G, HSPAP gives 3G and LTE gives 4G. NR and Ethernet both
        // fall through to "?", and a disconnected network gives "-" even when it is Wi-Fi.
        assertEquals("WIFI", networkClass(game, ConnectivityManager.TYPE_WIFI, 0, true));
        assertEquals("2G", networkClass(game, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true));
        assertEquals("3G", networkClass(game, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPAP, true));
        assertEquals("4G", networkClass(game, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true));
        assertEquals("?", networkClass(game, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true));
        assertEquals("?", networkClass(game, ConnectivityManager.TYPE_ETHERNET, 0, true));
        assertEquals("-", networkClass(game, ConnectivityManager.TYPE_WIFI, 0, false));
    }

    @Test
    public void otherAppsTheStoreAndUrlsOpen() {
        GameActivity game = Host.startGame();
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.other.app";
        launcher.activityInfo.name = "com.other.app.Main";
        // The launcher entry is registered only for com.other.app, so startApplication can resolve
        // that package's main activity and nothing for the other package.
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other.app"), launcher);
        GameActivity.startApplication("com.other.app");
        Intent other = shadowOf(game).getNextStartedActivity();
        assertEquals("com.other.app.Main", other.getComponent().getClassName());
        // The app is started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((other.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A package that is not installed opens nothing: the next start is the store page.
        GameActivity.startApplication("com.not.installed");

        // goToComment opens an ACTION_VIEW on the https store URL built from the build id.
        GameActivity.goToComment();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.prilator.heaxc.mi", store.getDataString());

        // openUrl starts a view of the URL exactly as given.
        MHeroUtil.getInstance().openUrl("https://example.org/news");
        assertEquals("https://example.org/news", shadowOf(game).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsTrackerAndRemoteConfigStayNoOps() {
        Host.startGame();
        GameActivity.showAd("reward", 0);
        HeroADSManage.showAd("reward", 5);
        HeroADSManage.loadAd("reward", "video", 5);
        GameTracker.getInstance().logFirebaseEvent("id", "name", 1);
        GameActivity.fetchFirebaseConfig();
        // Idling after all the calls lets any posted work run. Afterwards nothing reports ready,
        // the config is "{}" and no callback reached Host.received.
        Host.idle();
        assertEquals(0, GameActivity.isReady("reward"));
        assertFalse(HeroADSManage.isReady("reward"));
        assertEquals("{}", GameActivity.getFirebaseConfig());
        assertTrue(Host.received.isEmpty());
        assertTrue(GameActivity.getGameTracker() instanceof GameTracker);
    }

    @Test
    public void versionCheckerGivesTheNewVersion() {
        VersionChecker checker = new VersionChecker();
        // newVersion is set directly, and doInBackground returns it whatever argument it is given.
        checker.newVersion = "2.0.1";
        assertEquals("2.0.1", checker.doInBackground("ignored"));
    }
}
