/*
 * The device record that ServerDot wraps around every analytics event. toJsonString gives a JSON
 * object with the four device fields and a %s where ServerDot's String.format puts the event
 * fragment, so the finished text is one JSON object.
 */
package com.zentetia.game;

public class DotUser {
    private String appVersion = "";
    private String osVersion = "";
    private String deviceModel = "";
    private String deviceId = "";

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String toJsonString() {
        return String.format("{\"appVersion\":\"%s\",\"osVersion\":\"%s\",\"deviceModel\":\"%s\",\"deviceId\":\"%s\",%%s}",
                appVersion, osVersion, deviceModel, deviceId);
    }
}
