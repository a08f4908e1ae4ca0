/*
 * Stands in for ByteDance AppLog's InitConfig (Volcano Engine analytics SDK), which no registry
 * here serves. Plain stand-in: it keeps the app id and channel the app starts AppLog with.
 */
package com.bytedance.applog;

public class InitConfig {

    private final String appId;
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }
}
