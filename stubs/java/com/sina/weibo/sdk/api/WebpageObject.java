/*
 * Stands in for the Weibo SDK's WebpageObject (a web page card to share), which no registry here
 * serves. Plain stand-in: it only holds the fields the app fills in.
 */
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
