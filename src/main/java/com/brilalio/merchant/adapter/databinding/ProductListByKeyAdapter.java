/*
 * Binds a list of product rows whose layout shows a title, purchase tag, main image, price or
 * price range, a cart quantity badge, an optional recommended specification and two nested
 * specification lists that expand and collapse. A full bind goes through ListViewHolder.bind,
 * which fills the row from gData and installs click handlers. Cart and subscribe changes use
 * refreshAfterCartChanged and refreshAfterSubscribeChanged instead. These send a SpecUiPayload to
 * each row holding the specification, and bindPartial updates only the badge, the outer
 * recommendation and the nested lists. Cart contents come from SharePreferenceUtil, optionally
 * through a static cache that all instances share. Taps reach the caller through
 * OnItemClickListener and OnItemChildClickListener.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.ItemProductListByKeyBinding;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProductSpecMatchHelper;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.PurchaseTagUiHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.ClassifyProductRecyclerView;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ProductListByKeyAdapter extends BaseDataBindingAdapter<ProductListByKeyAdapter.ListViewHolder, ItemProductListByKeyBinding> {
    private final Activity context;
    /**
     * The caller's list reference is kept as given, so addData and setData write straight into it;
     * a null list makes getItemCount return 0.
     */
    private ArrayList<Product> gData;
    /**
     * Drives row styling: when true the shapeBuleImg background shows and the divider is hidden.
     * The same flag is passed to both nested GoodsDetailSubAdapter instances.
     */
    private boolean isShowBgImgGray;
    /**
     * Receives taps on specification rows inside either nested list, together with the tapped
     * ProductInfo; when null those taps are dropped.
     */
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Passed unchanged to SensorsData.productExpandClick whenever a row is bound in the expanded
     * state.
     */
    private String source;
    /**
     * Read through getFragmentType during bind: empty means the collect icon reflects collect
     * state and stays hidden; anything else shows the delete-collection icon.
     */
    private String fragmentType;
    private SharePreferenceUtil sharePreferenceUtil;
    /** 分类页购物车角标缓存的有效期 */
    private static final long CLASSIFY_SHARED_CART_BADGE_CACHE_TTL_MS = 800L;

    /**
     * Static, so every adapter instance reads the same cart snapshot; it is consulted only when
     * classifyFeedSkipNestedRequestLayout is true and is refreshed once it is older than the TTL.
     */
    private static List<ShopCartRes.ShopCartInfo> sClassifySharedCartBadgeCache;

    /**
     * SystemClock.uptimeMillis value at the moment the cache was last filled; 0 together with a
     * null list forces a reload on the next read.
     */
    private static long sClassifySharedCartBadgeCacheUptimeMs;
    /** 为 true 时跳过绑定后的二次 requestLayout，并启用购物车角标缓存 */
    private boolean classifyFeedSkipNestedRequestLayout;
    /**
     * Per-adapter bitmap cache handed to ImageManager for the round recommended-specification
     * preview images; its capacity and entry sizes are both in kilobytes.
     */
    private LruCache<String, Bitmap> memoryCache;

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Set this before rows are bound; it changes both onBindViewHolder, which skips the posted
     * relayout, and how the cart list for the badge is read.
     */
    public void setClassifyFeedSkipNestedRequestLayout(boolean classifyFeedSkipNestedRequestLayout) {
        this.classifyFeedSkipNestedRequestLayout = classifyFeedSkipNestedRequestLayout;
    }

    /**
     * 清空分类页购物车角标缓存。
     */
    public static void invalidateClassifySharedCartBadgeCache() {
        // Call after the stored cart changes so the next badge read in classify mode reloads from
        // SharePreferenceUtil rather than reusing a snapshot up to 800 ms old.
        sClassifySharedCartBadgeCache = null;
        sClassifySharedCartBadgeCacheUptimeMs = 0L;
    }

    /**
     * Keeps the passed list and preference helper as they are; isShowBgImgGray stays false with
     * this constructor.
     */
    public ProductListByKeyAdapter(ArrayList<Product> homeBeanArrayList, Activity context, SharePreferenceUtil sharePreferenceUtil, String source) {
        this.context = context;
        this.gData = homeBeanArrayList;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.source = source;
        initMemoryCache();
    }

    private void initMemoryCache() {
        // Capacity is one eighth of the maximum heap in kilobytes; for example a 256 MB heap gives
        // 262144 / 8 = 32768 KB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed in kilobytes to match the capacity unit, so a 400 x 400
                // ARGB_8888 bitmap (640000 bytes) counts as 625.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * 构造函数
     */
    public ProductListByKeyAdapter(Activity context, boolean isShowBgImgGray, String source) {
        this.context = context;
        this.gData = new ArrayList<>();
        this.isShowBgImgGray = isShowBgImgGray;
        // Uses the shared SharePreferenceUtil instance, and the data list starts empty until
        // setData or addData fills it.
        this.sharePreferenceUtil = SharePreferenceUtil.getInstense();
        this.source = source;
        initMemoryCache();
    }

    /**
     * 更新数据
     *
     * @param homeBeanArrayList
     * @param isResetOtherProductBeanInfo 是否重置规格剩余数量
     */
    public void setData(ArrayList<Product> homeBeanArrayList, boolean isResetOtherProductBeanInfo) {
        // Replaces the list reference rather than copying it; a null list is accepted and shows as
        // zero rows.
        this.gData = homeBeanArrayList;

        if (isResetOtherProductBeanInfo) {
            //重置规格剩余数量
            if (null != homeBeanArrayList) {
                for (Product product : homeBeanArrayList) {
                    for (ProductInfo productInfo : product.getProductSpecificationList()) {
                        // Stores null for every specification id in the same store that
                        // syncOuterRecommendCartState reads, so stale stored prices and quantities
                        // are not applied on the next bind. Each product must have a non-null
                        // specification list here.
                        SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, productInfo.getId());
                    }
                }
            }
        }
        notifyDataSetChanged();//刷新适配器
    }

    public ArrayList<Product> getData() {
        return gData;
    }

    public void addData(ArrayList<Product> homeBeanArrayList) {
        // Appends to the current list in place, which also changes the caller's original list,
        // then rebinds every row instead of only the added range.
        this.gData.addAll(homeBeanArrayList);
        notifyDataSetChanged();//刷新适配器
    }

    public Product getItemData(int position) {
        // Out-of-range positions, including an empty list, yield a new empty Product instead of
        // null, so callers never need a null check.
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        }
        else {
            return new Product();
        }
    }

    /**
     * 列表加购/改量后的规格级局部刷新。
     * 先定位含该 specificationId 的行，再用 SpecUiPayload 刷新该行；若未找到任何行则退化为 notifyDataSetChanged。
     */
    public void refreshAfterCartChanged(String specificationId) {
        // With no specification id there is nothing to target, so every row is rebound.
        if (TextUtils.isEmpty(specificationId)) {
            notifyDataSetChanged();
            return;
        }
        // A specification id that matches no row also falls back to a full refresh, so a change is
        // never silently lost.
        List<Integer> positions = findAllPositionsBySpecificationId(specificationId);
        if (CollectionUtils.isEmpty(positions)) {
            notifyDataSetChanged();
            return;
        }
        // One payload object is shared by all matching rows; onBindViewHolder routes it to
        // bindPartial instead of a full bind.
        GoodsDetailSubAdapter.SpecUiPayload single = GoodsDetailSubAdapter.SpecUiPayload.cart(specificationId);
        for (Integer p : positions) {
            if (p != null && p >= 0) {
                notifyItemChanged(p, single);
            }
        }
    }

    /**
     * 整行刷新，越界时忽略。
     */
    public void notifyItemChangedFull(int position) {
        // Ignores stale positions, for example one captured before the list shrank, rather than
        // passing them to RecyclerView.
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    /**
     * 按商品 id（商品本身或其任一规格的商品 id）匹配整行刷新。
     */
    public void notifyItemChangedFullByProductId(String productId) {
        if (TextUtils.isEmpty(productId) || CollectionUtils.isEmpty(gData)) {
            return;
        }
        // Stops at the first row whose own id matches or where any specification's product id
        // matches, so at most one row is refreshed.
        for (int i = 0; i < gData.size(); i++) {
            Product p = gData.get(i);
            if (p == null) {
                continue;
            }
            if (productId.equals(p.getId())) {
                notifyItemChangedFull(i);
                return;
            }
            if (!CollectionUtils.isEmpty(p.getProductSpecificationList())) {
                for (ProductInfo info : p.getProductSpecificationList()) {
                    if (info != null && productId.equals(info.getProductId())) {
                        notifyItemChangedFull(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 订阅状态变化后，用 payload 刷新所有含该规格的行。
     */
    public void refreshAfterSubscribeChanged(String specificationId) {
        if (TextUtils.isEmpty(specificationId)) {
            return;
        }
        // Unlike refreshAfterCartChanged, an empty result means nothing is refreshed; there is no
        // full-refresh fallback.
        List<Integer> positions = findAllPositionsBySpecificationId(specificationId);
        GoodsDetailSubAdapter.SpecUiPayload single = GoodsDetailSubAdapter.SpecUiPayload.subscribe(specificationId);
        for (Integer p : positions) {
            if (p != null && p >= 0) {
                notifyItemChanged(p, single);
            }
        }
    }

    /**
     * 列出所有包含目标规格 id 的 group position（一个商品可含多条规格，同一 specificationId 可能出现在同一 Product 的多条 ProductInfo 上）。
     */
    private List<Integer> findAllPositionsBySpecificationId(String specificationId) {
        // Always returns a list, empty when gData is empty, so callers can iterate without a null
        // check.
        List<Integer> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(gData)) {
            return result;
        }
        for (int i = 0; i < gData.size(); i++) {
            Product product = gData.get(i);
            if (product == null || CollectionUtils.isEmpty(product.getProductSpecificationList())) {
                continue;
            }
            for (ProductInfo info : product.getProductSpecificationList()) {
                if (ProductSpecMatchHelper.matchesSpec(info, specificationId)) {
                    result.add(i);
                    // The break adds each row at most once even when several of its specifications
                    // match, and positions come out in ascending order.
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Builds the holder from the base class's mBinding rather than the view argument, so the
        // binding must already hold the row inflated for this holder.
        return new ListViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, final int position) {
        // Order matters: bind fills the binding, executePendingBindings flushes it at once, and
        // only then is the main image loaded so it follows the flushed values.
        holder.bind(position);
        holder.binding.executePendingBindings();
        holder.applyMainProductImageAfterBindings(position);
        // The round preview image is drawn on a hardware layer on every bind.
        holder.binding.ivProductRecommendPreviewImageURL.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // In classify mode the extra relayout pass is skipped entirely.
        if (classifyFeedSkipNestedRequestLayout) {
            return;
        }
        final ItemProductListByKeyBinding binding = holder.binding;
        // Posting runs after the current layout pass, so the two nested lists, which are built
        // without fixed size, get remeasured with the data they just received.
        binding.getRoot().post(() -> {
            binding.recyclerView.requestLayout();
            binding.multiSpecificationRecyclerView.requestLayout();
            binding.getRoot().requestLayout();
        });
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means RecyclerView asked for a full rebind.
        if (CollectionUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is checked; any other payload type also falls back to a full
        // bind.
        Object p = payloads.get(0);
        if (p instanceof GoodsDetailSubAdapter.SpecUiPayload) {
            holder.bindPartial(position, (GoodsDetailSubAdapter.SpecUiPayload) p);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewRecycled(ListViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending preview request and resets the URL tag, so a reused holder always
        // starts a fresh preview load.
        Glide.with(holder.itemView).clear(holder.binding.ivProductRecommendPreviewImageURL);
        holder.binding.ivProductRecommendPreviewImageURL.setTag(R.id.product_list_recommend_preview_url, null);
    }

    /**
     * Treats the user as logged in only when the login flag is set and the token is non-empty;
     * either check failing gives false.
     */
    private boolean UserIsLoginForApp(){
        boolean flag;
        boolean isLogin = sharePreferenceUtil.getIsLoginIn();
        String token=sharePreferenceUtil.getToken();
        if (isLogin){
            if (BaseUtil.isEmpty(token)){
                flag = false;
            }else {
                flag = true;
            }
        }else {
            flag = false;
        }
        return flag;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the first constructor or to setData.
        return gData == null ? 0 : gData.size();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * 列表项 ViewHolder，内含两个规格 RecyclerView（recyclerView 与 multiSpecificationRecyclerView）
     */
    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        /**
         * Drives recyclerView, the list that is always present in the row; adapter2 drives
         * multiSpecificationRecyclerView. Both receive the full specification list of the bound
         * product.
         */
        public GoodsDetailSubAdapter adapter;
        public GoodsDetailSubAdapter adapter2;

        private ItemProductListByKeyBinding binding;

        // 当前绑定的行位置，未绑定时为 NO_POSITION
        private int boundGroupPosition = RecyclerView.NO_POSITION;

        /**
         * Each holder owns its two nested adapters for its whole life; bind only swaps their data,
         * so no adapter is created on rebind.
         */
        ListViewHolder(ItemProductListByKeyBinding bindingView, OnItemClickListener onItemClickListener) {
            super(bindingView.getRoot());
            this.binding = bindingView;
            this.onItemClickListener = onItemClickListener;

            adapter = new GoodsDetailSubAdapter(context, isShowBgImgGray,sharePreferenceUtil);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            // Nested scrolling is off so the nested list scrolls with the outer list instead of
            // scrolling on its own.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setHasFixedSize(false);

            adapter2 = new GoodsDetailSubAdapter(context, isShowBgImgGray,sharePreferenceUtil);
            binding.multiSpecificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.multiSpecificationRecyclerView.setAdapter(adapter2);
            binding.multiSpecificationRecyclerView.setHasFixedSize(false);
            binding.multiSpecificationRecyclerView.setNestedScrollingEnabled(false);
            binding.multiSpecificationRecyclerView.setFocusable(false);
        }

        private void bind(final int position) {
            // An invalid position clears boundGroupPosition, so the click handlers that read it do
            // nothing until a valid bind.
            if (gData == null || position < 0 || position >= gData.size()) {
                boundGroupPosition = RecyclerView.NO_POSITION;
                return;
            }
            final ItemProductListByKeyBinding cur = binding;
            // Click lambdas read this field rather than the captured position, so a payload-only
            // rebind that moves the row still reports the current index.
            boundGroupPosition = position;
            binding.getRoot().setOnClickListener(this);
            final Product homeBean = gData.get(position);
            // Replaces a null description with an empty string before setBean hands the bean to
            // the layout.
            if(homeBean.getDescription()==null){
                homeBean.setDescription("");
            }
            // Collects one entry per specification whose isOutOfStock is 0; only the count is
            // used, and an empty result means no specification is in stock.
            List<Integer> s = homeBean.getProductSpecificationList().stream().filter(
                    productInfo -> productInfo.getIsOutOfStock() == 0).map(
                    ProductInfo::getIsOutOfStock).collect(Collectors.toList());
            // Every bound product is marked to show its specification.
            homeBean.setShowSpecification(true);

            // Price sizes are reapplied on every bind because regionalPriceNotSales may have
            // changed tvMultiSpecificationPrice when this holder showed another product.
            applySpTextSize(binding.tvMultiSpecificationPrice, R.dimen.list_price_size);
            applySpTextSize(binding.tvItemProductCollectVipPrice1, R.dimen.list_price_size);
            applySpTextSize(binding.tvMoney, R.dimen.list_price_size);
            // Exactly one of the background image and the divider line is visible, chosen by
            // isShowBgImgGray.
            binding.shapeBuleImg.setVisibility(isShowBgImgGray ? View.VISIBLE : View.GONE);
            binding.viewLine.setVisibility(isShowBgImgGray?View.GONE:View.VISIBLE);
            binding.setBean(homeBean);
            // 标题行内前缀角标
            PurchaseTagUiHelper.applyInlineProductTitle(binding.tvProductNameMulti, homeBean.getPurchaseTag(), homeBean.getName());
            PurchaseTagUiHelper.applyInlineProductTitle(binding.tvProductNameSingle, homeBean.getPurchaseTag(), homeBean.getName());
            // Done after setBean so the badge text and visibility set here are the latest values
            // written to tvSelected.
            applyShoppingCartBadge(homeBean);

            // With no fragment type the collect icon gets its collect-state image but is then
            // hidden; with a type it shows the delete-collection image and its visibility is left
            // as it was.
            if (BaseUtil.isEmpty(getFragmentType())) {
                if (ShopCarDataUtils.getInstance().isAddCollect(homeBean.getId())) {
                    binding.ivProductListCollect.setImageResource(R.drawable.product_collect);
                } else {
                    binding.ivProductListCollect.setImageResource(R.drawable.collect_ico);
                }
                binding.ivProductListCollect.setVisibility(View.GONE);
            } else {
                binding.ivProductListCollect.setImageResource(R.drawable.ic_delect_colletion);
            }
            // Unlike the other handlers, this one reports the position captured at bind time, not
            // boundGroupPosition.
            binding.ivProductListCollect.setOnClickListener(view -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Logged-out users are sent to login instead of reaching the listener; the click
                // is tracked on every path.
                if (UserIsLoginForApp()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                } else {
                    IntentDispose.starLoginActivity(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // 没有任何有货规格时显示「货源紧张」
            if(s.size()>0){
                // The stock-shortage block is shown only when no specification has isOutOfStock
                // equal to 0, including when the list is empty.
                binding.llStockIng.setVisibility(View.GONE);
            }else {
                binding.llStockIng.setVisibility(View.VISIBLE);
            }
            // Fills the nested lists and price area before the expand state is applied, because
            // isVisibleExtentsion then overrides llPrice visibility.
            initRecyclerView(binding,homeBean);
            boolean isVisibleExtentsion = homeBean.isVisibleExtentsion();
            isVisibleExtentsion(binding,isVisibleExtentsion,homeBean);
            // The holder itself is the layout's click handler, so its onClick handles the views
            // wired through data binding.
            binding.setMyClick(this);

            // 价格区域等子控件统一回调 onItemClick 打开详情
            final View.OnClickListener openDetailOnTap = view -> {
                // Three guards each end the tap but still track it: a suppressed click, a click
                // blocked by ClassifyProductRecyclerView, and a missing listener or unbound
                // position. Otherwise the root view and the current position go to the listener.
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (ClassifyProductRecyclerView.shouldBlockProductDetailClick(view)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (onItemClickListener == null || boundGroupPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                onItemClickListener.onItemClick(cur.getRoot(), boundGroupPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            // The click listener is removed so the touch listener below is the only path that
            // opens details from this area.
            binding.rlMultiSpecification.setClickable(false);
            binding.rlMultiSpecification.setOnClickListener(null);
            // Fires the shared detail tap only on ACTION_UP, so a press-move-release still counts
            // as a tap.
            binding.rlMultiSpecification.setOnTouchListener((v, ev) -> {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // 透传到统一 tap
                    openDetailOnTap.onClick(v);
                }
                // Returning true consumes every event in the gesture, which is what lets the
                // ACTION_UP arrive here.
                return true;
            });
            // The price texts, units, range block and logged-out tip all open details the same way
            // as the multi-specification area.
            binding.llPrice.setOnClickListener(openDetailOnTap);
            binding.tvMoney.setOnClickListener(openDetailOnTap);
            binding.tvMultiSpecificationPrice.setOnClickListener(openDetailOnTap);
            binding.tvMinUnit.setOnClickListener(openDetailOnTap);
            binding.llMultiSpecificationPrice.setOnClickListener(openDetailOnTap);
            binding.tvItemProductCollectVipPrice1.setOnClickListener(openDetailOnTap);
            binding.tvMaxUnit.setOnClickListener(openDetailOnTap);
            binding.tvUnLoginTip.setOnClickListener(openDetailOnTap);

            // tvAway reads "去登录" when logged out, so a tap then opens login; otherwise the
            // listener receives the row position, and the caller decides what to do, such as
            // toggling the expand state.
            binding.tvAway.setOnClickListener(view -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!UserIsLoginForApp()){
                    IntentDispose.starLoginActivity(context);
                } else if (ObjectUtils.isNotEmpty(onItemClickListener) && boundGroupPosition != RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(view,boundGroupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        /**
         * The badge is computed only for logged-in users; when logged out it is made INVISIBLE,
         * keeping its space in the layout.
         */
        private void applyShoppingCartBadge(Product homeBean) {
            if (!UserIsLoginForApp()) {
                binding.tvSelected.setVisibility(View.INVISIBLE);
                return;
            }
            // Starts at zero so a product with an empty cart or no specifications ends up with a
            // hidden badge.
            BigDecimal shoppingQuantity = BigDecimal.ZERO;
            List<ShopCartRes.ShopCartInfo> infos = resolveShoppingCartListForBadge();
            if (CollectionUtils.isNotEmpty(infos) && CollectionUtils.isNotEmpty(homeBean.getProductSpecificationList())) {
                // Adds up the quantities of cart entries whose available value is not "0" and
                // whose product id equals that of the first specification; for example quantities
                // "3" and "2.5" give 5.5.
                shoppingQuantity = infos.stream()
                        .filter(e -> !"0".equals(e.getAvailable()) && e.getProductId().equals(homeBean.getProductSpecificationList().get(0).getProductId()))
                        .map(e -> new BigDecimal(e.getQuantity()))
                        .reduce(BigDecimal::add)
                        .orElse(BigDecimal.ZERO);
            }
            // While the row is expanded the badge is kept INVISIBLE; the zero check below can only
            // hide it further.
            binding.tvSelected.setVisibility(homeBean.isVisibleExtentsion() ? View.INVISIBLE : View.VISIBLE);
            // Totals above 99 collapse to "99+"; exactly 99 is still shown as "99".
            if (shoppingQuantity.compareTo(new BigDecimal(99)) > 0) {
                binding.tvSelected.setText("99+");
            } else {
                binding.tvSelected.setText(shoppingQuantity.toString());
            }
            // A total of exactly zero shows as "0" and is hidden here; a value such as "0.0" is
            // not equal to "0" and would stay visible.
            if (binding.tvSelected.getText().toString().equals("0") || BaseUtil.isEmpty(binding.tvSelected.getText().toString())) {
                binding.tvSelected.setVisibility(View.INVISIBLE);
            }
        }

        private List<ShopCartRes.ShopCartInfo> resolveShoppingCartListForBadge() {
            // Outside classify mode every badge reads the stored cart list afresh.
            if (!classifyFeedSkipNestedRequestLayout) {
                return sharePreferenceUtil.getList(context, "shoppingCardProductList");
            }
            // Uptime is used because it is not changed by wall-clock adjustments and only moves
            // forward.
            long now = SystemClock.uptimeMillis();
            // The cache lives for 800 ms: filled at uptime 1000, a read at 1500 reuses it, while a
            // read at 1900 (900 ms later) reloads it.
            if (sClassifySharedCartBadgeCache == null
                    || now - sClassifySharedCartBadgeCacheUptimeMs > CLASSIFY_SHARED_CART_BADGE_CACHE_TTL_MS) {
                sClassifySharedCartBadgeCache = sharePreferenceUtil.getList(context,
                        "shoppingCardProductList");
                // The refresh is kept even when the stored list comes back null; that null then
                // forces another read on the next bind.
                sClassifySharedCartBadgeCacheUptimeMs = now;
            }
            return sClassifySharedCartBadgeCache;
        }

        /**
         * Reapplies every expand-dependent view on each bind, because recycled holders keep
         * whatever state the previous product left.
         */
        private void isVisibleExtentsion(ItemProductListByKeyBinding cur, boolean isVisibleExtentsion, Product homeBean) {
            if (isVisibleExtentsion) {
                cur.tvAway.setText("收起");
                cur.llPrice.setVisibility(View.INVISIBLE);
                cur.rlMultiSpecificationRecyclerView.setVisibility(View.VISIBLE);
                cur.tvAway.setBackgroundResource(R.drawable.bg_gradient_gray);
                // The expand event is sent on every bind of an expanded row, not only at the
                // moment the user expands it.
                SensorsData.productExpandClick(homeBean.getId(), homeBean.getName(), source);
            } else {
                cur.tvAway.setText("选规格");
                cur.llPrice.setVisibility(View.VISIBLE);
                cur.rlMultiSpecificationRecyclerView.setVisibility(View.GONE);
                cur.tvAway.setBackgroundResource(R.drawable.bg_gradient_tab);
            }
            // The logged-out label overrides both expand labels, which is why isExpandUiOutOfSync
            // checks the label only for logged-in users.
            if (!UserIsLoginForApp()) {
                cur.tvAway.setText("去登录");
            }
        }

        /** 列表主图：相同 URL 跳过本次加载；空 URL 用 loading 占位。 */
        private void loadMainProductImageStable(String originUrl) {
            // Null and empty URLs are both normalised to the empty string so they compare equal to
            // the stored tag.
            final String norm = BaseUtil.isEmpty(originUrl) ? "" : originUrl;
            final Object prev = binding.ivProductListImg.getTag(R.id.product_list_main_image_url);
            String prevNorm = null;
            if (prev instanceof String) {
                prevNorm = (String) prev;
            }
            // A null previous tag, meaning never loaded or cleared after a failure, always
            // triggers a load; a matching tag skips it so rebinding the same row does not flicker.
            if (prevNorm != null && Objects.equals(norm, prevNorm)) {
                return;
            }
            // Empty URLs get the loading drawable directly and store the empty tag, so later empty
            // binds are skipped.
            if (BaseUtil.isEmpty(originUrl)) {
                binding.ivProductListImg.setImageResource(R.drawable.img_loading);
                binding.ivProductListImg.setTag(R.id.product_list_main_image_url, norm);
                return;
            }
            // The image currently shown is the placeholder, so the old picture stays visible until
            // the new one arrives. Disk caching keeps only source data when GlideImageHelper says
            // so, otherwise all variants.
            GlideImageHelper.applyStaticListDisplay(
                    Glide.with(context)
                            .load(originUrl)
                            .placeholder(binding.ivProductListImg.getDrawable())
                            .diskCacheStrategy(GlideImageHelper.shouldUseRawImageDiskCache(originUrl)
                                    ? DiskCacheStrategy.DATA : DiskCacheStrategy.ALL)
                            .error(R.drawable.img_loading),
                    binding.ivProductListImg,
                    originUrl).addListener(new RequestListener<Drawable>() {
                // On failure the view gets the loading drawable and its tag is cleared, so binding
                // the same URL again retries the load.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // 失败时直接设置 loading 图
                    if (target instanceof ViewTarget) {
                        View v = ((ViewTarget<?, ?>) target).getView();
                        if (v instanceof ImageView) {
                            ((ImageView) v).setImageResource(R.drawable.img_loading);
                            // 清除地址标记，下次绑定相同 URL 时重新加载
                            v.setTag(R.id.product_list_main_image_url, null);
                        }
                    }
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own error handling to the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into the view as usual.
                    return false;
                }
            }).into(binding.ivProductListImg);
            // The tag is written after the request is started, recording the URL that is now
            // loading or loaded.
            binding.ivProductListImg.setTag(R.id.product_list_main_image_url, norm);
        }

        /** 推荐圆图地址未变时不重复加载 */
        private void bindRecommendPreviewImageIfNeeded(String rawUrl) {
            // Null and empty both become the empty string for comparison.
            final String norm = BaseUtil.isEmpty(rawUrl) ? "" : rawUrl;
            final Object prevTag = binding.ivProductRecommendPreviewImageURL.getTag(R.id.product_list_recommend_preview_url);
            // A missing tag counts as the empty string, so an empty URL on a fresh or recycled
            // holder triggers no load.
            final String prev = prevTag instanceof String ? (String) prevTag : "";
            if (Objects.equals(norm, prev)) {
                return;
            }
            // The round preview is loaded through the adapter's shared LruCache, so the same URL
            // across rows can reuse one bitmap.
            ImageManager.loadLruCacheRoundImage(rawUrl, binding.ivProductRecommendPreviewImageURL, memoryCache);
            binding.ivProductRecommendPreviewImageURL.setTag(R.id.product_list_recommend_preview_url, norm);
        }

        /**
         * 绑定两个规格列表、价格区间与推荐规格
         */
        private void initRecyclerView(ItemProductListByKeyBinding binding, Product info) {
            // On ACTION_UP the row root's click runs, which opens details through onClick.
            // Returning false still delivers the event to the nested list, so its own rows see it
            // too.
            binding.recyclerView.setOnTouchListener((view, motionEvent) -> {
                // 抬起时转交整行点击
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.getRoot().performClick();
                }
                // 不拦截事件
                return false;
            });
            // 设置item点击事件
            adapter.setOnItemClickListener((view, childPosition, clickView) -> {
                // Suppressed taps are dropped without tracking; otherwise the specification at the
                // tapped index of the always-present list is passed on.
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (onItemChildClickListener != null) {
                    ProductInfo productSpecBean = adapter.getItemData(childPosition);
                    onItemChildClickListener.onItemChildClickListener(view, childPosition, productSpecBean, clickView);
                }
            });

            // Same handling for the expandable list, reading the specification from adapter2 so
            // the index matches that list.
            adapter2.setOnItemClickListener((view, childPosition, clickView) -> {
                if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                    return;
                }
                if (onItemChildClickListener != null) {
                    ProductInfo productSpecBean = adapter2.getItemData(childPosition);
                    onItemChildClickListener.onItemChildClickListener(view, childPosition, productSpecBean, clickView);
                }
            });
            // Both nested lists get the same specification list; which one shows is decided by the
            // visibility rules below.
            adapter.setData(info.getProductSpecificationList(),false);
            adapter2.setData(info.getProductSpecificationList(),false);
            // Every optional price and recommendation view is hidden first, so a recycled holder
            // shows only what this product sets visible again.
            binding.llMultiSpecificationPrice.setVisibility(View.GONE);
            binding.tvMinUnit.setVisibility(View.GONE);
            binding.tvMaxUnit.setVisibility(View.GONE);
            binding.tvUnLoginTip.setVisibility(View.GONE);
            binding.rlProductRecommend.setVisibility(View.GONE);
            applySpTextSize(binding.tvUnLoginTip, R.dimen.sp_14);
            // The price range path runs only for products with more than one specification; a
            // single specification leaves the price views as reset above. The specification list
            // must be non-null here.
            if (info.getProductSpecificationList().size()>1){
                // Element 0 of the returned list is used as the lowest price and the last element
                // as the highest.
                List<ProductInfo> specificationList = BaseUtil.getPriceRangeWithRedPacket(info.getProductSpecificationList());
                // Logged-out users see only the tip text; the currency sign and price stay hidden.
                if (!UserIsLoginForApp()){
                    binding.tvUnLoginTip.setVisibility(View.VISIBLE);
                    binding.tvMoney.setVisibility(View.GONE);
                    binding.tvMultiSpecificationPrice.setVisibility(View.GONE);
                }else {
                    binding.tvMoney.setVisibility(View.VISIBLE);
                    binding.tvMoney.setText("¥");
                    binding.tvMultiSpecificationPrice.setVisibility(View.VISIBLE);
                    // The lowest price is always shown, with its unit prepared in tvMinUnit, which
                    // stays hidden until a branch below shows it.
                    ProductInfo minProductInfo = specificationList.get(0);
                    String minUnit = minProductInfo.getMultipleSpecificationsUnit();
                    PriceDisplayHelper.setCollectListPriceText(binding.tvMultiSpecificationPrice,
                            minProductInfo.getMultipleSpecificationsPrice(), 2);
                    binding.tvMinUnit.setText(context.getResources().getString(R.string.app_money_unit_mark, minUnit));
                    applyCategoryListPriceSuffixSize(binding);
                    // Only a list of two or more prices can form a range.
                    if (specificationList.size() > 1){
                        ProductInfo maxProductInfo = specificationList.get(specificationList.size()-1);
                        String maxUnit = maxProductInfo.getMultipleSpecificationsUnit();
                        // Different lowest and highest prices show a range. For example 10 per box
                        // up to 25 per box shows the highest unit, while the lowest unit stays
                        // hidden because both units match.
                        if (DecimalUtil.compare(minProductInfo.getMultipleSpecificationsPrice(),maxProductInfo.getMultipleSpecificationsPrice()) != 0){
                            binding.tvMaxUnit.setVisibility(View.VISIBLE);
                            // When the two units differ, for example box and bag, both unit labels
                            // are shown so each price keeps its own unit.
                            if (!minUnit.equals(maxUnit) ){
                                binding.tvMinUnit.setVisibility(View.VISIBLE);
                            }
                            binding.tvMaxUnit.setText(context.getResources().getString(R.string.app_money_unit_mark, maxUnit));
                            binding.llMultiSpecificationPrice.setVisibility(View.VISIBLE);
                            PriceDisplayHelper.setCollectListPriceText(binding.tvItemProductCollectVipPrice1,
                                    maxProductInfo.getMultipleSpecificationsPrice(), 2);
                            applyCategoryListPriceSuffixSize(binding);
                        }else {
                            // Equal lowest and highest prices collapse to a single price with its
                            // unit.
                            binding.tvMinUnit.setVisibility(View.VISIBLE);
                            // A price at or above 999999 shows the not-for-sale text in place of
                            // the number, and the range block is hidden.
                            if (DecimalUtil.compare(minProductInfo.getMultipleSpecificationsPrice(),999999.0) >=0){
                                regionalPriceNotSales(binding);
                                binding.llMultiSpecificationPrice.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        // A single returned price shows its unit, with the same 999999 cutoff as
                        // the equal-price branch.
                        binding.tvMinUnit.setVisibility(View.VISIBLE);
                        if (DecimalUtil.compare(minProductInfo.getMultipleSpecificationsPrice(),999999.0) >=0){
                            regionalPriceNotSales(binding);
                        }
                    }
                }
            }
            // The expandable list, its container and the margin appear only with more than one
            // specification; the single-specification block shows otherwise.
            binding.multiSpecificationRecyclerView.setVisibility(info.getProductSpecificationList().size()>1?View.VISIBLE:View.GONE);
            binding.llMultiSpecification2.setVisibility(info.getProductSpecificationList().size()>1?View.VISIBLE:View.GONE);
            binding.llSingleSpecification.setVisibility(info.getProductSpecificationList().size()>1?View.GONE:View.VISIBLE);
            binding.viewMargin.setVisibility(info.getProductSpecificationList().size()>1?View.VISIBLE:View.GONE);

            // Without specifications there is no first element, so the recommendation and
            // setProductInfo steps are skipped.
            if (CollectionUtils.isEmpty(info.getProductSpecificationList())) {
                return;
            }
            ProductInfo productSpecificationBean = info.getProductSpecificationList().get(0);
            RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = productSpecificationBean.getProductRecommendSpecificationRelationInfo();
            // The outer recommendation needs exactly one specification, a recommendation bean and
            // the stored login flag; this check does not look at the token.
            if (info.getProductSpecificationList().size() == 1 &&
                    sharePreferenceUtil.getIsLoginIn() &&
                    ObjectUtils.isNotEmpty(productRecommendSpecificationRelationInfo) ) {
                binding.rlProductRecommend.setVisibility(View.VISIBLE);
                syncOuterRecommendCartState(productSpecificationBean, productRecommendSpecificationRelationInfo, true);
            } else {
                binding.rlProductRecommend.setVisibility(View.GONE);
            }
            // The quantity controls are updated even when the recommendation block was just
            // hidden.
            applyOuterRecommendQuantityVisibility(productRecommendSpecificationRelationInfo);
            binding.setProductInfo(productSpecificationBean);
            // The outer price text follows the same one-specification rule; otherwise it is
            // cleared so a recycled holder does not show the previous product's price.
            if (info.getProductSpecificationList().size() == 1 && ObjectUtils.isNotEmpty(productSpecificationBean.getProductRecommendSpecificationRelationInfo())){
                PriceDisplayHelper.setCollectListPriceTextWithYuan(binding.tvProductRecommendPriceOuter,
                        productSpecificationBean.getProductRecommendSpecificationRelationInfo().getPrice(), 2);
            }else {
                binding.tvProductRecommendPriceOuter.setText("");
            }

        }

        private void syncOuterRecommendCartState(ProductInfo productSpecificationBean,
                                                 RecommendSpecificationInfoBean recommendSpecificationInfo,
                                                 boolean loadPreviewImage) {
            // Nothing to sync without a recommendation bean.
            if (ObjectUtils.isEmpty(recommendSpecificationInfo)) {
                return;
            }
            // Stored values are looked up by the recommended specification's id, then copied onto
            // the recommendation bean attached to the first specification.
            LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense()
                    .getOtherProductBeanInfo(recommendSpecificationInfo.getSpecificationId());
            if (ObjectUtils.isNotEmpty(lowestPriceBean)) {
                productSpecificationBean.getProductRecommendSpecificationRelationInfo()
                        .setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());
                // Price is overwritten only when the stored entry is not marked as a quantity-only
                // update.
                if (!lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                    productSpecificationBean.getProductRecommendSpecificationRelationInfo()
                            .setPrice(lowestPriceBean.getLowestPrice());
                }
            }
            // In both callers the bean passed here is the same one updated above, so this cart
            // lookup sets the final quantity.
            resetRecommendSpecificationShopCartNum(recommendSpecificationInfo);
            // The partial refresh passes false, so only a full bind can change the preview image.
            if (loadPreviewImage) {
                bindRecommendPreviewImageIfNeeded(
                        productSpecificationBean.getProductRecommendSpecificationRelationInfo().getProductPreviewImageURL());
            }
        }

        private void applyOuterRecommendQuantityVisibility(RecommendSpecificationInfoBean recommendSpecificationInfo) {
            // Quantity controls show only for a non-empty quantity of at least 1; for example "2"
            // shows them, while "0" or "0.5" hides them.
            final boolean showQuantity = ObjectUtils.isNotEmpty(recommendSpecificationInfo)
                    && BaseUtil.isNotEmpty(recommendSpecificationInfo.getShoppingCartQuantity())
                    && Double.parseDouble(recommendSpecificationInfo.getShoppingCartQuantity()) >= 1;
            binding.ivSubRecommendSpecificationNum.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
            binding.etRecommendSpecificationNum.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
        }

        private void resetRecommendSpecificationShopCartNum(RecommendSpecificationInfoBean recommendSpecificationInfo) {
            // Starts from "0" so a specification missing from the cart shows no quantity.
            recommendSpecificationInfo.setShoppingCartQuantity("0");
            List<ShopCartRes.ShopCartInfo> shopCartInfos = sharePreferenceUtil.getList(context,
                    "shoppingCardProductList");
            if (CollectionUtils.isNotEmpty(shopCartInfos)) {
                // Takes the quantity of the first cart entry with the same specification id;
                // unlike the badge, the available field is not checked.
                List<String> quantityList = shopCartInfos.stream()
                        .filter(e -> recommendSpecificationInfo.getSpecificationId().equals(e.getSpecificationId()))
                        .map(ShopCartRes.ShopCartInfo::getQuantity)
                        .collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(quantityList)) {
                    recommendSpecificationInfo.setShoppingCartQuantity(quantityList.get(0));
                }
            }
        }

        private void applyCategoryListPriceSuffixSize(ItemProductListByKeyBinding cur) {
            // The unit suffixes are sized relative to the price text, so this runs after each
            // price is set.
            PriceDisplayHelper.applySuffixOneSpSmaller(cur.tvMultiSpecificationPrice, cur.tvMinUnit, cur.tvMaxUnit);
        }

        private void regionalPriceNotSales(ItemProductListByKeyBinding binding) {
            binding.tvMoney.setVisibility(View.GONE);
            // Switches to the 16 sp size used for the not-for-sale text; the next full bind
            // restores the price size.
            applySpTextSize(binding.tvMultiSpecificationPrice, R.dimen.sp_16);
            binding.tvMultiSpecificationPrice.setText(
                    context.getResources().getString(R.string.app_regional_price_not_sales));
        }

        private void applySpTextSize(TextView tv, int dimenRes) {
            if (tv == null) {
                return;
            }
            // getDimension returns pixels, and dividing by scaledDensity turns the value back into
            // sp, so the user's font scale is applied exactly once. For example 42 px at
            // scaledDensity 3 gives 14 sp.
            float px = context.getResources().getDimension(dimenRes);
            float density = context.getResources().getDisplayMetrics().scaledDensity;
            // A non-positive density falls back to 1 so the division cannot fail or flip the sign.
            if (density <= 0f) {
                density = 1f;
            }
            // Sizes are set in sp rather than pixels, so the system font scale still applies.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, px / density);
        }

        @Override
        public void onClick(View v) {
            // Every exit path still reports the click to Sensors tracking.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only row-level targets can be blocked by ClassifyProductRecyclerView; other views
            // bound to this handler skip that check.
            if (isClassifyProductDetailClickTarget(v)
                    && ClassifyProductRecyclerView.shouldBlockProductDetailClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            OnItemClickListener listener = getItemClickListener();
            // Uses the base class's click listener and the current bound position, so a click on
            // an unbound holder does nothing.
            if (listener != null && boundGroupPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, boundGroupPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * 是否为整行打开详情的点击目标：根容器、推荐点击区或 item 根 View。
         */
        private boolean isClassifyProductDetailClickTarget(View v) {
            if (v == null) {
                return false;
            }
            int id = v.getId();
            // Matches by view id for ll_root and ll_productRecommendClick, and by identity for the
            // row root.
            return id == R.id.ll_root
                    || id == R.id.ll_productRecommendClick
                    || v == binding.getRoot();
        }

        private void applyMainProductImageAfterBindings(int position) {
            if (gData == null || position < 0 || position >= gData.size()) {
                return;
            }
            // Uses the same range check as bind, so an invalid position leaves the current image
            // untouched.
            loadMainProductImageStable(gData.get(position).getProductPreviewImageURL());
        }

        /**
         * 局部更新：加购角标、外层推荐规格及两个规格列表的 payload 刷新。
         */
        private void bindPartial(int position, GoodsDetailSubAdapter.SpecUiPayload payload) {
            if (gData == null || position < 0 || position >= gData.size()) {
                return;
            }
            // Kept current so click handlers are correct after a payload-only update.
            boundGroupPosition = position;
            Product product = gData.get(position);
            // A holder whose expand views disagree with the data cannot be patched, so a full
            // rebind is posted. Posting moves the notify call out of the current bind pass.
            if (isExpandUiOutOfSync(product)) {
                final int pos = position;
                binding.getRoot().post(() -> {
                    notifyItemChangedFull(pos);
                });
                return;
            }
            // Payload type 1 updates the cart badge and the outer recommendation; every payload
            // type is also forwarded to both nested lists.
            if (payload.type == 1) {
                applyShoppingCartBadge(product);
                applyOuterRecommendCartPartial(product, payload.specificationId);
            }
            // Each nested adapter receives the same payload and applies it to its own
            // specification rows.
            if (adapter != null) {
                adapter.notifySpecUiPayload(payload);
            }
            if (adapter2 != null) {
                adapter2.notifySpecUiPayload(payload);
            }
        }

        /**
         * 展开状态与 {@link Product#isVisibleExtentsion()} 不一致时返回 true，需整行重新绑定。
         */
        private boolean isExpandUiOutOfSync(Product product) {
            // First check: the expandable container's visibility must match the product's expand
            // flag.
            boolean visible = product.isVisibleExtentsion();
            boolean multiVisNow = binding.rlMultiSpecificationRecyclerView.getVisibility() == View.VISIBLE;
            if (visible != multiVisNow) {
                return true;
            }
            // Logged-out rows show "去登录", which says nothing about the expand state, so only the
            // container check applies.
            if (!UserIsLoginForApp()) {
                return false;
            }
            if (null == binding.tvAway.getText()) {
                return false;
            }
            final String a = binding.tvAway.getText().toString();
            // A label containing neither expand word cannot be compared and is treated as in sync.
            if (!a.contains("选规格") && !a.contains("收起")) {
                return false;
            }
            // "收起" means the row shows as expanded; for example an expanded product with the label
            // "选规格" yields true.
            final boolean wantClose = a.contains("收起");
            if (visible != wantClose) {
                return true;
            }
            return false;
        }

        /**
         * 局部刷新时若外层有加购按钮，与 full {@link #initRecyclerView} 数量展示一致
         */
        private void applyOuterRecommendCartPartial(Product product, String specificationId) {
            if (null == product) {
                return;
            }
            // Mirrors the conditions of the full bind: exactly one specification, the stored login
            // flag, and a recommendation bean.
            if (CollectionUtils.isEmpty(product.getProductSpecificationList()) || product.getProductSpecificationList().size() != 1) {
                return;
            }
            ProductInfo productSpecificationBean = product.getProductSpecificationList().get(0);
            final RecommendSpecificationInfoBean r = productSpecificationBean.getProductRecommendSpecificationRelationInfo();
            if (!sharePreferenceUtil.getIsLoginIn() || ObjectUtils.isEmpty(r)) {
                return;
            }
            // Skips rows whose recommendation is not the changed specification, so unrelated rows
            // are left alone.
            if (!ProductSpecMatchHelper.matchesRecommendBean(r, specificationId)) {
                return;
            }
            binding.rlProductRecommend.setVisibility(View.VISIBLE);
            // The preview image is not reloaded here; only quantity, price and the visible
            // controls change.
            syncOuterRecommendCartState(productSpecificationBean, r, false);
            applyOuterRecommendQuantityVisibility(r);
            binding.setProductInfo(productSpecificationBean);
            PriceDisplayHelper.setCollectListPriceTextWithYuan(binding.tvProductRecommendPriceOuter,
                    r.getPrice(), 2);
            // Flushes the binding at once, because this path does not go through onBindViewHolder,
            // which flushes after a full bind.
            binding.executePendingBindings();
        }

    }

    @Override
    protected int setLayout() {
        // Row layout that the base adapter inflates for each item.
        return R.layout.item_product_list_by_key;
    }

    /**
     * Callback for taps inside either nested specification list, with the tapped view, its index,
     * the ProductInfo at that index and the view reported by the nested adapter.
     */
    public interface OnItemChildClickListener {
        void onItemChildClickListener(View childView, int childPosition, ProductInfo productSpecificationBean, View clickView);
    }

}
