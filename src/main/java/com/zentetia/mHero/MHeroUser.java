/*
 * Keeps one process-wide copy of the logged-in account, the current game role and the pending
 * order, and turns them into plain values and JSON for the native layer. The account is stored by
 * the login and account-switch listeners in MHeroUtil. Role and order are filled from JSON strings
 * that the game passes before enterGame, createRole, levelUp and pay. Getters read these objects
 * without locking, so they see whatever the last callback or setter stored. clearInfo resets all
 * three together.
 */
package com.zentetia.mHero;

import android.app.Activity;

import com.herosdk.HeroSdk;
import com.herosdk.bean.OrderInfo;
import com.herosdk.bean.RoleInfo;
import com.herosdk.bean.UserInfo;

import java.util.Map;

import org.json.JSONObject;

public class MHeroUser {
    /**
     * This is separate from MHeroUtil's activity field. getProjectId passes it to the SDK, so this
     * class's own setGameActivity must be called before that getter is used.
     */
    static Activity mActivity;
    /**
     * Double-checked locking in getInstance needs this field to be volatile, so that another
     * thread never sees a partly built instance.
     */
    volatile static MHeroUser instance = null;

    public RoleInfo roleInfo = new RoleInfo();
    public UserInfo userInfo = null;    //用户信息，清空情况下为空
    public OrderInfo orderInfo = new OrderInfo();

    public static MHeroUser getInstance() {
        if (instance == null) {
            synchronized (MHeroUser.class) {
                if (instance == null) {
                    instance = new MHeroUser();
                }
            }
        }
        return instance;
    }

    public void setGameActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * MHeroUtil calls this on login success, account switch, logout and exit. Role and order get
     * fresh objects rather than null, so the role getters and pay never dereference null. userInfo
     * becomes null, so the account getters fall back to empty values.
     */
    void clearInfo() {
        roleInfo = new RoleInfo();
        userInfo = null;
        orderInfo = new OrderInfo();
    }

    //用户信息的判空处理。
    public String getUid() {
        return userInfo == null ? "" : userInfo.getUid();
    }

    public String getUsername() {
        return userInfo == null ? "" : userInfo.getUsername();
    }

    public String getToken() {
        return userInfo == null ? "" : userInfo.getToken();
    }

    public String getChannelToken() {
        return userInfo == null ? "" : userInfo.getChannelToken();
    }

    public String getServerMessage() {
        return userInfo == null ? "" : userInfo.getServerMessage();
    }

    public Boolean getIsFirstLogin() {
        // With no account this returns false, and userInfoToJsonString writes it as the quoted
        // text "false".
        return userInfo == null ? false : userInfo.getIsFirstLogin();
    }

    public String getChannelName() {
        return HeroSdk.getInstance().getChannelName();
    }

    public String getChannelId() {
        return String.valueOf(HeroSdk.getInstance().getChannelId());
    }

    public String getProjectId() {
        return HeroSdk.getInstance().getProjectId(mActivity);
    }

    public String getRoleId() {
        return roleInfo.getRoleId();
    }

    public String getRoleName() {
        return roleInfo.getRoleName();
    }

    public String getServerId() {
        return roleInfo.getServerId();
    }

    public String getServerName() {
        return roleInfo.getServerName();
    }

    public String getRoleLevel() {
        return roleInfo.getRoleLevel();
    }

    public String getVipLevel() {
        return roleInfo.getVipLevel();
    }

    public String getRoleBalance() {
        return String.valueOf(roleInfo.getBalanceLevelOne());
    }

    public String getPartyName() {
        return roleInfo.getPartyName();
    }

    public long getBalanceLevelOne() {
        return roleInfo.getBalanceLevelOne();
    }

    public long getBalanceLevelTwo() {
        return roleInfo.getBalanceLevelTwo();
    }

    public int getSumPay() {
        return roleInfo.getSumPay();
    }

    public String getRoleCreateTime() {
        return roleInfo.getRoleCreateTime();
    }

    public String getPartyId() {
        return roleInfo.getPartyId();
    }

    public String getRoleGender() {
        return roleInfo.getRoleGender();
    }

    public String getRolePower() {
        return roleInfo.getRolePower();
    }

    public String getPartyRoleId() {
        return roleInfo.getPartyRoleId();
    }

    public String getPartyRoleName() {
        return roleInfo.getPartyRoleName();
    }

    public String getProfessionId() {
        return roleInfo.getProfessionId();
    }

    public String getProfession() {
        return roleInfo.getProfession();
    }

    public String getFriendList() {
        return roleInfo.getFriendList();
    }

    /**
     * Maps the game's key names onto the SDK order: productId becomes the goods id and purchaseId
     * the CP order id. The same OrderInfo object is reused until clearInfo. A key missing from the
     * JSON therefore passes null to its setter, replacing any value left from an earlier order.
     */
    public void setOrderInfo(String params) {
        Map<String, String> map = MRecordUtil.parserjson(params);
        orderInfo.setGoodsId(map.get("productId"));  //商品id
        orderInfo.setCpOrderId(map.get("purchaseId")); //透传字段
        orderInfo.setExtraParams(map.get("extraParams")); //透传字段
    }

    /**
     * Overwrites the role fields in place. The numeric fields are parsed last, so if one is absent
     * or not a number, parseLong or parseInt throws NumberFormatException after the string fields
     * have already been updated.
     */
    public void setRoleInfo(String params) {
        Map<String, String> map = MRecordUtil.parserjson(params);
        roleInfo.setServerId(map.get("serverId"));
        roleInfo.setServerName(map.get("serverName"));
        roleInfo.setRoleId(map.get("roleId"));
        roleInfo.setRoleName(map.get("roleName"));
        roleInfo.setRoleLevel(map.get("roleLevel"));
        roleInfo.setVipLevel(map.get("vipLevel"));
        roleInfo.setPartyName(map.get("partyName"));
        roleInfo.setRoleCreateTime(map.get("roleCreateTime"));
        roleInfo.setBalanceLevelOne(Long.parseLong(map.get("balanceLevelOne")));
        roleInfo.setBalanceLevelTwo(Long.parseLong(map.get("balanceLevelTwo")));
        roleInfo.setSumPay(Integer.parseInt(map.get("sumPay")));
    }


    /**
     * The name and the token are quoted as JSON strings; the other values are inserted as they
     * are, without escaping. serverMessage sits inside square brackets
     * without quotes, so it must already be comma-separated JSON values; for example, a message of
     * 1,2 yields "serverMessage":[1,2]. app_channel_id carries the project id, and the last three
     * fields are always empty strings.
     */
    public String userInfoToJsonString() {

        return String.format("{\"uid\":\"%s\",\"name\":%s,\"token\":%s,\"channelToken\":\"%s\",\"serverMessage\":[%s],\"isfirstlogin\":\"%s\",\"channel_name\":\"%s\",\"channel_id\":\"%s\",\"app_channel_id\":\"%s\",\"avatarUrl\":\"%s\",\"locale\":\"%s\",\"timezone\":\"%s\"}", getUid(), JSONObject.quote(getUsername()), JSONObject.quote(getToken()), getChannelToken(), getServerMessage(), getIsFirstLogin(), getChannelName(), getChannelId(), getProjectId(), "", "", "");
    }
}
