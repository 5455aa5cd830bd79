/*
 * Builds a dropdown PopupWindow that holds a RecyclerView list, fills it through a caller-supplied
 * listener, and dims the host activity while it is open. The constructor wires up the list view,
 * adapter and popup. initPupoData must then be called to register the listener and load items
 * before the popup is shown, and showing anchors it below a view. Selecting a row dismisses the
 * popup and reports the position to the listener. Dismissal by any route restores the activity's
 * full opacity and notifies the listener.
 */
package com.brilalio.zdkworklib.poplist.views;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.R;
import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.adapter.MyPopupWindowAdapter;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;

import java.util.ArrayList;
import java.util.List;

public class MyPopuWindowView implements MyPopupWindowAdapter.OnItemClickListener {
    private MyTdataListener mTdataListener;
    /**
     * Shared with the adapter: the listener fills this same list in place, so the adapter sees the
     * items without being handed a new list.
     */
    private List<PopuBean> popuLists = new ArrayList<>();
    View viewItem = null;
    /**
     * Number of rows shown before the popup stops growing and scrolls; each row is counted as 40
     * dp.
     */
    private int maxLine = 5;
    int[] location = new int[2];
    private Activity mContext;
    private RecyclerView pupoListView;
    private LinearLayout llPopRoot;
    private MyPopupWindowAdapter mPopuWindowAdapter;
    PopupWindow pullDownView;
    /**
     * The activity's window attributes, changed on show and on dismiss to dim and then restore the
     * background.
     */
    WindowManager.LayoutParams lp;

    public MyPopuWindowView(Activity activity, int width) {
        mContext = activity;
        viewItem = LayoutInflater.from(mContext).inflate(R.layout.ppw_list_title, null);
        pupoListView = viewItem.findViewById(R.id.recycler_view);
        llPopRoot = viewItem.findViewById(R.id.ll_pop_root);
        mPopuWindowAdapter = new MyPopupWindowAdapter(mContext, popuLists);
        pupoListView.setLayoutManager(new LinearLayoutManager(mContext));
        pupoListView.setAdapter(mPopuWindowAdapter);
        mPopuWindowAdapter.setOnItemClickListener(this);

        pullDownView = new PopupWindow(viewItem, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pullDownView.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        pullDownView.setBackgroundDrawable(new BitmapDrawable());
        lp = mContext.getWindow().getAttributes();
        addListener();
    }

    /**
     * Same wiring as the other constructor, but the caller's layout must still contain views with
     * the recycler_view and ll_pop_root ids.
     */
    public MyPopuWindowView(Activity activity, int width, int layoutId) {
        mContext = activity;
        viewItem = LayoutInflater.from(mContext).inflate(layoutId, null);
        pupoListView = viewItem.findViewById(R.id.recycler_view);
        llPopRoot = viewItem.findViewById(R.id.ll_pop_root);
        mPopuWindowAdapter = new MyPopupWindowAdapter(mContext, popuLists);
        pupoListView.setLayoutManager(new LinearLayoutManager(mContext));
        pupoListView.setAdapter(mPopuWindowAdapter);
        mPopuWindowAdapter.setOnItemClickListener(this);
        pullDownView = new PopupWindow(viewItem, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pullDownView.setOutsideTouchable(true);
        pullDownView.setBackgroundDrawable(new BitmapDrawable());
        lp = mContext.getWindow().getAttributes();
        addListener();
    }

    private void addListener() {
        pullDownView.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by item click, outside touch or dismiss(), so
                // the dimming is always undone here.
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
                if (mTdataListener != null) {
                    mTdataListener.popWindowOnDismissListener();
                }

            }
        });

    }

    public void initPupoData(MyTdataListener mTdataListener) {
        this.mTdataListener = mTdataListener;

        if (mTdataListener != null) {
            mTdataListener.initPupoData(popuLists);
        }
        if (popuLists != null) {
            int size = popuLists.size();
            // Height is capped only when the items exceed maxLine: with 7 items and maxLine 5, the
            // height becomes 200 dp; otherwise it is left as set before.
            if (size > maxLine) {
                pullDownView.setHeight(dip2px(maxLine * 40));
            }
        }
        mPopuWindowAdapter.notifyDataSetChanged();
    }

    private int dip2px(int dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 200 dp at density 2.0 gives 400.5, which is
        // truncated to 400.
        return (int) (dp * scale + 0.5f);
    }

    public void setMaxLines(int i) {
        this.maxLine = i;
    }

    public void setRootBackGroup(Drawable drawable) {
        llPopRoot.setBackground(drawable);
    }


    public void showing(View v) {
        int popupWidth = pullDownView.getWidth();
        int popupHeight = pullDownView.getHeight();

        v.getLocationOnScreen(location);
        pullDownView.showAsDropDown(v, 0, 0);
        // Dims the activity to 80% opacity while the popup is open.
        lp.alpha = 0.8f;
        mContext.getWindow().setAttributes(lp);
    }

    public void showing(View v, int offsetX, int offsetY) {
        pullDownView.showAsDropDown(v, offsetX, offsetY);
        lp.alpha = 0.8f;
        mContext.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        pullDownView.dismiss();
    }

    public String getTitle(int position) {
        // Reads the shared list directly, so a position out of range throws.
        return popuLists.get(position).getTitle();
    }

    public int getId(int position) {
        return popuLists.get(position).getId();
    }

    public String getSid(int position) {
        return popuLists.get(position).getSid();
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // Without a registered listener, clicks do nothing and the popup stays open; with one, the
        // popup is dismissed before the click is reported.
        if (mTdataListener != null) {
            dismiss();
            mTdataListener.onItemClick(view, position);
        }
    }

}
