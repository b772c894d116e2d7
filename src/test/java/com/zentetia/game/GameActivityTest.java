/*
 * Drives GameActivity through Robolectric. The tests cover start-up wiring of Cocos2dx and the
 * SDKs, a restart through SplashActivity after a destroy, lifecycle and result forwarding to
 * HeroSdk and RecordSDK, the back key, focus, and the runtime-permission chain, which asks for
 * storage first and phone state second. answer plays the system's part in each permission request,
 * so a test can see which permission was asked for and which toast or dialog followed.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import host.Host;
import com.zentetia.mHero.MHeroUser;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String PHONE_STATE = "android.permission.READ_PHONE_STATE";

    /**
     * Answers the open permission request as the system does, which also closes it, and gives the
     * permissions that it asked for.
     */
    private static List<String> answer(GameActivity game, int grantResult) {
        // Robolectric shows a permission request as a started activity whose extra lists the
        // requested names.
        Intent request = shadowOf(game).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grantResult});
        shadowOf(game).receiveResult(request, Activity.RESULT_OK, result);
        // Idling lets the activity's result callback run, together with any next request or toast
        // it posts, before the names are returned.
        Host.idle();
        return Arrays.asList(names);
    }

    @Test
    public void startSetsUpTheGameAndItsSdks() {
        GameActivity game = Host.startGame();
        assertSame(game, GameActivity.getGameActivity());
        assertSame(game, Cocos2dxActivity.getContext());
        assertSame(game, Cocos2dxGLSurfaceView.getInstance().getContext());
        // Each of the three start-up events is logged exactly once, with the same text.
        for (String event : new String[]{"100003", "100005", "100010"}) {
            assertEquals(Arrays.asList("Java dot GameActivity"), Host.log(event));
        }
        // HeroSdk's init answered, so the project id reaches the account JSON.
        assertTrue(MHeroUser.getInstance().userInfoToJsonString().contains("\"app_channel_id\":\"YOUR_PROJECT_ID\""));
        assertTrue(Host.log("FlowersTag HeroAdsManage").contains("initConfig"));
    }

    @Test
    public void aStartAfterOnDestroyRestartsThroughTheSplash() {
        // Host.device prepares the device without starting the game, so the test can drive the
        // activity controller itself.
        Host.device();
        ActivityController<GameActivity> first = Robolectric.buildActivity(GameActivity.class).setup();
        first.destroy();
        assertTrue(Host.log("HeroSdk").contains("onDestroy: com.zentetia.game.GameActivity"));

        // A second create after the destroy does not bring the game up. It starts SplashActivity
        // in a new task and kills the process.
        Robolectric.buildActivity(GameActivity.class).create();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleAndResultsReachHeroSdkAndRecordSdk() {
        Host.device();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        // The HeroSdk log must list every callback in order, including the onStart that follows
        // onRestart. RecordSDK sees only resume and pause: one resume from setup, then the pause,
        // then the second resume.
        controller.pause().stop().restart().resume().newIntent(new Intent("next"));
        // Result data may be null; RESULT_OK is -1, hence "7, -1" in the log.
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("onCreate: com.zentetia.game.GameActivity", "onStart: com.zentetia.game.GameActivity",
                "onResume: com.zentetia.game.GameActivity", "onPause: com.zentetia.game.GameActivity",
                "onStop: com.zentetia.game.GameActivity", "onRestart: com.zentetia.game.GameActivity",
                "onStart: com.zentetia.game.GameActivity", "onResume: com.zentetia.game.GameActivity",
                "onNewIntent: Intent { act=next }", "onActivityResult: 7, -1"), Host.log("HeroSdk"));
        assertEquals(Arrays.asList("onResume", "onPause", "onResume"), Host.log("RecordSDK"));
    }

    @Test
    public void backKeyAsksLuaToCloseTheGame() {
        GameActivity game = Host.startGame();
        // onKeyDown returns false and the bridge log stays empty until the idle, so the Lua call
        // is posted rather than made in place, and the activity does not finish.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(Host.log("Cocos2dxLuaJavaBridge").isEmpty());
        Host.idle();
        assertEquals(Arrays.asList("callLuaGlobalFunctionWithString: onGameClose(success)"), Host.log("Cocos2dxLuaJavaBridge"));
        assertFalse(game.isFinishing());
    }

    @Test
    public void updateFocusGivesFocusBackToTheGlView() {
        GameActivity game = Host.startGame();
        Cocos2dxGLSurfaceView glView = Cocos2dxGLSurfaceView.getInstance();
        View other = new View(game);
        other.setFocusableInTouchMode(true);
        ((FrameLayout) glView.getParent()).addView(other);
        Host.idle();
        assertTrue(other.requestFocus());
        shadowOf(game).setCurrentFocus(other);

        // The first case has another view focused and the second has no current focus. updateFocus
        // gives focus back to the GL view in both, and it ignores the empty argument.
        GameActivity.updateFocus("");
        Host.idle();
        assertTrue(glView.hasFocus());

        assertTrue(other.requestFocus());
        shadowOf(game).setCurrentFocus(null);
        GameActivity.updateFocus("");
        Host.idle();
        assertTrue(glView.hasFocus());
    }

    @Test
    public void grantsRunStorageThenPhoneState() {
        GameActivity game = Host.startGame();
        // Storage is asked for first, and phone state only after storage has been answered.
        assertEquals(Arrays.asList(STORAGE), answer(game, PackageManager.PERMISSION_GRANTED));
        assertEquals(Arrays.asList(PHONE_STATE), answer(game, PackageManager.PERMISSION_GRANTED));
        // After both permissions are granted there is no further request and no toast.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionsAreNotAskedFor() {
        Host.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE, PHONE_STATE);
        assertNull(shadowOf(Host.startGame()).getLastRequestedPermission());
    }

    @Test
    public void denialsWithARationaleSayTheFeatureIsLimited() {
        // When a rationale is due, a denial shows a toast saying that the feature is limited, and
        // the chain still moves on to phone state.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE, true);
        GameActivity game = Host.startGame();
        assertEquals(Arrays.asList(STORAGE), answer(game, PackageManager.PERMISSION_DENIED));
        assertEquals("存储权限读取失败，功能受限", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(PHONE_STATE), answer(game, PackageManager.PERMISSION_DENIED));
        assertEquals("手机状态权限读取失败，功能受限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void denialsForGoodAskForTheSettingsAndStorageOpensThem() {
        GameActivity game = Host.startGame();
        // Without a rationale, a denial is treated as final: the toast asks the user to enable the
        // permissions in settings, and a dialog opens.
        answer(game, PackageManager.PERMISSION_DENIED);
        assertEquals("存储权限和手机状态状态权限很有必要，请到设置中开启", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();

        // The toast is reset so that the second toast proves it was shown again, while the dialog
        // stays the same instance and is not opened anew.
        ShadowToast.reset();
        assertEquals(Arrays.asList(PHONE_STATE), answer(game, PackageManager.PERMISSION_DENIED));
        assertEquals("存储权限和手机状态状态权限很有必要，请到设置中开启", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowAlertDialog.getLatestDialog());

        // The dialog's positive button opens the all-applications settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS, shadowOf(game).getNextStartedActivity().getAction());
    }
}
