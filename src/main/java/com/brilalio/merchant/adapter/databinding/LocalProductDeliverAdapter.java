/*
 * Renders one card per reservation group on the order confirmation screen, showing the
 * self-delivery date and time, the reservation time text, a three-column grid of product preview
 * images and item counts. setData installs the groups. The activity then writes user choices back
 * through the position-based setters, which change the shared group beans and trigger a rebind.
 * The flag setters, the order confirm info and the list of per-position bindings are adapter state
 * that every bind reads or writes. setData must run before any bind, because bind writes into the
 * binding list sized there. setOrderConfirmInfo does not refresh, so it must be called before the
 * data refresh it should affect.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.shopcar.OrderImageAdapter;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.merchant.config.DeliveryOrderConstant;
import com.brilalio.merchant.databinding.ItemLocalDeliverBinding;
import com.brilalio.merchant.databinding.ItemLocalDeliverBindingImpl;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.OrderConfirmProductListActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 本地配送的商品清单
 */
public class LocalProductDeliverAdapter extends BaseDataBindingAdapter<LocalProductDeliverAdapter.ViewHolder, ItemLocalDeliverBindingImpl> {


    /**
     * Holds the most recent binding for each position so outside code can reach a row's views by
     * index. setData fills it with nulls so that bind can replace entries by position.
     */
    public List<ItemLocalDeliverBinding> itemLocalDeliverBindingList;
    /**
     * Starts empty so getItemCount is 0 before setData. setData stores the caller's list itself,
     * so the setters below change the caller's bean objects.
     */
    private List<OrderConfirmReservationGroupVO> data = new ArrayList<>();
    private boolean isShowTriggerLabel;
    /**
     * When true, the reservation-time row is not clickable and the label area is drawn at 0.3
     * alpha.
     */
    private boolean isAgainAddOrderSuccess;
    private Activity mContext;
    /**
     * Source of the self-delivery times; while it is null, the date and time fields stay blank.
     */
    private OrderConfirmRes.OrderConfirmInfo orderConfirmInfo;

    /**
     * Holds one row's binding and its image grid adapter, and acts as the click handler bound into
     * the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemLocalDeliverBinding binding;
        private OnItemClickListener onItemClickListener;
        private OrderImageAdapter localAdapter;// 商品图片列表
        //控制滑动一次，只计算一行Item的高，不再重复计算，防止ItemView的高变更导致多次计算高度
        private boolean isCalHeight = false;

        public ViewHolder(ItemLocalDeliverBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Fills every view from scratch on each call, because recycled holders keep the previous
         * row's values. It applies the adapter flags, the delivery date and time, the reservation
         * text, and the image grid with its counts, and finally attaches the click listeners.
         */
        public void bind(final int position) {
            // Read from config on every bind; Boolean.parseBoolean gives false for anything except
            // "true" (ignoring case), including null.
            boolean isSlaveAppointEnable = Boolean.parseBoolean(Common.getConfigByKey(SharePreferenceUtil.getInstense(),mContext,"IS_SLAVE_APPOINT_ENABLE").getValue());
            binding.setSlaveAppointEnable(isSlaveAppointEnable);
            binding.setIsShowTriggerLabel(isShowTriggerLabel);
            binding.orderconfirmTimeAll.setClickable(!isAgainAddOrderSuccess);
            binding.llLocalLabelRoot.setAlpha(isAgainAddOrderSuccess?0.3f:1f);
            OrderConfirmReservationGroupVO bean = data.get(position);
            binding.setBean(bean);
            // Clears the date, time and gift label first so that a reused holder does not keep
            // another row's values when the branches below set nothing.
            binding.tvSelfDate.setText("");
            binding.tvSelfTime.setText("");
            binding.tvGiftLabel.setVisibility(View.GONE);
            itemLocalDeliverBindingList.set(position,binding);
            if(ObjectUtils.isNotEmpty(orderConfirmInfo)){
                String selfDeliveryTime;
                // Slave-warehouse groups take the slave self-delivery time; every other warehouse
                // type takes the regular one.
                if (DeliveryOrderConstant.WAREHOUSE_TYPE_SLAVE.equals(bean.getWarehouseType())) {
                    selfDeliveryTime = orderConfirmInfo.getSlaveSelfDeliveryTime();
                }else {
                    selfDeliveryTime = orderConfirmInfo.getSelfDeliveryTime();
                }
                if(!BaseUtil.isEmpty(selfDeliveryTime)){
                    // A value with exactly one space, such as "D T", fills the date with "D" and
                    // the time with "T". A value with no space or with several spaces leaves both
                    // fields blank.
                    String[] time = selfDeliveryTime.split(" ");
                    if(time.length ==2){
                        binding.tvSelfDate.setText(time[0]);
                        binding.tvSelfTime.setText(time[1]);
                    }
                }
            }
            List<LatestProduct> localProduct = bean.getCustomerConfirmOrderProductsList();
            // A new image adapter is created on every bind, so localAdapter always belongs to the
            // current row.
            initImgRecyclerView();
            // Defaults to hidden; only the nested branch below turns it on.
            binding.setIsShowLastDeliverTime(false);

            // 预约时间判断
            if(BaseUtil.isEmpty(bean.getConfirmTimeContent())){
                binding.orderconfirmTimeContent.setText("请点击选择预约送达时间");
            }else {
                binding.orderconfirmTimeContent.setText(bean.getConfirmTimeContent());
                // The expected-delivery row appears only when a reservation time is chosen, the
                // available time has a non-empty expected delivery list and the warehouse type
                // equals 1.
                if (ObjectUtils.isNotEmpty(bean.getAvailableTime()) && CollectionUtils.isNotEmpty(bean.getAvailableTime().getExpectedDeliveryTimeList()) && bean.getWarehouseType() == 1) {
                    binding.setIsShowLastDeliverTime(true);
                    if(BaseUtil.isEmpty(bean.getExpectedDeliveryTime())){
                        binding.tvExpectedDeliveryTime.setText("请选择");
                    }else {
                        binding.tvExpectedDeliveryTime.setText(bean.getExpectedDeliveryTime());
                    }
                }
            }

            // Items are split by their type string; items of any other type land in neither list.
            List<LatestProduct> normalList = localProduct.stream().filter(v -> v.getType().equals("normal")).collect(Collectors.toList());//正常购买商品列表
            List<LatestProduct> freeGiftList = localProduct.stream().filter(v -> v.getType().equals("free_gift")).collect(Collectors.toList());//赠送商品列表

            //商品实际数量
            BigDecimal totalNormalCount = normalList.stream().map(x->new BigDecimal(x.getActualQuantity())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);//商品总数量
            // Actual quantities are summed as BigDecimal, and an empty list gives zero. For
            // example, gift quantities 2 and 3 give "共5件".
            BigDecimal totalGiftCount = freeGiftList.stream().map(x->new BigDecimal(x.getActualQuantity())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);//赠送商品总数量
            // With normal items, the grid shows their images and the gift header appears only if
            // gifts exist. Without normal items, the grid shows the gift images, the gift label
            // becomes visible and the header stays hidden.
            if(ObjectUtils.isNotEmpty(normalList) && normalList.size()>0){
                localAdapter.setListData(normalList.stream().map(LatestProduct::getProductPreviewImageURL).collect(Collectors.toList()),3);
                binding.setIsHasLocalGift(freeGiftList.size()<=0?false:true);//控制有赠品的礼包头是否显示
                binding.tvTotalOrderConfirmProductNum.setText("共" + totalNormalCount+ "件");
            }else {//如果没有正常商品，就显示赠品
                binding.tvGiftLabel.setVisibility(View.VISIBLE);
                localAdapter.setListData(freeGiftList.stream().map(LatestProduct::getProductPreviewImageURL).collect(Collectors.toList()),3);
                binding.setIsHasLocalGift(false);//没有普通商品，礼包头不显示
                binding.tvTotalOrderConfirmProductNum.setText("共" + totalGiftCount+ "件");
            }
            // The gift header count is set even when the header is hidden.
            binding.includeLocalGift.tvTotalNum.setText("共"+totalGiftCount+"件");

            // Routes clicks wired in the layout to onClick, which reports the adapter position.
            binding.setMyClick(this);
            // The listeners capture this bind's product list, so a click always uses the row
            // currently shown.
            addListener(localProduct);

        }

        /**
         * Runs at most once per holder. It stores item count times the root's layout-params height
         * in shared preferences; for example, 4 rows of height 200 are stored as "800".
         */
        private void setRecyclerViewHeight() {
            if (isCalHeight) {
                return;
            }
            isCalHeight = true;

            /**
             * 计算 recyclerView 的高度
             */
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();

            int lineHeight = getItemCount() * params.height;
            SharePreferenceUtil.getInstense().setSPByKey("ORDER_CONFIRM_ACTIVITY_RV_HEIGHT",String.valueOf(lineHeight));
        }

        private void addListener(List<LatestProduct> localProduct){
            binding.includeLocalGift.llLocalLabelRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is recomputed at click time and copied into an ArrayList, because
                    // putSerializable needs a Serializable and ArrayList is one.
                    List<LatestProduct> freeGiftList = localProduct.stream().filter(product -> "free_gift".equals(product.getType())).collect(Collectors.toList());
                    ArrayList<LatestProduct> giftsList = new ArrayList<>(freeGiftList);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataList",giftsList);
                    IntentDispose.startActivity(mContext, OrderConfirmProductListActivity.class,bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //点击查看列表折叠的所有商品
            binding.rlOrderConfirmProductImgs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LatestProduct> normalList = localProduct.stream().filter(product -> "normal".equals(product.getType())).collect(Collectors.toList());
                    List<LatestProduct> freeGiftList = localProduct.stream().filter(product -> product.getType().equals("free_gift")).collect(Collectors.toList());
                    Bundle bundle = new Bundle();
                    ArrayList<LatestProduct> giftsList;
                    // Mirrors the choice made in bind: the screen lists the normal items when
                    // there are any, and the gifts otherwise.
                    if(ObjectUtils.isNotEmpty(normalList) && normalList.size()>0){
                        giftsList = new ArrayList<>(normalList);
                        bundle.putSerializable("dataList",giftsList);
                    }else {
                        giftsList = new ArrayList<>(freeGiftList);
                        bundle.putSerializable("dataList",giftsList);
                    }
                    IntentDispose.startActivity(mContext, OrderConfirmProductListActivity.class,bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        /**
         * 初始化 商品 img RecyclerView
         */
        private void initImgRecyclerView() {
            localAdapter = new OrderImageAdapter(mContext);
            binding.recyclerView.setAdapter(localAdapter);
            initCommonRecyclerView(binding.recyclerView,binding.rlOrderConfirmProductImgs);

        }

        /**
         * The grid has three columns and does not scroll by itself. The touch listener lets a tap
         * on the images behave like a tap on the surrounding container.
         */
        private void initCommonRecyclerView(RecyclerView recyclerView, LinearLayout rl_order_confirm_product_imgs) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false); // 禁止滑动
            recyclerView.setFocusable(false);
            // 三列网格布局
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Forwards only ACTION_UP, so one tap opens the list once. Returning false
                    // leaves the event to the grid's own handling.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        rl_order_confirm_product_imgs.performClick();
                    }
                    return false;
                }
            });
        }


        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public LocalProductDeliverAdapter(Activity context){
        this.mContext = context;
    }

    /**
     * A null list is ignored and the previous data stays.
     */
    public void setData(List<OrderConfirmReservationGroupVO> data) {
        if (data != null){
            itemLocalDeliverBindingList = new ArrayList<>();
            // Pre-sizes the list with nulls so that set(position) in bind is valid for every
            // position below data.size().
            for (int i = 0; i < data.size(); i++) {
                itemLocalDeliverBindingList.add(null);
            }
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public List<OrderConfirmReservationGroupVO> getData() {
        return data;
    }

    /**
     * 设置是否显示触发标签
     */
    public void setIsShowTriggerLabel(boolean IsShowTriggerLabel){
        this.isShowTriggerLabel = IsShowTriggerLabel;
        notifyDataSetChanged();
    }

    public void setAgainAddOrderSuccess(boolean againAddOrderSuccess) {
        isAgainAddOrderSuccess = againAddOrderSuccess;
        notifyDataSetChanged();
    }

    /**
     * Positions at or beyond the size are ignored. The expected delivery time is cleared because
     * it depended on the previous reservation, and all rows are redrawn.
     */
    public  void setOrderConfirmTimeContentByPosition(int position ,String time){
        if (position >= data.size()){
            return;
        }
        OrderConfirmReservationGroupVO bean = data.get(position);
        bean.setConfirmTimeContent(time);
        bean.setExpectedDeliveryTime("");
        notifyDataSetChanged();
    }

    /**
     * 设置用户选择的到车仓时间
     */
    public  void setExpectedDeliveryTimePosition(int position ,String expectedDeliveryTime){
        // Only this row is redrawn, because only its bean changed.
        if (position >= data.size()){
            return;
        }
        OrderConfirmReservationGroupVO bean = data.get(position);
        bean.setExpectedDeliveryTime(expectedDeliveryTime);//用户选择到车仓时间
        notifyItemChanged(position);
    }

    /**
     * Returns null instead of throwing for positions past the end.
     */
    public OrderConfirmReservationGroupVO getItemData(int position){
        if (position < data.size())
        return data.get(position);
        else return null;
    }
    /**
     * Does not refresh the list; the new info appears at the next bind.
     */
    public void setOrderConfirmInfo(OrderConfirmRes.OrderConfirmInfo orderConfirmInfo){
        this.orderConfirmInfo = orderConfirmInfo;
    }
    /**
     * Changes the bean without redrawing; bind reads it later to decide whether the
     * expected-delivery row shows.
     */
    public void setAvailableTimeGroupList(int position, AvailableTime availableTimeGroupList) {
        OrderConfirmReservationGroupVO bean = data.get(position);
        bean.setAvailableTime(availableTimeGroupList);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_local_deliver;
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Builds the holder from the base class's mBinding; the view argument is not used.
        return new ViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the variables set in bind immediately instead of on the next frame, so the row
        // is measured with its current values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
