/*
 * Holds the seven view references of the item_system_message layout and two bindable variables, a
 * SystemMessageBean and a SystemMessageRvAdapter.Listener, together with inflate and bind
 * factories. Factories without a component forward DataBindingUtil.getDefaultComponent() to those
 * that take one, and those pass R.layout.item_system_message to ViewDataBinding. The setters are
 * abstract, and the getters return mMessage and mListener as stored.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.SystemMessageRvAdapter;
import com.brilalio.merchant.bean.message.SystemMessageBean;

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSystemMessageImage;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvSystemMessageContent;
    @NonNull
    public final TextView tvSystemMessageTime;
    @NonNull
    public final TextView tvSystemMessageTitle;
    @NonNull
    public final TextView tvSystemMessageUnRead;
    /**
     * Message for the row, returned unchanged by getMessage and null until set.
     */
    @Bindable
    protected SystemMessageBean mMessage;
    /**
     * Listener variable of the adapter's own Listener type, returned by getListener and null until
     * set.
     */
    @Bindable
    protected SystemMessageRvAdapter.Listener mListener;

    /**
     * The four TextView arguments share a type, so their order alone decides which field gets
     * which view; swapping two would still compile.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSystemMessageImage, LinearLayout llContent, RelativeLayout rlContent,
        TextView tvSystemMessageContent, TextView tvSystemMessageTime,
        TextView tvSystemMessageTitle, TextView tvSystemMessageUnRead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSystemMessageImage = ivSystemMessageImage;
        this.llContent = llContent;
        this.rlContent = rlContent;
        this.tvSystemMessageContent = tvSystemMessageContent;
        this.tvSystemMessageTime = tvSystemMessageTime;
        this.tvSystemMessageTitle = tvSystemMessageTitle;
        this.tvSystemMessageUnRead = tvSystemMessageUnRead;
    }

    /**
     * Abstract; getMessage reads mMessage, so the two agree only when the implementation stores
     * the bean in that field.
     */
    public abstract void setMessage(@Nullable SystemMessageBean Message);

    @Nullable
    public SystemMessageBean getMessage() {
        return mMessage;
    }

    /**
     * Abstract; getListener reads mListener, so the two agree only when the implementation stores
     * the listener there.
     */
    public abstract void setListener(@Nullable SystemMessageRvAdapter.Listener Listener);

    @Nullable
    public SystemMessageRvAdapter.Listener getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters; true adds the inflated
     * row to root at once.
     */
    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the row gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMessageBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, component);
    }

    /**
     * Binds a view already inflated from item_system_message instead of creating one.
     */
    public static ItemSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed since the inherited bind returns the base ViewDataBinding type.
        return (ItemSystemMessageBinding)bind(component, view, R.layout.item_system_message);
    }
}
