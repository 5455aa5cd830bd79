/*
 * Holds the views and factory methods for the quarantine-report screen's binding. The screen has a
 * pull-to-refresh list, an empty-state area, and two included layouts, the title and the
 * empty-list view, each exposed as its own binding. The constructor only stores what the subclass
 * hands it. Each inflate and bind method passes R.layout.activity_quarantine_report to
 * ViewDataBinding, so each returns a binding for that one layout. The click handler is held in
 * mMyClick and is set through the abstract setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityQuarantineReportBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout goodscelloctRefresh;

    /**
     * Both included layouts are bindings, so their inner views are reached through these objects
     * rather than through fields of this class.
     */
    @NonNull
    public final IncludeListEmptyDatabingBinding includeGoodsEmpty;

    @NonNull
    public final IncludeTitleDatabingBinding incudeId;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlCollectGoodsContent;

    @NonNull
    public final RelativeLayout rlEmptyListIcon;

    @NonNull
    public final FontTextView tvNoGoodsDescription;

    @NonNull
    public final FontTextView tvTitle;

    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityQuarantineReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout goodscelloctRefresh,
        IncludeListEmptyDatabingBinding includeGoodsEmpty,
        IncludeTitleDatabingBinding incudeId, ImageView ivEmptyList, RecyclerView mRecyclerView,
        RelativeLayout rlCollectGoodsContent, RelativeLayout rlEmptyListIcon,
        FontTextView tvNoGoodsDescription, FontTextView tvTitle) {
        // _localFieldCount tells the base class how many observed fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodscelloctRefresh = goodscelloctRefresh;
        this.includeGoodsEmpty = includeGoodsEmpty;
        this.incudeId = incudeId;
        this.ivEmptyList = ivEmptyList;
        this.mRecyclerView = mRecyclerView;
        this.rlCollectGoodsContent = rlCollectGoodsContent;
        this.rlEmptyListIcon = rlEmptyListIcon;
        this.tvNoGoodsDescription = tvNoGoodsDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses must store the handler and schedule a rebind; this class only holds the field.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityQuarantineReportBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // This resolves through the default component. With attachToRoot true the inflated tree is
        // added to root; either way root supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuarantineReportBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuarantineReportBinding>inflateInternal(inflater, R.layout.activity_quarantine_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuarantineReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuarantineReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityQuarantineReportBinding>inflateInternal(inflater, R.layout.activity_quarantine_report, null, false, component);
    }

    public static ActivityQuarantineReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuarantineReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_quarantine_report layout.
        return (ActivityQuarantineReportBinding)bind(component, view, R.layout.activity_quarantine_report);
    }
}
