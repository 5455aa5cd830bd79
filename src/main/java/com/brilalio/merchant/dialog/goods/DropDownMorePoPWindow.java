/*
 * A non-focusable, transparent PopupWindow that shows goods in a three-column grid. It forwards
 * both item taps and its own dismissal to one OnViewEventListener. The constructor inflates the
 * binding, builds the grid and its adapter, loads the goods list, and sizes the window from the
 * caller's measurements. A tap on the tvAlpha view closes the popup. Dismissal is skipped while
 * the hosting activity is finishing, and setBackgroundAlpha dims the activity window as a scrim
 * through PopupScrimHelper.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.databinding.DialogDropDownMoreBinding;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DropDownMorePoPWindow extends PopupWindow {
    private Activity context;
    DropDownMorePopAdapter mAdapter;
    private DialogDropDownMoreBinding mBinding;
    private OnViewEventListener onViewEventListener;

    public interface OnViewEventListener {
        void OnDismissListener();
        void onItemClick(DropDownMorePopAdapter mAdapter, View childView, int position);
    }


    /**
     * rightLayoutWidth and rightLayoutHeight are pixel sizes; the goods list is handed to the
     * adapter as given.
     */
    public DropDownMorePoPWindow(Activity context, int rightLayoutWidth, int rightLayoutHeight, List<Goods> mBrandRegionBeanList) {
        super(context);
        this.context = context;
        View view;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_drop_down_more, null, false);
        // initRecyclerView must run before setData on the next line, because it is what creates
        // mAdapter.
        initRecyclerView();
        mAdapter.setData(mBrandRegionBeanList);
        mBinding.tvAlpha.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        int dp_32 = (int) context.getResources().getDimension(R.dimen.dp_32);

        view = mBinding.getRoot();
        setContentView(view);
        setWidth(rightLayoutWidth);
        // The height is the caller's height minus the dp_32 dimension in pixels. For example, if
        // dp_32 resolves to 96 px, a height of 900 px gives a popup 804 px tall.
        setHeight(rightLayoutHeight-dp_32);
        // Left unfocusable, so the popup does not take key focus from the activity beneath it.
        setFocusable(false);
        // 实例化一个ColorDrawable颜色为透明背景
        ColorDrawable localColorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(localColorDrawable);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener can be registered after construction, so it is looked up only when
                // the dismiss happens and is skipped if unset.
                if (onViewEventListener != null)
                    onViewEventListener.OnDismissListener();
            }
        });

    }

    private void initRecyclerView() {
        mAdapter = new DropDownMorePopAdapter(context);
        mBinding.recyclerView1.setHasFixedSize(true);
        mBinding.recyclerView1.setNestedScrollingEnabled(false);
        mBinding.recyclerView1.setFocusable(false);
        mBinding.recyclerView1.setAdapter(mAdapter);
        // Three columns, separated by 14dp white gaps horizontally and vertically.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_14)
                .setVerticalSpan(R.dimen.dp_14)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mBinding.recyclerView1.addItemDecoration(decoration);
        mBinding.recyclerView1.setLayoutManager(manager);


        // The listener is read when the tap fires, so one set later still receives taps. The
        // adapter is passed along so the receiver can look up the tapped item.
        mAdapter.setOnItemClickListener((view, position) -> {
            if(onViewEventListener!=null)onViewEventListener.onItemClick(mAdapter,view,position);
        });
    }

    public void setOnViewEventListener(OnViewEventListener onViewEventListener) {
        this.onViewEventListener = onViewEventListener;
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    @Override
    public void dismiss() {
        // With a null or finishing activity the popup is left alone, so neither the window
        // dismissal nor the dismiss listener runs.
        if(context!=null&&!context.isFinishing()){
            super.dismiss();
        }
    }
}
