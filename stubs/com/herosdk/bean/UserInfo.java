/*
 * Stand-in for the Hero SDK's signed-in account, a sign-in service that no registry serves.
 */
package com.herosdk.bean;

public class UserInfo {
    private final String uid;
    private final String username;
    private final String token;
    private final String channelToken;
    private final String serverMessage;
    private final Boolean isFirstLogin;

    public UserInfo(String uid, String username, String token, String channelToken, String serverMessage, Boolean isFirstLogin) {
        this.uid = uid;
        this.username = username;
        this.token = token;
        this.channelToken = channelToken;
        this.serverMessage = serverMessage;
        this.isFirstLogin = isFirstLogin;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public Boolean getIsFirstLogin() {
        return isFirstLogin;
    }
}
