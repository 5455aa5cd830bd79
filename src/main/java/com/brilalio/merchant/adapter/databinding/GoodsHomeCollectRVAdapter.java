/*
 * Drives a RecyclerView of home-feed product cards whose square image area is half the screen
 * wide, binding each row through ItemHomeCollectBinding. The adapter keeps its own `data` list,
 * which callers change through diffed replacement (setData, setNewData), duplicate-filtered paging
 * (addData), or the column methods that write, replace or append rows directly. A row is either a
 * normal product card or an often-buy shortcut card that hosts a nested HomeOftenBuyBlockAdapter
 * list, and one ViewHolder layout serves both, so each bind path resets what the other changed.
 * Cart and subscription changes are located by specification id and sent as payload notifications,
 * so the holder rebinds only the cart or subscription views; a CartUiRefreshDelegate, when set,
 * takes over cart refreshes. Every click first asks the enclosing HomeFeedListView whether it must
 * be ignored, and analytics tracking still runs when it is.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.databinding.ItemHomeCollectBinding;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeOftenBuyUiHelper;
import com.brilalio.merchant.helper.HomePagingMergeHelper;
import com.brilalio.merchant.helper.HomeStaggeredListHelper;
import com.brilalio.merchant.helper.HomeWaterfallSplitHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProductSpecMatchHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsHomeCollectRVAdapter extends BaseDataBindingAdapter<GoodsHomeCollectRVAdapter.ViewHolder, ItemHomeCollectBinding> {
    /**
     * Payload tokens compared with equals in the payload bind; a notification that carries
     * anything besides one kind of token falls back to a full bind.
     */
    public static final Object PAYLOAD_CART_UI = "home_collect_payload_cart_ui";
    public static final Object PAYLOAD_SUBSCRIBE_UI = "home_collect_payload_subscribe_ui";

    /**
     * 所在的 {@link com.brilalio.merchant.views.HomeFeedListView} 要求拦截时，不处理点击。
     */
    private static boolean shouldSuppressHomeItemClick(View view) {
        // A missing view cannot be inside a feed list, so the click is allowed.
        if (view == null) {
            return false;
        }
        // Walks up the ancestors, and the first HomeFeedListView found decides; outer ones are
        // never consulted.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof HomeFeedListView) {
                return ((HomeFeedListView) parent).shouldSuppressItemClick();
            }
            parent = parent.getParent();
        }
        // Used when no ancestor is a feed list, for example for views inside the nested often-buy
        // list: the window root is searched for rv_home_unified, and the result is used only if
        // that view really is a HomeFeedListView.
        View root = view.getRootView();
        if (root != null) {
            View homeFeed = root.findViewById(R.id.rv_home_unified);
            if (homeFeed instanceof HomeFeedListView) {
                return ((HomeFeedListView) homeFeed).shouldSuppressItemClick();
            }
        }
        // With no feed list found anywhere, clicks are never suppressed.
        return false;
    }

    /**
     * When a delegate is set, refreshAfterCartChanged passes it the specification id and issues no
     * notifications of its own, so the delegate is responsible for updating these rows.
     */
    public interface CartUiRefreshDelegate {
        /**
         * @param specificationName 变化的规格 id，可为空
         */
        void onRefresh(String specificationName);
    }

    /**
     * Callbacks for the often-buy shortcut card: the header's view-more link, and row taps and add
     * taps forwarded from HomeOftenBuyBlockAdapter with the row's index inside the block.
     */
    public interface OftenBuyBlockActionListener {
        void onOftenBuyViewMore();

        void onOftenBuyItemClick(MerchantPurchaseSpecificationListItem item, int indexInBlock);

        void onOftenBuyAdd(MerchantPurchaseSpecificationListItem item, int indexInBlock);
    }

    /**
     * Read only by UserIsLoginForApp to pick the logged-in or logged-out price and button layout.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    private Activity activity;
    /**
     * Owned list that holders read by position; the constructors, setColumnDataInitial,
     * replaceColumnData and updateDataWithDiff store copies, while addData and appendColumnData
     * add to it in place.
     */
    private List<Product> data = new ArrayList<>();
    /**
     * True hides the per-jin price row with GONE so it gives up its space; false uses INVISIBLE so
     * the card keeps the same height.
     */
    private boolean isGoneLayout;
    /**
     * Used as both width and height of the image area and of the image request, so images are
     * square; for example a 1080 px screen with dp_17 at 51 px gives 540 - 51 = 489 px.
     */
    private final int itemImageWidth;
    private CartUiRefreshDelegate cartUiRefreshDelegate;
    private OftenBuyBlockActionListener oftenBuyBlockActionListener;

    /**
     * Copies the caller's list so later changes to it do not reach the rows; isGoneLayout stays
     * false with this constructor.
     */
    public GoodsHomeCollectRVAdapter(Activity activity, List<Product> data, SharePreferenceUtil sharePreferenceUtil) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.activity = activity;
        this.sharePreferenceUtil = sharePreferenceUtil;
        // 计算图片宽度：总宽度的一半 - 间距
        this.itemImageWidth = ScreenUtils.getScreenWidth(activity) / 2 - (int) activity.getResources().getDimension(R.dimen.dp_17);

        // Stable ids let RecyclerView keep holders and animations across notifyDataSetChanged;
        // RecyclerView only allows this to change before an observer is registered, hence it is
        // set in the constructor.
        setHasStableIds(true);
    }

    /**
     * 设置后 {@link #refreshAfterCartChanged} 交由委托刷新。
     */
    public void setCartUiRefreshDelegate(CartUiRefreshDelegate delegate) {
        this.cartUiRefreshDelegate = delegate;
    }

    public void clearCartUiRefreshDelegate() {
        this.cartUiRefreshDelegate = null;
    }

    public void setOftenBuyBlockActionListener(OftenBuyBlockActionListener oftenBuyBlockActionListener) {
        this.oftenBuyBlockActionListener = oftenBuyBlockActionListener;
    }

    public OftenBuyBlockActionListener getOftenBuyBlockActionListener() {
        return oftenBuyBlockActionListener;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public boolean isGoneLayoutMode() {
        return isGoneLayout;
    }

    /**
     * 关闭子 View 与 padding 区域的裁剪。
     */
    private static void setClipChildrenDisabled(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    /**
     * Same as the other constructor, but takes the layout mode and reads the login store from the
     * SharePreferenceUtil singleton.
     */
    public GoodsHomeCollectRVAdapter(Activity activity, List<Product> data, boolean isGoneLayout) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.activity = activity;
        this.isGoneLayout = isGoneLayout;
        this.sharePreferenceUtil = SharePreferenceUtil.getInstense();
        // 计算图片宽度：总宽度的一半 - 间距
        this.itemImageWidth = ScreenUtils.getScreenWidth(activity) / 2 - (int) activity.getResources().getDimension(R.dimen.dp_17);

        setHasStableIds(true);
    }

    /**
     * A null list is ignored and the current rows stay, unlike setNewData, which treats null as
     * clearing the list.
     */
    public void setData(List<Product> data) {
        if (data != null) {
            updateDataWithDiff(data);
        }
    }

    /**
     * Paging append: HomePagingMergeHelper keeps only incoming products it judges new against the
     * current rows, and only those are appended and announced as an insertion at the end.
     */
    public void addData(List<Product> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        ArrayList<Product> filtered = HomePagingMergeHelper.filterNewProductsForPaging(this.data, data);
        // Nothing new after filtering means no notification, so a repeated page changes nothing.
        if (filtered.isEmpty()) {
            return;
        }
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        int start = this.data.size();
        this.data.addAll(filtered);
        notifyItemRangeInserted(start, filtered.size());
    }

    /**
     * Null clears all rows through the diff path, which dispatches removals for every old row.
     */
    public void setNewData(List<Product> data) {
        updateDataWithDiff(data == null ? new ArrayList<>() : data);
    }

    /**
     * 首屏列数据初始写入；已有数据时不写入。
     *
     * @return 是否本次实际写入了数据
     */
    public boolean setColumnDataInitial(List<Product> data) {
        // 已有商品行时不再写入；传入数据统一复制为 ArrayList
        if (CollectionUtils.isNotEmpty(this.data)) {
            return false;
        }
        List<Product> safe = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.data = safe;
        // Empty input still counts as written, so the method returns true, but there is nothing to
        // announce.
        if (safe.isEmpty()) {
            return true;
        }
        // Announced as one insertion from index 0, which is valid because the list was empty
        // before this call.
        notifyItemRangeInserted(0, this.data.size());
        return true;
    }

    /**
     * 全量替换底表并刷新。
     */
    public void replaceColumnData(List<Product> data) {
        // Full replacement with notifyDataSetChanged; because ids are stable, holders whose ids
        // survive can be kept.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * 追加数据并通知插入。
     */
    public void appendColumnData(List<Product> appendItems) {
        // Unlike addData, the items are appended exactly as given, with no filtering of products
        // already present.
        if (CollectionUtils.isEmpty(appendItems)) {
            return;
        }
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        int start = this.data.size();
        this.data.addAll(appendItems);
        notifyItemRangeInserted(start, appendItems.size());
    }

    /**
     * 保证高频购卡片位于数据头部。
     */
    public void ensureOftenBuyShortcutFirst() {
        // Only the first often-buy card found is marked and moved; example: [A, B, Card, C] finds
        // index 2 and becomes [Card, A, B, C]. No notification is sent, so the caller must refresh
        // the list afterwards.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        int idx = -1;
        for (int i = 0; i < data.size(); i++) {
            final Product p = data.get(i);
            if (!HomeWaterfallSplitHelper.isOftenBuyCard(p)) {
                continue;
            }
            if (!p.isOftenBuyShortcut()) {
                // The shortcut flag is what getItemId, the diff callback, span setup and position
                // lookup check, so the card is marked before it is moved.
                p.setOftenBuyShortcut(true);
            }
            idx = i;
            break;
        }
        // -1 means no card was found and 0 means it is already first; both leave the list
        // untouched.
        if (idx <= 0) {
            return;
        }
        final Product item = data.remove(idx);
        data.add(0, item);
    }

    /**
     * 购物车数量变化后轻量刷新：避免整列 notifyDataSetChanged。
     */
    public void refreshAfterCartChanged() {
        refreshAfterCartChanged(null);
    }

    public void refreshAfterCartChanged(String specificationName) {
        // A delegate takes full control and the adapter notifies nothing itself.
        if (cartUiRefreshDelegate != null) {
            cartUiRefreshDelegate.onRefresh(specificationName);
            return;
        }
        if (getItemCount() <= 0) {
            return;
        }
        // With no specification id it cannot tell which rows changed, so every row gets the cart
        // payload; for 20 rows that is notifyItemRangeChanged(0, 20, PAYLOAD_CART_UI).
        if (TextUtils.isEmpty(specificationName)) {
            notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CART_UI);
            return;
        }
        // Each row holding the specification, including a shortcut card whose block lists it, is
        // sent the cart payload, which the payload bind turns into bindCartUiOnly.
        for (Integer pos : findAllSourcePositionsBySpecificationId(specificationName)) {
            if (pos != null && pos >= 0) {
                notifyItemChanged(pos, PAYLOAD_CART_UI);
            }
        }
    }

    /**
     * 到货提醒状态变化后轻量刷新：避免整列 notifyDataSetChanged。
     */
    public void refreshAfterSubscribeChanged(String specificationName) {
        // Unlike the cart path, an empty specification id refreshes nothing here.
        if (getItemCount() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(specificationName)) {
            return;
        }
        for (Integer pos : findAllSourcePositionsBySpecificationId(specificationName)) {
            if (pos != null && pos >= 0) {
                notifyItemChanged(pos, PAYLOAD_SUBSCRIBE_UI);
            }
        }
    }

    /**
     * Writes "0" into every specification of every product row but sends no notification, so a
     * cart refresh must follow for the cards to show it; often-buy block items are not touched.
     */
    public void clearLocalCartQuantities() {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (Product product : data) {
            if (product == null || CollectionUtils.isEmpty(product.getProductSpecificationList())) {
                continue;
            }
            for (ProductInfo specification : product.getProductSpecificationList()) {
                if (specification != null) {
                    specification.setShoppingCartQuantity("0");
                }
            }
        }
    }


    /**
     * Returns each matching row index at most once, in list order; for example rows [normal with
     * spec 7, shortcut listing 7, normal with spec 9] and id "7" give [0, 1].
     */
    public List<Integer> findAllSourcePositionsBySpecificationId(String specificationName) {
        List<Integer> out = new ArrayList<>();
        if (CollectionUtils.isEmpty(data)) {
            return out;
        }
        for (int i = 0; i < data.size(); i++) {
            Product product = data.get(i);
            if (product == null) {
                continue;
            }
            // Shortcut cards are matched only by the ids in their block items, never by their own
            // specification list.
            if (product.isOftenBuyShortcut()) {
                if (oftenBuyBlockContainsSpecification(product, specificationName)) {
                    out.add(i);
                }
                continue;
            }
            ArrayList<ProductInfo> list = product.getProductSpecificationList();
            if (CollectionUtils.isEmpty(list)) {
                continue;
            }
            // Matching is left to ProductSpecMatchHelper; the break stops a product with several
            // matching specifications from being added twice.
            for (ProductInfo specification : list) {
                if (ProductSpecMatchHelper.matchesSpec(specification, specificationName)) {
                    out.add(i);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * First matching row, or -1 when none match.
     */
    public int findSourcePositionBySpecificationId(String specificationName) {
        List<Integer> all = findAllSourcePositionsBySpecificationId(specificationName);
        return CollectionUtils.isEmpty(all) ? -1 : all.get(0);
    }

    private static boolean oftenBuyBlockContainsSpecification(Product product, String specificationName) {
        if (product == null || !product.isOftenBuyShortcut()) {
            return false;
        }
        List<MerchantPurchaseSpecificationListItem> items = product.getOftenBuyBlockItems();
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        for (MerchantPurchaseSpecificationListItem it : items) {
            if (it == null || it.getSpecificationId() == null) {
                continue;
            }
            // The numeric specification id is compared in string form, so "12" matches 12; a null
            // specificationName never matches a real id.
            if (TextUtils.equals(specificationName, String.valueOf(it.getSpecificationId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new list each call, so callers can change it without touching the rows; the Product
     * objects are still shared.
     */
    public List<Product> getColumnDataSnapshot() {
        return data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    public Product getItem(int position) {
        try {
            // Positions at or past the end give null; a negative position throws inside the try
            // and also ends in null.
            if (CollectionUtils.isNotEmpty(data) && position < data.size()) {
                return data.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter creates the holder, which builds it through getViewHolder, before the
        // staggered layout params are applied for this parent.
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        View itemView = holder.itemView;
        // Layout params are set once here at creation; the span for each row is applied again on
        // every bind.
        HomeStaggeredListHelper.applyProductItemLayoutParamsOnCreate(itemView, parent);
        return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view, BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
        //动态设置 图片 高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemImageWidth);
        // mBinding comes from the base adapter; the image area gets height itemImageWidth and full
        // width before the holder wraps the binding.
        mBinding.rlImg.setLayoutParams(layoutParams);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product item = getItem(position);
        // Span is set on every bind because a reused holder can move between a shortcut card and a
        // normal card.
        HomeStaggeredListHelper.applyProductSpanOnBind(
                holder.itemView, position, item != null && item.isOftenBuyShortcut());
        holder.bind(position);
        // Applies pending binding values at once, so the views are already up to date when the row
        // is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clears the image before the holder goes to the pool, so a reused holder does not briefly
        // show the previous product.
        ImageManager.clearHomeFeedImage(holder.binding.itemCollectImg);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads, such as the ones DiffUtil dispatches here because no change payload is
        // supplied, always take the full bind.
        if (!payloads.isEmpty()) {
            // Each flag stays true only if every payload is that token; [CART, CART] binds the
            // cart views only, while [CART, SUBSCRIBE] clears both flags and takes the full bind.
            boolean onlyCart = true;
            boolean onlySubscribe = true;
            for (Object payload : payloads) {
                if (!PAYLOAD_CART_UI.equals(payload)) {
                    onlyCart = false;
                }
                if (!PAYLOAD_SUBSCRIBE_UI.equals(payload)) {
                    onlySubscribe = false;
                }
            }
            if (onlyCart) {
                Product item = getItem(position);
                HomeStaggeredListHelper.applyProductSpanOnBind(
                        holder.itemView, position, item != null && item.isOftenBuyShortcut());
                holder.bindCartUiOnly(position);
                holder.binding.executePendingBindings();
                return;
            }
            if (onlySubscribe) {
                Product item = getItem(position);
                HomeStaggeredListHelper.applyProductSpanOnBind(
                        holder.itemView, position, item != null && item.isOftenBuyShortcut());
                holder.bindSubscribeUiOnly(position);
                holder.binding.executePendingBindings();
                return;
            }
        }
        // Mixed, unknown or empty payloads end up in the full bind.
        onBindViewHolder(holder, position);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_home_collect;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // NO_ID is returned only when getItem finds no row for the position.
        Product item = getItem(position);
        if (item == null) {
            return RecyclerView.NO_ID;
        }
        // 高频购卡片使用固定 id，与普通商品 id 空间分开
        if (item.isOftenBuyShortcut()) {
            // A fixed id kept out of the hashed range below, so there is one shortcut card id and
            // the list keeps its holder when the card moves.
            return Long.MAX_VALUE - 1L;
        }
        String id = item.getId();
        if (!TextUtils.isEmpty(id)) {
            // The "id:" and "basic:" prefixes keep the two id kinds apart, so an id and a
            // basic-info id with the same text hash differently.
            long fp = stableIdFromString("id:" + id);
            return fp;
        }
        String basicInfoId = item.getProductBasicInfoId();
        if (!TextUtils.isEmpty(basicInfoId)) {
            long fp = stableIdFromString("basic:" + basicInfoId);
            return fp;
        }
        // id 为空时的兜底，避免 -1
        long fallback = stableIdFromString("fallback:" + position + ":" + Objects.hashCode(item.getName()));
        // This fallback includes the position, so such a row's id changes whenever the row moves.
        return fallback;
    }

    private long stableIdFromString(String string) {
        // The mask keeps the 32-bit hash as an unsigned value in 0..4294967295; a hash of -1
        // becomes 4294967295, so an id never equals NO_ID (-1) or the shortcut id.
        if (string == null) {
            return RecyclerView.NO_ID;
        }
        // 用非负 long，避免与 RecyclerView.NO_ID/负值语义混淆
        return string.hashCode() & 0xffffffffL;
    }

    /**
     * 使用DiffUtil更新数据，实现局部刷新
     */
    private void updateDataWithDiff(List<Product> newData) {
        // 1. 创建旧数据和新数据的副本，防止外部修改
        List<Product> oldData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // The incoming list is copied, so later changes by the caller do not change the rows or
        // the diff.
        final List<Product> newDataCopy = new ArrayList<>(newData);

        // 2. 若当前为空而新数据有内容，直接挂上并全量插入，不走 DiffUtil 逐项比对
        if (oldData.isEmpty() && !newDataCopy.isEmpty()) {
            // A jump from empty to filled is announced as one insertion with no per-item
            // comparison; when both lists are empty the diff runs on size zero and dispatches
            // nothing.
            this.data = newDataCopy;
            notifyItemRangeInserted(0, newDataCopy.size());
            return;
        }

        // 3. 计算差异
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData.size();
            }

            @Override
            public int getNewListSize() {
                return newDataCopy.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // 判断是否是同一个Item，使用ID判断
                Product oldItem = oldData.get(oldItemPosition);
                Product newItem = newDataCopy.get(newItemPosition);

                // Two null rows count as the same item; a null and a non-null row never do.
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }

                // Any shortcut card matches any other shortcut card, whatever its content, and
                // never a normal product, just as getItemId gives all shortcut cards one id. When
                // either side has no id, the comparison falls back to productBasicInfoId, where
                // two null values count as equal.
                if (oldItem.isOftenBuyShortcut() || newItem.isOftenBuyShortcut()) {
                    return oldItem.isOftenBuyShortcut() == newItem.isOftenBuyShortcut();
                }

                // 如果有唯一ID，使用ID比较
                if (!TextUtils.isEmpty(oldItem.getId()) && !TextUtils.isEmpty(newItem.getId())) {
                    return TextUtils.equals(oldItem.getId(), newItem.getId());
                }

                // 使用productBasicInfoId比较
                return TextUtils.equals(oldItem.getProductBasicInfoId(), newItem.getProductBasicInfoId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // 判断内容是否相同，同一Item下比较内容是否改变
                Product oldItem = oldData.get(oldItemPosition);
                Product newItem = newDataCopy.get(newItemPosition);

                // 比较引用，如果指向同一对象则内容肯定相同
                if (oldItem == newItem) {
                    return true;
                }

                if (oldItem == null || newItem == null) {
                    return false;
                }

                // 复用 Product#equals 比较内容
                return oldItem.equals(newItem);
            }
        });

        // 4. 更新数据和通知UI
        this.data = newDataCopy;
        // The new list is stored before dispatch, so item counts and binds triggered by the
        // dispatched notifications already read it.
        diffResult.dispatchUpdatesTo(this);
    }


    /**
     * Inner class that reads the adapter's data, activity, itemImageWidth and listeners directly;
     * one layout serves shortcut and normal cards, so each bind path resets the views the other
     * path hides or restyles.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemHomeCollectBinding binding;
        private OnItemClickListener onItemClickListener;
        private CommodityLabelAdapter commodityLabelAdapter;
        /**
         * The position recorded at the last bind.
         */
        private int boundSourcePosition = RecyclerView.NO_POSITION;
        /**
         * Created on the first shortcut bind of this holder and reused by later ones.
         */
        private HomeOftenBuyBlockAdapter oftenBuyBlockAdapter;


        public ViewHolder(ItemHomeCollectBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            // The label list is set up once per holder; each bind only hands it new label data.
            initLabelRecyclerView();
        }

        public void bind(int position) {
            boundSourcePosition = position;
            // Rows are read straight from the adapter list by the position RecyclerView passes in.
            Product info = data.get(position);
            binding.setInfo(info);
            // Shortcut cards take their own path and skip every normal field below.
            if (info != null && HomeWaterfallSplitHelper.isOftenBuyCard(info)) {
                bindOftenBuyShortcutBlock(info);
                return;
            }
            // 高频购快捷购商品
            boolean hfgQuickBuy = info != null && info.isOftenBuyQuickItem();

            //设置默认属性
            defaultPropertySettings();

            // 加载商品图片
            ImageManager.loadHomeFeedImage(
                    activity,
                    info.getProductPreviewImageURL(),
                    binding.itemCollectImg,
                    itemImageWidth,
                    itemImageWidth
            );

            // A product without specifications keeps the defaults and the image and returns before
            // price, cart and click binding.
            ArrayList<ProductInfo> productSpecificationList = info.getProductSpecificationList();
            if (CollectionUtils.isEmpty(productSpecificationList)) {
                return;
            }
            // The first specification alone drives cart quantity, subscription text, old price and
            // the single-specification price.
            ProductInfo specificationX = productSpecificationList.get(0); //获取第一个属性对象
            // Runs before the quantity is read, because it may rewrite the specification's cart
            // quantity in place.
            syncShoppingCartInfo(specificationX);
            String shoppingCartQuantity = specificationX.getShoppingCartQuantity(); //加入购物车的数量
            int shoppingCartQuantityNum = safeParseInt(shoppingCartQuantity);

            //有货无货
            boolean isStockNeed = hasAnyInStock(productSpecificationList);

            //基础 UI 绑定
            bindBasicProductState(info, specificationX, productSpecificationList, shoppingCartQuantity, shoppingCartQuantityNum, hfgQuickBuy, isStockNeed);

            //价格区域绑定
            bindPriceAreaByLoginState(info, specificationX, productSpecificationList, shoppingCartQuantityNum, hfgQuickBuy);

            //底部按钮区域绑定
            bindBottomActionArea(specificationX, productSpecificationList, shoppingCartQuantityNum, hfgQuickBuy, isStockNeed);

            // Runs after the bottom action area, so the vacation state is the last to set the cart
            // controls it is given.
            applyVacationUiForHomeCard(specificationX, productSpecificationList);
            //点击事件绑定
            bindClickActions(hfgQuickBuy, isStockNeed);
        }

        /**
         * 仅更新购物车相关区域（数量、价格、按钮状态），避免整项 rebind 导致文案闪动。
         */
        public void bindCartUiOnly(int position) {
            // Rebinds quantity controls, price and bottom buttons only; image, name, labels and
            // subscription text stay as they are, which avoids flicker after a cart change.
            boundSourcePosition = position;
            if (CollectionUtils.isEmpty(data) || position < 0 || position >= data.size()) {
                return;
            }
            Product info = data.get(position);
            if (info != null && HomeWaterfallSplitHelper.isOftenBuyCard(info)) {
                bindOftenBuyShortcutBlock(info);
                return;
            }
            if (info == null) {
                return;
            }
            ArrayList<ProductInfo> productSpecificationList = info.getProductSpecificationList();
            if (CollectionUtils.isEmpty(productSpecificationList)) {
                return;
            }
            // The quick-buy flag, quantity and stock state are worked out again here the same way
            // as in bind, so both paths agree.
            boolean hfgQuickBuy = info.isOftenBuyQuickItem();
            ProductInfo specificationX = productSpecificationList.get(0);
            syncShoppingCartInfo(specificationX);
            String shoppingCartQuantity = specificationX.getShoppingCartQuantity();
            int shoppingCartQuantityNum = safeParseInt(shoppingCartQuantity);
            boolean isStockNeed = hasAnyInStock(productSpecificationList);

            applyCartQuantityControls(hfgQuickBuy, shoppingCartQuantityNum, shoppingCartQuantity);
            bindPriceAreaByLoginState(info, specificationX, productSpecificationList, shoppingCartQuantityNum, hfgQuickBuy);
            bindBottomActionArea(specificationX, productSpecificationList, shoppingCartQuantityNum, hfgQuickBuy, isStockNeed);
            applyVacationUiForHomeCard(specificationX, productSpecificationList);
        }

        /**
         * Changes only the subscription label text; shortcut cards, null rows and rows without
         * specifications are left alone.
         */
        public void bindSubscribeUiOnly(int position) {
            boundSourcePosition = position;
            if (CollectionUtils.isEmpty(data) || position < 0 || position >= data.size()) {
                return;
            }
            Product info = data.get(position);
            if (info == null || HomeWaterfallSplitHelper.isOftenBuyCard(info)) {
                return;
            }
            ArrayList<ProductInfo> productSpecificationList = info.getProductSpecificationList();
            if (CollectionUtils.isEmpty(productSpecificationList)) {
                return;
            }
            ProductInfo specificationX = productSpecificationList.get(0);
            binding.tvDeleteSubscribe.setText(specificationX.isHasSubscribe() ? "已订阅" : "到货提醒");
        }

        private void applyVacationUiForHomeCard(ProductInfo primarySpecificationX, ArrayList<ProductInfo> productSpecificationList) {
            // A specification chosen by ProviderVacationUiHelper wins, if any; otherwise the first
            // specification drives the vacation display.
            ProductInfo bound = ProviderVacationUiHelper.findVacationSpec(productSpecificationList);
            ProviderVacationUiHelper.applyHomeStyleCartControls(
                    bound != null ? bound : primarySpecificationX,
                    binding.tvProviderVacation,
                    binding.rlAddPurchase,
                    binding.ivSubSpecificationNum,
                    binding.etSpecificationNum,
                    binding.ivAddSpecificationNum,
                    binding.cardMinPurchasingQuantity,
                    binding.tvSelected,
                    binding.cardUnLogin
            );
        }

        /**
         * 高频购聚合卡片：隐藏普通商品字段，展示高频购条目，并关闭 item 与 RV 的裁剪。
         */
        private void bindOftenBuyShortcutBlock(Product info) {
            // Undoes the card background and hides every normal-card area that
            // defaultPropertySettings would otherwise show.
            binding.getRoot().setBackgroundResource(android.R.color.transparent);
            binding.llOftenBuyShortcutContainer.setVisibility(View.VISIBLE);
            binding.rlImg.setVisibility(View.GONE);
            binding.llOftenBuyProductNameLine.setVisibility(View.GONE);
            binding.tvProductHint.setVisibility(View.GONE);
            binding.tvSpecificationName.setVisibility(View.GONE);
            binding.tvProviderVacation.setVisibility(View.GONE);
            binding.llProductPreJin.setVisibility(View.GONE);
            binding.llOftenBuyProductActionArea.setVisibility(View.GONE);
            // Clipping is turned off on the container and the nested list so their content can
            // draw past their bounds.
            setClipChildrenDisabled(binding.llOftenBuyShortcutContainer);
            setClipChildrenDisabled(binding.rvOftenBuyBlock);
            // The whole card has no click; only the header link and the nested rows respond.
            binding.getRoot().setOnClickListener(null);
            HomeOftenBuyUiHelper.applyBlockTitleGradient(binding.tvOftenBuyBlockTitle);
            binding.llOftenBuyViewMore.setOnClickListener(v -> {
                // A suppressed tap is still recorded for analytics but does not reach the
                // listener.
                if (shouldSuppressHomeItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (oftenBuyBlockActionListener != null) {
                    oftenBuyBlockActionListener.onOftenBuyViewMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Must run before setNewData, since it creates the nested adapter on the first
            // shortcut bind.
            initOftenBuyBlockIfNeed();
            oftenBuyBlockAdapter.setNewData(info.getOftenBuyBlockItems());
        }


        /**
         * Decides the cart quantity to show and writes it into the specification: the live cart
         * count if the cart holds it; otherwise "0" once the cart has synced this session with no
         * quantity bridge; otherwise the cached quantity; otherwise the cart's number when the
         * current value is not positive.
         */
        private void syncShoppingCartInfo(ProductInfo specificationX) {
            String idStr = specificationX.getId();
            boolean isHasData = ShopCarDataUtils.getInstance().specificationIsExitShopCart(idStr);
            String shopCarProductNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(idStr);

            if (isHasData) {
                // 购物车有数据，同步当前数据的购物车数量
                specificationX.setShoppingCartQuantity(shopCarProductNum);
            } else {
                // 购物车列表已同步且无数量桥接时，数量清零；否则读本地缓存回显
                boolean cartSynced = CartQuantityCacheHelper.isCartListSyncedThisSession();
                boolean hasDigitalBridge = CartQuantityCacheHelper.isQuantityBridgeActive(idStr);
                // After a session sync with no bridge the cart has the final say, so the stale
                // cache entry is removed along with the count.
                if (cartSynced && !hasDigitalBridge) {
                    specificationX.setShoppingCartQuantity("0");
                    SharePreferenceUtil.getInstense().clearOtherProductBeanInfo(idStr);
                    return;
                }
                LowestPriceBean productATInfo = SharePreferenceUtil.getInstense()
                        .getOtherProductBeanInfo(idStr);
                // Only a cached entry with a quantity is used; for example a cached "3" flagged as
                // quantity-only sets the quantity to "3".
                if (ObjectUtils.isNotEmpty(productATInfo)
                        && BaseUtil.isNotEmpty(productATInfo.getShoppingCartQuantity())) {
                    if (safeParseInt(productATInfo.getShoppingCartQuantity()) <= 0) {
                        // 已无数量时，清除缓存并清零显示
                        specificationX.setShoppingCartQuantity("0");
                        SharePreferenceUtil.getInstense().clearOtherProductBeanInfo(idStr);
                    } else if (productATInfo.isOnlyUpdateShoppingCartQuantity()) {
                        // 仅同步数量
                        specificationX.setShoppingCartQuantity(productATInfo.getShoppingCartQuantity());
                    } else {
                        // Cached entries not flagged as quantity-only let ShopCarDataUtils reset
                        // this specification's fields from the cache.
                        ShopCarDataUtils.getInstance().resettingCurrentProductInfo(specificationX, productATInfo);
                    }
                } else if (safeParseInt(specificationX.getShoppingCartQuantity()) <= 0) {
                    specificationX.setShoppingCartQuantity(shopCarProductNum);
                }
            }
        }

        private void applyCartQuantityControls(boolean hfgQuickBuy, int shoppingCartQuantityNum, String shoppingCartQuantity) {
            // Starts from the add button shown and the minimum-purchase card hidden;
            // bindBottomActionArea may flip these later.
            binding.rlAddImage.setVisibility(View.VISIBLE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            if (shoppingCartQuantityNum > 0) {
                if (hfgQuickBuy) {
                    binding.tvSelected.setVisibility(View.VISIBLE);
                    // Quick-buy items show a badge instead of the stepper, capped at "99+", so 120
                    // shows "99+" and 7 shows "7".
                    binding.tvSelected.setText(shoppingCartQuantityNum > 99 ? "99+" : String.valueOf(shoppingCartQuantityNum));
                    binding.ivSubSpecificationNum.setVisibility(View.GONE);
                    binding.etSpecificationNum.setVisibility(View.GONE);
                } else {
                    binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                    binding.etSpecificationNum.setVisibility(View.VISIBLE);
                    // 优先展示数量原文，为空时展示解析后的数量
                    binding.etSpecificationNum.setText(BaseUtil.isEmpty(shoppingCartQuantity)
                            ? String.valueOf(shoppingCartQuantityNum) : shoppingCartQuantity);
                }
            } else {
                binding.ivSubSpecificationNum.setVisibility(View.GONE);
                binding.etSpecificationNum.setVisibility(View.GONE);
                if (hfgQuickBuy) {
                    binding.tvSelected.setVisibility(View.GONE);
                }
            }
        }

        private void bindBasicProductState(Product info, ProductInfo specificationX, ArrayList<ProductInfo> productSpecificationList, String shoppingCartQuantity, int shoppingCartQuantityNum, boolean hfgQuickBuy, boolean isStockNeed) {
            // Shown only in full binds; after a subscription change bindSubscribeUiOnly sets this
            // same text.
            binding.tvDeleteSubscribe.setText(specificationX.isHasSubscribe() ? "已订阅" : "到货提醒");

            //是否收藏
            int drawableResId = ShopCarDataUtils.getInstance().isAddCollect(specificationX.getProductId())
                    ? R.drawable.product_collect
                    : R.drawable.collect_ico;
            binding.itemCollectDelete.setImageResource(drawableResId);

            binding.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
            // Label data is the first specification's promotion zones.
            initCommodityLabelRecycleView(specificationX.getPromotionZoneList());
            binding.tvItemProductCollectOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The old price is filled here, but defaultPropertySettings hid it, and nothing in
            // this bind shows it again.
            binding.tvItemProductCollectOldPrice.setText("¥" + DataHelper.subZeroAndDot(specificationX.getOriPrice(), 1));
            binding.tvSpecificationSlaveNum.setVisibility(View.GONE);

            applyCartQuantityControls(hfgQuickBuy, shoppingCartQuantityNum, shoppingCartQuantity);

            // Several specifications: the add icon becomes a cart icon, the per-jin row is hidden,
            // and the name shows the weight summary from BaseUtil.
            if (productSpecificationList.size() > 1) {
                binding.ivAddSpecificationNum.setImageResource(R.drawable.shopping_cart);
                binding.llProductPreJin.setVisibility(isGoneLayout ? View.GONE : View.INVISIBLE);
                binding.tvSpecificationName.setText(BaseUtil.getWeight(info.getProductSpecificationList()));
            } else {
                // Single specification: hasGone is true for any non-zero out-of-stock value, and
                // the name reads "name/unit".
                specificationX.setHasGone(specificationX.getIsOutOfStock() != 0);
                binding.tvSpecificationName.setText(specificationX.getSpecificationName() + "/" + specificationX.getUnit());
                binding.tvMoneyUnit.setText(String.format("/%s", specificationX.getUnit()));
                binding.llProductPreJin.setVisibility(View.VISIBLE);
            }

            // With no specification in stock the card switches to the empty-cart icon and its grey
            // colours; for several specifications this replaces the cart icon set above.
            if (!isStockNeed) {
                showView(View.GONE, R.drawable.shopping_cart_none, "#333333", activity.getResources().getColor(R.color.color_list_price), "#8F8F8F");
            }
        }

        private void bindPriceAreaByLoginState(Product info, ProductInfo specificationX, ArrayList<ProductInfo> productSpecificationList, int shoppingCartQuantityNum, boolean hfgQuickBuy) {
            // Both money views start hidden; only the logged-in path shows them again.
            binding.tvMoney.setVisibility(View.GONE);
            binding.tvMoneyUnit.setVisibility(View.GONE);
            if (UserIsLoginForApp()) {
                bindPriceWhenLogin(info, specificationX, productSpecificationList, shoppingCartQuantityNum, hfgQuickBuy);
            } else {
                bindPriceWhenUnLogin();
            }
        }

        private void bindPriceWhenLogin(Product info, ProductInfo specificationX, ArrayList<ProductInfo> productSpecificationList, int shoppingCartQuantityNum, boolean hfgQuickBuy) {
            // 登录后恢复价格的换行能力
            binding.tvSpecificationVipPrice.setMaxWidth(Integer.MAX_VALUE);
            binding.tvSpecificationVipPrice.setSingleLine(false);
            binding.tvSpecificationVipPrice.setEllipsize(null);

            binding.tvMoney.setVisibility(View.VISIBLE);
            binding.tvMoneyUnit.setVisibility(View.VISIBLE);
            // 恢复加号按钮尺寸（30dp）与内边距（4dp）
            int iconSizePx = (int) activity.getResources().getDimension(R.dimen.dp_30);
            RelativeLayout.LayoutParams addParams = new RelativeLayout.LayoutParams(iconSizePx, iconSizePx);
            binding.ivAddSpecificationNum.setLayoutParams(addParams);
            int paddingPx = activity.getResources().getDimensionPixelSize(R.dimen.dp_4);
            binding.ivAddSpecificationNum.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

            if (hfgQuickBuy) {
                bindQuickItemPrice(specificationX);
            } else {
                bindNormalItemPrice(specificationX);
            }

            applyMultiSpecificationPrice(info, specificationX, productSpecificationList);
        }

        private void bindQuickItemPrice(ProductInfo specificationX) {
            // Only the value 1 counts as out of stock here, while hasAnyInStock treats only 0 as
            // in stock.
            boolean isOutOfStock = specificationX.getIsOutOfStock() == 1;
            int showPricePerJinInFrontNum = specificationX.getShowPricePerJinInFront();
            double redPacketAmountOffsetPrice = specificationX.getRedPacketAmountOffsetPrice();
            double redPacketAmountOffsetPricePreJin = specificationX.getRedPacketAmountOffsetPricePreJin();

            // Red-packet prices are used only when the item is in stock and the value is above
            // zero; !(x > 0) also sends NaN to the list price.
            if (showPricePerJinInFrontNum == 1) {
                if (isOutOfStock) {
                    redPacketAmountOffsetPricePreJin = specificationX.getPricePerJin();
                } else if (!(redPacketAmountOffsetPricePreJin > 0)) {
                    redPacketAmountOffsetPricePreJin = specificationX.getPricePerJin();
                }

                if (isOutOfStock) {
                    redPacketAmountOffsetPrice = specificationX.getPrice();
                } else if (!(redPacketAmountOffsetPrice > 0)) {
                    redPacketAmountOffsetPrice = specificationX.getPrice();
                }

                // Per-jin first: the main price shows the per-jin value with "/subUnit", and the
                // second line shows the unit price per unit.
                binding.tvMoneyUnit.setText(String.format("/%s", specificationX.getSubUnit()));
                binding.tvSpecificationPricePreJin.setText(String.format(
                        "¥%s/%s",
                        DataHelper.subZeroAndDot(redPacketAmountOffsetPrice, 2),
                        specificationX.getUnit()
                ));
            } else {
                if (isOutOfStock) {
                    redPacketAmountOffsetPrice = specificationX.getPrice();
                } else if (!(redPacketAmountOffsetPrice > 0)) {
                    redPacketAmountOffsetPrice = specificationX.getPrice();
                }

                if (isOutOfStock) {
                    redPacketAmountOffsetPricePreJin = specificationX.getPricePerJin();
                } else if (!(redPacketAmountOffsetPricePreJin > 0)) {
                    redPacketAmountOffsetPricePreJin = specificationX.getPricePerJin();
                }

                // Unit first: the second line shows the per-jin price, and the main price shows
                // the unit price. Example: in stock, offset 18, offset per jin 3.6 gives
                // "¥3.6/subUnit" below and a main price of 18 with "/unit".
                binding.tvMoneyUnit.setText(String.format("/%s", specificationX.getUnit()));
                binding.tvSpecificationPricePreJin.setText(String.format(
                        "¥%s/%s",
                        DataHelper.subZeroAndDot(redPacketAmountOffsetPricePreJin, 2),
                        specificationX.getSubUnit()
                ));
                // Reused so that the shared call below prints the unit price in this branch.
                redPacketAmountOffsetPricePreJin = redPacketAmountOffsetPrice;
            }

            // One call sets the main price for both branches, so the variable holds whichever
            // value that branch chose.
            PriceDisplayHelper.setCollectListPriceText(
                    binding.tvSpecificationVipPrice, redPacketAmountOffsetPricePreJin, 2);
            applyCollectListPriceSuffixSize();
        }

        private void bindNormalItemPrice(ProductInfo specificationX) {
            // Same layout choice as the quick-buy path, but with prices taken from the BaseUtil
            // red-packet helpers and no stock fallback here.
            if (specificationX.getShowPricePerJinInFront() == 1) {
                binding.tvMoneyUnit.setText(String.format("/%s", specificationX.getSubUnit()));
                PriceDisplayHelper.setCollectListPriceText(binding.tvSpecificationVipPrice,
                        BaseUtil.getDisplayPricePerJinWithRedPacket(specificationX), 2);
                applyCollectListPriceSuffixSize();
                binding.tvSpecificationPricePreJin.setText(String.format(
                        "¥%s/%s",
                        DataHelper.subZeroAndDot(BaseUtil.getDisplayPriceWithRedPacket(specificationX), 2),
                        specificationX.getUnit()
                ));
            } else {
                binding.tvMoneyUnit.setText(String.format("/%s", specificationX.getUnit()));
                PriceDisplayHelper.setCollectListPriceText(binding.tvSpecificationVipPrice,
                        BaseUtil.getDisplayPriceWithRedPacket(specificationX), 2);
                applyCollectListPriceSuffixSize();
                binding.tvSpecificationPricePreJin.setText(String.format(
                        "¥%s/%s",
                        DataHelper.subZeroAndDot(BaseUtil.getDisplayPricePerJinWithRedPacket(specificationX), 2),
                        specificationX.getSubUnit()
                ));
            }
        }

        private void applyMultiSpecificationPrice(Product info, ProductInfo specificationX, ArrayList<ProductInfo> productSpecificationList) {
            // Several specifications replace the price just set with the first entry of the
            // red-packet price range and its unit.
            if (productSpecificationList.size() > 1) {
                List<ProductInfo> promotionPrice = BaseUtil.getPriceRangeWithRedPacket(info.getProductSpecificationList());
                ProductInfo productInfoPro = promotionPrice.get(0);
                String multipleSpecificationsUnit = productInfoPro.getMultipleSpecificationsUnit();

                PriceDisplayHelper.setCollectListPriceText(binding.tvSpecificationVipPrice,
                        productInfoPro.getMultipleSpecificationsPrice(), 2);
                applyCollectListPriceSuffixSize();

                binding.tvMoneyUnit.setText(String.format("/%s", multipleSpecificationsUnit));
                binding.ivSubSpecificationNum.setVisibility(View.GONE);
                binding.etSpecificationNum.setVisibility(View.GONE);
                binding.tvSelected.setVisibility(View.VISIBLE);

                // The badge shows the purchase total for the whole product across specifications,
                // with "99+" above 99; for example 3.5 shows as a number and 120 shows "99+".
                BigDecimal productPurchaseSumNum = ShopCarDataUtils.getInstance().getProductPurchaseSumNum(info.getId());
                if (productPurchaseSumNum.compareTo(new BigDecimal(99)) > 0) {
                    binding.tvSelected.setText("99+");
                } else {
                    binding.tvSelected.setText(DataHelper.subZeroAndDot(productPurchaseSumNum.doubleValue(), 2));
                }
                // The badge hides again when its text is exactly "0" or empty.
                if (binding.tvSelected.getText().toString().equals("0") ||
                        BaseUtil.isEmpty(binding.tvSelected.getText().toString())) {
                    binding.tvSelected.setVisibility(View.GONE);
                }

                // If the first and last range prices differ, the price row is shown; if they are
                // equal and at or above 999999, the card switches to the not-for-sale text but
                // keeps the add area visible.
                if (promotionPrice.size() > 1) {
                    ProductInfo reqATReturnProductInfo = promotionPrice.get(promotionPrice.size() - 1);
                    int oriPriceNum = DecimalUtil.compare(
                            productInfoPro.getMultipleSpecificationsPrice(),
                            reqATReturnProductInfo.getMultipleSpecificationsPrice()
                    );
                    if (oriPriceNum != 0) {
                        binding.mLinearLayoutPrice.setVisibility(View.VISIBLE);
                    } else if (DecimalUtil.compare(productInfoPro.getMultipleSpecificationsPrice(), 999999) >= 0) {
                        regionalPriceNotSales(true);
                        binding.rlAddPurchase.setVisibility(View.VISIBLE);
                    }
                } else if (DecimalUtil.compare(productInfoPro.getMultipleSpecificationsPrice(), 999999) >= 0) {
                    regionalPriceNotSales(true);
                }
            } else {
                binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                binding.tvSelected.setVisibility(View.GONE);

                // A single specification uses its red-packet display price against the same 999999
                // limit.
                if (DecimalUtil.compare(
                        BaseUtil.getDisplayPriceWithRedPacket(specificationX),
                        999999) >= 0) {
                    regionalPriceNotSales(true);
                }
            }
        }

        private void bindPriceWhenUnLogin() {
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);

            int rightBtnW = activity.getResources().getDimensionPixelSize(R.dimen.dp_50);
            int gapMax = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
            int gapMin = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
            // Keeps the login prompt clear of the side button and gaps; for example 489 - 150 - 30
            // - 30 = 279 px at density 3, and never below 0.
            int maxPriceW = Math.max(0, itemImageWidth - rightBtnW - gapMax - gapMin);

            binding.tvSpecificationVipPrice.setSingleLine(true);
            binding.tvSpecificationVipPrice.setEllipsize(android.text.TextUtils.TruncateAt.END);
            binding.tvSpecificationVipPrice.setMaxWidth(maxPriceW);

            // Logged out, the add icon opens login instead of the item listener, unless the feed
            // is suppressing clicks.
            binding.ivAddSpecificationNum.setOnClickListener(v -> {
                if (shouldSuppressHomeItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                IntentDispose.starLoginActivity(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.tvSelected.setVisibility(View.GONE);
            binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            // A placeholder second-line price and a login prompt in place of the main price, both
            // in the list price colour.
            binding.tvSpecificationPricePreJin.setText("¥--,--");
            binding.tvSpecificationVipPrice.setTextColor(activity.getResources().getColor(R.color.color_list_price));
            binding.tvMoneyUnit.setTextColor(activity.getResources().getColor(R.color.color_list_price));
            binding.tvSpecificationVipPrice.setText("价格登录可见");
            binding.tvSpecificationVipPrice.setTextSize(
                    android.util.TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.sp_14));
        }

        private void bindBottomActionArea(ProductInfo specificationX, ArrayList<ProductInfo> productSpecificationList, int shoppingCartQuantityNum, boolean hfgQuickBuy, boolean isStockNeed) {
            // Quick-buy items hide the stepper and show a badge capped at "99+" only when the
            // quantity is above zero.
            if (hfgQuickBuy) {
                binding.ivSubSpecificationNum.setVisibility(View.GONE);
                binding.etSpecificationNum.setVisibility(View.GONE);
                if (shoppingCartQuantityNum > 0) {
                    binding.tvSelected.setVisibility(View.VISIBLE);
                    binding.tvSelected.setText(shoppingCartQuantityNum > 99 ? "99+" : String.valueOf(shoppingCartQuantityNum));
                } else {
                    binding.tvSelected.setVisibility(View.GONE);
                }
            }

            int minQty = specificationX.getMinPurchasingQuantity();
            if (hfgQuickBuy) {
                // The minimum-purchase card replaces the add button only when the cart is empty,
                // the minimum is above 1 and there is one specification; a minimum of 5 shows
                // "+5份起购". Both branches apply the same rule.
                if (shoppingCartQuantityNum <= 0 && minQty > 1 && productSpecificationList.size() == 1) {
                    binding.rlAddImage.setVisibility(View.GONE);
                    binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                    binding.tvMinPurchasingQuantity.setText("+" + minQty + "份起购");
                } else {
                    binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                    binding.tvMinPurchasingQuantity.setText("");
                    binding.rlAddImage.setVisibility(View.VISIBLE);
                }
            } else {
                if (shoppingCartQuantityNum <= 0 && minQty > 1 && productSpecificationList.size() == 1) {
                    binding.rlAddImage.setVisibility(View.GONE);
                    binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                    binding.tvMinPurchasingQuantity.setText("+" + minQty + "份起购");
                } else {
                    binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                    binding.tvMinPurchasingQuantity.setText("");
                    binding.rlAddImage.setVisibility(View.VISIBLE);
                }
            }

            // Login state is applied last and overrides the above: logged out shows only the login
            // card; logged in but out of stock shows the add button and hides the minimum card.
            boolean login = UserIsLoginForApp();
            binding.cardUnLogin.setVisibility(View.GONE);
            if (!login) {
                binding.rlAddImage.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.cardUnLogin.setVisibility(View.VISIBLE);
            } else if (!isStockNeed) {
                binding.rlAddImage.setVisibility(View.VISIBLE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            }
        }

        private void bindClickActions(boolean hfgQuickBuy, boolean isStockNeed) {
            // The minimum card forwards to the add icon only while something is in stock;
            // otherwise the tap is only tracked.
            binding.cardMinPurchasingQuantity.setOnClickListener(v -> {
                if (shouldSuppressHomeItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (isStockNeed) {
                    binding.ivAddSpecificationNum.performClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.cardUnLogin.setOnClickListener(v -> {
                if (shouldSuppressHomeItemClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                IntentDispose.starLoginTokenOutActivity(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // All these views share onClick, so the item listener receives the tapped view and can
            // tell them apart.
            binding.itemCollectDelete.setOnClickListener(this);
            // Out-of-stock cards get no listener on the add icon, so its taps do nothing.
            binding.ivAddSpecificationNum.setOnClickListener(isStockNeed ? this : null);
            binding.ivSubSpecificationNum.setOnClickListener(this);
            binding.tvHasSubscribe.setOnClickListener(this);
            binding.tvDeleteSubscribe.setOnClickListener(this);
            binding.etSpecificationNum.setOnClickListener(this);
            // Quick-buy cards have no whole-card click.
            binding.getRoot().setOnClickListener(hfgQuickBuy ? null : this);
        }

        private void initOftenBuyBlockIfNeed() {
            RecyclerView rv = binding.rvOftenBuyBlock;
            // Runs on every shortcut bind; the layout manager and adapter are set only the first
            // time.
            rv.setNestedScrollingEnabled(false);
            RecyclerViewScrollHelper.attachStopParentListFlingOnTouchDown(rv);
            setClipChildrenDisabled(rv);
            if (rv.getLayoutManager() == null) {
                rv.setLayoutManager(new LinearLayoutManager(activity));
            }
            if (oftenBuyBlockAdapter == null) {
                oftenBuyBlockAdapter = new HomeOftenBuyBlockAdapter(activity);
                oftenBuyBlockAdapter.setRowActionListener(new HomeOftenBuyBlockAdapter.OnRowActionListener() {
                    @Override
                    public void onRowClick(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                        // The outer listener is read when the row is tapped, so a listener set
                        // later works without a rebind.
                        if (oftenBuyBlockActionListener != null) {
                            oftenBuyBlockActionListener.onOftenBuyItemClick(item, indexInBlock);
                        }
                    }

                    @Override
                    public void onAddClick(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                        if (oftenBuyBlockActionListener != null) {
                            oftenBuyBlockActionListener.onOftenBuyAdd(item, indexInBlock);
                        }
                    }
                });
                rv.setAdapter(oftenBuyBlockAdapter);
            }
        }

        private boolean hasAnyInStock(List<ProductInfo> specs) {
            if (CollectionUtils.isEmpty(specs)) {
                return false;
            }
            for (ProductInfo spec : specs) {
                // Only 0 counts as in stock; null specifications are skipped and an empty list
                // gives false.
                if (spec != null && spec.getIsOutOfStock() == 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Null, empty and unparseable text give 0; "12" gives 12, while "3.5" or "abc" give 0.
         */
        private int safeParseInt(String str) {
            if (BaseUtil.isEmpty(str)) {
                return 0;
            }
            try {
                return Integer.parseInt(str);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * init label recycle view
         */
        private void initLabelRecyclerView() {
            RecyclerView labelRv = binding.recyclerView;
            // A horizontal list of label chips with a fixed size and a minimum height of dp_22, so
            // the row keeps its height when there are no labels.
            labelRv.setHasFixedSize(true);
            labelRv.setNestedScrollingEnabled(false);
            labelRv.setFocusable(false);
            labelRv.setMinimumHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_22));

            if (labelRv.getLayoutManager() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                labelRv.setLayoutManager(linearLayoutManager);
            }

            // Each holder gets its own label adapter.
            commodityLabelAdapter = new CommodityLabelAdapter(activity);
            labelRv.setAdapter(commodityLabelAdapter);
        }

        /**
         * 设置标签数据
         */
        private void initCommodityLabelRecycleView(ArrayList<String> arrayList) {
            commodityLabelAdapter.setData(arrayList);
        }

        /**
         * 默认属性设置
         */
        private void defaultPropertySettings() {
            // item背景颜色
            binding.getRoot().setBackgroundResource(R.drawable.shape_buy_num_bg);
            // Resets everything the shortcut path or an earlier product changed, since the holder
            // may last have shown another row.
            binding.llOftenBuyShortcutContainer.setVisibility(View.GONE);
            binding.rlImg.setVisibility(View.VISIBLE);
            binding.llProductPreJin.setVisibility(isGoneLayout ? View.GONE : View.INVISIBLE);
            binding.rlAddImage.setVisibility(View.VISIBLE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);

            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
            binding.mLinearLayoutPrice.setVisibility(View.GONE);
            binding.tvProviderVacation.setVisibility(View.GONE);


            //列表金额
            int dimensPx = activity.getResources().getDimensionPixelSize(R.dimen.list_price_size);
            binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensPx);
            binding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensPx);
            applyCollectListPriceSuffixSize();

            // Stock-in-progress row hidden, normal add icon and standard colours; out-of-stock
            // cards get other values later in the bind.
            showView(View.GONE,
                    R.drawable.shopping_cart_add_num,
                    "#333333",
                    activity.getResources().getColor(R.color.color_list_price),
                    "#8F8F8F"
            );

            //隐藏区域价
            regionalPriceNotSales(false);
        }

        /**
         * @param DrawableId   图片id
         * @param TextViewSize 文字颜色
         */
        private void showView(int goneStockIng, int DrawableId, String TextViewSize, int Color,
                              String PriceTextColor1) {
            // The first argument is the visibility of the stock-in-progress row; the hex strings
            // colour text, while the int colour sets the three money views.
            binding.llStockIng.setVisibility(goneStockIng);

            binding.ivAddSpecificationNum.setImageResource(DrawableId);

            binding.tvSpecificationName.setTextColor(android.graphics.Color.parseColor(TextViewSize));
            binding.tvSpecificationVipPrice.setTextColor(Color);
            binding.tvMoneyUnit.setTextColor(Color);
            binding.tvMoney.setTextColor(Color);
            binding.tvItemProductCollectOldPrice.setTextColor(android.graphics.Color.parseColor(PriceTextColor1));

            binding.tvSpecificationPricePreJin.setTextColor(android.graphics.Color.parseColor(TextViewSize));
            binding.tvProductName.setTextColor(android.graphics.Color.parseColor(TextViewSize));
        }

        /**
         * 列表金额：价格后缀字号比主价小 1sp。
         */
        private void applyCollectListPriceSuffixSize() {
            PriceDisplayHelper.applySuffixOneSpSmaller(binding.tvSpecificationVipPrice,
                    binding.tvMoneyUnit, binding.mLinearLayoutPrice);
        }

        /**
         * true :  区域价, 不售卖
         */
        private void regionalPriceNotSales(boolean isRegionalPriceNotSales) {
            // The hidden old price does not return with false; the text size and text changed by
            // true stay until the next price bind.
            binding.tvMoney.setVisibility(isRegionalPriceNotSales ? View.GONE : View.VISIBLE);
            binding.tvMoneyUnit.setVisibility(isRegionalPriceNotSales ? View.GONE : View.VISIBLE);
            binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);

            binding.rlAddPurchase.setVisibility(isRegionalPriceNotSales ? View.GONE : View.VISIBLE);

            binding.llStockNum.setVisibility(isRegionalPriceNotSales ? View.GONE : View.VISIBLE);

            if (isRegionalPriceNotSales) {
                binding.mLinearLayoutPrice.setVisibility(View.GONE);
                binding.llStockIng.setVisibility(View.GONE);

                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        activity.getResources().getDimensionPixelSize(R.dimen.sp_16));
                // The not-for-sale text replaces whatever main price was set before this call.
                binding.tvSpecificationVipPrice.setText(activity.getResources().getString(R.string.app_regional_price_not_sales));
            }
        }

        /**
         * 是否登录
         */
        private boolean UserIsLoginForApp() {
            // Login state is read on every call, so binds after a login or logout pick up the new
            // layout.
            if (sharePreferenceUtil.getIsLoginIn()) {
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            // Suppressed clicks are still tracked but never reach the item listener.
            if (shouldSuppressHomeItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onItemClickListener != null) {
                // The current adapter position is used, not the position recorded at bind time.
                int adapterPosition = getAdapterPosition();
                // NO_POSITION, as for a holder that is being removed, drops the click.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, adapterPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
