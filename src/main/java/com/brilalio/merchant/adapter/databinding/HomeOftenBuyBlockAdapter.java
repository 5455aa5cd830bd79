/*
 * Shows up to three purchase specifications as rows, each with an image, a name, a price line and
 * a cart button with a quantity badge. setNewData copies the incoming items into the adapter's own
 * list. On each bind, a row first overlays price and cart quantity from a cached per-specification
 * record in SharePreferenceUtil. It then replaces the cart quantity with the count held in
 * ShopCarDataUtils, so the local cart decides the badge. Row and cart taps look up the holder's
 * position at click time and pass the item to the OnRowActionListener set through
 * setRowActionListener; logged-out users see a placeholder price.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.databinding.ItemHomeOftenBuyRowBinding;
import com.brilalio.merchant.helper.OftenBuyListPriceHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页「经常买」栏位：每条规格一张卡片，显示价格和右侧加车按钮。
 */
public class HomeOftenBuyBlockAdapter
        extends BaseDataBindingAdapter<HomeOftenBuyBlockAdapter.ViewHolder, ItemHomeOftenBuyRowBinding> {

    /**
     * Both callbacks receive the tapped item together with the adapter position it had at the
     * moment of the click.
     */
    public interface OnRowActionListener {
        void onRowClick(MerchantPurchaseSpecificationListItem item, int rowPosition);

        /** 购物车图标 / 角标 */
        void onAddClick(MerchantPurchaseSpecificationListItem item, int rowPosition);
    }

    /**
     * Filled only by setNewData, so it holds at most three entries and never a null.
     */
    private final List<MerchantPurchaseSpecificationListItem> data = new ArrayList<>();
    private final Activity activity;
    private OnRowActionListener rowActionListener;
    private final SharePreferenceUtil sharePreferenceUtil;

    public HomeOftenBuyBlockAdapter(Activity activity) {
        this.activity = activity;
        this.sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    public void setRowActionListener(OnRowActionListener rowActionListener) {
        this.rowActionListener = rowActionListener;
    }

    public void setNewData(List<MerchantPurchaseSpecificationListItem> items) {
        data.clear();
        if (CollectionUtils.isNotEmpty(items)) {
            // Only the first three incoming entries are examined and nulls among them are dropped,
            // so [a, null, b, c] produces the two rows a and b, not three. Null or empty input
            // leaves the list empty but still notifies.
            int n = Math.min(3, items.size());
            for (int i = 0; i < n; i++) {
                MerchantPurchaseSpecificationListItem item = items.get(i);
                // 缺货商品也展示
                if (item != null) {
                    data.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public HomeOftenBuyBlockAdapter.ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Turning off clipping lets child views draw beyond the row's bounds and padding.
        if (holder.itemView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) holder.itemView;
            vg.setClipChildren(false);
            vg.setClipToPadding(false);
        }
        holder.bind(position);
        // Applies pending data-binding changes now, so the row is measured with this position's
        // values rather than a recycled row's.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * With a non-empty cached cart quantity, price and per-jin price are replaced unless the
     * record is flagged quantity-only, and the quantity is set when it parses. With an empty one,
     * only the prices may change, under the same flag. bind later overwrites the quantity again
     * from the local cart.
     */
    private static void applyCachedSpecificationPriceAndCart(@androidx.annotation.Nullable MerchantPurchaseSpecificationListItem item) {
        if (item == null || item.getSpecificationId() == null) {
            return;
        }
        String specId = String.valueOf(item.getSpecificationId());
        LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(specId);
        if (ObjectUtils.isEmpty(lowestPriceBean)) {
            return;
        }
        if (BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity())) {
            if (lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                Integer qty = parseCartQtyToInt(lowestPriceBean.getShoppingCartQuantity());
                if (qty != null) {
                    item.setShoppingCartQuantity(qty);
                }
            } else {
                item.setPrice(BigDecimal.valueOf(lowestPriceBean.getLowestPrice()));
                item.setPricePerJin(BigDecimal.valueOf(lowestPriceBean.getPricePerJin()));
                Integer qty = parseCartQtyToInt(lowestPriceBean.getShoppingCartQuantity());
                if (qty != null) {
                    item.setShoppingCartQuantity(qty);
                }
            }
        } else {
            if (!lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                item.setPrice(BigDecimal.valueOf(lowestPriceBean.getLowestPrice()));
                item.setPricePerJin(BigDecimal.valueOf(lowestPriceBean.getPricePerJin()));
            }
        }
    }

    /**
     * Floors numeric strings, so "3.7" gives 3 and "-0.5" gives -1. Empty or unparseable text
     * gives null, which leaves the item's quantity unchanged.
     */
    private static Integer parseCartQtyToInt(String s) {
        if (BaseUtil.isEmpty(s)) {
            return null;
        }
        try {
            return (int) Math.floor(Double.parseDouble(s));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A positive local count is written back to the item and returned. Zero, negative or
     * unreadable counts set the item's quantity to null and return 0, which hides the badge.
     */
    private static int resolveDisplayCartQuantity(MerchantPurchaseSpecificationListItem item, String specId) {
        int fromLocal = readCartQuantityFromLocal(specId);
        if (fromLocal > 0) {
            item.setShoppingCartQuantity(fromLocal);
            return fromLocal;
        }
        // 本地购物车没有该规格时，清空条目上的数量
        item.setShoppingCartQuantity(null);
        return 0;
    }

    private static int readCartQuantityFromLocal(String specId) {
        String shopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specId);
        try {
            if (!BaseUtil.isEmpty(shopCarToNum)) {
                // Keeps the text before the first dot, so "5.0" gives 5. Any parse failure falls
                // through to 0.
                return Integer.parseInt(shopCarToNum.split("\\.")[0]);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_home_often_buy_row;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeOftenBuyRowBinding binding;

        ViewHolder(ItemHomeOftenBuyRowBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            MerchantPurchaseSpecificationListItem item = data.get(position);
            if (item == null) {
                return;
            }
            // Must run before the price line is formatted so that the text reflects the cached
            // price.
            applyCachedSpecificationPriceAndCart(item);
            ImageManager.loadUrlImage(activity, item.getProductPreviewImageURL(), binding.ivOftenBuyThumb);
            binding.tvOftenBuyName.setText(item.getProductName());
            if (sharePreferenceUtil != null && sharePreferenceUtil.getIsLoginIn()) {
                binding.tvOftenBuyPrice.setText(OftenBuyListPriceHelper.formatMainPriceLine(item));
                binding.tvOftenBuyPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_list_price));
            } else {
                binding.tvOftenBuyPrice.setText("￥--.--");
                binding.tvOftenBuyPrice.setTextColor(ContextCompat.getColor(activity, R.color.comment_color));
            }
            // getDimension returns pixels as a float, and the cast truncates it.
            int gapPx = (int) activity.getResources().getDimension(R.dimen.dp_3);
            ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                // Every row except the last gets the gap. With three rows, positions 0 and 1 get
                // gapPx and position 2 gets 0.
                mlp.bottomMargin = (position >= getItemCount() - 1) ? 0 : gapPx;
                binding.getRoot().setLayoutParams(mlp);
            }
            // Only an explicit value of 1 counts as out of stock. Null or any other value keeps
            // the button enabled.
            final boolean outOfStock = item.getIsOutOfStock() != null
                    && item.getIsOutOfStock() == 1;
            if (outOfStock) {
                binding.ivOftenBuyAdd.setImageResource(R.drawable.shopping_cart_none);
                binding.ivOftenBuyAdd.setEnabled(false);
                binding.ivOftenBuyAdd.setAlpha(0.5f);
            } else {
                binding.ivOftenBuyAdd.setImageResource(R.drawable.shopping_cart_add_num);
                binding.ivOftenBuyAdd.setEnabled(true);
                binding.ivOftenBuyAdd.setAlpha(1.0f);
            }

            // A null specification id is looked up under the empty string.
            int qty = resolveDisplayCartQuantity(
                    item,
                    item.getSpecificationId() == null ? "" : String.valueOf(item.getSpecificationId()));
            if (qty > 0) {
                binding.tvOftenBuyBadge.setVisibility(View.VISIBLE);
                // Counts of 100 and above show as "99+".
                binding.tvOftenBuyBadge.setText(qty > 99 ? "99+" : String.valueOf(qty));
            } else {
                binding.tvOftenBuyBadge.setVisibility(View.GONE);
            }

            binding.getRoot().setOnClickListener(v -> {
                // Reads the position at click time rather than capturing it from bind. NO_POSITION
                // and out-of-range positions skip the callback, but the tap is still tracked.
                int pos = getAdapterPosition();
                if (rowActionListener != null && pos != RecyclerView.NO_POSITION && pos >= 0 && pos < data.size()) {
                    MerchantPurchaseSpecificationListItem currentItem = data.get(pos);
                    if (currentItem == null) {
                        // Every path reports the tap to the analytics tracker before leaving the
                        // handler.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    rowActionListener.onRowClick(currentItem, pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // outOfStock is the value captured at this bind. When it is true the callback is
            // skipped even if the view still receives the click.
            View.OnClickListener addClick = v -> {
                int pos = getAdapterPosition();
                if (!outOfStock && rowActionListener != null && pos != RecyclerView.NO_POSITION && pos >= 0 && pos < data.size()) {
                    MerchantPurchaseSpecificationListItem currentItem = data.get(pos);
                    if (currentItem == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    rowActionListener.onAddClick(currentItem, pos);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            // The same handler serves the add area, the icon and the badge, so a tap on any of
            // them does the same thing.
            binding.flOftenBuyAddArea.setOnClickListener(addClick);
            binding.ivOftenBuyAdd.setOnClickListener(addClick);
            binding.tvOftenBuyBadge.setOnClickListener(addClick);
        }
    }
}
