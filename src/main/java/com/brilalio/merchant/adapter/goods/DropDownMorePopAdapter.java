/*
 * Shows a list of Goods as selectable cells in item_drop_down_more_pop and reports taps through
 * OnItemClickListener. setData swaps in a list and refreshes. Each ViewHolder binds the name and
 * selected style and registers itself as the row's click handler. When the adapter is built with
 * the height-recording flag, the first bind also writes an estimated total list height to shared
 * preferences.
 */
package com.brilalio.merchant.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.databinding.ItemDropDownMorePopBinding;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DropDownMorePopAdapter extends RecyclerView.Adapter<DropDownMorePopAdapter.ViewHolder> {
    private Context context;
    private List<Goods> data = new ArrayList<>();
    private ItemDropDownMorePopBinding mBinding;
    private OnItemClickListener onItemClickListener;
    /**
     * Shared by every holder and never reset, so the height is written once per adapter, using the
     * item count at that first bind.
     */
    private boolean isCalHeight = false;
    private boolean isRecordCurrentHeight;
    public DropDownMorePopAdapter(Context context) {
        this.context = context;
    }
    public DropDownMorePopAdapter(Context context,boolean isRecordCurrentHeight) {
        this.context = context;
        this.isRecordCurrentHeight = isRecordCurrentHeight;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is ignored and the previous data kept; otherwise the given list itself becomes
     * the backing list, and getData returns that same list.
     */
    public void setData(List<Goods> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public List<Goods> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is replaced with the parent's context here, so color lookups in bind
        // use the RecyclerView's context rather than the constructor's.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context = parent.getContext()), R.layout.item_drop_down_more_pop,
                parent, false);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemDropDownMorePopBinding binding;
        private OnItemClickListener onItemClickListener;
        public ViewHolder(ItemDropDownMorePopBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            if(isRecordCurrentHeight){
                setRecyclerViewHeight();
            }
            Goods goods = data.get(position);
            binding.itemGoodsTv.setText(goods.getName());
            if (goods.isSelected()) {
                binding.mLinearLayout.setBackgroundResource(R.drawable.shape_bule1_10);
                binding.itemGoodsTv.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                binding.mLinearLayout.setBackgroundResource(R.drawable.shape_goods_brand_bt);
                binding.itemGoodsTv.setTextColor(context.getResources().getColor(R.color.color_1a));
            }
            // The listener is reattached on every bind; the position reported on a click comes
            // from getAdapterPosition at tap time, not from the position bound here.
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * 存储当前recycleview的高度值
         */
        private void setRecyclerViewHeight() {
            if (isCalHeight)
                return;

            isCalHeight = true;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            int childCount = getItemCount();
            int dp1 = (int) context.getResources().getDimension(R.dimen.dp_1);
            // Each row counts as its layout height minus 1dp. For example, 5 rows of 120px with
            // dp_1 at 3px give 5 × 117 = 585, which is stored as the string "585".
            int rvHeight = childCount * (params.height - dp1);
            SharePreferenceUtil.getInstense().setSPByKey("GOODS_FRAGMENT_HEAD_RV_HEIGHT", rvHeight + "");
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(v, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
