// Stand-in for JMessage (cn.jpush.im, not served): an IM conversation (none exist here).
package cn.jpush.im.android.api.model;

public abstract class Conversation {
}
