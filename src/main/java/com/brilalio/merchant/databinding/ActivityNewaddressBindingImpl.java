/*
 * Binds a layout whose root is a LinearLayout: two Boolean variables set the visibility of two
 * views, one listener receives clicks from two wrapped views, and a nested title binding is kept
 * in step. Setters store a value, set one dirty bit under the lock and request a rebind;
 * executeBindings takes and clears the bits, maps each visibility flag whose bit or the full bit
 * 0x10 is set to VISIBLE or GONE, attaches the wrappers only on a full rebind, and finally runs
 * the nested binding. Bits: 0x1 title changed, 0x2 shop-name flag, 0x4 myClick, 0x8 map flag, 0x10
 * full rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityNewaddressBindingImpl extends ActivityNewaddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes the title layout, and its binding lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {4},
            new int[] {R.layout.include_title_databing});
        // Slots 5 to 19 are found by view id; slots 1 to 3 come from binding tags, 0 is newaddAll
        // and 4 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newadd_shopname, 5);
        sViewsWithIds.put(R.id.newadd_name, 6);
        sViewsWithIds.put(R.id.newadd_phone, 7);
        sViewsWithIds.put(R.id.newadd_latlng, 8);
        sViewsWithIds.put(R.id.iv_consignee_address_right_ico, 9);
        sViewsWithIds.put(R.id.extract_order_mapview, 10);
        sViewsWithIds.put(R.id.geocooding, 11);
        sViewsWithIds.put(R.id.newadd_des, 12);
        sViewsWithIds.put(R.id.ll_shop_visibility, 13);
        sViewsWithIds.put(R.id.rl_select, 14);
        sViewsWithIds.put(R.id.tv_select_order_shop, 15);
        sViewsWithIds.put(R.id.tv_shop_num, 16);
        sViewsWithIds.put(R.id.tv_order_shop, 17);
        sViewsWithIds.put(R.id.mRecyclerView, 18);
        sViewsWithIds.put(R.id.bt_new_address_submit, 19);
    }

    public ActivityNewaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19 from both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the title binding is observed field 0, which onFieldChange receives
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (com.baidu.mapapi.map.TextureMapView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            );
        // Links the nested title binding to this one as its container.
        setContainedBinding(this.includeTitle);
        this.llOrderShop.setTag(null);
        // Slot 2 has no superclass field, so its RelativeLayout is kept here; its visibility
        // follows isShowTextureMapView.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.newaddAll.setTag(null);
        this.tvOneClickFilling.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Id 1 goes to the title's left-image click and id 2 to tvOneClickFilling, both attached
        // in executeBindings.
        mCallback61 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with 0x10 alone; that bit is in both visibility masks
                // and gates the wrappers, so it refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the title.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts here, since executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 43 shop-name flag, 68 myClick, 57 map flag; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (43 == variableId) {
            setIsShowDeliverShopName((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setIsShowTextureMapView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowDeliverShopName(@Nullable Boolean IsShowDeliverShopName) {
        this.mIsShowDeliverShopName = IsShowDeliverShopName;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, so the next pass recomputes only llOrderShop's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No mask below tests 0x4; the wrappers read mMyClick when clicked, so no view needs
            // updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setIsShowTextureMapView(@Nullable Boolean IsShowTextureMapView) {
        this.mIsShowTextureMapView = IsShowTextureMapView;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, so only mboundView2's visibility is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field of the title is reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a setter that runs during binding sets
            // a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isShowDeliverShopName = mIsShowDeliverShopName;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isShowTextureMapView = mIsShowTextureMapView;
        // isShowDeliverShopName ? View.VISIBLE : View.GONE
        int isShowDeliverShopNameViewVISIBLEViewGONE0 = 0;
        // isShowTextureMapView ? View.VISIBLE : View.GONE
        int isShowTextureMapViewViewVISIBLEViewGONE0 = 0;

        // Runs when the shop-name flag changed or on a full rebind. Example:
        // setIsShowDeliverShopName(true) gives flags 0x2, safeUnbox yields true, the local gets
        // 0x40 and llOrderShop becomes VISIBLE, while the 0x18 block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox treats null as false
            boolean showDeliverShopName = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeliverShopName);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showDeliverShopName) {
                    // Bits 0x20/0x40, and 0x80/0x100 below, mark the branch taken in the local
                    // copy only; mDirtyFlags is not touched.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            isShowDeliverShopNameViewVISIBLEViewGONE0 = showDeliverShopName ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when the map flag changed or on a full rebind. If neither flag was set before the
        // first pass, both are null, safeUnbox gives false and both views start GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean showTextureMapView = androidx.databinding.ViewDataBinding.safeUnbox(isShowTextureMapView);
            if ((dirtyFlags & 0x18L) != 0) {
                if (showTextureMapView) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            isShowTextureMapViewViewVISIBLEViewGONE0 = showTextureMapView ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x12L) != 0) {

            this.llOrderShop.setVisibility(isShowDeliverShopNameViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the wrappers themselves never change.
            this.includeTitle.setOnImgLeftClick(mCallback60);
            this.tvOneClickFilling.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setVisibility(isShowTextureMapViewViewVISIBLEViewGONE0);
        }
        // Runs the nested title binding's pending work after this binding's own views are set.
        executeBindingsOn(includeTitle);
    }

    /**
     * Both ids forward the click to the current myClick, read once; with no listener the click is
     * ignored, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
