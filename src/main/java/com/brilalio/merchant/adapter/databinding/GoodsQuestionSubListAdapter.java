/*
 * Renders the sub-questions of one question group as data-bound rows, with each row getting one
 * QuestionListSubBean through setBean. The question-group adapter creates a new instance for each
 * outer row and hands it that group's list through setData. Binding then runs pending bindings at
 * once, so a row shows its values as soon as it is bound.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.merchant.databinding.ItemGoodsQuestionSubListBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsQuestionSubListAdapter extends BaseDataBindingAdapter<GoodsQuestionSubListAdapter.ViewHolder, ItemGoodsQuestionSubListBinding> {

    /**
     * Empty until setData, so the list shows no rows; after that it is the caller's list, not a
     * copy.
     */
    private List<QuestionListBean.QuestionListSubBean> data = new ArrayList<>();
    private Context context;

    public GoodsQuestionSubListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null keeps the current rows; a non-null list replaces them and triggers a full refresh.
     */
    public void setData(List<QuestionListBean.QuestionListSubBean> data) {
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Uses the inherited mBinding, not the passed view.
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemGoodsQuestionSubListBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemGoodsQuestionSubListBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            QuestionListBean.QuestionListSubBean bean = data.get(position);
            binding.setBean(bean);
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                // The listener may receive RecyclerView.NO_POSITION (-1) when the row has no
                // current adapter position.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_goods_question_sub_list;
    }
}
