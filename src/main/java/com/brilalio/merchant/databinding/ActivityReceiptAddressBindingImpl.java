/*
 * Concrete binding for the receipt-address layout. It finds all 40 view slots of the inflated tree
 * in one pass, hands them to the abstract parent, and records pending work in a bitmask,
 * mDirtyFlags. Each variable setter ORs in its bit and requests a rebind. executeBindings takes
 * and clears the mask, then sets visibility from the two Boolean variables; on a full rebind it
 * also attaches three click callbacks, all of which forward to the event handler through
 * _internalCallbackOnClick. The two included bindings are invalidated, given the lifecycle owner
 * and executed together with this one, so one rebind here also updates them.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

public class ActivityReceiptAddressBindingImpl extends ActivityReceiptAddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds include_title_databing, bound at index 6, and slot 2 holds
     * empty_map_layout, bound at index 7. That is why bindings[6] and bindings[7] are cast to
     * binding types below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {6},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(2, 
            new String[] {"empty_map_layout"},
            new int[] {7},
            new int[] {R.layout.empty_map_layout});
        // Maps view ids to indexes 8 through 39 of the bindings array. Indexes 0 to 5 are not
        // listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chosefrommap_maprl, 8);
        sViewsWithIds.put(R.id.chosefrommap_mapview, 9);
        sViewsWithIds.put(R.id.geocooding, 10);
        sViewsWithIds.put(R.id.chosefrommap_tempview, 11);
        sViewsWithIds.put(R.id.back_location_ico, 12);
        sViewsWithIds.put(R.id.rl_map_location_search, 13);
        sViewsWithIds.put(R.id.tv_current_city_name, 14);
        sViewsWithIds.put(R.id.iv_current_city, 15);
        sViewsWithIds.put(R.id.chosefrommapsearch_lr, 16);
        sViewsWithIds.put(R.id.chosefrommapsearch_et, 17);
        sViewsWithIds.put(R.id.tv_search_address_cancel, 18);
        sViewsWithIds.put(R.id.v_vertical_line1, 19);
        sViewsWithIds.put(R.id.chosefrommap_listview, 20);
        sViewsWithIds.put(R.id.ll_not_in_available_area, 21);
        sViewsWithIds.put(R.id.bt_go_to_check_available_area, 22);
        sViewsWithIds.put(R.id.map_search_lv, 23);
        sViewsWithIds.put(R.id.ll_map_location_guidance, 24);
        sViewsWithIds.put(R.id.iv_map_location_guidance, 25);
        sViewsWithIds.put(R.id.iv_map_location_guidance2, 26);
        sViewsWithIds.put(R.id.iv_map_location_guidance3, 27);
        sViewsWithIds.put(R.id.iv_map_location_guidance6, 28);
        sViewsWithIds.put(R.id.newadd_des, 29);
        sViewsWithIds.put(R.id.newadd_shopname, 30);
        sViewsWithIds.put(R.id.newadd_name, 31);
        sViewsWithIds.put(R.id.newadd_phone, 32);
        sViewsWithIds.put(R.id.ll_shop_visibility, 33);
        sViewsWithIds.put(R.id.rl_select, 34);
        sViewsWithIds.put(R.id.tv_select_order_shop, 35);
        sViewsWithIds.put(R.id.tv_shop_num, 36);
        sViewsWithIds.put(R.id.tv_order_shop, 37);
        sViewsWithIds.put(R.id.mRecyclerView, 38);
        sViewsWithIds.put(R.id.bt_new_address_submit, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Each callback carries a source id (mCallback67 is 2, mCallback68 is 3, mCallback66 is 1)
     * that _internalCallbackOnClick switches on. All three end in the same handler call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Bits: 0x1 and 0x2 mark changes in the title and empty-map includes, 0x4
     * IsShowDeliverShopName, 0x8 EventHandler, 0x10 IsSelectedNewAddress, 0x20 a full rebind. Bits
     * 0x40 to 0x800 are only ever set on executeBindings' local copy. The all-ones start value is
     * replaced by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReceiptAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 40-slot array, using sViewsWithIds for id
        // lookups and sIncludes for the two nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, which become local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[39]
            , (android.widget.ListView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[6]
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ListView) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[35]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[36]
            , (android.view.View) bindings[19]
            );
        // Registers each nested binding as an observed field of this one, so that its changes are
        // routed to onFieldChange.
        setContainedBinding(this.iChooseAddFromMapTop);
        setContainedBinding(this.includeMapEmpty);
        // Clears the tags that marked these views for lookup during mapBindings, leaving the tag
        // free once the views are stored.
        this.llOrderShop.setTag(null);
        this.llSelectNewAddress.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlChoseaddFrommapAll.setTag(null);
        this.rlKeySearchView.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, so that the views and listeners are set before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone matches every mask that executeBindings
                // tests (0x24, 0x30 and 0x20), so any other pending bit is already covered.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because executeBindingsOn below only runs work
        // that they report as pending.
        iChooseAddFromMapTop.invalidateAll();
        includeMapEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own bit is set or either include has work pending; for example, a setter
        // called after the last pass leaves 0x4, 0x8 or 0x10 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iChooseAddFromMapTop.hasPendingBindings()) {
            return true;
        }
        if (includeMapEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers that each setter passes to notifyPropertyChanged. An
        // unknown id returns false without side effects. A value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setIsShowDeliverShopName((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setEventHandler((com.brilalio.merchant.viewmodel.activity.address.ChoseReceiptAddressFromMapActivity.OnEventHandler) variable);
        }
        else if (38 == variableId) {
            setIsSelectedNewAddress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDeliverShopName(@Nullable Boolean IsShowDeliverShopName) {
        // Set the value before raising the bit, so a rebind triggered by this call reads the new
        // value.
        this.mIsShowDeliverShopName = IsShowDeliverShopName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row result in one pass.
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.brilalio.merchant.viewmodel.activity.address.ChoseReceiptAddressFromMapActivity.OnEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No block in executeBindings tests 0x8 alone, because the handler is read only when a
            // click arrives; this bit simply keeps the rebind and notification path the same as
            // for the other setters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedNewAddress(@Nullable Boolean IsSelectedNewAddress) {
        this.mIsSelectedNewAddress = IsSelectedNewAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so that any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iChooseAddFromMapTop.setLifecycleOwner(lifecycleOwner);
        includeMapEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0 and 1 follow the registration order from the constructor.
        // Returning true marks this binding dirty, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIChooseAddFromMapTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMapEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIChooseAddFromMapTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IChooseAddFromMapTop, int fieldId) {
        // Only a change to the whole nested binding, BR._all, counts here; a change to any single
        // property of the include is left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMapEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeMapEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsShowDeliverShopName = mIsShowDeliverShopName;
        com.brilalio.merchant.viewmodel.activity.address.ChoseReceiptAddressFromMapActivity.OnEventHandler EventHandler = mEventHandler;
        java.lang.Boolean isSelectedNewAddress = mIsSelectedNewAddress;
        int BooleanbooleanViewVISIBLEViewGONE = 0;
        int isSelectedNewAddressViewVISIBLEViewGONE = 0;
        int notIsSelectedNewAddressViewVISIBLEViewGONE = 0;
        boolean notIsSelectedNewAddress = false;
        boolean isShowDeliverShopNameSafeUnboxIsShowDeliverShopName = false;
        boolean isSelectedNewAddressSafeUnboxIsSelectedNewAddress = false;

        // Runs when IsShowDeliverShopName changed (0x4) or on a full rebind (0x20). safeUnbox
        // turns null into false, so null and false both give GONE and true gives VISIBLE for
        // llOrderShop.
        if ((dirtyFlags & 0x24L) != 0) {



                // read IsShowDeliverShopName
                isShowDeliverShopNameSafeUnboxIsShowDeliverShopName = androidx.databinding.ViewDataBinding.safeUnbox(IsShowDeliverShopName);
            if((dirtyFlags & 0x24L) != 0) {
                if(isShowDeliverShopNameSafeUnboxIsShowDeliverShopName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read IsShowDeliverShopName ? View.VISIBLE : View.GONE
                BooleanbooleanViewVISIBLEViewGONE = ((isShowDeliverShopNameSafeUnboxIsShowDeliverShopName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for 0x10 or 0x20. The two visibilities are always opposite. For example, true makes
        // mboundView1 VISIBLE and mboundView3 GONE, while null or false makes mboundView1 GONE and
        // mboundView3 VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(isSelectedNewAddress)
                isSelectedNewAddressSafeUnboxIsSelectedNewAddress = androidx.databinding.ViewDataBinding.safeUnbox(isSelectedNewAddress);
            if((dirtyFlags & 0x30L) != 0) {
                if(isSelectedNewAddressSafeUnboxIsSelectedNewAddress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(isSelectedNewAddress) ? View.VISIBLE : View.GONE
                isSelectedNewAddressViewVISIBLEViewGONE = ((isSelectedNewAddressSafeUnboxIsSelectedNewAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !safeUnbox(isSelectedNewAddress)
                notIsSelectedNewAddress = !isSelectedNewAddressSafeUnboxIsSelectedNewAddress;
            if((dirtyFlags & 0x30L) != 0) {
                if(notIsSelectedNewAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !safeUnbox(isSelectedNewAddress) ? View.VISIBLE : View.GONE
                notIsSelectedNewAddressViewVISIBLEViewGONE = ((notIsSelectedNewAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, that is at construction or after
        // invalidateAll; a handler change needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iChooseAddFromMapTop.setOnImgLeftClick(mCallback66);
            this.iChooseAddFromMapTop.setOnImgRightClick(mCallback67);
            this.llSelectNewAddress.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.llOrderShop.setVisibility(BooleanbooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setVisibility(isSelectedNewAddressViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(notIsSelectedNewAddressViewVISIBLEViewGONE);
        }
        // Runs the includes after this binding's own updates, so a full rebind also refreshes
        // their views in the same pass.
        executeBindingsOn(iChooseAddFromMapTop);
        executeBindingsOn(includeMapEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // EventHandler
        com.brilalio.merchant.viewmodel.activity.address.ChoseReceiptAddressFromMapActivity.OnEventHandler EventHandler = mEventHandler;
        // EventHandler != null
        boolean EventHandlerJavaLangObjectNull = false;



            // The handler is copied into a local first, so a concurrent setEventHandler cannot
            // turn it null between the check and the call. All three sources call the same
            // onClick, so the handler must tell the clicks apart by the View it receives; a null
            // handler drops the click.
            switch(sourceId) {
                case 1: {
                    // EventHandler != null
                    EventHandlerJavaLangObjectNull = (EventHandler) != (null);

                    if (EventHandlerJavaLangObjectNull) {
                        EventHandler.onClick(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // EventHandler != null
                    EventHandlerJavaLangObjectNull = (EventHandler) != (null);

                    if (EventHandlerJavaLangObjectNull) {
                        EventHandler.onClick(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // EventHandler != null
                    EventHandlerJavaLangObjectNull = (EventHandler) != (null);

                    if (EventHandlerJavaLangObjectNull) {
                        EventHandler.onClick(callbackArg_0);
                    }
                    break;
                }
            }
    }
}
