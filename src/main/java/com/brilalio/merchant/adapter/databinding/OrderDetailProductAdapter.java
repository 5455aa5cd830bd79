/*
 * Shows the products of one delivery order as list rows and, when a row's specification or
 * recommended-product area is tapped, loads product details over HTTP and opens a detail screen.
 * The adapter keeps the product list and the delivery order. The inner ViewHolder's bind fills the
 * views and installs click handlers that call getproductBasicInfo or getActivityProductDetail, and
 * the latter can go on to getProductInfo. The holder fields has_Gone and hasGone are set before a
 * request starts, or inside getActivityProductDetail's response. They are read when the detail
 * response arrives, to choose which Intent extra key carries the flag.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.Gson;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.message.FlashProductRes;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.ItemOrderDetailProductBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OrderDetailProductAdapter extends BaseDataBindingAdapter<OrderDetailProductAdapter.ViewHolder, ItemOrderDetailProductBinding> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<OrderProduct> data = new ArrayList<>();
    private Activity context;
    /**
     * The delivery order whose shop id the specification click handler compares with the cached
     * current shop.
     */
    private DeliveryOrderBean info;

    private final OrderManageUtils orderManageUtils = new OrderManageUtils();

    public OrderDetailProductAdapter(Activity context, DeliveryOrderBean info) {
        this.context = context;
        this.info = info;
    }

    /**
     * A null list is ignored and the previous rows stay. A non-null list becomes the backing list
     * by reference, and every row is redrawn.
     */
    public void setData(List<OrderProduct> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Wraps mBinding from the base adapter; the view argument is not used to build the holder.
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_order_detail_product;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // executePendingBindings applies the data-binding values at once, so the row shows the new
        // product before it is drawn instead of on a later frame.
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemOrderDetailProductBinding binding;
        private OnItemClickListener onItemClickListener;
        private String has_Gone;// 非空时以 "hasGone" 为键传给商品详情页
        private Boolean hasGone=false;// 传给商品详情页的标记

        public ViewHolder(ItemOrderDetailProductBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            OrderProduct info = data.get(position);
            // Hidden first because holders are reused. It is shown again for type "gift" or,
            // further down, for a zero unit price.
            binding.ivGift.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(info.getType())) {
                if (info.getType().equals("gift")) {
                    binding.ivGift.setVisibility(View.VISIBLE);
                }
            }
            binding.setInfo(info);
            binding.itemOrderconfirmName.setText(info.getProductName());
            binding.itemOrderconfirmSpec.setText(info.getSpecificationName());
            double productInfoSpecificationUnitPrice = info.getSpecificationUnitPrice();
            // The recommended item's preview image is loaded only when relation info is present.
            if(ObjectUtils.isNotEmpty(info.getProductRecommendSpecificationRelationInfo())){
                ImageManager.loadUrlImage(context, info.getProductRecommendSpecificationRelationInfo().getProductPreviewImageURL(), binding.ivProductRecommendPreviewImageURL);
            }
            // Example: a unit price of 0.0 compares equal to 0, so the gift icon shows even when
            // the type is not "gift".
            if (DecimalUtil.compare(productInfoSpecificationUnitPrice,0) == 0){
                binding.ivGift.setVisibility(View.VISIBLE);
            }

            // Visibility and bold text are set in both branches so a reused row does not keep the
            // label state of the product it showed before.
            boolean showProductStatusLabel = orderManageUtils.showProductStatusLabel(info);
            binding.tvProductCancelStatus.setVisibility(showProductStatusLabel ? View.VISIBLE : View.GONE);
            if(showProductStatusLabel){
                binding.tvProductCancelStatus.setText(orderManageUtils.getProductStatusLabel(info));
                binding.tvProductCancelStatus.setTextColor(context.getResources().getColor(R.color.color_list_price));
                binding.tvProductCancelStatus.getPaint().setFakeBoldText(true); // 设置字体加粗
            }else{
                binding.tvProductCancelStatus.getPaint().setFakeBoldText(false);
            }

            // The unit price is formatted with precision argument 2 and the purchased quantity
            // with 6, prefixed by "¥" and "X".
            binding.itemOrderconfirmPrice.setText("¥" + DataHelper.subZeroAndDot(productInfoSpecificationUnitPrice,2));
            binding.tvOrderconfirmPrice.setText("X"+DataHelper.subZeroAndDot(info.getPurchasedNum(),6));
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), binding.itemOrderconfirmImg);
            binding.llOrderDetailSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset on every tap so the response of a later getproductBasicInfo puts the
                    // flag under the "has_Gone" key. getProductInfo also needs this field non-null
                    // to call equals on it.
                    has_Gone = "";
                    // 当前用户所在的门头跟订单门头对不上时，不做门头判断
                    // 取缓存里的当前门头 (当前门头用户切换门头时的门头)
                    boolean isRightShop = TextUtils.equals(String.valueOf(OrderDetailProductAdapter.this.info.getShopId()), SharePreferenceUtil.getInstense().getApiCurrentShopId());
                    // For an order from another shop, the activity lookup is skipped. hasGone is
                    // true exactly when the product has an activity id, and the basic product
                    // detail is opened directly.
                    if(!isRightShop){
                        // 根据有没活动id判断hasGone
                        if(BaseUtil.isEmpty(info.getActivityProductId())){
                            hasGone=false;
                        }else{
                            hasGone=true;
                        }
                        getproductBasicInfo(info.getProductBasicInfoId());
                    }else{
                        // Same shop with an activity id: the activity detail is fetched first, and
                        // its response decides between the flash-sale page and the normal detail
                        // page.
                        if(!BaseUtil.isEmpty(info.getActivityProductId())){
                            getActivityProductDetail(info.getActivityProductId());
                        }else{
                            hasGone=false;
                            getproductBasicInfo(info.getProductBasicInfoId());
                        }
                    }
                    // The requests are asynchronous, so this tracking call runs before any
                    // response arrives.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            //执行点击竞品/推荐商品时事件
            binding.llProductRecommendClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 切换至跳转对应规格详情
                    has_Gone = "";
                    hasGone = false;
                    // Opens the normal detail for the recommended item's basic info id, always
                    // with hasGone false.
                    getproductBasicInfo(info.getProductRecommendSpecificationRelationInfo().getProductBasicInfoId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

        /**
         * 初始化竞品推荐规格的Test数据
         */
        private void initTestProductRecommendSpecificationRelationInfoData(OrderProduct productInfo) {
            // Copies the product's own id, name, specification, price, quantity, image, unit and
            // basic info id into a recommendation bean and attaches it to that product, so the
            // recommendation area shows the same item.
            RecommendSpecificationInfoBean info = new RecommendSpecificationInfoBean();
            info.setProductId(productInfo.getProductId());
            info.setProductName(productInfo.getProductName());
            info.setSpecificationName(productInfo.getSpecificationName());
            info.setPrice(productInfo.getSpecificationUnitPrice());
            info.setSpecificationId(productInfo.getSpecificationId());
            info.setShoppingCartQuantity(productInfo.getPurchasedNum());
            info.setProductPreviewImageURL(productInfo.getProductPreviewImageURL());
            info.setUnit(productInfo.getUnit());
            info.setProductBasicInfoId(productInfo.getProductBasicInfoId());
            productInfo.setProductRecommendSpecificationRelationInfo(info);
        }

        /**
         * 查询商品详情 productBasicId
         */
        private void getproductBasicInfo(String productBasicId) {
            // Opens the detail of a product by basic info id, scoped to the shop currently cached
            // in preferences, and starts GoodsDetailActivity when the server returns it.
            SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
            // Sends a GET with the token from a new SharePreferenceUtil instance and the
            // productBasicId and shopId query parameters.
            AddHeader.retrofitGetBuilder(MyApplication.getUrls().getProductDetail, sharePreferenceUtil.getToken())
                    .addParams("productBasicId", productBasicId)
                    .addParams("shopId", sharePreferenceUtil.getApiCurrentShopId())
                    .build().execute(new JsonCallback(context) {
                @Override
                public void onResponse(JSONObject response, int id) throws JSONException {
                    Log.e("response", response.toString());
                    // Only code "100" counts as success; any other code shows the "not found or
                    // delisted" toast.
                    if (response != null && "100".equals(response.optString("code"))) {
                        if(response.optString("content")== null){
                            ToastUtils.show("商品已下架");
                            return;
                        }

                        // The content string is parsed into a Product with the Gson copy bundled
                        // in the jmessage package.
                        Product result = new Gson().fromJson(response.optString("content"), Product.class);
                        if (result != null) {
                            // Collects every non-empty specification id so the analytics event
                            // lists the product's specifications, tagged with the order-detail
                            // source label.
                            List<String> snoList = new ArrayList<>();
                            for (ProductInfo productInfo : result.getProductSpecificationList()) {
                                if(!BaseUtil.isEmpty(productInfo.getId())){
                                    snoList.add(productInfo.getId());
                                }
                            }

                            SensorsData.productDetail(result.getId(), result.getName(), "订单详情", snoList);

                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            // With REORDER_TO_FRONT, an existing GoodsDetailActivity in the task
                            // is brought forward instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("info", result);
                            // The value is always hasGone, and only the key changes. Example:
                            // after a tap, has_Gone is "", so the flag goes under "has_Gone".
                            if(!BaseUtil.isEmpty(has_Gone)){
                                intent.putExtra("hasGone",hasGone);
                            }else{
                                intent.putExtra("has_Gone",hasGone);
                            }
                            intent.putExtra("source", "");
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                        }
                    } else {
                        ToastUtils.show("商品不存在或已下架");
                    }
                }

                @Override
                public void onError(Call<ResponseBody> call, Exception e, int id) {

                }
            });
        }

        /**
         * 查询活动商品详情
         */
        private void getActivityProductDetail(final String id) {
            // The activity product id is appended to the URL path, and unlike the product detail
            // requests no shopId is sent.
            String url = MyApplication.getUrls().getActivityProductDetail + id;
            AddHeader.retrofitGetBuilder(url, SharePreferenceUtil.getInstense().getToken())
                    .build().execute(new JsonCallback(context) {
                @Override
                public void onResponse(JSONObject response, int id) throws JSONException {
                    Log.e("response", response.toString());
                    if (null != response && "100".equals(response.optString("code"))) {
                        // The whole response, not just its content, is parsed into
                        // FlashProductRes, here with the com.google.gson Gson.
                        FlashProductRes productRes = new com.google.gson.Gson().fromJson(response.toString(), FlashProductRes.class);
                        if (null != productRes) {
                            // Only the first list entry is used. A missing content or an empty
                            // list makes the tap do nothing.
                            if (null != productRes.getContent() && null != productRes.getContent().getList() && productRes.getContent().getList().size() > 0) {
                                FlashProductInfo dataBean = productRes.getContent().getList().get(0);
                                // Example: leftTime 0 sets hasGone true and keeps has_Gone "" from
                                // the tap, so getProductInfo uses the "has_Gone" key. leftTime 120
                                // with stockNum "0" also sets has_Gone to "has_Gone", so the
                                // "hasGone" key is used. leftTime 120 with stockNum "5" opens the
                                // flash-sale page.
                                if (productRes.getContent().getLeftTime() <= 0) {
                                    hasGone=true;
                                    getProductInfo(dataBean.getProductId());
                                } else if (Integer.parseInt(dataBean.getStockNum()) <= 0) {
                                    hasGone=true;
                                    has_Gone = "has_Gone";
                                    getProductInfo(dataBean.getProductId());
                                } else {
                                    //显示闪购商品详情
                                    Intent intent = new Intent(context, FlashGoodsDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    // The flash page gets the remaining time, the first activity
                                    // entry and the source "webview".
                                    intent.putExtra("left_time", productRes.getContent().getLeftTime());
                                    intent.putExtra("info", dataBean);
                                    intent.putExtra("source", "webview");
                                    context.startActivity(intent);
                                }
                            }

                        }
                    }
                }

                @Override
                public void onError(Call<ResponseBody> call, Exception e, int id) {

                }
            });
        }

        /**
         * Loads a product by product id for the activity path. The id goes on the URL path with a
         * shopId parameter, while getproductBasicInfo sends a productBasicId parameter instead.
         */
        private void getProductInfo(String productId) {
            SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
            AddHeader.retrofitGetBuilder(MyApplication.getUrls().getProductDetail + productId, sharePreferenceUtil.getToken())
                    .addParams("shopId", sharePreferenceUtil.getApiCurrentShopId())
                    .build().execute(new JsonCallback(context) {
                @Override
                public void onResponse(JSONObject response, int id) throws JSONException {
                    Log.e("response", response.toString());
                    if (response != null && "100".equals(response.optString("code"))) {
                        if(response.optString("content")== null){
                            ToastUtils.show("商品已下架");
                            return;
                        }
                        Product result = new Gson().fromJson(response.optString("content"), Product.class);
                        if (result != null) {
                            List<String> snoList = new ArrayList<>();
                            for (ProductInfo productInfo : result.getProductSpecificationList()) {
                                if(!BaseUtil.isEmpty(productInfo.getId())){
                                    snoList.add(productInfo.getId());
                                }

                            }

                            SensorsData.productDetail(result.getId(), result.getName(), "订单详情", snoList);

                            Intent intent = new Intent(context, GoodsDetailActivity.class);//跳普通商品详情
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("info", result);
                            // has_Gone is "has_Gone" only when getActivityProductDetail found
                            // stock at or below zero; that case uses the "hasGone" key.
                            if (has_Gone.equals("has_Gone")) {
                                intent.putExtra("hasGone",hasGone);
                            } else {
                                intent.putExtra("has_Gone",hasGone);
                            }
                            intent.putExtra("source", "");
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                        }
                    } else {
                        // On a non-success code the server's message field is shown as the toast.
                        if (response.optString("message") != null) {
                            ToastUtils.show(response.optString("message"));

                        } else {
                            ToastUtils.show("商品不存在或已下架");

                        }
                    }
                }

                @Override
                public void onError(Call<ResponseBody> call, Exception e, int id) {

                }
            });

        }

        /**
         * Forwards taps to the item listener with the holder's current adapter position, then
         * records the click for analytics.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
