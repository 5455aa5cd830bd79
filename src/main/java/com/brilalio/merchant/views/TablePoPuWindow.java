/*
 * Shows a full-screen popup with a five-column grid of category groups. The grid can be reordered
 * by dragging when the user is logged in. The constructor copies the given list, fills the adapter
 * and builds the drag helper. The helper also decides whether the sort controls appear. Tapping
 * outside the grid area dismisses the popup and notifies the listener. The sort text and card
 * toggle each other; tapping the card notifies the listener of a sort action. On Android N and
 * later, drop-down display shrinks the popup to the space below the anchor.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.Categorise1Adapter;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.ViewStartUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TablePoPuWindow extends PopupWindow {
    /**
     * Public and nullable; every call site checks it for null before calling it.
     */
    public SortGroupOnClickListener sortGroupOnClickListener;
    private Context mContext;
    private TextView textView;
    private RecyclerView mRecyclerView;
    private List<CategoriesByGroupBean> goodsLists;
    private Categorise1Adapter tableAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private RelativeLayout mRelativeLayout;
    private TextView tvSortGroup;
    private CardView cvSortGroup;

    public TextView getTvSortGroup() {
        return tvSortGroup;
    }

    public void setTvSortGroup(TextView tvSortGroup) {
        this.tvSortGroup = tvSortGroup;
    }

    public CardView getCvSortGroup() {
        return cvSortGroup;
    }

    public void setCvSortGroup(CardView cvSortGroup) {
        this.cvSortGroup = cvSortGroup;
    }

    public List<CategoriesByGroupBean> getGoodsLists() {
        return goodsLists;
    }

    public void setGoodsLists(List<CategoriesByGroupBean> goodsLists) {
        this.goodsLists = goodsLists;
    }

    public Categorise1Adapter getTableAdapter() {
        return tableAdapter;
    }

    public TablePoPuWindow(FragmentActivity fragmentActivity, List<CategoriesByGroupBean> tableBeanList) {
        super(fragmentActivity);
        mContext = fragmentActivity;
        //设置PopupWindow的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        View view = View.inflate(mContext, R.layout.poppupwindow_table, null);
        // Works on a new list holding the given items, so drags reorder this list and not the
        // caller's.
        goodsLists = new ArrayList<>();
        if (goodsLists != null) {
            goodsLists.clear();
        }
        goodsLists.addAll(tableBeanList);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        textView = view.findViewById(R.id.text_view);
        tvSortGroup = view.findViewById(R.id.tv_sort_group);
        cvSortGroup = view.findViewById(R.id.cv_sort_group);
        mRelativeLayout = view.findViewById(R.id.mRelativeLayout);
        // Five columns per row; in a grid, drags are allowed in all four directions.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        tableAdapter = new Categorise1Adapter(new ArrayList<CategoriesByGroupBean>());
        mRecyclerView.setAdapter(tableAdapter);
        tableAdapter.setNewData(goodsLists);
        // Must run after the sort views are found, because it sets their visibility.
        setItemTouchHelper();

        //设置PopupWindow的View
        this.setContentView(view);
        //设置PopupWindow弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体不获取焦点
        this.setFocusable(false);
        //刷新状态
        this.update();
        // Sets the transparent background again after update().
        this.setBackgroundDrawable(new ColorDrawable(0));

        //菜单栏以外区域点击
        textView.setOnClickListener(v -> {
            dismiss();
            if (sortGroupOnClickListener != null) {
                sortGroupOnClickListener.setClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //菜单栏以外区域点击
        mRelativeLayout.setOnClickListener(v -> {
            dismiss();
            if (sortGroupOnClickListener != null) {
                sortGroupOnClickListener.setClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvSortGroup.setOnClickListener(v -> {
            // The text tap swaps to the card; the card tap swaps back and fires the sort callback.
            cvSortGroup.setVisibility(View.VISIBLE);
            tvSortGroup.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cvSortGroup.setOnClickListener(v -> {
            cvSortGroup.setVisibility(View.GONE);
            tvSortGroup.setVisibility(View.VISIBLE);
            if (sortGroupOnClickListener != null) {
                sortGroupOnClickListener.sortGroupOnClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public SortGroupOnClickListener getSortGroupOnClickListener() {
        return sortGroupOnClickListener;
    }

    public void setSortGroupOnClickListener(SortGroupOnClickListener sortGroupOnClickListener) {
        this.sortGroupOnClickListener = sortGroupOnClickListener;
    }

    public interface SortGroupOnClickListener {
        void setClickListener();

        void sortGroupOnClickListener();
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public ItemTouchHelper getmItemTouchHelper() {
        return mItemTouchHelper;
    }

    public void setmItemTouchHelper(ItemTouchHelper mItemTouchHelper) {
        this.mItemTouchHelper = mItemTouchHelper;
    }

    private void setItemTouchHelper() {
        // Long-press dragging is disabled, so a drag starts only when a caller calls startDrag on
        // the helper exposed by getmItemTouchHelper.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (recyclerView == null) {
                    return 0;
                }
                // Swipe flags are 0, so items can be dragged but never swiped away.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
                }

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到item原来的position
                int fromPosition = viewHolder.getAdapterPosition();
                // 得到目标position
                int toPosition = target.getAdapterPosition();

                // Moves the item by swapping neighbours one step at a time, so the items in
                // between shift by one. For example, from 1 to 4 swaps (1,2), (2,3) and (3,4): the
                // item at 1 ends at 4, and the old items 2 to 4 move up to 1 to 3.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(getGoodsLists(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(getGoodsLists(), i, i - 1);
                    }
                }
                // The list is already reordered at this point; notifyItemMoved only animates the
                // one move.
                tableAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //拖动时改变背景
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Greys the picked-up item during a drag; clearView sets the colour back to 0
                    // when it is dropped.
                    viewHolder.itemView.setBackgroundColor(0xFFCCCCCC);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //拖动后，复原背景
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        // Dragging is attached only for a logged-in user; otherwise both sort controls are hidden.
        if (SharePreferenceUtil.getInstense().getIsLoginIn()) {
            mItemTouchHelper.attachToRecyclerView(mRecyclerView);
            tvSortGroup.setVisibility(View.VISIBLE);
        } else {
            cvSortGroup.setVisibility(View.GONE);
            tvSortGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        this.showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        this.showAsDropDown(anchor, xoff, yoff, Gravity.START | Gravity.TOP);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The height fix runs only on N and later, and only when the height is not WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the content view's context is not an Activity, nothing is shown on these
            // versions.
            if (getContentView().getContext() instanceof Activity) {
                int contentHeight = ViewStartUtil.getContentHeight((Activity) getContentView().getContext());
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Space from the anchor's bottom edge to the bottom of the content area. For
                // example, content height 2000, anchor top 300 and anchor height 100 give 1600.
                int fullAvailableHeight = contentHeight - (location[1] + anchor.getHeight()) - 0;
                // The height is set to MATCH_PARENT (-1), which fails the > 0 test, so by default
                // it is replaced with the available height.
                if (getHeight() > 0 && getHeight() < fullAvailableHeight) {
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                } else {
                    setHeight(fullAvailableHeight);
                    super.showAsDropDown(anchor, xoff, yoff, gravity);
                }
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

}
