/*
 * Concrete binding for the map address screen. The constructor maps 26 view slots from the
 * inflated tree, registers both included layouts as children, creates two click callbacks and
 * marks everything dirty. Bits in mDirtyFlags record what changed: 0x1 and 0x2 come from the two
 * children, 0x4 from setEventHandler, and 0x8 asks for the full first bind. executeBindings
 * consumes those bits, attaching the callbacks to the title's left and right images on a full bind
 * and then running both children's bindings. A click on either image reaches
 * _internalCallbackOnClick, which forwards it to the current event handler if one is set.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChoseaddFrommapActivityBindingImpl extends ChoseaddFrommapActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 26 matches the mapBindings count and the highest slot used, 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 contains include_title_databing, whose binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // The container in slot 1 contains empty_map_layout, whose binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"empty_map_layout"},
            new int[] {3},
            new int[] {com.brilalio.merchant.R.layout.empty_map_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 25, and the constructor casts each slot to the type of
        // its field.
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommap_maprl, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommap_mapview, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.geocooding, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommap_tempview, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.back_location_ico, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_baidu_label, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_map_location_search, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_current_city_name, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_current_city, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommapsearch_lr, 13);
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommapsearch_et, 14);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_search_address_cancel, 15);
        sViewsWithIds.put(com.brilalio.merchant.R.id.v_vertical_line1, 16);
        sViewsWithIds.put(com.brilalio.merchant.R.id.chosefrommap_listview, 17);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_not_in_available_area, 18);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_go_to_check_available_area, 19);
        sViewsWithIds.put(com.brilalio.merchant.R.id.map_search_lv, 20);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_map_location_guidance, 21);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_map_location_guidance, 22);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_map_location_guidance2, 23);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_map_location_guidance3, 24);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_map_location_guidance6, 25);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ChoseaddFrommapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ChoseaddFrommapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: includeMapEmpty is observed as field 0 and the title as field 1, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.ListView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ListView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Registers both included layouts as children, so their changes are reported here and
        // their bindings run with this one.
        setContainedBinding(this.iChooseAddFromMapTop);
        setContainedBinding(this.includeMapEmpty);
        // Clears the binding tags left on the two tagged containers now that they have been
        // mapped.
        this.rlChoseaddFrommapAll.setTag(null);
        this.rlKeySearchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first bind attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x8, the bit that makes
                // executeBindings attach both image click callbacks.
                mDirtyFlags = 0x8L;
        }
        // Invalidates both children too, so a full rebind reaches every included view.
        iChooseAddFromMapTop.invalidateAll();
        includeMapEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending work; after that, each child is asked in turn.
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
        boolean variableSet = true;
        // 13 must match the id passed to notifyPropertyChanged in setEventHandler. Any other id
        // returns false, telling callers the variable is not part of this layout.
        if (13 == variableId) {
            setEventHandler((com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity.OnEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity.OnEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Sets bit 0x4. executeBindings takes no action on it, because both callbacks read
            // mEventHandler at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children, so every part of the screen observes with one
        // lifecycle.
        iChooseAddFromMapTop.setLifecycleOwner(lifecycleOwner);
        includeMapEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are local field ids and must stay in step with the order in which
                // the children are registered for observation.
                return onChangeIncludeMapEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIChooseAddFromMapTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMapEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeMapEmpty, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change in the empty map child sets bit 0x1 and returns true;
            // any other field id returns false.
            case com.brilalio.merchant.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIChooseAddFromMapTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IChooseAddFromMapTop, int fieldId) {
        switch (fieldId) {
            // Same rule for the title child, which sets bit 0x2 instead.
            case com.brilalio.merchant.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs meanwhile sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity.OnEventHandler eventHandler = mEventHandler;
        // Example: after construction the flags are 0x8, so both listeners are attached. After
        // only setEventHandler they are 0x4, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iChooseAddFromMapTop.setOnImgLeftClick(mCallback69);
            this.iChooseAddFromMapTop.setOnImgRightClick(mCallback70);
        }
        // Both children's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(iChooseAddFromMapTop);
        executeBindingsOn(includeMapEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is the title's left image callback, mCallback69.
            case 1: {
                // eventHandler
                com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity.OnEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                // The handler is read once into a local, so the null check and the call see the
                // same object. A click before any handler is set does nothing.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the title's right image callback, mCallback70. It forwards to the
            // same handler method as case 1, so the handler must tell the two clicks apart by the
            // view it receives.
            case 2: {
                // eventHandler
                com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity.OnEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMapEmpty
        flag 1 (0x2L): iChooseAddFromMapTop
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
