/*
 * Binds a list of Product rows for a RecyclerView, each showing an image, name, hint, description,
 * collect state, a sold-out overlay and a nested specification list driven by
 * GoodsDetailSubAdapter. Data enters through the constructor, through setData (which also resets
 * stored per-specification quantities) or through addData, and every bind reads gData by position.
 * Row taps and the collect icon both go to the OnItemClickListener handed to getViewHolder. Taps
 * inside the nested list reach OnItemChildClickListener together with their Product. Login state
 * from SharePreferenceUtil decides what price text is written and whether collecting opens the
 * login screen.
 */
package com.brilalio.merchant.adapter.databinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.databinding.ItemGoodsListByKeyBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Describe :根据key值商品列表Adapter
 */
public class GoodsListByKeyAdapter extends BaseDataBindingAdapter<GoodsListByKeyAdapter.ListViewHolder, ItemGoodsListByKeyBinding> {
    /**
     * Backing list shared by binding, getItemData and the mutators; getItemCount tolerates null,
     * but addData and bind need a real list.
     */
    private ArrayList<Product> gData;
    private final Activity context;
    /**
     * Only stored and returned here; binding never reads it.
     */
    private String fragmentType;
    private GoodsListByKeyAdapter.OnItemChildClickListener onItemChildClickListener;
    /**
     * Supplies the login flag and token for UserIsLoginForApp, and is passed on to each nested
     * GoodsDetailSubAdapter.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    public GoodsListByKeyAdapter(ArrayList<Product> mData, Activity context, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.gData = mData;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and clears the stored quantity of every
     * specification id before redrawing; the list and each product's specification list must be
     * non-null or the loop throws.
     */
    public void setData(ArrayList<Product> list) {
        this.gData = list;
        for (Product product : gData) {
            for (ProductInfo productInfo : product.getProductSpecificationList()) {
                //清空spu数量
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, productInfo.getId());
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<Product> getData() {
        return gData;
    }

    /**
     * Appends in place to the current list, so that list must already exist; the argument list
     * itself is not kept.
     */
    public void addData(ArrayList<Product> list) {
        gData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range access yields a fresh empty Product instead of an exception; e.g. pos 5 on a
     * 5-item list returns new Product().
     */
    public Product getItemData(int pos) {
        if (gData.size() > 0 && pos < gData.size()) {
            return gData.get(pos);
        } else {
            return new Product();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_goods_list_by_key;
    }

    @Override
    public GoodsListByKeyAdapter.ListViewHolder getViewHolder(View view, OnItemClickListener listener) {
        // Wraps mBinding from BaseDataBindingAdapter, not the passed view, so the holder gets
        // whatever binding that field holds when this is called.
        return new ListViewHolder(mBinding, listener);
    }

    @Override
    public void onBindViewHolder(GoodsListByKeyAdapter.ListViewHolder holder, int position) {
        holder.bind(position);
        // Forces pending data-binding updates to run now instead of on the next frame.
        holder.binding.executePendingBindings();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemGoodsListByKeyBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemGoodsListByKeyBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Rebinds every view state from the product at i; visibilities are reset first because
         * recycled holders would otherwise keep the previous row's hint or price state.
         */
        @SuppressLint("SetTextI18n")
        private void bind(final int i) {
            binding.getRoot().setOnClickListener(this);

            binding.tvProductListPrice.setVisibility(View.VISIBLE);
            binding.tvProductHint.setVisibility(View.GONE);

            final Product product = gData.get(i);

            // Mutates the shared Product, so later reads see an empty string instead of null.
            if (product.getDescription() == null) {
                product.setDescription("");
            }

            final ArrayList<ProductInfo> stockProductInfo = new ArrayList<>();
            stockProductInfo.clear();

            // 有库存的规格
            final List<Integer> filterNum = product.getProductSpecificationList().stream().
                    filter(productInfo -> productInfo.getIsOutOfStock() == 0).map(ProductInfo::getIsOutOfStock).collect(Collectors.toList());

            // The description is hidden by default and shown only when non-empty; its text is set
            // either way.
            binding.itemProductDescription.setVisibility(View.GONE);
            //显示商品提示语
            if (!BaseUtil.isEmpty(product.getProductHint())) {
                binding.tvProductHint.setVisibility(View.VISIBLE);
                binding.tvProductHint.setText(product.getProductHint());
            }

            if (!BaseUtil.isEmpty(product.getDescription())) {
                binding.itemProductDescription.setVisibility(View.VISIBLE);
            }

            binding.itemProductDescription.setText(product.getDescription());

            // The flag is set just before being tested, so the price view always ends up GONE
            // here, though the price text below is still written into it.
            product.setShowSpecification(true);
            if (product.isShowSpecification()) { // 是否隐藏规格
                //隐藏价格
                binding.tvProductListPrice.setVisibility(View.GONE);
            }
            ImageManager.loadUrlImage(context, product.getProductPreviewImageURL(), binding.ivProductListImg);
            binding.tvProductListName.setText(product.getName());
            ArrayList<ProductInfo> productInfoList = product.getProductSpecificationList();

            if (UserIsLoginForApp()) {
                binding.tvProductListPrice.setText(BaseUtil.getPrice(productInfoList));
            } else {
                binding.tvProductListPrice.setText("¥--,--");
            }

            // The collect icon reflects ShopCarDataUtils' collected state for this product id.
            if (ShopCarDataUtils.getInstance().isAddCollect(product.getId())) {
                //商品已收藏
                binding.ivProductListCollect.setImageResource(R.drawable.product_collect);
            } else {
                binding.ivProductListCollect.setImageResource(R.drawable.collect_ico);
            }

            // Reports the bind-time index i through the same listener as a row tap, so the
            // receiver must tell them apart by the view; logged-out users go to the login screen,
            // and the click is tracked either way.
            binding.ivProductListCollect.setOnClickListener(v -> {
                // 添加收藏
                if (UserIsLoginForApp()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, i);
                    }
                } else {
                    IntentDispose.starLoginActivity(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // filterNum has one entry per specification whose isOutOfStock is 0, so an empty list,
            // including a product with no specifications, shows the sold-out overlay; e.g. flags
            // [1, 1] give size 0 and the overlay appears.
            if (filterNum.size() > 0) {
                binding.llStockIng.setVisibility(View.GONE);
            } else {
                //商品已经售罄
                binding.llStockIng.setVisibility(View.VISIBLE);
            }
            initRecyclerView(binding, gData.get(i));
        }

        private void initRecyclerView(ItemGoodsListByKeyBinding binding, Product product) {
            // A new sub-adapter is created on every bind, so no listener or data carries over from
            // a recycled row.
            GoodsDetailSubAdapter adapter = new GoodsDetailSubAdapter(context, sharePreferenceUtil, true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setHasFixedSize(true);

            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
            // On finger lift the nested list fires the row's own click, so a tap on the
            // specifications also counts as a row tap; returning false leaves the event to the
            // nested list's normal handling.
            binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        binding.getRoot().performClick();
                    }
                    return false;
                }
            });

            // Adds the parent product to nested clicks; they are dropped while no child listener
            // is set.
            adapter.setOnItemClickListener((type, position, view) -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClickListener(type, position, product, view);
                }
            });
            // Data is handed over last, after layout manager, animator settings and listener are
            // in place.
            adapter.setData(product.getProductSpecificationList(), false);
        }

        @Override
        public void onClick(View v) {
            // Uses the current layout position, which can differ from the index captured at bind
            // time.
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Receives the first view and position from GoodsDetailSubAdapter's click callback, the parent
     * Product, and the clicked view.
     */
    public interface OnItemChildClickListener {
        void onItemChildClickListener(View view, int position, Product product, View v);
    }

    public void setOnItemChildClickListener(GoodsListByKeyAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;

    }

    /**
     * Logged in means the stored flag is set and the token is non-empty; both are needed.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return gData == null ? 0 : gData.size();
    }

}
