/*
 * Shows a vertical list of question groups, where each row is bound to a QuestionListBean and
 * holds its own nested RecyclerView of sub-questions fed by GoodsQuestionSubListAdapter. setData
 * swaps in the caller's list and refreshes. onBindViewHolder binds the row's bean, builds a fresh
 * child list for it, then runs pending bindings so the row shows current values. The Activity
 * passed to the constructor is the context for every child adapter and layout manager.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.merchant.databinding.ItemGoodsQuestionListBinding;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsQuestionListAdapter extends BaseDataBindingAdapter<GoodsQuestionListAdapter.ViewHolder, ItemGoodsQuestionListBinding> {

    /**
     * Starts empty, so getItemCount returns 0 before setData; after that it holds the caller's
     * list itself, not a copy.
     */
    private List<QuestionListBean> data = new ArrayList<>();
    private Activity context;

    public GoodsQuestionListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the previous rows stay; any other list, empty included, replaces
     * the data and redraws every row.
     */
    public void setData(List<QuestionListBean> data) {
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // The holder is built from the inherited mBinding; the view argument is not used.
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
        private ItemGoodsQuestionListBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemGoodsQuestionListBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            QuestionListBean bean = data.get(position);
            binding.setBean(bean);

            // A new child adapter is made on every bind, so a recycled row never shows the
            // sub-questions of the row it held before; when the bean has no questions the child
            // list stays empty.
            GoodsQuestionSubListAdapter subListAdapter = new GoodsQuestionSubListAdapter(context);
            binding.mRecyclerView.setHasFixedSize(true);
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer one.
            binding.mRecyclerView.setNestedScrollingEnabled(false);
            binding.mRecyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.mRecyclerView.setLayoutManager(layoutManager);
            binding.mRecyclerView.setAdapter(subListAdapter);
            if (CollectionUtils.isNotEmpty(bean.getQuestionList())) {
                subListAdapter.setData(bean.getQuestionList());
            }
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_goods_question_list;
    }
}
