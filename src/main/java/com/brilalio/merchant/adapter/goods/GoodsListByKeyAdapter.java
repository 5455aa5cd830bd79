/*
 * Shows the products of a keyword search as rows of a RecyclerView. Each row gets an image, a
 * name, a description and a price that stays masked unless the user is logged in. It also gets a
 * collect icon matched against ids saved in shared preferences, an out-of-stock marker and a
 * nested specification list run by GoodsListByKeySubItemAdapter. Collect taps go to the caller's
 * Handler, and row taps go to OnItemClickListener. setOnItemClickListener must be called before
 * rows are created, because each holder captures the listener when it is built.
 */
package com.brilalio.merchant.adapter.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过搜索关键字得到的商品列表
 */

public class GoodsListByKeyAdapter extends RecyclerView.Adapter<GoodsListByKeyAdapter.ListViewHolder> {

    private final Context context;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * This same list is handed to every nested adapter, so addData's in-place changes reach them
     * too; getItemCount accepts null, but binding and addData do not.
     */
    private ArrayList<Product> gData;
    private Handler handler;
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced on every bind, so it only ever holds the nested adapter of the most recently bound
     * row.
     */
    private GoodsListByKeySubItemAdapter adapter;
    private boolean isShowPrice;

    public GoodsListByKeyAdapter(ArrayList<Product> gData, Context context,
                                 SharePreferenceUtil sharePreferenceUtil, Handler handler, boolean isShowPrice) {
        this.context = context;
        this.gData = gData;
        this.handler = handler;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.isShowPrice = isShowPrice;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows.
     */
    public void setData(ArrayList<Product> gData) {
        this.gData = gData;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so it needs a non-null list from the constructor or
     * setData.
     */
    public void addData(ArrayList<Product> list) {
        gData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Falls back to an empty Product instead of throwing; with 3 items, position 3 returns new
     * Product().
     */
    public Product getItemData(int position) {
        if (gData.size() > 0 && position < gData.size()) return gData.get(position);
        else return new Product();
    }

    @NonNull
    @Override
    public GoodsListByKeyAdapter.ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder takes the listener set at this moment; a listener set afterwards never
        // reaches holders that already exist.
        return new ListViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_goods_list_by_key, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

        holder.llRoot.setOnClickListener(holder);

        // Holders are reused, so the price is made visible again before the specification branch
        // below may hide it.
        holder.tvProductLsitPrice.setVisibility(View.VISIBLE);

        final Product product = gData.get(position);

        // Writes back into the product in gData, so the later emptiness check and setText always
        // get a string.
        if (product.getDescription() == null) {
            product.setDescription("");
        }

        // Collects quantities of at least 1; an empty list marks the product out of stock.
        // Quantities "0" and "2.5" give ["2.5"]. Float.parseFloat throws on a null or non-numeric
        // quantity.
        List<String> list = new ArrayList<>();
        list.clear();

        if (product.getProductSpecificationList().size() > 0) {
            for (ProductInfo info : product.getProductSpecificationList()) {
                if (Float.parseFloat(info.getQuantity()) >= 1) {
                    list.add(info.getQuantity());
                }
            }
        }

        //设置商品描述
        holder.itemProductDescription.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(product.getDescription())) {
            holder.itemProductDescription.setVisibility(View.VISIBLE);
        }

        holder.itemProductDescription.setText(product.getDescription());

        //是否显示商品规格列表
        product.setShowSpecification(true);
        holder.ivIsShowSpecification.setVisibility(View.GONE);

        // The flag was set true just above, so this branch is the one taken here: the
        // specification list shows, and the price line hides.
        if (product.isShowSpecification()) {
            holder.llItemSpecificationList.setVisibility(View.VISIBLE);
            holder.ivIsShowSpecification.setImageResource(R.drawable.specification_hide_ico);
            if (!product.isSimilar()) {
                holder.tvLikeProduct.setVisibility(View.GONE);
            }
            holder.tvProductLsitPrice.setVisibility(View.GONE);
        } else {
            holder.llItemSpecificationList.setVisibility(View.GONE);
            holder.ivIsShowSpecification.setImageResource(R.drawable.specification_show_ico);
            holder.tvLikeProduct.setVisibility(View.GONE);
        }

        //加载图片
        ImageManager.loadUrlImage(context, product.getProductPreviewImageURL(), holder.ivProductListImg);

        //商品的名称
        holder.tvProductListName.setText(product.getName());


        //获得商品规格列表
        ArrayList<ProductInfo> productSpecificationList = product.getProductSpecificationList();
        // BaseUtil.getPrice derives the price text from the specification list; logged-out users
        // see a fixed placeholder instead.
        if (UserIsLoginForApp()) {
            //商品的价格
            holder.tvProductLsitPrice.setText(BaseUtil.getPrice(productSpecificationList));
        } else {
            holder.tvProductLsitPrice.setText("¥--,--");
        }

        //商品收藏
        holder.ivProductListCollect.setImageResource(R.drawable.collect_ico);
        // The icon was reset to the default first so a reused holder can't keep another product's
        // collected state; it changes only when this product's id is in the stored list.
        List<String> productList = sharePreferenceUtil.getList(context, "collectProductList");
        if (productList != null) {
            for (String productId : productList) {
                if (productId.equals(product.getId())) {
                    holder.ivProductListCollect.setImageResource(R.drawable.product_collect);
                }
            }
        }
        // A new listener is attached on each bind so it captures this row's product rather than
        // the one the holder showed before.
        holder.ivProductListCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (UserIsLoginForApp()) {
                    // The handler's owner must react to code 124. arg1 holds the id as an int, and
                    // Integer.parseInt throws if the id isn't numeric.
                    Message message = new Message();
                    message.what = 124;
                    message.arg1 = Integer.parseInt(product.getId());
                    message.obj = product;
                    handler.sendMessage(message);
                } else {
                    IntentDispose.starLoginActivity(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // An out-of-stock row greys the name and shows the stock marker; both states are set
        // explicitly because holders are reused.
        if (list.size() > 0) {
            holder.ll_stock_ing.setVisibility(View.GONE);
            holder.tvProductListName.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tvProductListName.setTextColor(Color.parseColor("#b2b2b2"));
            holder.ll_stock_ing.setVisibility(View.VISIBLE);
        }

        initRecyclerView(holder, gData.get(position));

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView(ListViewHolder holder, Product product) {
        // Builds a fresh nested adapter and layout manager on every bind. Nested scrolling is off,
        // so the outer list handles the scrolling.
        adapter = new GoodsListByKeySubItemAdapter(gData, product, context, sharePreferenceUtil, handler);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setFocusable(false);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) holder.recyclerView.getItemAnimator();
        // The cast relies on the RecyclerView still having its default animator, which is a
        // SimpleItemAnimator; a removed or different animator would fail here.
        itemAnimator.setSupportsChangeAnimations(true);
        // On finger-up the tap is forwarded as a click on the row root, so tapping the nested list
        // also opens the row. Returning false lets the nested list still handle the touch itself.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当抬起是手动调用父布局的点击事件
                    holder.llRoot.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Both the login flag and a non-empty token are required; either alone counts as logged out.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken());
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View v, int pos);
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnItemClickListener onItemClickListener;

        @BindView(R.id.item_product_description)
        TextView itemProductDescription;
        @BindView(R.id.iv_product_list_img)
        ImageView ivProductListImg;
        @BindView(R.id.tv_product_list_name)
        TextView tvProductListName;
        @BindView(R.id.tv_product_list_price)
        TextView tvProductLsitPrice;
        @BindView(R.id.iv_product_list_collect)
        ImageView ivProductListCollect;
        @BindView(R.id.tv_like_product)
        TextView tvLikeProduct;
        @BindView(R.id.iv_is_show_specification)
        ImageView ivIsShowSpecification;
        @BindView(R.id.ll_item_specification_list)
        LinearLayout llItemSpecificationList;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        ListViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {

            // Throws if no listener was set before this holder was created. getLayoutPosition
            // reports the row's position as currently laid out.
            onItemClickListener.onItemClickListener(view, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Affects only holders created after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
