// Stand-in for JPush (cn.jpush.android, not served): a notification the user opened.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
