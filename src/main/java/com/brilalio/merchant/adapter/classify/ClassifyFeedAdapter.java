/*
 * Drives one RecyclerView that shows a classify feed as a flat list of rows: group titles, product
 * rows, spec rows under expanded products, an empty placeholder and a bottom footer. Callers load
 * data through setHeadNewData or addData. These keep productSortHeadBeanList as the source and
 * rebuild or extend feedItems through ClassifyFeedBuilder. expandedMap is shared by the builder,
 * the toggle methods and the product holders, so expansion survives rebuilds. The footer is driven
 * by bottomFooterMode, and its row is added to or removed from feedItems as the mode changes.
 * Product and spec rows each embed one leaf holder from another adapter, and cart or subscribe
 * changes reach them as payloads.
 */
package com.brilalio.merchant.adapter.classify;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.product.CategorySecondBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.HeadProductLabelBinding;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 单 RecyclerView 分类 Feed：GroupTitle / Product / Spec；分页、展开缓存与点击委托给 {@link ProductListByKeyAdapter} / {@link GoodsDetailSubAdapter}。
 */
public class ClassifyFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer modes held in bottomFooterMode. Any mode other than NONE means a footer row of view
     * type 5 is kept in feedItems, found by scanning from the end.
     */
    private static final int BOTTOM_FOOTER_NONE = 0;
    private static final int BOTTOM_FOOTER_NAVIGATE = 1;
    private static final int BOTTOM_FOOTER_PAGING_LOADING = 2;
    private static final int BOTTOM_FOOTER_PAGING_ERROR = 3;

    /**
     * Used to build the leaf adapters, the head strip grid and its item decoration, so it must
     * stay valid while holders are created.
     */
    private final Activity context;
    /**
     * Supplies the second-category chips that follow the synthetic all entry in the head strip.
     */
    private final GoodsUserCase userCase = new GoodsUserCase();

    /**
     * Expansion state keyed by the id from resolveProductId; a missing key counts as collapsed.
     * ClassifyFeedBuilder reads it on rebuild and append, so a flag must be written before
     * rebuildFeed runs for the new rows to include or drop specs.
     */
    private final Map<String, Boolean> expandedMap = new HashMap<>();
    /**
     * Flat row list behind getItemCount and getItemViewType. rebuildFeed replaces it wholesale
     * with whatever List the builder returns, so every in-place edit first goes through
     * ensureMutableFeedItems.
     */
    private List<ClassifyFeedItem> feedItems = new ArrayList<>();

    /**
     * Source data for the feed. Each rebuild starts from this list, and addData extends it only
     * after the append segment is built.
     */
    private List<ProductSortHeadBean> productSortHeadBeanList = new ArrayList<>();
    private List<CategorySecondBean> categorySecondList = new ArrayList<>();
    /**
     * Selected second category, passed to the builder and used to mark the head strip chip.
     * Setting it alone neither rebuilds nor notifies; the new value shows at the next rebuild or
     * bind.
     */
    private int secondCategoryId = GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID;

    private OnChildItemClickListener onChildItemClickListener;
    private View.OnClickListener navigateFooterClickListener;
    private View.OnClickListener pagingRetryClickListener;
    private String navigateHintName;
    private int bottomFooterMode = BOTTOM_FOOTER_NONE;
    /**
     * Only meaningful in NAVIGATE mode; setBottomFooterMode and the show or hide methods reset it
     * to false whenever the footer leaves that mode.
     */
    private boolean navigateFooterLoading;

    public ClassifyFeedAdapter(Activity context) {
        this.context = context;
    }

    /** 注册分类点击回调。 */
    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.onChildItemClickListener = listener;
    }

    public void setSecondCategoryId(int secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setOnNavigateFooterClickListener(View.OnClickListener listener) {
        this.navigateFooterClickListener = listener;
    }

    public void setOnPagingRetryClickListener(View.OnClickListener listener) {
        this.pagingRetryClickListener = listener;
    }

    /**
     * A non-empty group name shows the navigate footer; null or empty hides it. If the same name
     * is already shown idle in NAVIGATE mode, the call returns early, so no row change fires. A
     * different name, or a call while loading, clears loading and rebinds the footer. Hiding
     * removes the footer only when it is the navigate kind, so a paging loading or error footer
     * survives a null name.
     */
    public void setClickNavigateFooterHint(String nextGroupName) {
        final boolean visible = nextGroupName != null && !nextGroupName.isEmpty();
        if (visible) {
            if (bottomFooterMode == BOTTOM_FOOTER_NAVIGATE
                    && Objects.equals(navigateHintName, nextGroupName)
                    && !navigateFooterLoading) {
                return;
            }
            navigateHintName = nextGroupName;
            navigateFooterLoading = false;
            setBottomFooterMode(BOTTOM_FOOTER_NAVIGATE);
        } else {
            navigateHintName = null;
            navigateFooterLoading = false;
            if (bottomFooterMode == BOTTOM_FOOTER_NAVIGATE) {
                setBottomFooterMode(BOTTOM_FOOTER_NONE);
            }
        }
    }

    /**
     * Switches to the paging spinner and drops any navigate hint. If a footer row already exists
     * it is rebound in place; otherwise one is appended.
     */
    public void showPagingLoadingFooter() {
        navigateFooterLoading = false;
        navigateHintName = null;
        setBottomFooterMode(BOTTOM_FOOTER_PAGING_LOADING);
    }

    /**
     * Same path as the loading footer, but the bound row then shows the retry text and wires
     * pagingRetryClickListener.
     */
    public void showPagingErrorFooter() {
        navigateFooterLoading = false;
        navigateHintName = null;
        setBottomFooterMode(BOTTOM_FOOTER_PAGING_ERROR);
    }

    /**
     * Removes the footer only when it is a paging footer, leaving a navigate footer untouched.
     */
    public void clearPagingFooter() {
        if (bottomFooterMode == BOTTOM_FOOTER_PAGING_LOADING || bottomFooterMode == BOTTOM_FOOTER_PAGING_ERROR) {
            setBottomFooterMode(BOTTOM_FOOTER_NONE);
        }
    }

    public boolean isPagingLoadingFooter() {
        return bottomFooterMode == BOTTOM_FOOTER_PAGING_LOADING;
    }

    public boolean isPagingErrorFooter() {
        return bottomFooterMode == BOTTOM_FOOTER_PAGING_ERROR;
    }

    /**
     * 跳转尾栏是否处于「获取中」；分页加载/错误时恒为 false。
     */
    public boolean isNavigateFooterLoading() {
        return bottomFooterMode == BOTTOM_FOOTER_NAVIGATE && navigateFooterLoading;
    }

    public boolean isBottomFooterVisible() {
        return bottomFooterMode != BOTTOM_FOOTER_NONE;
    }

    /**
     * Outside NAVIGATE mode the call only forces the flag to false. A real change rebinds just the
     * footer row, or falls back to a full notify when no type 5 row is present in feedItems.
     */
    public void setNavigateFooterLoading(boolean loading) {
        if (bottomFooterMode != BOTTOM_FOOTER_NAVIGATE) {
            navigateFooterLoading = false;
            return;
        }
        if (navigateFooterLoading == loading) {
            return;
        }
        navigateFooterLoading = loading;
        final int footerPos = findNavigateFooterPosition();
        if (footerPos >= 0) {
            notifyItemChanged(footerPos);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Moves the footer between modes and keeps feedItems in step. Mode to mode, such as LOADING to
     * ERROR, rebinds the existing row. NONE to any mode appends a footer row at the end, and any
     * mode to NONE removes the last type 5 row. The field is written before any notify, so the
     * holder bound by that notify reads the new mode.
     */
    private void setBottomFooterMode(int newMode) {
        final boolean hadFooter = bottomFooterMode != BOTTOM_FOOTER_NONE;
        final boolean hasFooter = newMode != BOTTOM_FOOTER_NONE;
        bottomFooterMode = newMode;
        if (newMode != BOTTOM_FOOTER_NAVIGATE) {
            navigateFooterLoading = false;
        }
        if (hadFooter && hasFooter) {
            final int pos = findNavigateFooterPosition();
            if (pos >= 0) {
                notifyItemChanged(pos);
                return;
            }
        }
        if (!hadFooter && hasFooter) {
            ensureMutableFeedItems();
            feedItems.add(ClassifyFeedItem.navigateFooter());
            notifyItemInserted(feedItems.size() - 1);
        } else if (hadFooter && !hasFooter) {
            final int pos = findNavigateFooterPosition();
            if (pos >= 0) {
                ensureMutableFeedItems();
                feedItems.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    /**
     * Tells the builder whether a rebuilt list should end with a footer row; it reads the same
     * condition as isBottomFooterVisible.
     */
    private boolean shouldShowBottomFooter() {
        return bottomFooterMode != BOTTOM_FOOTER_NONE;
    }

    /** 全量刷新，同时清空展开态与尾栏。 */
    public void setHeadNewData(List<ProductSortHeadBean> beans, List<CategorySecondBean> categorySecondBeanList) {
        // Full reset: the data, the expansion and the footer are cleared, then one rebuild and one
        // notifyDataSetChanged follow, so no old footer row or expanded spec rows carry over.
        productSortHeadBeanList.clear();
        expandedMap.clear();
        // Clears the stored add-to-cart info for every SKU in the incoming beans before they are
        // shown.
        clearOtherProductBeanInfoCache(beans);

        // Null or empty beans leave the cleared list in place, so the feed is rebuilt from no
        // products.
        if (CollectionUtils.isNotEmpty(beans)) {
            productSortHeadBeanList = new ArrayList<>(beans);
        }

        // A null category list becomes a new empty list; a non-null list is stored as the same
        // reference.
        categorySecondList = categorySecondBeanList == null ? new ArrayList<CategorySecondBean>() : categorySecondBeanList;
        // Footer state is reset directly rather than through setBottomFooterMode. rebuildFeed
        // replaces feedItems anyway, and shouldShowBottomFooter then returns false, so the builder
        // adds no footer row.
        bottomFooterMode = BOTTOM_FOOTER_NONE;
        navigateHintName = null;
        navigateFooterLoading = false;
        rebuildFeed(false);
        notifyDataSetChanged();
    }

    /** 分页追加；仅当前为空占位时改为全量刷新。 */
    public void addData(List<ProductSortHeadBean> appendBeans) {
        // A null or empty page changes nothing, not even the footer.
        if (CollectionUtils.isEmpty(appendBeans)) {
            return;
        }

        // When the feed holds only the empty placeholder (view type 4), with or without the
        // footer row, appending rows after it
        // would leave the placeholder in place. The merged list is rebuilt in full instead.
        if (isEmptyPlaceholderFeed()) {
            // setHeadNewData clears expansion and footer state, so merging here also drops any
            // footer and every expanded product collapses.
            final List<ProductSortHeadBean> merged = new ArrayList<>(productSortHeadBeanList);
            merged.addAll(appendBeans);
            setHeadNewData(merged, categorySecondList);
            return;
        }

        // The footer row is taken out before appending so the new rows land after the last content
        // row. The mode is then reset without a notify, because the row is already gone.
        final int footerPos = findNavigateFooterPosition();
        if (footerPos >= 0) {
            ensureMutableFeedItems();
            feedItems.remove(footerPos);
            notifyItemRemoved(footerPos);
        }
        bottomFooterMode = BOTTOM_FOOTER_NONE;
        navigateFooterLoading = false;

        // Built while productSortHeadBeanList still holds only the earlier pages. The builder
        // receives that list, the new beans and the expansion state, and the addAll below runs
        // only afterwards, so this order decides what the builder sees.
        final List<ClassifyFeedItem> append = ClassifyFeedBuilder.buildAppendSegment(
                productSortHeadBeanList, appendBeans, expandedMap, secondCategoryId);
        clearOtherProductBeanInfoCache(appendBeans);
        productSortHeadBeanList.addAll(appendBeans);

        // An empty segment still leaves the beans appended and the footer removed.
        if (CollectionUtils.isEmpty(append)) {
            return;
        }
        ensureMutableFeedItems();
        // Example: with 20 rows and a 6-row segment, rows 20 to 25 are reported as inserted.
        final int insertAt = feedItems.size();
        feedItems.addAll(append);
        notifyItemRangeInserted(insertAt, append.size());
    }

    /**
     * True when row 0 is the empty placeholder (type 4) and the list holds only it, or it followed
     * by a footer (type 5). For example, [4] and [4,5] give true, while [4,1] and [4,5,2] give
     * false.
     */
    private boolean isEmptyPlaceholderFeed() {
        return !feedItems.isEmpty()
                && feedItems.get(0).getViewType() == 4
                && (feedItems.size() == 1
                        || (feedItems.size() == 2 && feedItems.get(1).getViewType() == 5));
    }

    /** 切换商品展开/收起；用局部 notify 避免全量闪烁。 */
    public void toggleExpand(String productId) {
        // An empty or null id is ignored, since it could never match a map key or a row.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // A missing map entry counts as collapsed, so the first toggle of a product expands it.
        final boolean next = !Boolean.TRUE.equals(expandedMap.get(productId));
        final int productPos = findProductFeedPosition(productId);
        if (productPos < 0) {
            // 商品尚未进入 feedItems 时，回退为全量重建。
            toggleExpandWithDiff(productId, next);
            return;
        }

        // A product row without a Product object cannot supply specs locally, so the diff rebuild
        // is used instead.
        final Product product = feedItems.get(productPos).getProduct();
        if (product == null) {
            toggleExpandWithDiff(productId, next);
            return;
        }

        if (next) {
            expandSpecsLocally(productId, productPos, product);
        } else {
            collapseSpecsLocally(productId, productPos);
        }
    }

    /**
     * Inserts one spec row per non-null spec directly after the product row. If spec rows for this
     * product already follow, only the flag is set and the product row is rebound to update its
     * label. With no specs, or only null ones, nothing changes and the map stays untouched, so the
     * product still shows as collapsed.
     */
    private void expandSpecsLocally(String productId, int productPos, Product product) {
        final List<ProductInfo> specs = product.getProductSpecificationList();
        if (CollectionUtils.isEmpty(specs)) {
            return;
        }
        final int existingSpecCount = countFollowingSpecs(productPos, productId);
        if (existingSpecCount > 0) {
            expandedMap.put(productId, true);
            notifyItemChanged(productPos);
            return;
        }
        final List<ClassifyFeedItem> specRows = new ArrayList<>(specs.size());
        for (ProductInfo spec : specs) {
            if (spec != null) {
                final ClassifyFeedItem row = ClassifyFeedItem.spec(product, spec);
                specRows.add(row);
            }
        }
        if (specRows.isEmpty()) {
            return;
        }
        expandedMap.put(productId, true);
        // Example: a product at position 4 with 3 specs inserts rows 5 to 7, then rebinds row 4.
        final int insertAt = productPos + 1;
        ensureMutableFeedItems();
        feedItems.addAll(insertAt, specRows);
        notifyItemRangeInserted(insertAt, specRows.size());
        // Rebinding the product row after the insert lets its expand label and hidden price row
        // follow the new flag.
        notifyItemChanged(productPos);
    }

    private void collapseSpecsLocally(String productId, int productPos) {
        // Marked collapsed first so the rebind below reads false. The flag is written even when no
        // spec rows follow.
        expandedMap.put(productId, false);
        final int removeCount = countFollowingSpecs(productPos, productId);
        if (removeCount > 0) {
            final int removeFrom = productPos + 1;
            ensureMutableFeedItems();
            // Example: productPos 4 with 3 following specs clears indexes 5 to 7 in one subList
            // clear, then reports a 3-row removal starting at 5.
            feedItems.subList(removeFrom, removeFrom + removeCount).clear();
            notifyItemRangeRemoved(removeFrom, removeCount);
        }
        notifyItemChanged(productPos);
    }

    /**
     * Writes the new flag, rebuilds feedItems from the source list, and lets DiffUtil with move
     * detection dispatch the changes between the old snapshot and the new list. The snapshot copy
     * is needed because rebuildFeed replaces feedItems.
     */
    private void toggleExpandWithDiff(String productId, boolean next) {
        expandedMap.put(productId, next);
        final List<ClassifyFeedItem> oldItems = new ArrayList<>(feedItems);
        rebuildFeed(false);
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                new ClassifyFeedDiffCallback(oldItems, feedItems), true);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Returns the first product row (type 2) whose stored product id, or whose resolved id, equals
     * productId, or -1 when none matches.
     */
    private int findProductFeedPosition(String productId) {
        for (int i = 0; i < feedItems.size(); i++) {
            final ClassifyFeedItem item = feedItems.get(i);
            if (item.getViewType() != 2) {
                continue;
            }
            if (productId.equals(item.getProductId())) {
                return i;
            }
            final Product product = item.getProduct();
            if (product != null && productId.equals(resolveProductId(product))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the run of spec rows (type 3) right after productPos that carry productId, stopping
     * at the first row that differs. For example, types [2,3,3,1] with matching ids, counted from
     * position 0, give 2.
     */
    private int countFollowingSpecs(int productPos, String productId) {
        int count = 0;
        for (int i = productPos + 1; i < feedItems.size(); i++) {
            final ClassifyFeedItem item = feedItems.get(i);
            if (item.getViewType() != 3 || !productId.equals(item.getProductId())) {
                break;
            }
            count++;
        }
        return count;
    }

    /**
     * Copies feedItems into an ArrayList when it is any other List type, so add, remove and
     * subList clear can run on it. An ArrayList is edited in place.
     */
    private void ensureMutableFeedItems() {
        if (!(feedItems instanceof ArrayList)) {
            feedItems = new ArrayList<>(feedItems);
        }
    }

    /**
     * Picks an id in a fixed order: the product id, then the basic info id, then the first
     * non-empty product id among non-null specs. It returns null when none exists. This is the key
     * used for expandedMap by both the toggle path and the holders.
     */
    static String resolveProductId(Product product) {
        if (product == null) {
            return null;
        }
        if (!TextUtils.isEmpty(product.getId())) {
            return product.getId();
        }
        if (!TextUtils.isEmpty(product.getProductBasicInfoId())) {
            return product.getProductBasicInfoId();
        }
        final List<ProductInfo> specs = product.getProductSpecificationList();
        if (CollectionUtils.isNotEmpty(specs)) {
            for (ProductInfo spec : specs) {
                if (spec != null && !TextUtils.isEmpty(spec.getProductId())) {
                    return spec.getProductId();
                }
            }
        }
        return null;
    }

    private void rebuildFeed(boolean clearExpanded) {
        // Both calls here pass false, so expansion survives rebuilds; the footer flag handed to
        // the builder follows the current mode.
        if (clearExpanded) {
            expandedMap.clear();
        }
        feedItems = ClassifyFeedBuilder.build(
                productSortHeadBeanList, expandedMap, secondCategoryId, shouldShowBottomFooter());
    }

    /** 清除各 SKU 的加车缓存。 */
    private void clearOtherProductBeanInfoCache(List<ProductSortHeadBean> beans) {
        if (CollectionUtils.isEmpty(beans)) {
            return;
        }
        // Each SKU id is passed with null to setOtherProductBeanInfo; beans without SKUs are
        // skipped.
        for (ProductSortHeadBean productSortHeadBean : beans) {
            final List<ProductInfo> skuVOList = productSortHeadBean.getSkuVOList();
            if (CollectionUtils.isEmpty(skuVOList)) {
                continue;
            }
            for (ProductInfo productInfo : skuVOList) {
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, productInfo.getId());
            }
        }
    }

    /** 统一刷新入口：接入 notifyItemChanged(payload)，由叶子 bindPayloads 处理局部增量。 */
    public void refreshAfterCartChanged(String specificationId, RecyclerView outerRecyclerView) {
        // Runs before any rebind below, so those rebinds do not read the old shared badge cache.
        ProductListByKeyAdapter.invalidateClassifySharedCartBadgeCache();
        // Without a spec id there is no way to target rows, so every row is rebound.
        if (TextUtils.isEmpty(specificationId)) {
            notifyDataSetChanged();
            return;
        }
        // Spec rows matching the id and product rows containing a matching spec both get the same
        // cart payload. A visible holder receives it at once through dispatchPayload; otherwise
        // notifyItemChanged carries it to the next bind. If no row matched, a full notify is the
        // fallback.
        final List<Integer> specPositions = findAllSpecFeedPositions(specificationId);
        final List<Integer> productRowPositions = findAllProductFeedPositionsBySpecificationId(specificationId);
        final GoodsDetailSubAdapter.SpecUiPayload cartPayload = GoodsDetailSubAdapter.SpecUiPayload.cart(specificationId);
        boolean anyRefreshed = false;
        for (Integer specPos : specPositions) {
            if (specPos == null || specPos < 0) {
                continue;
            }
            anyRefreshed = true;
            if (!dispatchPayload(outerRecyclerView, specPos, cartPayload)) {
                notifyItemChanged(specPos, cartPayload);
            }
        }
        for (Integer productPos : productRowPositions) {
            if (productPos == null || productPos < 0) {
                continue;
            }
            anyRefreshed = true;
            if (!dispatchPayload(outerRecyclerView, productPos, cartPayload)) {
                notifyItemChanged(productPos, cartPayload);
            }
        }
        if (!anyRefreshed) {
            notifyDataSetChanged();
        }
    }

    /**
     * 按规格 id 全量 rebind 所含商品行与规格行。
     */
    public void refreshProductRowFullyBySpecificationId(String specificationId, RecyclerView outerRecyclerView) {
        // Full rebinds without a payload, first of product rows containing the spec, then of
        // matching spec rows. outerRecyclerView is not used here, and an empty id does nothing.
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        for (Integer specPos : findAllProductFeedPositionsBySpecificationId(specificationId)) {
            if (specPos == null || specPos < 0) {
                continue;
            }
            notifyItemChanged(specPos);
        }
        for (Integer specPos : findAllSpecFeedPositions(specificationId)) {
            if (specPos == null || specPos < 0) {
                continue;
            }
            notifyItemChanged(specPos);
        }
    }

    /**
     * 按商品 id 定位 Product 行并全量 rebind；已展开时连同其后的规格行一起刷新。
     */
    public void refreshProductRowFullyByProductId(String rowProductId, RecyclerView outerRecyclerView) {
        // Handles only the first product row whose product id equals rowProductId, or that has a
        // spec with that product id. It rebinds that row. When the row is expanded, it also
        // rebinds each following spec row whose product id equals either id, and stops at the
        // first non-spec row.
        if (TextUtils.isEmpty(rowProductId) || CollectionUtils.isEmpty(feedItems)) {
            return;
        }
        for (int pos = 0; pos < feedItems.size(); pos++) {
            final ClassifyFeedItem item = feedItems.get(pos);
            if (item.getViewType() != 2) {
                continue;
            }
            final Product product = item.getProduct();
            if (product == null) {
                continue;
            }
            if (!rowProductId.equals(product.getId()) && !productListContainsProductId(product, rowProductId)) {
                continue;
            }
            notifyItemChanged(pos);
            final String groupProductId = product.getId();
            // Expansion is looked up here by product.getId(), and a collapsed product ends the
            // method after its own rebind.
            if (!Boolean.TRUE.equals(expandedMap.get(groupProductId))) {
                return;
            }
            for (int i = pos + 1; i < feedItems.size(); i++) {
                final ClassifyFeedItem specItem = feedItems.get(i);
                if (specItem.getViewType() != 3) {
                    return;
                }
                if (rowProductId.equals(specItem.getProductId()) || groupProductId.equals(specItem.getProductId())) {
                    notifyItemChanged(i);
                }
            }
            return;
        }
    }

    /**
     * True when any non-null spec has productId as its product id; false when the product has no
     * specs.
     */
    private static boolean productListContainsProductId(Product product, String productId) {
        final List<ProductInfo> specs = product.getProductSpecificationList();
        if (CollectionUtils.isEmpty(specs)) {
            return false;
        }
        for (ProductInfo spec : specs) {
            if (spec != null && productId.equals(spec.getProductId())) {
                return true;
            }
        }
        return false;
    }

    /** 订阅变更后的局部刷新入口。 */
    public void refreshAfterSubscribeChanged(String specificationId, RecyclerView outerRecyclerView) {
        // Same routing as the cart refresh with a subscribe payload, but without cache
        // invalidation or a full-notify fallback. An empty id does nothing.
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        final GoodsDetailSubAdapter.SpecUiPayload subscribePayload = GoodsDetailSubAdapter.SpecUiPayload.subscribe(specificationId);
        for (Integer specPos : findAllSpecFeedPositions(specificationId)) {
            if (specPos == null || specPos < 0) {
                continue;
            }
            if (!dispatchPayload(outerRecyclerView, specPos, subscribePayload)) {
                notifyItemChanged(specPos, subscribePayload);
            }
        }
        for (Integer productPos : findAllProductFeedPositionsBySpecificationId(specificationId)) {
            if (productPos == null || productPos < 0) {
                continue;
            }
            if (!dispatchPayload(outerRecyclerView, productPos, subscribePayload)) {
                notifyItemChanged(productPos, subscribePayload);
            }
        }
    }

    /** 已绑定的可见 ViewHolder 直接应用 payload；找不到时返回 false。 */
    private boolean dispatchPayload(RecyclerView outerRecyclerView, int position, GoodsDetailSubAdapter.SpecUiPayload payload) {
        if (outerRecyclerView == null) {
            return false;
        }
        final RecyclerView.ViewHolder holder = outerRecyclerView.findViewHolderForAdapterPosition(position);
        // Only this adapter's product and spec holders accept payloads. An off-screen or not yet
        // laid out position gives no holder, and the method returns false, so the caller notifies
        // instead.
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).applyPayload(payload);
            return true;
        }
        if (holder instanceof SpecViewHolder) {
            ((SpecViewHolder) holder).applyPayload(payload);
            return true;
        }
        return false;
    }

    /**
     * Positions of all spec rows whose ProductInfo matches the id under ProductSpecMatchHelper, in
     * ascending order.
     */
    private List<Integer> findAllSpecFeedPositions(String specificationId) {
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < feedItems.size(); i++) {
            final ClassifyFeedItem item = feedItems.get(i);
            if (item.getViewType() != 3) {
                continue;
            }
            if (ProductSpecMatchHelper.matchesSpec(item.getProductInfo(), specificationId)) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * Positions of product rows with at least one matching spec; the break adds each row at most
     * once even when several specs match.
     */
    private List<Integer> findAllProductFeedPositionsBySpecificationId(String specificationId) {
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < feedItems.size(); i++) {
            final ClassifyFeedItem item = feedItems.get(i);
            if (item.getViewType() != 2) {
                continue;
            }
            final Product product = item.getProduct();
            if (product == null || CollectionUtils.isEmpty(product.getProductSpecificationList())) {
                continue;
            }
            for (ProductInfo spec : product.getProductSpecificationList()) {
                if (ProductSpecMatchHelper.matchesSpec(spec, specificationId)) {
                    positions.add(i);
                    break;
                }
            }
        }
        return positions;
    }

    /**
     * Scans from the end because the footer row is appended last, and returns the last type 5 row
     * or -1.
     */
    private int findNavigateFooterPosition() {
        for (int i = feedItems.size() - 1; i >= 0; i--) {
            if (feedItems.get(i).getViewType() == 5) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return feedItems.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1 to 4 map to the title, product, spec and empty layouts. Type 5 and any unknown
        // type fall through to the footer layout.
        switch (viewType) {
            case 1:
                return new GroupTitleViewHolder(
                        inflater.inflate(R.layout.item_classify_group_title, parent, false));
            case 2:
                return new ProductViewHolder(
                        inflater.inflate(R.layout.item_classify_feed_product, parent, false));
            case 3:
                return new SpecViewHolder(
                        inflater.inflate(R.layout.item_classify_feed_spec, parent, false));
            case 4:
                return new EmptyViewHolder(
                        inflater.inflate(R.layout.item_classify_feed_empty, parent, false));
            case 5:
            default:
                return new NavigateFooterViewHolder(
                        inflater.inflate(R.layout.item_goods_classify_click_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. The footer holder receives the current mode, hint,
        // loading flag and both listeners at every bind, which is why a footer change needs only a
        // notify.
        final ClassifyFeedItem item = feedItems.get(position);
        if (holder instanceof GroupTitleViewHolder) {
            ((GroupTitleViewHolder) holder).bind(item, position);
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(item, position);
        } else if (holder instanceof SpecViewHolder) {
            ((SpecViewHolder) holder).bind(item, position);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bind(position);
        } else if (holder instanceof NavigateFooterViewHolder) {
            ((NavigateFooterViewHolder) holder).bind(
                    bottomFooterMode,
                    navigateHintName,
                    navigateFooterLoading,
                    navigateFooterClickListener,
                    pagingRetryClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is examined. A SpecUiPayload on a product or spec holder is
        // applied in place; any other payload or holder falls back to a full bind.
        if (CollectionUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
            return;
        }
        final Object payload = payloads.get(0);
        if (payload instanceof GoodsDetailSubAdapter.SpecUiPayload) {
            final GoodsDetailSubAdapter.SpecUiPayload uiPayload = (GoodsDetailSubAdapter.SpecUiPayload) payload;
            if (holder instanceof ProductViewHolder) {
                ((ProductViewHolder) holder).applyPayload(uiPayload);
                return;
            }
            if (holder instanceof SpecViewHolder) {
                ((SpecViewHolder) holder).applyPayload(uiPayload);
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    /**
     * 仅 position 0 显示分类头条，其余位置隐藏。
     */
    private void bindHeadIfNeeded(LinearLayout llHeadRoot, int position, HeadStripState headState) {
        if (llHeadRoot == null) {
            return;
        }
        // Holders are recycled, so any row away from position 0 must hide the strip explicitly.
        if (position != 0) {
            llHeadRoot.setVisibility(View.GONE);
            return;
        }
        llHeadRoot.setVisibility(View.VISIBLE);
        // The strip is inflated once per holder state, and its chips are refreshed on every bind
        // at position 0.
        ensureHeadCategoryStripInflated(llHeadRoot, headState);
        bindHeadCategoryStripData(headState);
    }

    /**
     * On first use for a given HeadStripState, builds the head category grid into llHeadRoot:
     * three columns with 10dp white gaps, no last-line gap, and a DropDownMorePopAdapter as its
     * adapter. Later calls return at once.
     */
    private void ensureHeadCategoryStripInflated(LinearLayout llHeadRoot, HeadStripState headState) {
        if (headState.headCategoryStripInflated) {
            return;
        }
        // 惰性加载，每个 ViewHolder 只创建一次。
        llHeadRoot.removeAllViews();
        // Inflated without a parent, so the root gets default layout params when addView attaches
        // it below.
        headState.headLabelBinding = DataBindingUtil.inflate(
                LayoutInflater.from(llHeadRoot.getContext()),
                R.layout.head_product_label,
                null,
                false
        );
        headState.headCategoryStripAdapter = new DropDownMorePopAdapter(context, false);
        headState.headLabelBinding.mRecyclerView.setHasFixedSize(true);
        headState.headLabelBinding.mRecyclerView.setNestedScrollingEnabled(false);
        headState.headLabelBinding.mRecyclerView.setFocusable(false);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        final GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        headState.headLabelBinding.mRecyclerView.addItemDecoration(gridItemDecoration);
        headState.headLabelBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        headState.headLabelBinding.mRecyclerView.setAdapter(headState.headCategoryStripAdapter);
        // A tap marks only the tapped chip selected, redraws the strip and posts the tapped index
        // on the event bus; suppressed taps change nothing.
        headState.headCategoryStripAdapter.setOnItemClickListener((view, i) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                return;
            }
            final List<Goods> rows = headState.headCategoryStripAdapter.getData();
            for (int j = 0; j < rows.size(); j++) {
                final Goods goods = rows.get(j);
                goods.setSelected(i == j);
            }
            headState.headCategoryStripAdapter.notifyDataSetChanged();
            LiveEventBus.get().with("EvaluationSuccessCallBack").post(i);
        });
        llHeadRoot.addView(headState.headLabelBinding.getRoot());
        headState.headCategoryStripInflated = true;
    }

    /**
     * Rebuilds the chip list on every bind. A synthetic all entry comes first and is selected when
     * secondCategoryId equals the all id. The chips that userCase derives from categorySecondList
     * and the current id follow it.
     */
    private void bindHeadCategoryStripData(HeadStripState headState) {
        if (headState.headCategoryStripAdapter == null) {
            return;
        }
        final List<Goods> goodsList = new ArrayList<>();
        final Goods allGoods = new Goods();
        allGoods.setName("全部");
        allGoods.setId(String.valueOf(GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID));
        allGoods.setSelected(secondCategoryId == GlobalConfig.GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID);
        goodsList.add(0, allGoods);
        goodsList.addAll(userCase.getPageGoodsDataList(categorySecondList, secondCategoryId));
        headState.headCategoryStripAdapter.setData(goodsList);
    }

    /** 每个 ViewHolder 一份头条状态。 */
    private static class HeadStripState {
        /**
         * Null until ensureHeadCategoryStripInflated runs; headCategoryStripInflated stops a
         * second inflation into the same holder.
         */
        HeadProductLabelBinding headLabelBinding;
        DropDownMorePopAdapter headCategoryStripAdapter;
        boolean headCategoryStripInflated;
    }

    /** 底部尾栏：分页加载中 / 加载失败 / 跳转下一分组提示。 */
    static class NavigateFooterViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvHint;
        private final android.widget.LinearLayout llLoading;
        private final TextView tvLoading;

        NavigateFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHint = itemView.findViewById(R.id.tv_navigate_hint);
            llLoading = itemView.findViewById(R.id.ll_navigate_loading);
            tvLoading = itemView.findViewById(R.id.tv_navigate_loading);
        }

        /**
         * Checked in priority order: paging loading, paging error, navigate loading, then the idle
         * navigate hint, which NONE also reaches. Both loading states clear the click listener and
         * make the row unclickable. The error state wires the retry listener, and the idle hint
         * wires the navigate listener. A null name shows as empty text inside the brackets.
         */
        void bind(
                int bottomFooterMode,
                String navigateHintName,
                boolean navigateFooterLoading,
                View.OnClickListener navigateFooterClickListener,
                View.OnClickListener pagingRetryClickListener
        ) {
            final String nextName = navigateHintName != null ? navigateHintName : "";
            if (bottomFooterMode == BOTTOM_FOOTER_PAGING_LOADING) {
                tvHint.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                tvLoading.setText("加载中...");
                itemView.setClickable(false);
                itemView.setFocusable(false);
                itemView.setOnClickListener(null);
            } else if (bottomFooterMode == BOTTOM_FOOTER_PAGING_ERROR) {
                tvHint.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                tvHint.setText("加载失败，点击重试");
                itemView.setClickable(true);
                itemView.setFocusable(true);
                itemView.setOnClickListener(pagingRetryClickListener);
            } else if (navigateFooterLoading) {
                tvHint.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                tvLoading.setText("正在获取「" + nextName + "」...");
                itemView.setClickable(false);
                itemView.setFocusable(false);
                itemView.setOnClickListener(null);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                llLoading.setVisibility(View.GONE);
                tvHint.setText("点击查看「" + nextName + "」");
                itemView.setClickable(true);
                itemView.setFocusable(true);
                itemView.setOnClickListener(navigateFooterClickListener);
            }
        }
    }

    /** 规格行：由 GoodsDetailSubAdapter 的单条 leafHolder 渲染。 */
    class SpecViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout flSpecLeaf;

        private final GoodsDetailSubAdapter leafAdapter;
        private final GoodsDetailSubAdapter.ViewHolder leafHolder;

        /**
         * Feed position captured at bind and sent to click callbacks as the parent position.
         * NO_POSITION blocks clicks until the first bind.
         */
        private int boundFeedPosition = RecyclerView.NO_POSITION;

        private ProductInfo boundSpec;

        SpecViewHolder(@NonNull View itemView) {
            super(itemView);
            flSpecLeaf = itemView.findViewById(R.id.fl_spec_leaf);

            // Each spec holder owns a leaf adapter that holds a single item, so binding one row
            // never changes another row's leaf data.
            leafAdapter = new GoodsDetailSubAdapter(context, true,
                    SharePreferenceUtil.getInstense());
            // Prefers the spec bound to this row over the leaf adapter's item, and stamps it with
            // the feed position before forwarding.
            leafAdapter.setOnItemClickListener((view, i, item) -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (onChildItemClickListener != null && boundFeedPosition != RecyclerView.NO_POSITION) {
                    final ProductInfo spec = boundSpec != null ? boundSpec : leafAdapter.getItemData(i);
                    spec.setParentPosition(boundFeedPosition);
                    onChildItemClickListener.onItemChildClickListener(view, i, spec);
                }
            });

            // The leaf holder is created once with view type 0 and kept inside flSpecLeaf. Its
            // params are set to full width and wrap height so it fills the container.
            leafHolder = leafAdapter.onCreateViewHolder(flSpecLeaf, 0);
            ViewGroup.LayoutParams lp = leafHolder.itemView.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            flSpecLeaf.addView(leafHolder.itemView, lp);
        }

        void bind(ClassifyFeedItem item, int feedPosition) {
            // Position and spec are stored before the null check, so a row without a spec returns
            // without touching the leaf.
            boundFeedPosition = feedPosition;
            boundSpec = item.getProductInfo();
            if (boundSpec == null) {
                return;
            }
            boundSpec.setParentPosition(feedPosition);

            final List<ProductInfo> specs = new ArrayList<>(1);
            specs.add(boundSpec);

            // The leaf adapter gets a one-item list and its holder is bound at index 0 by hand,
            // since that holder sits in a FrameLayout rather than in a RecyclerView of its own.
            leafAdapter.setData(specs, false);
            leafAdapter.onBindViewHolder(leafHolder, 0);
        }

        void applyPayload(GoodsDetailSubAdapter.SpecUiPayload payload) {
            // Passes the payload to the leaf adapter's payload bind for index 0 as a one-element
            // list.
            leafAdapter.onBindViewHolder(leafHolder, 0, Collections.<Object>singletonList(payload));
        }

    }

    /** 商品行：由 ProductListByKeyAdapter 的单条 leafHolder 渲染；点击通过 boundFeedPosition 回传给父。 */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llHeadRoot;
        private final FrameLayout flProductLeaf;

        /**
         * Its own head strip state, since a product row at position 0 shows the strip above the
         * product.
         */
        private final HeadStripState headState = new HeadStripState();

        private final ProductListByKeyAdapter leafAdapter;
        private final ProductListByKeyAdapter.ListViewHolder leafHolder;

        private int boundFeedPosition = RecyclerView.NO_POSITION;
        private Product boundProduct;

        ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            llHeadRoot = itemView.findViewById(R.id.ll_head_root);
            flProductLeaf = itemView.findViewById(R.id.fl_product_leaf);

            leafAdapter = new ProductListByKeyAdapter(
                    context, true, "商品分类");
            leafAdapter.setClassifyFeedSkipNestedRequestLayout(true);
            // Leaf item clicks are reported with the outer feed position and the bound Product;
            // the leaf's own index is ignored.
            leafAdapter.setOnItemClickListener(((view, i) -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (onChildItemClickListener != null && boundProduct != null
                        && boundFeedPosition != RecyclerView.NO_POSITION) {
                    onChildItemClickListener.onItemClick(view, boundFeedPosition, boundProduct);
                }
            }));

            leafAdapter.setOnItemChildClickListener((view, i, info, productInfo) -> {
                // Spec clicks inside the leaf forward the leaf's ProductInfo, stamped with the
                // feed position as its parent position.
                if (onChildItemClickListener != null && boundFeedPosition != RecyclerView.NO_POSITION) {
                    info.setParentPosition(boundFeedPosition);
                    onChildItemClickListener.onItemChildClickListener(view, i, info);
                }
            });

            leafHolder = leafAdapter.onCreateViewHolder(flProductLeaf, 0);
            ViewGroup.LayoutParams lp = leafHolder.itemView.getLayoutParams();
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            flProductLeaf.addView(leafHolder.itemView, lp);
        }

        void bind(ClassifyFeedItem item, int feedPosition) {
            boundFeedPosition = feedPosition;
            boundProduct = item.getProduct();

            // The head strip is handled before the null check, so a row at position 0 still shows
            // the strip and any other row still hides it.
            bindHeadIfNeeded(llHeadRoot, feedPosition, headState);

            if (boundProduct == null) {
                return;
            }

            final String productId = resolveProductId(boundProduct);
            // Expansion is read with the same resolved id that toggleExpand uses as the map key.
            final boolean feedExpanded =
                    !TextUtils.isEmpty(productId)
                            && Boolean.TRUE.equals(expandedMap.get(productId));

            // 由外层统一展开规格子行，避免叶子内部规格面板干扰分类 Feed 的局部刷新。
            boundProduct.setVisibleExtentsion(false);

            final ArrayList<Product> items = new ArrayList<>(1);
            items.add(boundProduct);

            leafAdapter.setData(items, false);
            // The leaf is bound first, and the panel hiding and click wiring run afterwards so
            // they override whatever the leaf bind set on those views.
            leafAdapter.onBindViewHolder(leafHolder, 0);

            forceHideNestedSpecPanel(feedExpanded);

            wireClassifyFeedProductClicks(feedExpanded);
        }

        void applyPayload(GoodsDetailSubAdapter.SpecUiPayload payload) {
            // Reapplies the panel hiding and click wiring after the leaf payload bind, in the same
            // order bind uses.
            if (boundProduct == null) {
                return;
            }
            final String productId = resolveProductId(boundProduct);
            final boolean feedExpanded =
                    !TextUtils.isEmpty(productId)
                            && Boolean.TRUE.equals(expandedMap.get(productId));
            leafAdapter.onBindViewHolder(
                    leafHolder, 0, Collections.<Object>singletonList(payload));
            forceHideNestedSpecPanel(feedExpanded);
            wireClassifyFeedProductClicks(feedExpanded);
        }

        /**
         * 由父 Feed 接管点击：商品内容区不再展开嵌套规格，仅保留「展开/收起」入口。
         */
        private void wireClassifyFeedProductClicks(boolean feedExpanded) {
            final View holder = leafHolder.itemView;
            // The leaf's multi-spec area is made inert: its touch and click listeners are cleared
            // and it stops taking clicks.
            final View specRecycler = holder.findViewById(R.id.rl_multiSpecification);
            if (specRecycler != null) {
                specRecycler.setOnTouchListener(null);
                specRecycler.setClickable(false);
                specRecycler.setOnClickListener(null);
            }

            // Content taps pass the suppress helper and the list's block rule before opening the
            // product. Each path reports the tap to the analytics helper once.
            final View.OnClickListener blockNestedClick = v -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 列表判定需拦截的点击不回调商品点击。
                if (ClassifyProductRecyclerView.shouldBlockProductDetailClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (onChildItemClickListener != null && boundProduct != null
                        && boundFeedPosition != RecyclerView.NO_POSITION) {
                    final View outerClick = holder.findViewById(R.id.ll_root);
                    // The row root ll_root is reported as the clicked view whichever child was
                    // tapped, with the leaf root as fallback.
                    final View target = outerClick != null ? outerClick : holder;
                    onChildItemClickListener.onItemClick(target, boundFeedPosition, boundProduct);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };

            final View outerClick = holder.findViewById(R.id.ll_root);
            if (outerClick != null) {
                outerClick.setOnClickListener(blockNestedClick);
            }
            // Price, unit and login-tip children get the same listener, replacing any listener the
            // leaf bind set, so taps on them open the product.
            final int[] nestedClickIds = {
                    R.id.ll_price,
                    R.id.tv_money,
                    R.id.tv_multiSpecificationPrice,
                    R.id.tv_minUnit,
                    R.id.ll_multiSpecificationPrice,
                    R.id.tv_item_product_collect_vip_price1,
                    R.id.tv_maxUnit,
                    R.id.tv_unLoginTip
            };
            for (final int id : nestedClickIds) {
                final View child = holder.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(blockNestedClick);
                }
            }

            // 推荐规格区域的点击同样回调商品点击。
            final View.OnClickListener navigateViaFeedClick = v -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (onChildItemClickListener != null && boundProduct != null
                        && boundFeedPosition != RecyclerView.NO_POSITION) {
                    onChildItemClickListener.onItemClick(v, boundFeedPosition, boundProduct);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            // Recommend-area views, including the quantity input and its buttons, get the navigate
            // listener, so tapping them opens the product from the feed.
            final int[] subGoodsNavigateIds = {
                    R.id.ll_productRecommendClick,
                    R.id.rl_recommendAdd,
                    R.id.iv_sub_recommendSpecification_num,
                    R.id.et_recommendSpecification_num
            };
            for (final int id : subGoodsNavigateIds) {
                final View child = holder.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(navigateViaFeedClick);
                }
            }

            // Only the expanded state sets the collapse text and gray background here; the
            // collapsed look is not set in this method. A tap toggles expansion by the resolved
            // id, and toggleExpand then rebinds this row.
            final TextView tvSeeAll = holder.findViewById(R.id.tv_away);
            if (tvSeeAll != null) {
                if (feedExpanded) {
                    tvSeeAll.setText("收起");
                    tvSeeAll.setBackgroundResource(R.drawable.bg_gradient_gray);
                }
                tvSeeAll.setOnClickListener(v -> {
                    if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    toggleExpand(resolveProductId(boundProduct));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Always hides the leaf's nested spec list, since specs are separate feed rows. When
         * expanded, it also sets the price row and selection label to INVISIBLE, so they keep
         * their space in the layout.
         */
        private void forceHideNestedSpecPanel(boolean feedExpanded) {
            final View nestedSpecRecycler =
                    leafHolder.itemView.findViewById(R.id.rl_multiSpecificationRecyclerView);
            if (nestedSpecRecycler != null) {
                nestedSpecRecycler.setVisibility(View.GONE);
            }
            if (feedExpanded) {
                final View priceRow = leafHolder.itemView.findViewById(R.id.ll_price);
                final View selected = leafHolder.itemView.findViewById(R.id.tv_selected);
                if (priceRow != null) {
                    priceRow.setVisibility(View.INVISIBLE);
                }
                if (selected != null) {
                    selected.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /** 空态行：位于 position 0 时显示分类头条。 */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llHeadRoot;
        private final HeadStripState headState = new HeadStripState();

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            llHeadRoot = itemView.findViewById(R.id.ll_head_root);
        }

        void bind(int position) {
            // Only the head strip is bound; nothing else in the empty layout is set here.
            bindHeadIfNeeded(llHeadRoot, position, headState);
        }
    }

    /** 无 Adapter/leaf；title 本地 setText；position 0 承担目录头条，不另占一行。 */
    class GroupTitleViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llHeadRoot;
        private final TextView titleView;
        private final HeadStripState headState = new HeadStripState();

        GroupTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            llHeadRoot = itemView.findViewById(R.id.ll_head_root);
            titleView = itemView.findViewById(R.id.mTitleTextView);
        }

        void bind(ClassifyFeedItem item, int position) {
            bindHeadIfNeeded(llHeadRoot, position, headState);
            // A null title shows as empty text, so a recycled holder never keeps the previous
            // title.
            titleView.setText(item.getGroupTitle() != null ? item.getGroupTitle() : "");
        }

    }

    /**
     * Feed item 点击透传。<br>
     * onItemClick：商品行点击；onItemChildClickListener：规格子项点击。
     */
    public interface OnChildItemClickListener {

        /**
         * realPosition is the outer feed position; the ProductInfo has the same value stamped as
         * its parent position before this call.
         */
        void onItemChildClickListener(View view, int realPosition, ProductInfo productInfo);

        /**
         * Called for product content and recommend-area taps with the outer feed position and the
         * bound Product.
         */
        void onItemClick(View view, int realPosition, Product productInfo);
    }
}
