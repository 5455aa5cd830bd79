/*
 * Base RecyclerView adapter that inflates each row with data binding from the layout id a subclass
 * returns, then asks the subclass to build the holder. Subclasses supply setLayout and
 * getViewHolder. The click listener is handed to getViewHolder when the holder is created.
 */
package com.brilalio.merchant.adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDataBindingAdapter<VH extends RecyclerView.ViewHolder, BD extends ViewDataBinding>
        extends RecyclerView.Adapter<VH> {
    /**
     * Holds only the most recently inflated row binding. Each onCreateViewHolder overwrites it, so
     * it only matches the new row while inside getViewHolder.
     */
    public BD mBinding;
    public OnItemClickListener onItemClickListener;

    protected abstract int setLayout();

    public abstract VH getViewHolder(View itemView, OnItemClickListener mListener);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), setLayout(), parent, false);
        return getViewHolder(mBinding.getRoot(), onItemClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return this.onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
