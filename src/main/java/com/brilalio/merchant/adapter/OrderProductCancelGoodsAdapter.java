/*
 * Shows an order's products grouped under provider headers, with a checkbox on each product for
 * choosing what to cancel. setData stores the products and rebuilds a flat display list through
 * OrderProductCancelGroupHelper, and the count, items and view types all come from that list, so
 * header rows and product rows share one position space. getView splits by item type into two
 * binders that reuse row views through their tag. The adapter never writes selection state: clicks
 * post PRODUCT_SELECT with the product index to the given Handler, and each bind reads the
 * product's selected flag.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.OrderProductCancelDisplayItem;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.OrderProductCancelGroupHelper;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderProductCancelGoodsAdapter extends BaseAdapter {
    /**
     * Message.what value for a product tap; arg1 carries the display item's product index.
     */
    public static final int PRODUCT_SELECT = 2001;

    /**
     * ListView needs getItemViewType to return values from 0 to this count minus one, so item
     * types must stay 0 or 1.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    private final Context context;
    private final Handler handler;
    /**
     * Read once from resources and handed to the grouping helper on every rebuild.
     */
    private final String defaultProviderName;
    private List<OrderProduct> productList = new ArrayList<>();
    private List<OrderProductCancelDisplayItem> displayList = new ArrayList<>();
    /**
     * Gates checkbox enabling when rows are bound and message sending when a click happens.
     */
    private boolean enable = true;

    public OrderProductCancelGoodsAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.defaultProviderName = context.getString(R.string.order_product_cancel_provider_default_name);
    }

    /**
     * Does not call notifyDataSetChanged, so checkbox enabled states change only when rows are
     * next bound, while clicks are blocked at once by sendSelectMessage.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * A null list becomes an empty one, giving zero rows; otherwise the caller's list object
     * itself is kept, so later changes to it appear only after the next setData rebuilds the
     * display list.
     */
    public void setData(List<OrderProduct> goodsList) {
        if (goodsList == null) {
            this.productList = new ArrayList<>();
        } else {
            this.productList = goodsList;
        }
        rebuildDisplayList();
        notifyDataSetChanged();
    }

    private void rebuildDisplayList() {
        displayList = OrderProductCancelGroupHelper.buildDisplayList(productList, defaultProviderName);
    }

    @Override
    public int getItemViewType(int position) {
        return displayList.get(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderProductCancelDisplayItem item = displayList.get(position);
        // item type 0 is a provider header, 1 is a product row
        if (item.getItemType() == 0) {
            return bindHeaderView(convertView, parent, item, position);
        }
        return bindProductView(convertView, parent, item, position);
    }

    /**
     * Reuses convertView only when its tag is a HeaderViewHolder, so a view holding another holder
     * type is never cast to this one.
     */
    private View bindHeaderView(View convertView, ViewGroup parent, OrderProductCancelDisplayItem item, int position) {
        HeaderViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof HeaderViewHolder)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_product_cancel_provider_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.providerName.setText(item.getProviderName());
        boolean isFirstHeader = isFirstProviderHeader(position);
        // A provider id of zero or below shows the self tag.
        boolean isSelf = item.getProviderId() <= 0;
        holder.selfTag.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        // The first header gets dp_4 of top space and later headers dp_16 to separate provider
        // groups: for rows [header, product, header], position 0 gets dp_4 and position 2 gets
        // dp_16. Both sides get dp_12 and the bottom dp_4.
        int topPadding = isFirstHeader
                ? context.getResources().getDimensionPixelSize(R.dimen.dp_4)
                : context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        int leftPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        int bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        holder.headerRoot.setPadding(leftPadding, topPadding, leftPadding, bottomPadding);
        return convertView;
    }

    /**
     * Scans every earlier row for a header, so a header at position p costs p lookups; returns
     * true when none precedes it.
     */
    private boolean isFirstProviderHeader(int position) {
        for (int i = 0; i < position; i++) {
            if (displayList.get(i).getItemType() == 0) {
                return false;
            }
        }
        return true;
    }

    private View bindProductView(View convertView, ViewGroup parent, OrderProductCancelDisplayItem item, int position) {
        ViewHolder holder;
        // ListView hands back only views of the same item type, so a recycled view reaching this
        // branch carries a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_product_cancel, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OrderProduct goods = item.getProduct();
        final int productIndex = item.getProductIndex();
        // A display item without a product gets only click handlers for its product index; none of
        // the row views are filled.
        if (goods == null) {
            holder.checkbox.setOnClickListener(v -> {
                sendSelectMessage(productIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            convertView.setOnClickListener(v -> {
                sendSelectMessage(productIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return convertView;
        }

        // A null shipped-out flag counts as not shipped.
        boolean shippedOut = Boolean.TRUE.equals(goods.getShippedOut());
        holder.shippedOutStatus.setVisibility(shippedOut ? View.VISIBLE : View.GONE);
        ImageManager.loadUrlImage(context, goods.getProductPreviewImageURL(), holder.image);
        holder.name.setText(goods.getProductName());
        holder.spec.setText(goods.getSpecificationName());

        String price = DataHelper.subZeroAndDot(String.valueOf(goods.getSpecificationUnitPrice()), 2);
        String num = DataHelper.subZeroAndDot(goods.getPurchasedNum(), 2);
        String unit = goods.getUnit() != null ? goods.getUnit() : "";
        holder.price.setText("￥" + price + "×" + num + unit);

        // The total is quantity times unit price, rounded half up to two places: 3 × 1.335 is
        // 4.005, which becomes 4.01. BigDecimal.valueOf builds the price from its decimal string
        // form, so 1.335 stays 1.335 rather than its binary approximation.
        BigDecimal total = new BigDecimal(goods.getPurchasedNum())
                .multiply(BigDecimal.valueOf(goods.getSpecificationUnitPrice()))
                .setScale(2, RoundingMode.HALF_UP);
        holder.totalAmount.setText("￥" + DataHelper.subZeroAndDot(total.toPlainString(), 2));
        holder.totalAmount.setTextColor(context.getResources().getColor(R.color.color_list_price));
        holder.totalAmount.getPaint().setFakeBoldText(true);

        // A shipped-out product is always shown unchecked with a disabled checkbox, whatever its
        // selected flag; other checkboxes follow enable.
        holder.checkbox.setChecked(!shippedOut && Boolean.TRUE.equals(goods.getSelectedFlag()));
        holder.checkbox.setEnabled(!shippedOut && enable);
        convertView.setAlpha(shippedOut ? 0.5f : 1.0f);
        holder.divider.setVisibility(shouldShowProductDivider(position) ? View.VISIBLE : View.GONE);

        // Listeners are set or cleared on every bind because a recycled row keeps the listeners of
        // the product it showed before.
        if (!shippedOut) {
            holder.checkbox.setOnClickListener(v -> {
                sendSelectMessage(productIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            convertView.setOnClickListener(v -> {
                sendSelectMessage(productIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holder.checkbox.setOnClickListener(null);
            convertView.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * The divider shows only when the next row is a product: for [header, product, product,
     * header, product], position 1 shows it, position 2 does not because a header follows, and
     * position 4 does not because it is the last row.
     */
    private boolean shouldShowProductDivider(int position) {
        if (position >= displayList.size() - 1) {
            return false;
        }
        return displayList.get(position + 1).getItemType() == 1;
    }

    private void sendSelectMessage(final int productIndex) {
        // A disabled adapter or a negative product index sends nothing.
        if (!enable || productIndex < 0) {
            return;
        }
        Message msg = new Message();
        msg.what = PRODUCT_SELECT;
        msg.arg1 = productIndex;
        handler.sendMessage(msg);
    }

    /**
     * Filled through ButterKnife.bind in its constructor, so every field is set once construction
     * returns, or construction throws.
     */
    static class ViewHolder {
        @BindView(R.id.item_product_cancel_checkbox)
        CheckBox checkbox;
        @BindView(R.id.item_product_cancel_image)
        ImageView image;
        @BindView(R.id.item_product_cancel_name)
        TextView name;
        @BindView(R.id.item_product_cancel_shipped_out_status)
        TextView shippedOutStatus;
        @BindView(R.id.item_product_cancel_spec)
        TextView spec;
        @BindView(R.id.item_product_cancel_price)
        TextView price;
        @BindView(R.id.item_product_cancel_total)
        TextView totalAmount;
        @BindView(R.id.item_product_cancel_divider)
        View divider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder {
        @BindView(R.id.ll_provider_header_root)
        View headerRoot;
        @BindView(R.id.tv_provider_self_tag)
        TextView selfTag;
        @BindView(R.id.tv_provider_name)
        TextView providerName;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
