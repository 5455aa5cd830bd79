/*
 * Concrete binding for the second add-product-need layout. It locates fifteen view slots, wires
 * the title's left-image click, and forwards that click to whatever listener was last set. Changes
 * are tracked as bits in mDirtyFlags: 0x1 when the included title reports a change to all
 * properties, 0x2 when setMyClick runs, and 0x4 for a full invalidation. Setters and invalidateAll
 * mark bits and call requestRebind; executeBindings later takes and clears the bits under the same
 * lock, applies them, then runs the title binding's pending work.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

/**
 * Implementing the callback Listener lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityAddProductNeedPart2BindingImpl extends ActivityAddProductNeedPart2Binding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: slot 0 is the root, slot 1 the included title, slots 2 to 14 the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title layout is included under slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        // Maps each view id to its slot so the lookup can find views that carry an id; these slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_product_need_content, 2);
        sViewsWithIds.put(R.id.et_brand_name, 3);
        sViewsWithIds.put(R.id.et_specification_name, 4);
        sViewsWithIds.put(R.id.rl_category_select, 5);
        sViewsWithIds.put(R.id.tv_shape_code_title, 6);
        sViewsWithIds.put(R.id.iv_shape_code, 7);
        sViewsWithIds.put(R.id.et_shape_code, 8);
        sViewsWithIds.put(R.id.et_monthly_demand, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.iv_product_need_photo1, 11);
        sViewsWithIds.put(R.id.iv_product_need_photo2, 12);
        sViewsWithIds.put(R.id.iv_product_need_photo3, 13);
        sViewsWithIds.put(R.id.bt_add_product_need, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * One wrapper with source id 1, created once and reused whenever the title's left-image click
     * is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback249;

    public ActivityAddProductNeedPart2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-element array indexed as sIncludes and
        // sViewsWithIds describe, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductNeedPart2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, for the title binding, and casts each slot to the
        // type the base constructor expects; slot 0 becomes rlProductNeedPart2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the title binding as a child, so its changes arrive in onFieldChange as local
        // field 0 and its bindings run with this one.
        setContainedBinding(this.iLayoutTop);
        // Clears the root's layout tag; setRootTag then stores this binding on the root so a later
        // bind on that view can return it.
        this.rlProductNeedPart2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings wires the title click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is what makes executeBindings wire the click,
                // and the title binding is invalidated alongside.
                mDirtyFlags = 0x4L;
        }
        iLayoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included title has unapplied changes; for example, flags of
     * 0x2 after setMyClick give true even when the title is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iLayoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 68 selects the click listener, and a value of another type fails the cast; any other id
     * returns false, meaning the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock, raises change 68 for observers and schedules a rebind; because
     * the wrapper reads mMyClick when clicked, the new listener works without rewiring.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the title binding so its lifecycle-aware values follow it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iLayoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeILayoutTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to all of the title's properties, sets bit 0x1 and returns true; a
     * single named property change returns false.
     */
    private boolean onChangeILayoutTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ILayoutTop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass marks
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Only a full invalidation (0x4) sets the title's left-image click; bits 0x1 and 0x2 on
        // their own wire nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iLayoutTop.setOnImgLeftClick(mCallback249);
        }
        // Runs the title's pending bindings in the same pass, after its listener has been set.
        executeBindingsOn(iLayoutTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // sourceId goes unchecked because this binding has only one wrapper, id 1; the local copy
        // taken above keeps the checked reference and the called one the same, and with no
        // listener the click is ignored.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
}
