/*
 * Implements the product specification item binding. The constructor maps the layout's views into
 * a thirteen-slot array, keeps the untagged text view in slot 1 as mboundView1, and marks
 * everything dirty. Setting the bean ORs a flag into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the bean's productHint,
 * and writes it into mboundView1, hiding that view when BaseUtil.isEmpty reports the hint empty.
 * The click listener is only stored and has no part in the bindings.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemProductSpecificationBindingImpl extends ItemProductSpecificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
        // mboundView1, have no id entry and are filled by mapBindings on its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.rl_product_list_img, 3);
        sViewsWithIds.put(R.id.mCardView, 4);
        sViewsWithIds.put(R.id.iv_product_list_img, 5);
        sViewsWithIds.put(R.id.shapeBuleImg, 6);
        sViewsWithIds.put(R.id.ll_singleSpecification, 7);
        sViewsWithIds.put(R.id.tv_product_name_spec, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.ll_stock_ing, 10);
        sViewsWithIds.put(R.id.tv_stock_ing, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;

    public ItemProductSpecificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, which matches the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemProductSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to place these views in the array.
        this.llRoot.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that a later lookup by view can return it.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings accepts 0x4 through its 0x6 mask, so the next pass reads the
                // bean even if setBean was never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 routes to setMyClick and id 4 routes to setBean. Any other id leaves both alone
        // and returns false.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBean((com.brilalio.merchant.bean.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Stores the listener without touching mDirtyFlags or requesting a rebind, because
        // executeBindings never reads it.
        this.mMyClick = MyClick;
    }
    public void setBean(@Nullable com.brilalio.merchant.bean.ProductInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 marks the bean dirty. OR keeps flags that are already pending, so 0x4 from
            // invalidateAll becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 that setVariable maps to the bean, so property listeners on this
        // binding are told about the change before the rebind is requested.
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
        // Copies and clears the flags in one locked step. A setBean that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProductHint = null;
        com.brilalio.merchant.bean.ProductInfo bean = mBean;
        int beanProductHintBoolBeanProductHi8 = 0;
        boolean beanProductHintBoolean = false;

        // 0x6 covers both the bean bit 0x2 and the invalidate bit 0x4. With neither bit set,
        // nothing is read or written. For example, after invalidateAll the flags are 0x4, and 0x4
        // & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the hint stays null, and that null is what BaseUtil.isEmpty
                // receives.
                if (bean != null) {
                    // read bean.productHint
                    beanProductHint = bean.getProductHint();
                }

                // read BaseUtil.isEmpty(bean.productHint)
                beanProductHintBoolean = com.brilalio.merchant.utils.BaseUtil.isEmpty(beanProductHint);
            // 0x10 and 0x8 record which branch was taken, but only in the local copy, and nothing
            // below reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanProductHintBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read BaseUtil.isEmpty(bean.productHint) ? View.GONE : View.VISIBLE
                beanProductHintBoolBeanProductHi8 = ((beanProductHintBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text and visibility are written in the same pass, so the hint that decides GONE or
            // VISIBLE is also the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProductHint);
            this.mboundView1.setVisibility(beanProductHintBoolBeanProductHi8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
