/*
 * Builds the home-page flash-sale or new-product section from a HomeFlashModle. getView picks the
 * grid row count from the product list size and inflates the layout. setFlashUI then binds and
 * tints the header views for the product type, and getView wires a horizontal grid RecyclerView
 * plus click handlers. The countdown is driven from outside: each handleCountdownLogic call
 * advances a tick counter and posts a message. The handler either renders days, hours, minutes and
 * seconds or, once time has run out, broadcasts the section code. getView must run before
 * handleCountdownLogic, because it sets left_time, code and the text views the handler writes to.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.HomeFlashSaleOptAdapter;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.HomeFlashModle;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.GoodsListByKeyActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AutoModle_Flash {
    private Activity context;
    HomeFlashModle flashModle;
    /**
     * One intent instance is reused, so each broadcast overwrites the same "code" extra.
     */
    private Intent broadIntent = new Intent("android.intent.action.Flash_Time");
    private long left_time;
    private int time_count;
    private String code;
    private View mView;
    TextView homeTimeH1;
    TextView falshTimeD1;
    TextView falshTimeD1Label;
    RelativeLayout flashTitle;
    RecyclerView fragmentHomeFlashsaleRv;
    TextView homeTimeM1;
    TextView homeTimeS1;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object.
     * handleCountdownLogic can therefore post from another thread while text updates run on that
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj holds the remaining time as a Long, already made non-negative by
                // handleCountdownLogic.
                case 1000:
                    long times = (long) msg.obj;
                    showFlashCountTime(times);//显示秒杀倒计时
                    break;
                // Sent once the tick counter has passed left_time. The payload is ignored and only
                // the code is broadcast locally.
                case 1001:
                    broadIntent.putExtra("code", code);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                    break;
            }
        }
    };

    public AutoModle_Flash(Activity context, HomeFlashModle flashModle) {
        this.context = context;
        this.flashModle = flashModle;
    }

    public View getView() {
        // With HORIZONTAL orientation, the GridLayoutManager span count set from col is the number
        // of rows, not columns.
        int  col = 1/*1 单行 2 多行 3 多行*/;
        //秒杀数据
        FlashProduct content = flashModle.getContent();
        //秒杀0  新品1
        int productType = content.getProductType();
        List<FlashProductInfo> list = content.getList();
        if(CollectionUtils.isNotEmpty(list)){
            // Sizes 10 to 14 give two rows and 15 or more give three; nine or fewer, or an empty
            // list, keep one row. For example, 12 items with col 2 lay out as six columns of two.
            if(list.size()>9&&list.size()<15){
                col = 2;
                int ceil = (int) Math.ceil(Double.parseDouble(DecimalUtil.divide(String.valueOf(list.size()), String.valueOf(col))));

            }else if(list.size()>9&&list.size()>=15){
                col = 3;
                int ceil = (int) Math.ceil(Double.parseDouble(DecimalUtil.divide(String.valueOf(list.size()), String.valueOf(col))));
            }else {
                int ceil = list.size();
            }
        }
        // Must be inflated before setFlashUI, which looks up every header view inside mView.
        mView = LayoutInflater.from(context).inflate(R.layout.automodle_flash, null);
        //秒杀0  新品1
        this.setFlashUI(productType);

        SensorsData.trackViewProperties(mView.findViewById(R.id.auto_modle_falsh__top), "秒杀商品列表");
        fragmentHomeFlashsaleRv = mView.findViewById(R.id.auto_modle_falsh__rv);
        fragmentHomeFlashsaleRv.setHasFixedSize(true);
        // Nested scrolling and focus are turned off so this horizontal list does not take
        // scrolling or focus away from the enclosing home page.
        fragmentHomeFlashsaleRv.setNestedScrollingEnabled(false);
        fragmentHomeFlashsaleRv.setFocusable(false);
        // 设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, col);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        fragmentHomeFlashsaleRv.setLayoutManager(gridLayoutManager);
        // 设置分隔条
        GridItemDecoration divider = new GridItemDecoration.Builder(
                context)
                .setHorizontalSpan(R.dimen.dp_4)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.color_F2)
                .setShowLastLine(false)
                .build();
        fragmentHomeFlashsaleRv.addItemDecoration(divider);

        // The day views start hidden. showFlashCountTime or showDayTimeLogic reveals them only
        // when there is at least one whole day.
        falshTimeD1.setVisibility(View.GONE);
        falshTimeD1Label.setVisibility(View.GONE);

        //跳转秒杀商品列表
        flashTitle.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoodsListByKeyActivity.class);
            // The list is re-read from the model at click time, and the ids are comma-joined. For
            // example, ids "a" and "b" become "a,b".
            String productIdList = flashModle.getContent().getList()
                    .stream()
                    .map(FlashProductInfo::getProductId)
                    .collect(Collectors.joining(","));
            intent.putExtra("productIdList", productIdList);
            intent.putExtra("listType", "bannerProduct");
            intent.putExtra("sa_tag", "首页广告位");
            context.startActivity(intent);
            SensorsDataAPI.sharedInstance().track("ClickFlashSaleMore", null);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // left_time is the starting amount; each countdown tick subtracts 1000 from it.
        left_time = flashModle.getContent().getLeftTime();
        code = flashModle.getContent().getCode();
        HomeFlashSaleOptAdapter flash_adapter = new HomeFlashSaleOptAdapter(context, productType);
        fragmentHomeFlashsaleRv.setAdapter(flash_adapter);
        flash_adapter.setData(list);
        // Resetting the counter makes a rebuilt view count down again from the model's left_time.
        time_count = 0;
        // The adapter position indexes straight into the model's current list.
        flash_adapter.setOnItemClickListener((itemView, position) -> getProductInfo(flashModle.getContent().getList().get(position).getProductId()));

        return mView;
    }
    /**
     * A productType of 0 selects the flash-sale logo, background and time colour; any other value
     * selects the new-product set.
     */
    private void setFlashUI(int productType){
        //秒杀UI

        flashTitle = mView.findViewById(R.id.auto_modle_falsh__top);
        ImageView iv_top_logo = mView.findViewById(R.id.iv_flash_top_logo);
        TextView tv_time_h1_label = mView.findViewById(R.id.tv_time_h1_label);
        TextView tv_time_m1_label = mView.findViewById(R.id.tv_time_m1_label);
        TextView tv_time_s1_label = mView.findViewById(R.id.tv_time_s1_label);
        falshTimeD1 = mView.findViewById(R.id.falsh_time_d1);
        falshTimeD1Label = mView.findViewById(R.id.falsh_time_d1Label);
        homeTimeH1 = mView.findViewById(R.id.auto_modle_falsh_time_h1);
        homeTimeM1 = mView.findViewById(R.id.auto_modle_falsh_time_m1);
        homeTimeS1 = mView.findViewById(R.id.auto_modle_falsh_time_s1);

        //顶部图
        iv_top_logo.setImageResource(productType == 0 ? R.mipmap.ic_flash : R.mipmap.ic_flash_new_recommend);
        //背景
        flashTitle.setBackgroundResource(productType == 0 ? R.mipmap.ic_falsh_top1 : R.mipmap.ic_falsh_top2);
        //天
        falshTimeD1.setTextColor(productType == 0 ? context.getResources().getColor(R.color.home_flash_time) :
                context.getResources().getColor(R.color.home_flash_new_product_time));
        //时
        homeTimeH1.setTextColor(productType == 0 ? context.getResources().getColor(R.color.home_flash_time) :
                context.getResources().getColor(R.color.home_flash_new_product_time));
        //分
        homeTimeM1.setTextColor(productType == 0 ? context.getResources().getColor(R.color.home_flash_time) :
                context.getResources().getColor(R.color.home_flash_new_product_time));
        //秒
        homeTimeS1.setTextColor(productType == 0 ? context.getResources().getColor(R.color.home_flash_time) :
                context.getResources().getColor(R.color.home_flash_new_product_time));
    }

    /**
     * 计算剩余时长并发送倒计时消息，时间结束后发送广播
     */
    public void handleCountdownLogic() {
        long cha;
        //活动剩余时间-经过的时间 = 剩余时长
        cha = Math.abs(left_time - time_count * 1000);
        time_count++;
        Message msg = new Message();
        if (left_time - time_count * 1000L < -1) {
            msg.what = 1001;
        } else {
            msg.what = 1000;
        }
        // The value is attached for both message types, but only the 1000 branch reads it.
        msg.obj = cha;
        handler.sendMessage(msg);
    }

    /**
     * 显示剩余时间  单位：时、分、秒
     */
    private void showLeftTime(ArrayList<String> timesList) {
        // Any exception, such as an index error from a list shorter than expected, is printed and
        // swallowed, which can leave some fields updated and others stale.
        try {
            if (homeTimeH1 != null) {
                // Six or fewer entries are read as three pairs: hours, minutes and seconds. More
                // than six give the hour part three entries and shift minutes and seconds along by
                // one.
                if (timesList.size() <= 6) {
                    showDayTimeLogic(timesList.get(0) + timesList.get(1));
                    homeTimeM1.setText(timesList.get(2) + timesList.get(3));
                    homeTimeS1.setText(timesList.get(4) + timesList.get(5));
                }
                if (timesList.size() > 6) {
                    showDayTimeLogic(timesList.get(0) + timesList.get(1) + timesList.get(2));
                    homeTimeM1.setText(timesList.get(3) + timesList.get(4));
                    homeTimeS1.setText(timesList.get(5) + timesList.get(6));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 秒杀倒计时
     * 天时分秒 中间不带：
     */
    private void showFlashCountTime(long temTime) {
        // Splits the value by successive quotients and remainders of the DateUtil constants. The
        // results are shown without zero padding, for example "5" rather than "05".
        long days = temTime / DateUtil.nd;
        long hours = temTime % DateUtil.nd / DateUtil.nh;
        long minutes = temTime % DateUtil.nd % DateUtil.nh / DateUtil.nm;
        long seconds = (temTime % DateUtil.nd % DateUtil.nh % DateUtil.nm) / DateUtil.ns;

        // Zero whole days hides the day counter and its label, leaving only hours, minutes and
        // seconds.
        if (days <= 0) {
            falshTimeD1.setVisibility(View.GONE);
            falshTimeD1Label.setVisibility(View.GONE);
        } else {
            falshTimeD1.setText(String.valueOf(days));
            falshTimeD1.setVisibility(View.VISIBLE);
            falshTimeD1Label.setVisibility(View.VISIBLE);
        }

        homeTimeH1.setText(String.valueOf(hours));
        homeTimeM1.setText(String.valueOf(minutes));
        homeTimeS1.setText(String.valueOf(seconds));
    }

    /**
     * 如果剩余小时大于24小时，则拆分为天数和小时数显示
     */
    private void showDayTimeLogic(String temTime) {
        // The raw text is shown first, so empty or non-numeric input stays as it is and leaves the
        // day views untouched.
        homeTimeH1.setText(temTime);
        if (!BaseUtil.isEmpty(temTime) && VerifyPhoneUtils.isNumeric(temTime)) {
            // Exactly 24 is not split and stays as 24 hours with the day views hidden. For 50
            // hours, floor(50 / 24) = 2 days and 50 - 48 = 2 hours.
            if (Double.parseDouble(temTime) > 24) {
                int dayTime = (int) Math.floor(Double.parseDouble(DecimalUtil.divideWithRoundingDown(temTime, "24"))); //天数，向下取整
                int hourTime = Integer.parseInt(temTime) - (24 * dayTime);  //小时数
                falshTimeD1.setText(String.valueOf(dayTime));
                homeTimeH1.setText(String.valueOf(hourTime));

                falshTimeD1.setVisibility(View.VISIBLE);
                falshTimeD1Label.setVisibility(View.VISIBLE);
            } else {
                falshTimeD1.setVisibility(View.GONE);
                falshTimeD1Label.setVisibility(View.GONE);
            }
        }
    }

    private void getProductInfo(String productId) {
        // Delegates to UserHelper, passing the same label for both source arguments.
        UserHelper.getProductInfo(context, productId, "特价", "特价");
    }

}
