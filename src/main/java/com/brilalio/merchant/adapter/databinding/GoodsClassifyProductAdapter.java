/*
 * Backs the outer list of the goods classification page, where each row is one product category
 * with its own inner product list. setHeadNewData and addData turn ProductSortHeadBean lists into
 * Products through GoodsUserCase. The result is grouped by category id into collectMap, and
 * mGroups keeps the first product of each category as that row's key. Each ViewHolder owns a
 * ProductListByKeyAdapter fed from collectMap; row 0 also carries a second-category strip, and an
 * optional footer follows the last row. The cart and subscription refresh methods find the rows
 * holding a specification and update them either in place or through payload rebinds.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.product.CategorySecondBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.HeadProductLabelBinding;
import com.brilalio.merchant.databinding.ItemGoodsClassifyProductBinding;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.ProductSpecMatchHelper;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.views.ClassifyProductRecyclerView;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 进入商品分类界面的  右边子频道
 */
public class GoodsClassifyProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 内层商品列表共享 RecycledViewPool 的 viewType 与容量。 */
    private static final int INNER_PRODUCT_VIEW_TYPE = 0;

    /**
     * Caps the shared pool at 16 recycled inner item holders of view type 0, shared by every outer
     * row.
     */
    private static final int INNER_PRODUCT_POOL_MAX = 16;

    /**
     * Used to build each row's inner adapter, layout managers and grid decoration.
     */
    private Activity context;

    /**
     * 展示的数据源（每个品类首条作为外层行数据）
     */
    protected List<Product> mGroups;

    /**
     * Converts head beans into Products and builds the strip entries for row 0.
     */
    private GoodsUserCase userCase = new GoodsUserCase();


    private OnItemClickListener onItemClickListener;

    /**
     * Source of the strip entries after the leading "all" entry; read on every bind of row 0.
     */
    private List<CategorySecondBean> categorySecondList;
    /**
     * Raw head data accumulated across pages; addData appends to it and regroups the whole list.
     */
    private List<ProductSortHeadBean>  productSortHeadBeanList;
    /**
     * Decides whether category titles are shown and which strip entry is selected; starts as the
     * "all" id.
     */
    private int secondCategoryId;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Starts with empty lists and the "all" second category.
     */
    public GoodsClassifyProductAdapter(Activity context) {
        this.context = context;
        mGroups = new ArrayList<>();
        categorySecondList  = new ArrayList<>();
        productSortHeadBeanList = new ArrayList<>();
        secondCategoryId = GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;
        // The pool field initializer below has already run here, because Java runs instance
        // initializers before the constructor body.
        sharedInnerProductPool.setMaxRecycledViews(INNER_PRODUCT_VIEW_TYPE, INNER_PRODUCT_POOL_MAX);
    }

    /**
     * Does not notify; the new id only takes effect when rows are next bound.
     */
    public void setSecondCategoryId(int id) {
        this.secondCategoryId = id;
    }

    /**
     * One pool for all rows, so inner item holders scrolled out of one category can be reused in
     * another.
     */
    private final RecyclerView.RecycledViewPool sharedInnerProductPool =
            new RecyclerView.RecycledViewPool();

    /**
     * Replaces all outer rows. The SharePreference cache is cleared for the incoming SKUs before
     * regrouping. If dataList is non-empty, productSortHeadBeanList then refers to the caller's
     * list, so a later addData appends into that same list.
     */
    public void setHeadNewData(List<ProductSortHeadBean> dataList, List<CategorySecondBean> categorySecondList) {
        // The clear matters mainly for the placeholder branch; the other branch assigns a new
        // list. Anyone holding the list from getGroups sees it emptied.
        mGroups.clear();
        productSortHeadBeanList.clear();
        clearOtherProductBeanInfoCache(dataList);
        if(CollectionUtils.isNotEmpty(dataList)) {
            productSortHeadBeanList = dataList;
            // If every head bean has an empty SKU list, this returns an empty list and no
            // placeholder is added, so the adapter shows only the footer, if any.
            mGroups = restructureProduct(dataList);
        } else {
            //保存一个假数据，让其应用一级分类有数据
            Product product = new Product();
            // bind draws only the strip for a row flagged as having no effective products, and
            // every specification lookup skips it. This keeps row 0, and with it the strip, on
            // screen.
            product.setName("假数据");
            product.setId("-999");
            product.setNotHaveEffectivelyProduct(true);
            mGroups.add(product);
        }

        // Stored without notifying separately; the notifyDataSetChanged below rebinds row 0 with
        // the new strip.
        this.categorySecondList = categorySecondList;
        notifyDataSetChanged();
    }

    /**
     * 清空 其他品类下的 商品 的缓存数据
     */
    private void clearOtherProductBeanInfoCache(List<ProductSortHeadBean> headBeans) {
        // Writes a null entry keyed by each SKU id. Beans without SKUs are passed over, and null
        // or empty input writes nothing.
        if (CollectionUtils.isEmpty(headBeans))
            return;
        for (ProductSortHeadBean headBean : headBeans) {
            List<ProductInfo> skuVoList = headBean.getSkuVOList();
            if(CollectionUtils.isEmpty(skuVoList))
                continue;
            for (ProductInfo productInfo : skuVoList) {
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, productInfo.getId());
            }
        }
    }

    /**
     * 按品类 id 分组的内层商品列表
     */
    private Map<Integer, ArrayList<Product>> collectMap;

    /**
     * 按品类分组，每个品类取首条商品作为外层行数据
     */
    private List<Product> restructureProduct(List<ProductSortHeadBean> headFormerList) {
        // Worked case: converted products p1..p4 with category ids 5, 3, 5, 7 give collectMap
        // {3:[p2], 5:[p1,p3], 7:[p4]} and rows [p1, p2, p4]. Row order follows first appearance in
        // the converted list, not the TreeMap key order.
        if (CollectionUtils.isEmpty(headFormerList))
            return new ArrayList<>();
        // Drops head beans whose SKU list is empty before conversion.
        List<ProductSortHeadBean> headerNotNull = headFormerList.stream().filter(item -> CollectionUtils.isNotEmpty(item.getSkuVOList())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(headerNotNull))
            return new ArrayList<>();

        collectMap = new TreeMap<>();
        ArrayList<Product> aLists = userCase.getTypeConversionProducts((ArrayList) headerNotNull);
        for (Product aList : aLists) {
            // Inner lists keep conversion order, and their indices are the inner adapter positions
            // used by the refresh methods.
            List<Product> products = collectMap.computeIfAbsent(aList.getCategoryId(), k -> new ArrayList<>());
            products.add(aList);
        }
        // distinct keeps the first-appearance order, which becomes the outer row order.
        List<Integer> categoryIds = aLists.stream().map(Product::getCategoryId).distinct().collect(Collectors.toList());
        List<Product> data = new ArrayList<>();
        for (Integer categoryId : categoryIds) {
            // Cannot miss, because each id was taken from this same list.
            Product product = getFirstItemByCategoryId(categoryId, aLists);
            data.add(product);
        }

        return data;
    }


    /**
     * Returns the live list, which setHeadNewData clears and addData replaces.
     */
    public List<Product> getGroups() {
        return mGroups;
    }

    /**
     * 购物车数量变化后：仅刷新「含该规格 id」的外层行；规格 id 为空或无命中时整表刷新。
     * @param specificationId 已加入/已更新购物车的规格
     * @param listRvForVisibleHitKeyRows 列表正在展示的 RecyclerView；可见行就地刷新内层，否则对命中外层带 payload 刷新
     */
    public void refreshAfterCartChanged(String specificationId, RecyclerView listRvForVisibleHitKeyRows) {
        // If no row matches, the code falls back to a full refresh, so the cart count is still
        // redrawn somewhere.
        if (TextUtils.isEmpty(specificationId)) {
            notifyDataSetChanged();
            return;
        }
        List<Integer> outers = findAllOuterPositionsBySpecificationId(specificationId);
        if (CollectionUtils.isEmpty(outers)) {
            notifyDataSetChanged();
            return;
        }
        GoodsDetailSubAdapter.SpecUiPayload cartPayload =
                GoodsDetailSubAdapter.SpecUiPayload.cart(specificationId);
        for (Integer outerPos : outers) {
            if (outerPos == null || outerPos < 0) {
                continue;
            }
            if (listRvForVisibleHitKeyRows != null) {
                // Returns null for rows that are not laid out on screen, and the footer holder is
                // a different class. In both cases the code falls through to the payload notify.
                RecyclerView.ViewHolder holder = listRvForVisibleHitKeyRows.findViewHolderForAdapterPosition(outerPos);
                if (holder instanceof GoodsClassifyProductAdapter.ViewHolder) {
                    ((GoodsClassifyProductAdapter.ViewHolder) holder).productListAdapter
                            .refreshAfterCartChanged(specificationId);
                    continue;
                }
            }
            // The payload routes the rebind to the payload onBindViewHolder, which forwards the
            // cart change to the row's inner adapter instead of rebinding the whole row.
            notifyItemChanged(outerPos, cartPayload);
        }
    }

    /**
     * 可见行对命中的内层项整项刷新，其余命中外层行整行 notifyItemChanged（不带 payload）。
     */
    public void refreshProductRowFullyBySpecificationId(String specificationId,
                                                         RecyclerView listRvForVisibleHitKeyRows) {
        // Unlike the cart refresh, there is no full-refresh fallback here; no match means nothing
        // is redrawn.
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        List<Integer> outers = findAllOuterPositionsBySpecificationId(specificationId);
        for (Integer outerPos : outers) {
            if (outerPos == null || outerPos < 0) {
                continue;
            }
            if (listRvForVisibleHitKeyRows != null) {
                RecyclerView.ViewHolder holder = listRvForVisibleHitKeyRows.findViewHolderForAdapterPosition(outerPos);
                if (holder instanceof GoodsClassifyProductAdapter.ViewHolder) {
                    // A visible row refreshes only the inner items whose specifications match,
                    // instead of rebinding the row.
                    List<Integer> innerPositions =
                            findAllInnerPositionsBySpecificationId(outerPos, specificationId);
                    for (Integer inner : innerPositions) {
                        if (inner != null && inner >= 0) {
                            ((GoodsClassifyProductAdapter.ViewHolder) holder).productListAdapter.notifyItemChangedFull(inner);
                        }
                    }
                    continue;
                }
            }
            // Without a payload, this rebinds the whole row, which resets its inner list through
            // bind.
            notifyItemChanged(outerPos);
        }
    }

    /**
     * 按 {@code productId} 在内层列表中找到 {@code getId()} 或嵌套规格含该 {@code productId} 的首项，整项刷新。
     */
    public void refreshProductRowFullyByProductId(String productId,
                                                   RecyclerView listRvForVisibleHitKeyRows) {
        // Stops at the first inner product found, scanning rows in order. A match is either the
        // product's own id or the productId of any of its specifications.
        if (TextUtils.isEmpty(productId) || collectMap == null || CollectionUtils.isEmpty(mGroups)) {
            return;
        }
        for (int cat = 0; cat < mGroups.size(); cat++) {
            Product catProduct = mGroups.get(cat);
            if (catProduct == null || catProduct.isNotHaveEffectivelyProduct()) {
                continue;
            }
            ArrayList<Product> inners = collectMap.get(catProduct.getCategoryId());
            if (CollectionUtils.isEmpty(inners)) {
                continue;
            }
            for (int inner = 0; inner < inners.size(); inner++) {
                Product p = inners.get(inner);
                if (p == null) {
                    continue;
                }
                if (productId.equals(p.getId()) || productListContainsProductId(p, productId)) {
                    if (listRvForVisibleHitKeyRows != null) {
                        // cat is both the mGroups index and the outer adapter position, because
                        // the footer, when present, comes after every row.
                        RecyclerView.ViewHolder holder = listRvForVisibleHitKeyRows.findViewHolderForAdapterPosition(cat);
                        if (holder instanceof GoodsClassifyProductAdapter.ViewHolder) {
                            ((GoodsClassifyProductAdapter.ViewHolder) holder).productListAdapter
                                    .notifyItemChangedFull(inner);
                            return;
                        }
                    }
                    notifyItemChanged(cat);
                    return;
                }
            }
        }
    }

    /**
     * Null specification entries are skipped. An empty or null specification list never matches.
     */
    private static boolean productListContainsProductId(Product product, String productId) {
        List<ProductInfo> infos = product.getProductSpecificationList();
        if (CollectionUtils.isEmpty(infos)) {
            return false;
        }
        for (ProductInfo info : infos) {
            if (info != null && productId.equals(info.getProductId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 定期生效 设置/取消 后：可见的命中行就地刷新内层，其余命中外层行带 payload 刷新。
     */
    public void refreshAfterSubscribeChanged(String specificationId, RecyclerView listRvForVisibleHitKeyRows) {
        // Like the spec-based full refresh, this does nothing when no row matches.
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        List<Integer> outers = findAllOuterPositionsBySpecificationId(specificationId);
        GoodsDetailSubAdapter.SpecUiPayload subPayload =
                GoodsDetailSubAdapter.SpecUiPayload.subscribe(specificationId);
        for (Integer outerPos : outers) {
            if (outerPos == null || outerPos < 0) {
                continue;
            }
            if (listRvForVisibleHitKeyRows != null) {
                RecyclerView.ViewHolder holder = listRvForVisibleHitKeyRows.findViewHolderForAdapterPosition(outerPos);
                if (holder instanceof GoodsClassifyProductAdapter.ViewHolder) {
                    ((GoodsClassifyProductAdapter.ViewHolder) holder).productListAdapter
                            .refreshAfterSubscribeChanged(specificationId);
                    continue;
                }
            }
            // The payload's type differs from cart, so the payload onBindViewHolder routes it to
            // the inner subscription refresh.
            notifyItemChanged(outerPos, subPayload);
        }
    }

    /**
     * Returns, in row order, each row whose category list has a specification accepted by
     * ProductSpecMatchHelper. Placeholder rows are skipped. Each category appears in only one row,
     * so each position appears once.
     */
    private List<Integer> findAllOuterPositionsBySpecificationId(String specificationId) {
        List<Integer> out = new ArrayList<>();
        if (collectMap == null || CollectionUtils.isEmpty(mGroups)) {
            return out;
        }
        for (int outer = 0; outer < mGroups.size(); outer++) {
            Product catProduct = mGroups.get(outer);
            if (catProduct.isNotHaveEffectivelyProduct()) {
                continue;
            }
            ArrayList<Product> inners = collectMap.get(catProduct.getCategoryId());
            if (containsSpecification(inners, specificationId)) {
                out.add(outer);
            }
        }
        return out;
    }

    /**
     * Each inner index is added at most once, because the loop breaks on the first matching
     * specification of that product. The indices line up with the inner adapter because
     * initRecyclerView gives it this same list.
     */
    private List<Integer> findAllInnerPositionsBySpecificationId(int outerPos, String specificationId) {
        List<Integer> out = new ArrayList<>();
        if (outerPos < 0 || outerPos >= mGroups.size() || collectMap == null) {
            return out;
        }
        Product catProduct = mGroups.get(outerPos);
        ArrayList<Product> inners = collectMap.get(catProduct.getCategoryId());
        if (CollectionUtils.isEmpty(inners)) {
            return out;
        }
        for (int i = 0; i < inners.size(); i++) {
            Product p = inners.get(i);
            List<ProductInfo> infos = p.getProductSpecificationList();
            if (CollectionUtils.isEmpty(infos)) {
                continue;
            }
            for (ProductInfo info : infos) {
                if (ProductSpecMatchHelper.matchesSpec(info, specificationId)) {
                    out.add(i);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * True as soon as any product in the list has a specification that ProductSpecMatchHelper
     * accepts.
     */
    private boolean containsSpecification(ArrayList<Product> innerList, String specificationId) {
        if (CollectionUtils.isEmpty(innerList)) {
            return false;
        }
        for (Product p : innerList) {
            List<ProductInfo> infos = p.getProductSpecificationList();
            if (CollectionUtils.isEmpty(infos)) {
                continue;
            }
            for (ProductInfo info : infos) {
                if (ProductSpecMatchHelper.matchesSpec(info, specificationId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each call scans the whole list, so grouping costs one scan per category.
     */
    private Product getFirstItemByCategoryId(Integer categoryId, List<Product> dataList) {
        List<Product> collect = dataList.stream().filter(item -> categoryId.equals(item.getCategoryId())).collect(Collectors.toList());
        return collect.get(0);
    }

    /**
     * Regroups all pages so far, so a category that spans pages stays one row. Unlike
     * setHeadNewData, it does not clear the SharePreference cache or add a placeholder.
     */
    public void addData(List<ProductSortHeadBean> dataList) {
        productSortHeadBeanList.addAll(dataList);
        mGroups = restructureProduct(productSortHeadBeanList);

        notifyDataSetChanged();
    }

    /** 末尾分类跳转提示脚尾 */
    private static final int TYPE_PRODUCT = 0;
    /**
     * The footer sits at position mGroups.size(), after every category row.
     */
    private static final int TYPE_NAVIGATE_FOOTER = 1;
    private static final int LAYOUT_PRODUCT_ROW = R.layout.item_goods_classify_product;

    /**
     * Set only through setClickNavigateFooterHint; it changes getItemCount by one.
     */
    private boolean showNavigateHintFooter;
    private String navigateHintName;
    /**
     * Read at bind time and attached to the footer only when it is not loading.
     */
    private View.OnClickListener navigateFooterClickListener;
    /** 为 true 时脚尾展示 Loading。 */
    private boolean navigateFooterLoading;

    public void setOnNavigateFooterClickListener(View.OnClickListener listener) {
        this.navigateFooterClickListener = listener;
    }

    /**
     * A non-empty name shows the footer with that name; null or empty hides it. Loading is always
     * cleared. The refresh is skipped only if visibility and name are unchanged and nothing was
     * loading. Example: the footer shows "A" while loading, and a call with "A" still notifies, so
     * the footer returns to the clickable hint.
     */
    public void setClickNavigateFooterHint(String displayGroupName) {
        boolean show = displayGroupName != null && !displayGroupName.isEmpty();
        boolean prevLoading = navigateFooterLoading;
        navigateFooterLoading = false;
        if (showNavigateHintFooter == show
                && Objects.equals(navigateHintName, (show ? displayGroupName : null))
                && !prevLoading) {
            return;
        }
        showNavigateHintFooter = show;
        navigateHintName = show ? displayGroupName : null;
        notifyDataSetChanged();
    }

    /** 脚尾是否处于加载中。 */
    public boolean isNavigateFooterLoading() {
        return navigateFooterLoading;
    }

    /**
     * A request made while the footer is hidden is dropped and loading stays false. Setting the
     * current value again does nothing.
     */
    public void setNavigateFooterLoading(boolean loading) {
        if (!showNavigateHintFooter) {
            navigateFooterLoading = false;
            return;
        }
        if (navigateFooterLoading == loading) {
            return;
        }
        navigateFooterLoading = loading;
        // The footer is the last item, so only it is rebound.
        notifyItemChanged(mGroups.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (showNavigateHintFooter && position == mGroups.size()) {
            return TYPE_NAVIGATE_FOOTER;
        }
        return TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows use a plain holder; every other position gets a data-binding product row.
        if (viewType == TYPE_NAVIGATE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_goods_classify_click_footer, parent, false);
            return new NavigateFooterViewHolder(v);
        }
        ItemGoodsClassifyProductBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LAYOUT_PRODUCT_ROW, parent, false);
        // The outer click listener is copied into the holder here, so setting it after holders
        // exist does not reach them.
        return new ViewHolder(binding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NavigateFooterViewHolder) {
            ((NavigateFooterViewHolder) holder).bind(navigateHintName, navigateFooterLoading, navigateFooterClickListener);
            return;
        }
        ViewHolder productHolder = (ViewHolder) holder;
        productHolder.bind(position);
        // Applies the binding changes now instead of on the next frame, so the row is measured
        // with its new content.
        productHolder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof ViewHolder && !CollectionUtils.isEmpty(payloads)) {
            Object raw = payloads.get(0);
            if (raw instanceof GoodsDetailSubAdapter.SpecUiPayload) {
                GoodsDetailSubAdapter.SpecUiPayload spec = (GoodsDetailSubAdapter.SpecUiPayload) raw;
                ViewHolder ph = (ViewHolder) holder;
                // Keeps the child-click parent position right even though this path skips bind.
                ph.boundOuterRowPosition = position;
                // type 1 为购物车变化，其余为定期生效变化
                if (spec.type == 1) {
                    ph.productListAdapter.refreshAfterCartChanged(spec.specificationId);
                } else {
                    ph.productListAdapter.refreshAfterSubscribeChanged(spec.specificationId);
                }
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer when it is shown.
        return mGroups.size() + (showNavigateHintFooter ? 1 : 0);
    }

    /**
     * Read at click time by the holders' inner listeners, so it can be set at any point.
     */
    private OnChildItemClickListener onChildItemClickListener;

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    /**
     * Owns one inner adapter for the holder's whole life and rebinds it with each category's list.
     * The strip is inflated only when the holder first shows row 0.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemGoodsClassifyProductBinding binding;

        private OnItemClickListener onItemClickListener;

        private DropDownMorePopAdapter headCategoryStripAdapter;

        private ProductListByKeyAdapter productListAdapter;
        /** 头部分类条是否已 inflate（首次使用时才 inflate）。 */
        private boolean headCategoryStripInflated;
        private HeadProductLabelBinding headLabelBinding;

        /**
         * 当前正由该 VH 驱动刷新的外层行索引（随 onBind 更新），用于局部刷新回调注入 parentPosition。
         */
        private int boundOuterRowPosition = -1;

        public ViewHolder(ItemGoodsClassifyProductBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;

            // Created once per holder and reused across rebinds through setData.
            productListAdapter = new ProductListByKeyAdapter(context, true, "商品分类");

            // 内层商品列表高度可变
            binding.rvProductList.setHasFixedSize(false);
            // The inner list does not take part in nested scrolling, so scrolling is left to the
            // outer list.
            binding.rvProductList.setNestedScrollingEnabled(false);
            binding.rvProductList.setFocusable(false);
            // 与其它外层行共享内层 RecycledViewPool：同 INNER_PRODUCT_VIEW_TYPE 跨行复用子项 VH
            binding.rvProductList.setRecycledViewPool(sharedInnerProductPool);

            binding.rvProductList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvProductList.setAdapter(productListAdapter);


            // Clicks on the expand controls toggle the product's extension flag and fully redraw
            // that inner item. Other clicks go to the child listener, except ll_root and
            // ll_productRecommendClick clicks that ClassifyProductRecyclerView says to block.
            productListAdapter.setOnItemClickListener((view, position) -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                Product product = productListAdapter.getItemData(position);
                if (view.getId() == R.id.tv_away || view.getId() == R.id.rl_multiSpecification) {
                    product.setVisibleExtentsion(!product.isVisibleExtentsion());
                    productListAdapter.notifyItemChangedFull(position);
                } else {
                    if (onChildItemClickListener != null) {
                        int vid = view.getId();
                        if ((vid == R.id.ll_root || vid == R.id.ll_productRecommendClick)
                                && ClassifyProductRecyclerView.shouldBlockProductDetailClick(view)) {
                            return;
                        }
                        onChildItemClickListener.onItemClick(view, position, product);
                    }
                }
            });

            productListAdapter.setOnItemChildClickListener(new ProductListByKeyAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClickListener(View view, int position, ProductInfo productInfo, View itemView) {
                    if (onChildItemClickListener == null) {
                        return;
                    }
                    if (boundOuterRowPosition == -1) {
                        return;
                    }
                    // Tags the specification with this holder's outer row, so the receiver can
                    // tell which category row the inner position belongs to.
                    productInfo.setParentPosition(boundOuterRowPosition);
                    onChildItemClickListener.onItemChildClickListener(view, position, productInfo);
                }
            });

        }

        /**
         * Runs once per holder. Existing views in llHeadRoot are removed before the strip is
         * added, and the strip is laid out as a three-column grid with 10dp gaps.
         */
        private void ensureHeadCategoryStripInflated() {
            if (headCategoryStripInflated) {
                return;
            }
            binding.llHeadRoot.removeAllViews();
            headLabelBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(binding.llHeadRoot.getContext()),
                    R.layout.head_product_label,
                    null,
                    false);

            headCategoryStripAdapter = new DropDownMorePopAdapter(context, true);

            headLabelBinding.mRecyclerView.setHasFixedSize(true);
            headLabelBinding.mRecyclerView.setNestedScrollingEnabled(false);
            headLabelBinding.mRecyclerView.setFocusable(false);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 3);
            GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(context)
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setVerticalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build();
            headLabelBinding.mRecyclerView.addItemDecoration(mGridItemDecoration);
            headLabelBinding.mRecyclerView.setLayoutManager(mGridLayoutManager);
            headLabelBinding.mRecyclerView.setAdapter(headCategoryStripAdapter);

            // Marks only the clicked entry as selected and posts its strip index on the event bus.
            // Index 0 is the "all" entry. secondCategoryId is not changed here, so the next bind
            // rebuilds the selection from it.
            headCategoryStripAdapter.setOnItemClickListener((view, position) -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                List<Goods> tClickStrips = headCategoryStripAdapter.getData();
                for (int i = 0; i < tClickStrips.size(); i++) {
                    Goods goods = tClickStrips.get(i);
                    goods.setSelected(position == i);
                }
                headCategoryStripAdapter.notifyDataSetChanged();

                LiveEventBus.get().with("EvaluationSuccessCallBack").post(position);
            });

            binding.llHeadRoot.addView(headLabelBinding.getRoot());
            headCategoryStripInflated = true;
        }

        /**
         * Rebuilt on every bind of row 0: an "all" entry at index 0, selected only when
         * secondCategoryId is the "all" id, then the entries from GoodsUserCase.
         */
        private void bindHeadCategoryStripData() {
            List<Goods> list = new ArrayList<>();
            Goods allGoods = new Goods();
            allGoods.setName("全部");
            allGoods.setId(String.valueOf(GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID));
            allGoods.setSelected(secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID);
            list.add(0, allGoods);
            List<Goods> pageGoodsDataList = userCase.getPageGoodsDataList(categorySecondList, secondCategoryId);
            list.addAll(pageGoodsDataList);
            headCategoryStripAdapter.setData(list);
        }

        /**
         * Recycled holders may carry a previous row's state, so the strip, title and list are
         * hidden first and shown again only as needed. Example: with the "all" id, row 0 shows the
         * strip, title and list; with a specific second category, row 2 shows only its list.
         */
        public void bind(int mPosition) {
            boundOuterRowPosition = mPosition;
            Product productHeadBean = mGroups.get(mPosition);
            binding.llHeadRoot.setVisibility(View.GONE);
            binding.mTitleTextView.setVisibility(View.GONE);
            binding.rvProductList.setVisibility(View.GONE);

            if (mPosition == 0) {
                binding.llHeadRoot.setVisibility(View.VISIBLE);
                ensureHeadCategoryStripInflated();
                bindHeadCategoryStripData();
            }

            // Placeholder rows stop here, so row 0 can show the strip with no products.
            if (productHeadBean.isNotHaveEffectivelyProduct()) {
                return;
            }

            binding.mTitleTextView.setText(productHeadBean.getCategoryName());
            if (secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID){
                binding.mTitleTextView.setVisibility(View.VISIBLE);
            }

            initRecyclerView(productHeadBean);
        }

        private void initRecyclerView(Product productHeadBean) {
            binding.rvProductList.setVisibility(View.VISIBLE);
            // Looks the list up by the row's category id, so the inner positions match those
            // returned by findAllInnerPositionsBySpecificationId.
            ArrayList<Product> data = collectMap.get(productHeadBean.getCategoryId());
            productListAdapter.setData(data, false);
        }

        /**
         * 以 payload 局部刷新内层指定位置。
         */
        void notifyInnerItemChanged(int innerPos, GoodsDetailSubAdapter.SpecUiPayload spec) {
            // Negative positions are ignored. The payload lets the inner adapter redraw only the
            // changed parts of that item.
            if (innerPos < 0 || productListAdapter == null) {
                return;
            }
            productListAdapter.notifyItemChanged(innerPos, spec);
        }

        @Override
        public void onClick(View v) {
            // A suppressed click is still reported to SensorsData tracking but not forwarded. Both
            // paths report the click once.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onItemClickListener != null) {
                // getAdapterPosition is the outer row index, and no index or -1 is passed as
                // given.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Renders the footer as a clickable hint or a non-clickable loading state for the given
     * category name.
     */
    static class NavigateFooterViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvHint;
        private final LinearLayout llLoading;
        private final TextView tvLoading;

        NavigateFooterViewHolder(View itemView) {
            super(itemView);
            tvHint = itemView.findViewById(R.id.tv_navigate_hint);
            llLoading = itemView.findViewById(R.id.ll_navigate_loading);
            tvLoading = itemView.findViewById(R.id.tv_navigate_loading);
        }

        void bind(String displayNameInBracket, boolean silentLoading, View.OnClickListener click) {
            // A null name shows as an empty name inside the brackets.
            String name = displayNameInBracket != null ? displayNameInBracket : "";
            // While loading, the click listener is removed and the view is made non-clickable, so
            // repeated taps cannot start another load.
            if (silentLoading) {
                tvHint.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                tvLoading.setText("正在获取「" + name + "」...");
                itemView.setClickable(false);
                itemView.setFocusable(false);
                itemView.setOnClickListener(null);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                tvHint.setText("点击查看「" + name + "」");
                itemView.setClickable(true);
                itemView.setFocusable(true);
                itemView.setOnClickListener(click);
            }
        }
    }

    /**
     * Receives clicks on an outer row with its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * onItemClick carries the inner position and product. onItemChildClickListener carries a
     * specification already tagged with its outer row position.
     */
    public interface OnChildItemClickListener {
        void onItemClick(View view, int position, Product product);

        void onItemChildClickListener(View view, int position, ProductInfo productInfo);
    }
}
