/*
 * Binds one row of the bulletin news list to a news info object. The constructor resolves the
 * layout's views into a four-slot array and hands the image, date and title views to the
 * superclass. It then schedules a first binding pass. setInfo, or setVariable with id 18, stores
 * the object, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and writes the info title into the title view. The image and
 * date views get no value from this class.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemBulletinNewsListBindingImpl extends ItemBulletinNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression get slots 2 and 3 of the array that mapBindings
        // fills. Slot 0 is the root and slot 1 is the title view; the constructor reads both
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_bulletin_news, 2);
        sViewsWithIds.put(R.id.tv_item_bulletin_news_date, 3);
    }

    /**
     * Starts at -1, which sets every bit, so a hasPendingBindings call before invalidateAll runs
     * still reports work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemBulletinNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBulletinNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and title carry binding tags so that mapBindings can find them; clearing the
        // tags afterwards leaves the views with no tag of their own.
        this.rootLayout.setTag(null);
        this.tvItemBulletinNewsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Together with the info bit 0x1 it makes up
                // the 0x3 mask tested in executeBindings, so a full invalidate rewrites the title
                // even when no info was ever set.
                mDirtyFlags = 0x2L;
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
        // 18 is the variable id for info. Any other id leaves the binding unchanged and returns
        // false, telling the caller that this layout has no such variable.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.HomeBulletinNewsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.HomeBulletinNewsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change is seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to a single binding pass.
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
            // Snapshot then clear: if setInfo runs during this pass, it sets the bit again and
            // causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.bean.HomeBulletinNewsInfo Info = mInfo;
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves infoTitle null, and setText with null clears the title text.
                if (Info != null) {
                    // read info.title
                    infoTitle = Info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBulletinNewsTitle, infoTitle);
        }
    }
}
