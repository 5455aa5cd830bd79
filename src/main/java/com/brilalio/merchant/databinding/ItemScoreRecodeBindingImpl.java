/*
 * Feeds a score record and an amount string into the score-record row. setInfo and setAmountText
 * store their value, set dirty bit 0x1 or 0x2 and schedule a rebind; executeBindings then writes
 * only the views tied to the bits that are set. The record fills the description, title and time
 * views, and the amount string fills the amount view. Bit 0x4 is the full invalidation that the
 * constructor raises, so the first pass writes all four texts even before anything is set.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemScoreRecodeBindingImpl extends ItemScoreRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the id-only views at slots 5 to 7: the image container, the image and the amount
     * container; none of them receives a bound value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_score_recode_img_rl, 5);
        sViewsWithIds.put(R.id.item_score_recode_img, 6);
        sViewsWithIds.put(R.id.item_score_recode_amount_rl, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll swaps this for 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemScoreRecodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at 0, the four bound text views at 1 to 4, and the
        // id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    /**
     * Among the bound slots, 1 is the title view, 2 the amount, 3 the content and 4 the time.
     */
    private ItemScoreRecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding marker tags from the four bound text views.
        this.itemScoreContentTv.setTag(null);
        this.itemScoreRecodeAmountTv.setTag(null);
        this.itemScoreRecodeResouceTv.setTag(null);
        this.itemScoreRecodeTimeTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so setting it forces every text to
                // be rewritten.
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
        // Ids 18 and 3 route to setInfo and setAmountText; any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.ScoreRecordeInfo) variable);
        }
        else if (3 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.brilalio.merchant.bean.ScoreRecordeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setAmountText(@Nullable java.lang.String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCreateDateTime = null;
        com.brilalio.merchant.bean.ScoreRecordeInfo info = mInfo;
        java.lang.String infoReasonDescription = null;
        java.lang.String amountText = mAmountText;
        java.lang.String infoReasonTitle = null;

        // Mask 0x5 is the record bit plus the full bit. For example, after only setAmountText the
        // flags are 0x2: 0x2 & 0x5 = 0, so the record texts stay as they are, while 0x2 & 0x6 =
        // 0x2 rewrites the amount.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves the three strings null, which clears the description, title
                // and time texts.
                if (info != null) {
                    // read info.createDateTime
                    infoCreateDateTime = info.getCreateDateTime();
                    // read info.reasonDescription
                    infoReasonDescription = info.getReasonDescription();
                    // read info.reasonTitle
                    infoReasonTitle = info.getReasonTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreContentTv, infoReasonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreRecodeResouceTv, infoReasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreRecodeTimeTv, infoCreateDateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreRecodeAmountTv, amountText);
        }
    }
}
