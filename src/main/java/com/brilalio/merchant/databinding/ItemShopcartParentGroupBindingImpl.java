/*
 * Implements the parent group binding. It shows the group name in the text view at binding index 3
 * and swaps the select icon between two drawables based on info.isSelect(). Clicks on
 * groupSelectRl go to whatever listener mMyClick holds at click time. Setters record a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and updates only the views that depend on them.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean;

@SuppressWarnings("unchecked")
public class ItemShopcartParentGroupBindingImpl extends ItemShopcartParentGroupBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; recycler_view lands in slot
        // 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    // dirty flags: 0x1L myClick, 0x2L info, 0x4L initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopcartParentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 is llRoot, 1 groupSelectRl, 2 itemShopcartSelect, 3 the text view kept only in
     * mboundView3, and 4 recyclerView. The local field count of 0 means no observable fields are
     * watched.
     */
    private ItemShopcartParentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.groupSelectRl.setTag(null);
        this.itemShopcartSelect.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the initial bit; that bit is the
                // only one that installs the click callback, so the first pass sets both views and
                // the listener.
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
        // These ids match those passed to notifyPropertyChanged in setMyClick and setInfo. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only bit 0x1 is set, and executeBindings tests 0x4 and 0x6 but never 0x1, so a new
        // listener changes no view. It takes effect because the click callback reads mMyClick when
        // the click happens.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ShopCartParentGroupBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoIsSelect = false;
        android.graphics.drawable.Drawable infoIsSelectItemShopcartSelectAndroidDrawableShopcartOption1InfoIsSelectItemShopcartSelectAndroidDrawableShopcartOption0 = null;
        java.lang.String infoGroupName = null;
        com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean info = mInfo;
        android.view.View.OnClickListener myClick = mMyClick;

        // 0x6 covers the info bit and the initial bit. Example: after setInfo alone, dirtyFlags is
        // 0x2, so 0x2 & 0x6 is nonzero and the icon and text refresh, while 0x2 & 0x4 is zero and
        // the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null info leaves infoIsSelect false and the name null, so the icon falls back
                // to shopcart_option0 and the text view receives null.
                if (info != null) {
                    // read info.isSelect
                    infoIsSelect = info.isSelect();
                    // read info.groupName
                    infoGroupName = info.getGroupName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read info.isSelect ? @drawable/shopcart_option1 : @drawable/shopcart_option0
            infoIsSelectItemShopcartSelectAndroidDrawableShopcartOption1InfoIsSelectItemShopcartSelectAndroidDrawableShopcartOption0 = ((infoIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemShopcartSelect.getContext(), R.drawable.shopcart_option1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemShopcartSelect.getContext(), R.drawable.shopcart_option0)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.groupSelectRl.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemShopcartSelect, infoIsSelectItemShopcartSelectAndroidDrawableShopcartOption1InfoIsSelectItemShopcartSelectAndroidDrawableShopcartOption0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoGroupName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // A null listener turns the click into a no-op rather than a NullPointerException.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {












            myClick.onClick(callbackArg_0);
        }
    }
}
