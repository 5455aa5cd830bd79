/*
 * Binds a video-playing layout whose root is a LinearLayout holding a VideoView, a seek bar, a
 * progress bar, text views and image views. Only ivLeft gets behaviour: after invalidateAll,
 * executeBindings attaches one callback to it, and that callback forwards each click to the
 * listener that setMyClick last stored. The other views are only exposed as fields for the caller
 * to drive. Dirty flags, guarded by synchronizing on this, record what must be rebound until
 * executeBindings takes and clears them.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityBasePlayVideoBindingImpl extends ActivityBasePlayVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array of 10 built in the public
        // constructor. Slot 0 is the root, and slot 1 (ivLeft) is not listed because it is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVideoView, 2);
        sViewsWithIds.put(R.id.mTextView, 3);
        sViewsWithIds.put(R.id.ivFullScreen, 4);
        sViewsWithIds.put(R.id.mTextView1, 5);
        sViewsWithIds.put(R.id.sb_seekBar, 6);
        sViewsWithIds.put(R.id.mImageViewPaly, 7);
        sViewsWithIds.put(R.id.mProgressBar, 8);
        sViewsWithIds.put(R.id.mImageView, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback137;

    public ActivityBasePlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBasePlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (VideoView) bindings[2]
            , (SeekBar) bindings[6]
            );
        this.ivLeft.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when ivLeft is clicked.
        mCallback137 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setMyClick is replaced by
                // 0x2, and 0x2 still triggers the full rebind.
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
        // Only variable id 68 is accepted; any other id returns false, so callers can tell that
        // nothing was applied.
        if (68 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
        View.OnClickListener myClick = mMyClick;
        // This is true only after invalidateAll or with the initial all-ones flags, so the
        // listener is attached once rather than on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivLeft.setOnClickListener(mCallback137);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener myClick = mMyClick;
        // With no listener set, the click is dropped. sourceId is ignored because ivLeft is the
        // only source.
        boolean myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): null
    flag mapping end*/
}
