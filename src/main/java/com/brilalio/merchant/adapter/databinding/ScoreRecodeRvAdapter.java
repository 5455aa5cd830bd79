/*
 * Shows a paged list of points records. setData replaces the rows, addData appends a further page,
 * and getDataSize tells callers how many rows are loaded. Each row gets the record through data
 * binding, plus a signed amount text, a text color chosen by the sign and an image loaded from a
 * URL.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.databinding.ItemScoreRecodeBinding;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ScoreRecodeRvAdapter extends BaseDataBindingAdapter<ScoreRecodeRvAdapter.VH, ItemScoreRecodeBinding> {

    private final Context context;
    /**
     * Owned by the adapter: both setData and addData copy the caller's list in, so later changes
     * to that list do not reach the rows.
     */
    private final List<ScoreRecordeInfo> data;

    public ScoreRecodeRvAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public void setData(List<ScoreRecordeInfo> data) {
        this.data.clear();

        if (null != data && !data.isEmpty()) {
            this.data.addAll(new ArrayList<>(data));
        }

        notifyDataSetChanged();
    }

    /**
     * Null or empty input changes nothing and skips the refresh, so an empty last page leaves the
     * list as it is.
     */
    public void addData(List<ScoreRecordeInfo> data) {
        if (null != data && !data.isEmpty()) {
            this.data.addAll(new ArrayList<>(data));
            notifyDataSetChanged();
        }
    }

    public int getDataSize() {
        return this.data.size();
    }

    @Override
    public VH getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ScoreRecordeInfo position_bean = data.get(position);
        holder.binding.setInfo(position_bean);

        // The sign string is put in front of the amount rounded half-up to one decimal place; for
        // example, symbol "+" and amount "12.25" give "+12.3".
        String amountText = position_bean.getSymbol() + (new BigDecimal(position_bean.getAmount()).setScale(1, BigDecimal.ROUND_HALF_UP));
        holder.binding.setAmountText(amountText);
        // Only a symbol of exactly "+" gets the price color, and any other symbol, including null,
        // gets gray. Both branches set a color because recycled rows keep their last one.
        if ("+".equals(position_bean.getSymbol())) {
            holder.binding.itemScoreRecodeAmountTv.setTextColor(ContextCompat.getColor(context, R.color.color_list_price));
        } else {
            holder.binding.itemScoreRecodeAmountTv.setTextColor(ContextCompat.getColor(context, R.color.common_text_gray));
        }

        ImageManager.loadUrlImage(context, position_bean.getImageUrl(), holder.binding.itemScoreRecodeImg);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        final ItemScoreRecodeBinding binding;

        VH(ItemScoreRecodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_score_recode;
    }
}
