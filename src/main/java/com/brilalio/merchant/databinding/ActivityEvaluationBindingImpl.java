/*
 * Connects the evaluation screen's views to one click handler and keeps the included title binding
 * in step. The constructor maps the inflated tree into 11 slots (slot 0 the root, slot 1 the title
 * include, slots 2 to 10 the ids in the static block), passes them to the base constructor,
 * creates one callback with id 1 and calls invalidateAll. executeBindings then gives that callback
 * to the title's left image. A click reaches _internalCallbackOnClick, which forwards to whatever
 * mMyClick holds at that moment, so replacing the handler needs no rewiring. mDirtyFlags, read and
 * written under synchronized(this), records what must be rebound.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

/**
 * Binding implementation of activity_evaluation: the title's back button calls myClick.
 */
public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of slots, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root LinearLayout, contains include_title_databing, which mapBindings stores
        // in slot 1 as its own binding object.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        // Maps each view id to its slot index; these indexes decide which constructor argument
        // receives which view, e.g. R.id.bt_evaluation_commit goes to slot 10 and becomes
        // btEvaluationCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 2);
        sViewsWithIds.put(R.id.ll_evaluation_center, 3);
        sViewsWithIds.put(R.id.rb, 4);
        sViewsWithIds.put(R.id.bt_satisfactory, 5);
        sViewsWithIds.put(R.id.bt_unsatisfactory, 6);
        sViewsWithIds.put(R.id.gv_evaluation_tags, 7);
        sViewsWithIds.put(R.id.iv_transparency, 8);
        sViewsWithIds.put(R.id.et_suggestion, 9);
        sViewsWithIds.put(R.id.bt_evaluation_commit, 10);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 11-slot array from sIncludes and sViewsWithIds
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: only includeTitle, watched as local field 0 in
        // onFieldChange. The root in slot 0 becomes llEvaluation.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.brilalio.merchant.views.InnerGridView) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brilalio.merchant.views.StarRatingBar) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            );
        // Registers the title binding as a child so its changes arrive through onFieldChange with
        // id 0.
        setContainedBinding(this.includeTitle);
        // Clears the tag that mapBindings used to find the root LinearLayout.
        this.llEvaluation.setTag(null);
        // Lets a later bind(view) on the root find this same binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Puts the binding in its first dirty state, so the first executeBindings attaches the
        // title listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4 replaces the all-ones starting value with the one flag
                // executeBindings tests before wiring the listener.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so both trees rebind on the next pass.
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
        // Pending work in the title binding counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the id this class uses for myClick, the same id passed to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // The click callback reads mMyClick directly, so a new handler applies from the next click
        // without resetting any view listener.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so both observe with the same lifetime.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field id reports no
        // change.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock: a flag set by another thread after this point is
            // kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.includeTitle.setOnImgLeftClick(mCallback1);
        }
        // Runs the title binding's own pending bindings in this same pass, after its left-image
        // listener was set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        if (myClick != null) {
            // sourceId is not checked; the handler can tell the source apart by the clicked view
            // passed in. The local copy keeps a concurrent setMyClick(null) from clearing the
            // reference between the check and the call.
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
