// Stand-in for the NetEase IM SDK's status-bar notification settings (not rebuilt): the app only
// stores and hands on the object.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
