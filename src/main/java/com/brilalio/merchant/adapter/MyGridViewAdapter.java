/*
 * Fills one page of a paged category grid. Each instance covers the slice of a shared goods list
 * that starts at page index times page size, shows a name and a round image for each cell, and
 * chooses what a tap does from the item's jump type. While the enclosing home feed list says item
 * clicks should be suppressed, taps only reach analytics. Jump type "0" notifies the host through
 * the handler and an event bus. Type "1" opens the cuisine area screen, and type "2" fetches an
 * advert and opens it as a banner.
 */
package com.brilalio.merchant.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.CuisineAreaActivity;
import com.brilalio.merchant.views.HomeFeedListView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {
    private static final int CUISINE_CATEGORY = 10005;
    private static final String WEBVIEW = "2";
    private ArrayList<Goods> listData;
    private int mPagerSize;
    private int mIndex;
    private LayoutInflater inflater;
    private Handler handler;
    Activity context;
    /**
     * Message code sent to the handler when a cell of jump type "0" is tapped.
     */
    private static final int BURIAL_POINT_HANDLER = 10004;
    private static final String LIST = "1";

    public MyGridViewAdapter(Activity context, ArrayList<Goods> listData,
                             int mIndex, int PageSize, int screedW, Handler handler) {
        this.context = context;
        this.listData = listData;
        this.mPagerSize = PageSize;
        this.mIndex = mIndex;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Full pages hold mPagerSize cells and the last page holds the remainder. With 10 goods
        // and page size 8, page 0 shows 8 cells and page 1 shows 10 - 8 = 2.
        return (listData.size() <= (mIndex + 1) * mPagerSize) ? listData.size()
                - (mIndex * mPagerSize) : mPagerSize;
    }

    @Override
    public Object getItem(int position) {
        // Positions are local to the page, so the page offset is added; on page 1 with size 8,
        // position 0 reads item 8.
        return listData.get(position + mIndex * mPagerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPagerSize;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_goods, parent, false);
            holder = new ViewHolder();
            holder.proName = (TextView) view.findViewById(R.id.item_goods_tv);
            holder.imgUrl = (ImageView) view.findViewById(R.id.item_goods_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        // 当前页内的位置换算为整个列表中的位置
        position = position + mIndex * mPagerSize;
        // From here the position indexes the whole list, so the cell text and click handler both
        // use the global item.
        final Goods mGoods = listData.get(position);

        holder.proName.setText(mGoods.getName());
        //根据地址加载商品或者分类的图片
        ImageManager.loadCircleImage(context, mGoods.getPreviewImageURL(), holder.imgUrl);

        view.setOnClickListener(view1 -> {
            if (shouldSuppressHomeGridClick(view1)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                return;
            }
            if ("0".equals(mGoods.getJumpType())) {
                //发送事件到Activity
                Message msg = new Message();
                msg.what = BURIAL_POINT_HANDLER;
                // The jump parameter must parse as an int; otherwise NumberFormatException ends
                // the handler before the event bus post and the click tracking.
                msg.arg1 = Integer.parseInt(mGoods.getJumpParams());
                handler.sendMessage(msg);
                SensorsData.firstLevelCategoryClick(mGoods.getJumpParams(),mGoods.getName(),"首页");
                CustomizeCategoryTypeBean bean = new CustomizeCategoryTypeBean();
                bean.setType("ROOT_CATEGORY");
                bean.setCategoryId(mGoods.getJumpParams());
                // Posts the root category id under this event bus key so any subscriber to it can
                // act on the tap.
                LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(bean);
            } else if ("1".equals(mGoods.getJumpType())) {
                Intent intent = new Intent(context, CuisineAreaActivity.class);
                intent.putExtra("GOODS", mGoods);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);

            } else if ("2".equals(mGoods.getJumpType())) {

                //网络请求
                RequestServer.getOriginallyAdvDetails(mGoods.getJumpParams(), new OnResponseCallback<HomeAdvertisementBean>() {
                    @Override
                    public void onSuccess(ResponseEntity<HomeAdvertisementBean> responseEntity) throws Exception {

                        // Only the success code opens the advert; any other code shows the
                        // server's message as a toast.
                        if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            getAdcDetails(responseEntity.getContent());
                        } else {
                            CustomToast.show(context, responseEntity.getMessage(), 2000);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {
                        CustomToast.show(context, throwable.getMessage(), 2000);
                    }
                });

            }
            // Reached for every jump type, including unknown ones that do nothing else.
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });

        return view;
    }

    /*获取广告数据*/
    final void getAdcDetails(HomeAdvertisementBean responseEntity) {

        // Wraps the single advert, converted to a banner, in a one-item list so the banner helper
        // can open it at index 0.
        List<Banners> bannerlist = new ArrayList<>();

        bannerlist.add(DataHelper.modelAconvertoB(responseEntity, Banners.class));

        PaymentBannerLoadHelper.bannerSkipWebView(context, 0, bannerlist, "首页分类");

    }

    class ViewHolder {

        private TextView proName;
        private ImageView imgUrl;
    }

    /**
     * Walks up from the cell to the nearest HomeFeedListView ancestor and asks it. If none is
     * found, it searches the whole window for the feed list by id, and it returns false when that
     * is missing too.
     */
    private static boolean shouldSuppressHomeGridClick(View childView) {
        ViewParent parent = childView.getParent();
        while (parent != null) {
            if (parent instanceof HomeFeedListView) {
                return ((HomeFeedListView) parent).shouldSuppressItemClick();
            }
            parent = parent.getParent();
        }

        View rootView = childView.getRootView();
        if (rootView != null) {
            View feedList = rootView.findViewById(R.id.rv_home_unified);
            if (feedList instanceof HomeFeedListView) {
                return ((HomeFeedListView) feedList).shouldSuppressItemClick();
            }
        }
        return false;
    }
}
