/*
 * Exercises MHeroUtil by calling its methods with callback indices and checking what reaches its
 * native callbackResult, which Host records in Host.received. Each test begins with
 * Host.startGame(), which resets the device and the recorded calls and brings up GameActivity.
 * Host.idle() then runs the main looper so posted answers arrive before the checks. Events that
 * only the SDK starts are fired by taking the listeners MHeroUtil handed to HeroSdk out of the
 * SDK's private fields. Analytics records are read from RecordSDK's private "records" list.
 */
package com.zentetia.mHero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.herosdk.HeroSdk;
import com.herosdk.listener.IGameVoiceListener;
import com.herosdk.listener.IInitListener;
import com.herosdk.listener.IKickListener;
import com.herosdk.listener.ISwitchAccountListener;
import com.herosdk.bean.UserInfo;
import com.yingxiong.recordsdk.RecordSDK;
import host.Host;
import com.zentetia.game.GameActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MHeroUtilTest {
    /**
     * Every value is JSON text, numbers included. MHeroUser parses the balance and pay fields to
     * ints, so "150" becomes 150.
     */
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"North\",\"roleId\":\"r1\",\"roleName\":\"Ann\","
            + "\"roleLevel\":\"7\",\"vipLevel\":\"2\",\"partyName\":\"Owls\",\"roleCreateTime\":\"1700000000\","
            + "\"balanceLevelOne\":\"150\",\"balanceLevelTwo\":\"20\",\"sumPay\":\"30\"}";

    private static final MHeroUtil hero = MHeroUtil.getInstance();

    /**
     * Throws IndexOutOfBoundsException when nothing reached the index, because get(-1) is out of
     * range.
     */
    private static Host last(long index) {
        List<Host> calls = Host.to(index);
        return calls.get(calls.size() - 1);
    }

    /**
     * A listener that only the SDK fires, taken from the SDK as it keeps it.
     */
    private static <T> T sdkListener(String name) {
        // Reads the private field by name with an unchecked cast to T. Renaming the field in
        // HeroSdk breaks the tests that use it.
        return ReflectionHelpers.getField(HeroSdk.getInstance(), name);
    }

    private static List<String> records() {
        return ReflectionHelpers.getField(RecordSDK.getInstance(), "records");
    }

    private static void signIn() {
        // Index 5 is where the sign-in answer is read, through last(5).
        hero.login(5);
        hero.login(0);
        Host.idle();
    }

    @Test
    public void loginSignsInTheGuestAndLogoutSignsOut() throws Exception {
        Host.startGame();
        signIn();
        Host login = last(5);
        // 101 is the success code for sign-in, and logout and account switch answer 101 too.
        assertEquals(101, login.code);
        assertEquals(MHeroUser.getInstance().userInfoToJsonString(), login.result);
        JSONObject user = new JSONObject(login.result);
        // The guest uid is the Android id that Host.device() writes.
        assertEquals("9774d56d682e549c", user.getString("uid"));
        assertEquals("local", user.getString("channel_name"));
        assertEquals("YOUR_PROJECT_ID", user.getString("app_channel_id"));
        assertTrue(hero.isHeroConnected());
        assertEquals(MHeroUser.getInstance().getToken(), hero.getHeroToken());
        // When signed in, fetchUserInfo answers code 1 with the same JSON as the login. After
        // logout it answers code 0 with "Need Login".
        hero.fetchUserInfo(8);
        Host.idle();
        assertEquals(1, last(8).code);
        assertEquals(login.result, last(8).result);

        hero.logout(6);
        hero.logout(0);
        Host.idle();
        assertEquals(101, last(6).code);
        assertFalse(hero.isHeroConnected());
        assertNull(hero.getHeroToken());
        // After logout the uid is the empty string, not null.
        assertEquals("", MHeroUser.getInstance().getUid());
        hero.fetchUserInfo(8);
        Host.idle();
        assertEquals(0, last(8).code);
        assertEquals("Need Login", last(8).result);
    }

    @Test
    public void registeringAnotherIndexTellsTheOldOneItIsDropped() {
        Host.startGame();
        // Registering the same index twice sends no drop notice. Registering 22 afterwards drops
        // 21, which gets code 200 "del callback".
        hero.logout(21);
        hero.logout(21);
        hero.logout(22);
        // Registering 24 drops 23 in the same way, so 23's last call is code 200.
        hero.changeVoice(23);
        hero.changeVoice(24);
        Host.idle();
        assertEquals("MHeroUtil.callbackResult(21, 200, del callback)", Host.to(21).get(0).toString());
        assertEquals(1, Host.to(21).size());
        assertEquals(200, last(23).code);
        // Registering alone sends nothing to the new index.
        assertTrue(Host.to(22).isEmpty());
    }

    @Test
    public void failedInitAnswersAWaitingLoginAndTheNextRegistrationRetries() {
        Host.startGame();
        hero.login(31);
        // Clears calls made so far, so the size check below counts only the answer after the
        // failed init.
        Host.received.clear();
        IInitListener init = sdkListener("initListener");
        // Imitates a failed SDK init by calling the listener MHeroUtil registered.
        init.onFailed("no network");
        Host.idle();
        assertEquals("MHeroUtil.callbackResult(31, 0, Login Error SDKInit Failed)", last(31).toString());
        // A failed init also adds an "init_error" record.
        assertTrue(records().get(records().size() - 1).contains("\"event_name\":\"init_error\""));

        // The next registration retries init, and this sign-in succeeds. Index 31 is not answered
        // again.
        hero.login(32);
        Host.idle();
        assertEquals(101, last(32).code);
        assertTrue(Host.to(31).size() == 1);
    }

    @Test
    public void roleReportsSetTheRoleGetters() {
        Host.startGame();
        hero.enterGame(ROLE);
        MHeroUser user = MHeroUser.getInstance();
        assertEquals(Arrays.asList("s1", "North", "r1", "Ann", "7", "2", "Owls", "1700000000"), Arrays.asList(user.getServerId(),
                user.getServerName(), user.getRoleId(), user.getRoleName(), user.getRoleLevel(), user.getVipLevel(),
                user.getPartyName(), user.getRoleCreateTime()));
        assertEquals(150, user.getBalanceLevelOne());
        assertEquals(20, user.getBalanceLevelTwo());
        assertEquals(30, user.getSumPay());
        // The role balance is the balanceLevelOne text.
        assertEquals("150", user.getRoleBalance());
        // The RoleInfo kept by MHeroUser equals the one the SDK received on enterGame.
        assertEquals(user.roleInfo, ReflectionHelpers.getField(HeroSdk.getInstance(), "roleInfo"));

        hero.levelUp(ROLE.replace("\"roleLevel\":\"7\"", "\"roleLevel\":\"8\""));
        assertEquals("8", user.getRoleLevel());
        hero.createRole(ROLE.replace("Ann", "Bea"));
        assertEquals("Bea", user.getRoleName());
    }

    @Test
    public void aRoleWithANonNumericFieldKeepsItsTextAndStopsTheReport() {
        Host.startGame();
        hero.enterGame(ROLE);
        try {
            // "lots" cannot be parsed, so the NumberFormatException leaves levelUp uncaught.
            hero.levelUp(ROLE.replace("\"sumPay\":\"30\"", "\"sumPay\":\"lots\"").replace("\"roleLevel\":\"7\"", "\"roleLevel\":\"9\""));
            fail();
        } catch (NumberFormatException expected) {
        }
        // The role level text 9 was already stored before the parse failed, while sumPay keeps its
        // earlier 30.
        assertEquals("9", MHeroUser.getInstance().getRoleLevel());
        assertEquals(30, MHeroUser.getInstance().getSumPay());
    }

    @Test
    public void payAnswersUnpaidAndRecordsTheError() throws Exception {
        Host.startGame();
        signIn();
        hero.pay(7, "{\"productId\":\"p1\",\"purchaseId\":\"o1\"}");
        Host.idle();
        // Code 0 means unpaid. The result echoes the order and keeps purchaseId "o1".
        assertEquals(0, last(7).code);
        assertEquals("o1", new JSONObject(last(7).result).getString("purchaseId"));

        JSONObject record = new JSONObject(records().get(records().size() - 1));
        assertEquals("pay_error", record.getString("event_name"));
        assertEquals("9774d56d682e549c", record.getString("user_id"));
        // The channel id is recorded as text, here "0".
        assertEquals("0", record.getString("channel_id"));
        assertEquals("local", record.getString("channel_name"));
        assertEquals("YOUR_PROJECT_ID", record.getString("app_channel_id"));
        String logged = Host.log("MRecordUtil").get(Host.log("MRecordUtil").size() - 1);
        // The logged text must match the app's message exactly, and its count must equal the
        // number of records held.
        assertTrue(logged, logged.endsWith("1条在线数据上传失败!目前离线数据条数:" + records().size() + "条"));
    }

    @Test
    public void recordsAskForPhoneStateAndDropTextThatIsNotJson() {
        GameActivity game = Host.startGame();
        int held = records().size();
        // Text that is not JSON adds no record.
        hero.recordActionByMap("not json");
        Host.idle();
        assertEquals(held, records().size());
        // A record call asks for the phone-state permission with request code 30000.
        assertEquals(30000, org.robolectric.Shadows.shadowOf(game).getLastRequestedPermission().requestCode);

        hero.recordActionByMap("{\"event_id\":\"1\",\"user_id\":\"x\",\"level\":3}");
        Host.idle();
        // Numbers are stored as strings, so 3 becomes "3".
        assertTrue(records().get(held).contains("\"level\":\"3\""));
        // The given user_id "x" is replaced by "0" while nobody is signed in.
        assertTrue(records().get(held).contains("\"user_id\":\"0\""));
    }

    @Test
    public void switchKickAndVoiceFromTheSdkReachTheirIndices() {
        Host.startGame();
        hero.switchAccount(41);
        hero.loginInvalid(42);
        hero.changeVoice(43);
        ISwitchAccountListener switchAccount = sdkListener("switchAccountListener");
        // The account switch answers index 41 with the new user's JSON.
        switchAccount.onSuccess(new UserInfo("u2", "Other", "t2", "", "", true));
        ((IKickListener) sdkListener("kickListener")).onKick(1, "signed in elsewhere");
        ((IGameVoiceListener) sdkListener("gameVoiceListener")).closeVoice(true);
        Host.idle();
        assertEquals(101, last(41).code);
        assertTrue(last(41).result.contains("\"uid\":\"u2\""));
        assertEquals("MHeroUtil.callbackResult(42, 101, signed in elsewhere)", last(42).toString());
        // MHeroUtil reports the kick back to the SDK as "1".
        assertEquals("1", ReflectionHelpers.getField(HeroSdk.getInstance(), "kickResult"));
        // closeVoice(true) reaches index 43 as code 100 "Voice Close".
        assertEquals("MHeroUtil.callbackResult(43, 100, Voice Close)", last(43).toString());
    }

    @Test
    public void sdkExtrasAndExit() {
        GameActivity game = Host.startGame();
        hero.callExtendApi(3, 44);
        Host.idle();
        // An extend call the SDK refuses answers code 0 with an empty result.
        assertEquals("MHeroUtil.callbackResult(44, 0, )", last(44).toString());
        assertFalse(hero.isShowEntrance("tactic"));
        hero.showBindPhoneFloat();
        assertTrue(ReflectionHelpers.<Boolean>getField(HeroSdk.getInstance(), "bindPhoneFloatShown"));
        hero.hideBindPhoneFloat();
        assertFalse(ReflectionHelpers.<Boolean>getField(HeroSdk.getInstance(), "bindPhoneFloatShown"));
        assertEquals("1.0.0", hero.getChannelSdkVersionName());
        assertNull(hero.getCustomParams("any"));
        // The static device id is the Android id set by Host.device().
        assertEquals("9774d56d682e549c", MHeroUtil.getDeviceID());
        assertFalse(hero.hasExitDialog());

        signIn();
        // Signs in first, then checks that heroExit calls System.exit(0). Host.exits blocks the
        // exit so the test can go on.
        assertTrue(Host.exits(hero::heroExit));
        assertTrue(game.isFinishing());
        // The exit also finishes the game activity and clears the stored user info.
        assertNull(MHeroUser.getInstance().userInfo);
    }
}
