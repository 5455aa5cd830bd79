/*
 * Shows one system message row: its creation time, title and content go into three TextViews, and
 * a tap on the content area is passed back through the adapter's listener. setMessage and
 * setListener store their values, set their own dirty bits and request a rebind. executeBindings
 * then uses those bits to decide which views to rewrite. The click listener is attached once, on a
 * full rebind. Each click re-reads mMessage and mListener at that moment, so changing the listener
 * never needs a view update. All flag reads and writes share the lock on this binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

/**
 * Binding implementation of item_system_message: shows the message's time, title and content; a tap reports the message to the listener.
 */
public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are only found by id and receive no values. Slots 1 to 4 (time,
        // content area, title, content) are located by mapBindings without entries here, so 8
        // slots are needed in all.
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_system_message_un_read, 6);
        sViewsWithIds.put(R.id.iv_system_message_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: image (7), ll_content (5),
        // rlContent (2), content (4), time (1), title (3), unread badge (6).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the plain tags on every view this class later writes to, then on the root.
        this.tvSystemMessageTime.setTag(null);
        this.rlContent.setTag(null);
        this.tvSystemMessageTitle.setTag(null);
        this.tvSystemMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means "rebind everything". Both executeBindings masks include it (0x5 and
                // 0x4), so a full pass rewrites the texts and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the same id setMessage passes to notifyPropertyChanged, and 66 the one setListener
        // passes, so both routes reach the same setter.
        if (67 == variableId) {
            setMessage((com.brilalio.merchant.bean.message.SystemMessageBean) variable);
        }
        else if (66 == variableId) {
            setListener((com.brilalio.merchant.adapter.databinding.SystemMessageRvAdapter.Listener) variable);
        }
        else {
            // An unknown id is reported as not set, letting the caller know the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.brilalio.merchant.bean.message.SystemMessageBean Message) {
        // The field is written before the flag is set, so a pass triggered by this call already
        // sees the new message.
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; ORing keeps any pending listener or
            // full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.brilalio.merchant.adapter.databinding.SystemMessageRvAdapter.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, but no mask in executeBindings tests it.
            // Setting only the listener leaves every view untouched, and the next click still uses
            // the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.bean.message.SystemMessageBean message = mMessage;
        java.lang.String messageCreateDateTime = null;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;

        // The mask 0x5 joins the message bit and the full-rebind bit. For example, flags 0x1 after
        // setMessage give 0x1 & 0x5 = 0x1, so the texts are refreshed. Flags 0x2 after setListener
        // give 0, so they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null message all three strings stay null and the TextViews are set to
                // empty text rather than left holding a previous row's values.
                if (message != null) {
                    // read message.createDateTime
                    messageCreateDateTime = message.getCreateDateTime();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.rlContent.setOnClickListener(mCallback1);
        }
        // Runs under the same 0x5 test as the reads above, so the texts are written exactly when
        // they were re-read.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMessageContent, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMessageTime, messageCreateDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMessageTitle, messageTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilalio.merchant.bean.message.SystemMessageBean message = mMessage;
        // Copying both fields into locals means the null check and the call see the same listener
        // even if setListener runs on another thread meanwhile.
        com.brilalio.merchant.adapter.databinding.SystemMessageRvAdapter.Listener listener = mListener;
        // listener != null
        if (listener != null) {
            // sourceId is not checked because mCallback1 is the only callback. The message may be
            // null and is passed through unchanged.
            listener.onMessageClick(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
