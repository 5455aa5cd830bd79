/*
 * RecyclerView adapter base that shows an optional header row at position 0, then one row per item
 * in mDatas, then an optional footer row; a layout id of 0 turns the header or footer off. It
 * inflates each row type through BaseViewHolder, hands its click listeners to the holder on every
 * bind, and leaves filling the row to the subclass's convert.
 */
package com.brilalio.merchant.viewmodel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder to pick the
     * layout.
     */
    private static final int NORMAL=0;
    private static final int HEADVIEW=1;
    private static final int FOOTVIEW=2;
    protected Context mContext;
    protected int mLayoutId;
    protected int mHeadLayoutId;//为0表示没有头部
    protected int mFootLayoutId;
    /**
     * Row data; a position maps to an index by subtracting one when a header is present.
     */
    protected List<T> mDatas = new ArrayList<>();


    /**
     * Pass 0 for either extra layout to leave that row out.
     */
    public BaseAdapter(Context mContext, int mLayoutId, int mHeadLayoutId, int mFootLayoutId) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mHeadLayoutId = mHeadLayoutId;
        this.mFootLayoutId = mFootLayoutId;
    }
    public BaseAdapter(Context mContext, int mLayoutId) {
       this(mContext, mLayoutId,0,0);
    }
    @Override
    public int getItemViewType(int position) {
        if (isFootView(position)) {
            return FOOTVIEW;
        }
        if (isHeadView(position)) {
            return HEADVIEW;
        }
        return NORMAL;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == HEADVIEW) {
            return BaseViewHolder.getInstance(mContext, viewGroup, mHeadLayoutId);
        }
        if (viewType == FOOTVIEW) {
            return BaseViewHolder.getInstance(mContext, viewGroup, mFootLayoutId);
        }
        return BaseViewHolder.getInstance(mContext, viewGroup, mLayoutId);
    }
    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Listeners are copied to the holder at bind time, so a listener set after a row is bound
        // reaches that row only when it is bound again.
        baseViewHolder.setOnItemLongClickListener(onItemLongClickListener);
        baseViewHolder.setOnItemClickListener(onItemClickListener);
        // Header and footer rows call convert with a null item, so a subclass that sets either
        // layout must handle null there.
        if (isFootView(position)||isHeadView(position)) {
            if(isFootView(position)){
                convert(baseViewHolder, null);
            }else if(isHeadView(position)){
                convert(baseViewHolder, null);
            }
        }else{
            // This reads mDatas at the position less the header row, as getItemData does.
            convert(baseViewHolder, mDatas.get(position - (mHeadLayoutId!=0?1:0)));
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 5 items with both header and footer give 7 rows, with the footer at position 6.
        return mDatas.size() + (mHeadLayoutId!=0?1:0) + (mFootLayoutId!=0?1:0);
    }

    /**
     * 当前位置的数据
     *
     * @param position postion
     * @return 泛型
     */
    public T getItemData(int position) {
        // The bound check uses the position less the header row, so with a header the last data
        // row passes the check.
        if (mDatas != null && mDatas.size() > (mHeadLayoutId!=0&&position>0 ? position - 1 : position)) {
            if (mHeadLayoutId!=0&&position>0) {
                return mDatas.get(position - 1);
            }
            return mDatas.get(position);
        }
        return null;
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 设置长按监听
    private BaseAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(BaseAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    // 设置长按监听接口
    public interface OnItemLongClickListener {
        void onLongClick(View view, int position);
    }

    // 设置点击监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public boolean isHeadView(int position) {
        return mHeadLayoutId!=0 && position == 0;
    }
    public boolean isFootView(int position) {
        if(mFootLayoutId!=0){
            // Any position at or past the header offset plus the data size counts as the footer;
            // with a header and 5 items that is position 6.
            return position >= (mHeadLayoutId!=0?1:0)+mDatas.size();
        }
        return false;

    }
    /**
     * Runs on every bind, including rebinding of recycled holders, so it must set every view state
     * it ever changes.
     */
    public abstract void convert(BaseViewHolder holder, T t);
}
