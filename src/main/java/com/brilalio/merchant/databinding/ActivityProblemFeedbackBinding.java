/*
 * Declares typed view handles and two bindable variables, a click listener and a
 * SharePreferenceUtil, for the activity_problem_feedback layout, on top of the Android data
 * binding ViewDataBinding base. Callers get an instance from one of the static inflate or bind
 * factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_problem_feedback, so a concrete subclass decides how setMyClick and
 * setSharePreferenceUtil react. The view fields are final and set once in the constructor, so they
 * stay tied to the one view tree they were built from.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.widget.ScrollEditText;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityProblemFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ScrollEditText etQuestionContent;
    /**
     * This is the binding of the included title layout, not a plain view, so callers reach its
     * views and setters through this object.
     */
    @NonNull
    public final IncludeTitleDatabingBinding managerAddTop;
    @NonNull
    public final RecyclerView precleView;
    @NonNull
    public final LinearLayout settingAll;
    @NonNull
    public final FontTextView tvLimit;
    @NonNull
    public final TextView tvManageAuthority;

    /**
     * getMyClick returns this as-is; this class never assigns it, so it stays null until a
     * subclass stores a value.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    @Bindable
    protected SharePreferenceUtil mSharePreferenceUtil;

    /**
     * The base constructor takes _localFieldCount as the size of its table of observed sources,
     * and each view argument is then stored unchanged in its final field.
     */
    protected ActivityProblemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollEditText etQuestionContent, IncludeTitleDatabingBinding managerAddTop,
        RecyclerView precleView, LinearLayout settingAll, FontTextView tvLimit,
        TextView tvManageAuthority) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQuestionContent = etQuestionContent;
        this.managerAddTop = managerAddTop;
        this.precleView = precleView;
        this.settingAll = settingAll;
        this.tvLimit = tvLimit;
        this.tvManageAuthority = tvManageAuthority;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);
    @Nullable
    public SharePreferenceUtil getSharePreferenceUtil() {
        return mSharePreferenceUtil;
    }

    /**
     * Delegates with the default DataBindingComponent; with attachToRoot false, root supplies only
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProblemFeedbackBinding>inflateInternal(inflater, R.layout.activity_problem_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProblemFeedbackBinding>inflateInternal(inflater, R.layout.activity_problem_feedback, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityProblemFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProblemFeedbackBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityProblemFeedbackBinding)bind(component, view, R.layout.activity_problem_feedback);
    }
}
