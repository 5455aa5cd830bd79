/*
 * RecyclerView adapter for a list footer with at most one row: idle shows none, while loading and
 * no-more show one row with matching text. The public state methods all go through setState, which
 * compares the item count before and after the change and sends an insert, remove or change
 * notice. This keeps the RecyclerView's view of the row in step with the state without a full
 * refresh.
 */
package com.brilalio.merchant.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页订单列表底部状态：加载中显示 ProgressBar 与文案；无更多内容显示文案；默认隐藏。
 */
public final class OrderListFooterAdapter extends RecyclerView.Adapter<OrderListFooterAdapter.FooterHolder> {

    /**
     * Lint-only check, kept at source level, that limits state values to the three constants
     * below.
     */
    @IntDef({
        STATE_IDLE,
        STATE_LOADING,
        STATE_NO_MORE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FooterState {
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;

    /** Fixed stable id of the single footer row. */
    private static final long FOOTER_ITEM_ID = 9223372036854775804L;

    @FooterState
    private int state = STATE_IDLE;

    /**
     * Stable ids are turned on, and getItemId returns one fixed id for the single row.
     */
    public OrderListFooterAdapter() {
        setHasStableIds(true);
    }

    @FooterState
    public int getState() {
        return state;
    }

    public void showLoading() {
        setState(STATE_LOADING);
    }

    public void showNoMore() {
        setState(STATE_NO_MORE);
    }

    public void hide() {
        setState(STATE_IDLE);
    }

    /**
     * Traced cases: IDLE→LOADING goes from 0 to 1 row and inserts; LOADING→NO_MORE keeps 1 row and
     * rebinds the text; NO_MORE→IDLE goes from 1 to 0 and removes. Setting the same state sends no
     * notice.
     */
    private void setState(@FooterState int newState) {
        if (state == newState) {
            return;
        }
        int oldCount = getItemCount();
        state = newState;
        int newCount = getItemCount();
        if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(0);
        } else if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(0);
        } else if (newCount == 1) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        // The count depends only on state, so setState can read it before and after the change.
        return state == STATE_IDLE ? 0 : 1;
    }

    @Override
    public FooterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_home_list_footer, parent, false);
        return new FooterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FooterHolder holder, int position) {
        // A view not yet attached may have no layout params, so RecyclerView params that match the
        // parent's width are created.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int minPx = (int) holder.itemView.getResources().getDimension(R.dimen.dp_100);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setMinimumHeight(minPx);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(lp);

        // Any state other than loading binds the no-more text; idle is never bound because it has
        // no row.
        if (state == STATE_LOADING) {
            holder.loading.setVisibility(View.VISIBLE);
            holder.message.setText(holder.itemView.getContext().getString(R.string.home_footer_loading));
        } else {
            holder.loading.setVisibility(View.GONE);
            holder.message.setText(holder.itemView.getContext().getString(R.string.home_footer_no_more));
        }
    }

    /**
     * Returns the same id at every position, which holds because there is never more than one row.
     */
    @Override
    public long getItemId(int position) {
        return FOOTER_ITEM_ID;
    }

    static final class FooterHolder extends RecyclerView.ViewHolder {
        final ProgressBar loading;
        final TextView message;

        FooterHolder(View itemView) {
            super(itemView);
            loading = itemView.findViewById(R.id.pb_home_footer_loading);
            message = itemView.findViewById(R.id.tv_home_footer_message);
        }
    }
}
