/*
 * Carries out the subscribe-setting item binding: the bean's title is written into the title text,
 * and a click on the subscribe icon calls the listener's onSubscribeToggle with the current bean.
 * setListener and setBean each set one dirty bit and request a rebind. executeBindings then takes
 * the bits and writes only what changed. The click callback reads the listener and bean when the
 * click happens.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessageSubscribeSettingBindingImpl extends ItemMessageSubscribeSettingBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemMessageSubscribeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root RelativeLayout, 1 the title text and 2 the
        // subscribe icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessageSubscribeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIsSubscribe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubscribeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 marks the listener and 0x2 the bean.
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
        // Known ids go to the typed setters; any other id leaves everything unchanged and returns
        // false.
        if (66 == variableId) {
            setListener((com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter.Listener) variable);
        }
        else if (4 == variableId) {
            setBean((com.brilalio.merchant.bean.message.UserSubscribeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so the view is not rewritten; the
            // click callback reads mListener when a click happens, so a new listener works from
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.merchant.bean.message.UserSubscribeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter.Listener listener = mListener;
        com.brilalio.merchant.bean.message.UserSubscribeBean bean = mBean;
        java.lang.String beanTitle = null;

        // Mask 0x6 matches a bean change or a full rebind. A null bean leaves beanTitle null, and
        // that null is written to the title text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // The callback object is fixed, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivIsSubscribe.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribeTitle, beanTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.brilalio.merchant.bean.message.UserSubscribeBean bean = mBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter.Listener listener = mListener;



        // Passes the bean as it is when the click happens, which may be null if none was set;
        // without a listener the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSubscribeToggle(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
