/*
 * Lists shopping-cart groups, and each row holds its own nested list of cart lines. Each group's
 * selected flag is kept in step with the check status of its lines. setData derives each group's
 * selection, and bind hands a group's lines to that row's inner adapter. Clicks on inner lines are
 * forwarded together with their group through OnSubItemClickListener. The select-all methods
 * rewrite check flags in place and redraw. The refresh methods find one line by specification id
 * and update only that inner row, adding a layout pass when a price changed.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.shopcart.ShopCartParentGroupBean;
import com.brilalio.merchant.databinding.ItemShopcartParentGroupBinding;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ShopCartParentGroupAdapter extends BaseDataBindingAdapter<ShopCartParentGroupAdapter.MyViewHolder, ItemShopcartParentGroupBinding> {

    private final Activity context;
    /**
     * Starts empty and is replaced only by setData; getItemCount still treats null as zero rows.
     */
    private ArrayList<ShopCartParentGroupBean> data;

    /**
     * Receives clicks on inner cart lines together with the group row they belong to; while it is
     * unset, the view holder drops inner clicks.
     */
    public OnSubItemClickListener onSubItemClickListener;

    @Override
    protected int setLayout() {
        return R.layout.item_shopcart_parent_group;
    }

    public ShopCartParentGroupAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public ArrayList<ShopCartParentGroupBean> getData() {
        return data;
    }

    /**
     * A group is marked selected only when none of its lines is unchecked, so a group with an
     * empty line list counts as selected. For example, lines checked [true, false] give a notHave
     * of size 1 and select false, while [true, true] give an empty notHave and select true. The
     * beans are changed in place before the whole list is redrawn.
     */
    public void setData(ArrayList<ShopCartParentGroupBean> data) {
        for (ShopCartParentGroupBean bean : data) {
            List<ShopCartRes.ShopCartInfo> notHave = bean.getData().stream().filter(it -> !it.isCheckStatus()).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(notHave)) {
                bean.setSelect(false);
            } else {
                bean.setSelect(true);
            }
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new MyViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    /**
     * Positions at or past the end return null instead of throwing.
     */
    public ShopCartParentGroupBean getItem(int position) {
        if (position < data.size())
            return data.get(position);
        return null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnSubItemClickListener(OnSubItemClickListener onItemClickListener) {
        this.onSubItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a click on an inner line: gives the clicked view, its group and the line at
     * that inner position.
     */
    public interface OnSubItemClickListener {
        void onItemClick(View view, ShopCartParentGroupBean parent, ShopCartRes.ShopCartInfo user);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemShopcartParentGroupBinding binding;
        // 接口回调的方式，让使用此适配器的fragment或者activity实现开发者想要的点击效果
        private BaseDataBindingAdapter.OnItemClickListener onItemClickListener;
        private final ShopCartFragmentAdapter innerAdapter;
        /**
         * Group last passed to bind; it stays null until the first bind, and inner clicks are
         * ignored while it is null.
         */
        private ShopCartParentGroupBean boundGroup;

        private MyViewHolder(ItemShopcartParentGroupBinding binding, BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;

            // Each outer row owns one inner adapter and list, created once here; bind only swaps
            // the lines, so recycled rows reuse them.
            innerAdapter = new ShopCartFragmentAdapter(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(innerAdapter);
            binding.recyclerView.setHasFixedSize(false);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);

            innerAdapter.setOnItemClickListener((view, position) -> {
                // Suppressed clicks return before anything is forwarded.
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(onSubItemClickListener) && boundGroup != null) {
                    ShopCartRes.ShopCartInfo entity = innerAdapter.getItem(position);
                    onSubItemClickListener.onItemClick(view, boundGroup, entity);
                }
            });
        }

        /**
         * Reads the adapter's current data at position and refreshes the inner list with that
         * group's lines; the holder itself becomes the row's click handler through the binding.
         */
        public void bind(int position) {
            boundGroup = data.get(position);
            binding.setInfo(boundGroup);
            innerAdapter.replaceData(boundGroup.getData());
            binding.setMyClick(this);
        }

        /**
         * 在内层列表中部分更新。
         */
        void notifyInnerItemChanged(int position, Object payload) {
            // Negative positions, such as the -1 returned when no line matched, are ignored.
            if (position < 0) {
                return;
            }
            // With a payload the inner adapter can do a partial rebind; without one the whole
            // inner row rebinds.
            if (payload != null) {
                innerAdapter.notifyItemChanged(position, payload);
            } else {
                innerAdapter.notifyItemChanged(position);
            }
        }

        /**
         * 请求内层列表与行容器重新测量，并延后请求外层列表及其父布局重新测量。
         */
        void requestCartHeightRelayout(RecyclerView outerRecyclerView) {
            // The inner list and the row are marked for layout at once. The outer list and its
            // parent are asked again on the next pass of the main message queue, and once more on
            // the pass after that, because the second post is queued only when the first one runs.
            binding.recyclerView.requestLayout();
            itemView.requestLayout();
            if (outerRecyclerView == null) {
                return;
            }
            outerRecyclerView.post(() -> {
                outerRecyclerView.requestLayout();
                ViewParent outerParent = outerRecyclerView.getParent();
                if (outerParent instanceof View) {
                    ((View) outerParent).requestLayout();
                }
                outerRecyclerView.post(() -> {
                    outerRecyclerView.requestLayout();
                    ViewParent second = outerRecyclerView.getParent();
                    if (second instanceof View) {
                        ((View) second).requestLayout();
                    }
                });
            });
        }

        @Override
        public void onClick(View v) {
            // A suppressed click is still reported to the analytics helper but not to the item
            // listener; otherwise the listener gets the holder's adapter position and the click is
            // tracked after it.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Flattens all groups' lines into one new list in group order; an empty group list gives an
     * empty result.
     */
    public ArrayList<ShopCartRes.ShopCartInfo> getAllShopCartData() {
        ArrayList<ShopCartRes.ShopCartInfo> mData = new ArrayList<>();
        if (CollectionUtils.isEmpty(data))
            return new ArrayList<>();
        for (ShopCartParentGroupBean item : data) {
            mData.addAll(item.getData());
        }
        return mData;
    }

    /**
     * Sets every group's flag to flag, then checks or unchecks every line. A group can therefore
     * be marked selected while some of its lines stay unchecked. Unselecting clears every line
     * without exception.
     */
    public void changeSelectAll(boolean flag) {
        if (CollectionUtils.isNotEmpty(data)) {
            for (ShopCartParentGroupBean item : data) {
                item.setSelect(flag);
                // Inside this loop the variable data hides the data field and is one cart line.
                for (ShopCartRes.ShopCartInfo data : item.getData()) {
                    // 全选时失效或售罄行不勾选
                    if (flag && ("0".equals(data.getAvailable()) || data.getIsOutOfStock() == 1)) {
                        data.setCheckStatus(false);
                    } else {
                        data.setCheckStatus(flag);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same rule as changeSelectAll but for one group, redrawing only that row; positions at or
     * past the end are ignored.
     */
    public void changeItemSelectAll(int position, boolean flag) {
        if (CollectionUtils.isNotEmpty(data)) {
            if (position < data.size()) {
                ShopCartParentGroupBean item = data.get(position);

                item.setSelect(flag);
                for (ShopCartRes.ShopCartInfo data : item.getData()) {
                    // 全选时失效或售罄行不勾选
                    if (flag && ("0".equals(data.getAvailable()) || data.getIsOutOfStock() == 1)) {
                        data.setCheckStatus(false);
                    } else {
                        data.setCheckStatus(flag);
                    }
                }
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 购物车增减、标签价变更后：仅刷新命中 specificationId 的内层行。
     * 标签价变更传 {@link ShopCartFragmentAdapter#PAYLOAD_PRICE}，并请求各级重新测量。
     */
    public void refreshAfterCartChanged(String specificationId, RecyclerView outerRecyclerView) {
        refreshAfterCartChanged(specificationId, outerRecyclerView, false);
    }

    /**
     * @param updatePrice true 时内层走价格更新 payload
     */
    public void refreshAfterCartChanged(String specificationId, RecyclerView outerRecyclerView, boolean updatePrice) {
        // PAYLOAD_PRICE is used when updatePrice is true, otherwise PAYLOAD_CART_QTY; an empty id
        // then returns with nothing refreshed.
        Object innerPayload = updatePrice ? ShopCartFragmentAdapter.PAYLOAD_PRICE : ShopCartFragmentAdapter.PAYLOAD_CART_QTY;
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        // Only the first group containing the id is refreshed; a later group holding the same id
        // is left as it is.
        int outerPos = findOuterPositionBySpecificationId(specificationId);
        if (outerPos < 0) {
            return;
        }
        int innerPos = findInnerPositionBySpecificationId(outerPos, specificationId);
        if (outerRecyclerView != null && innerPos >= 0) {
            // findViewHolderForAdapterPosition returns null for rows not currently laid out, so
            // off-screen groups are not touched here.
            RecyclerView.ViewHolder holder = outerRecyclerView.findViewHolderForAdapterPosition(outerPos);
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.notifyInnerItemChanged(innerPos, innerPayload);
                // Only price changes trigger the extra relayout; quantity updates stop after the
                // inner notify.
                if (updatePrice) {
                    myViewHolder.requestCartHeightRelayout(outerRecyclerView);
                }
            }
        }
    }

    /**
     * 标签价等变化后：仅刷新命中 specificationId 的规格行，并触发各级重新测量。
     */
    public void refreshAfterPriceChanged(String specificationId, RecyclerView outerRecyclerView) {
        refreshAfterCartChanged(specificationId, outerRecyclerView, true);
    }

    /**
     * Linear scan returning the first matching group index, or -1 when none matches or the list is
     * empty.
     */
    private int findOuterPositionBySpecificationId(String specificationId) {
        if (CollectionUtils.isEmpty(data)) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if (containsSpecification(data.get(i), specificationId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The bounds check also covers callers passing -1. specificationId is the receiver of equals,
     * so it must be non-null, which the public entry point ensures by rejecting empty ids first.
     */
    private int findInnerPositionBySpecificationId(int outerPos, String specificationId) {
        if (outerPos < 0 || outerPos >= data.size()) {
            return -1;
        }
        List<ShopCartRes.ShopCartInfo> children = data.get(outerPos).getData();
        if (CollectionUtils.isEmpty(children)) {
            return -1;
        }
        for (int i = 0; i < children.size(); i++) {
            ShopCartRes.ShopCartInfo info = children.get(i);
            // Null entries are skipped, and a line whose specification id is null does not match.
            if (info != null && specificationId.equals(info.getSpecificationId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the same matching rule as findInnerPositionBySpecificationId, so a group found here
     * yields an inner index there.
     */
    private boolean containsSpecification(ShopCartParentGroupBean group, String specificationId) {
        if (group == null || CollectionUtils.isEmpty(group.getData())) {
            return false;
        }
        for (ShopCartRes.ShopCartInfo info : group.getData()) {
            if (info != null && specificationId.equals(info.getSpecificationId())) {
                return true;
            }
        }
        return false;
    }
}
