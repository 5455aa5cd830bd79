/*
 * Binds the main screen layout, which has no variables and no binding expressions. It only maps
 * eleven id-bearing views plus the root into the fields of ActivityMainBinding, so callers can
 * reach them without findViewById. The dirty-flag methods are kept so the rebind cycle works, but
 * executeBindings has nothing to apply.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this table is null.
        sIncludes = null;
        // The ids take slots 1 to 11; slot 0 is the root, which is passed on as mainactivityAll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_guide, 1);
        sViewsWithIds.put(R.id.rg_navigation, 2);
        sViewsWithIds.put(R.id.rb_home, 3);
        sViewsWithIds.put(R.id.rb_fenlei, 4);
        sViewsWithIds.put(R.id.rb_chongzhi, 5);
        sViewsWithIds.put(R.id.rb_shopcart, 6);
        sViewsWithIds.put(R.id.rb_center, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.ll_persona_recommend_setting, 9);
        sViewsWithIds.put(R.id.tv_open_recommend, 10);
        sViewsWithIds.put(R.id.iv_popDelete, 11);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields are tracked, so onFieldChange never receives anything to
     * handle.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[7]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[5]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[4]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[3]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            );
        // Clears the root's tag, which mapBindings used to find it.
        this.mainactivityAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only marks that a rebind is pending; no code reads it beyond the
                // check in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
