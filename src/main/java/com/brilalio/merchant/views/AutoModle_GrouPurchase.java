/*
 * Builds the home group-purchase section: getView inflates a vertical list of deal products and
 * starts a java.util.Timer countdown. Every second the timer task computes the remaining time with
 * DateUtil.getLeftTime and posts it to the handler. The handler either writes the pieces into the
 * hour, minute and second views or, once time is up, cancels the timer and broadcasts the deal
 * code under the same action the flash section uses. Item taps reject sold-out products and
 * otherwise open the detail screen with the time still left. The timer keeps firing until expiry
 * or a cancelTimer call.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.HomeGroupPurchaseAdapter;
import com.brilalio.merchant.bean.GroupPurchaseMode;
import com.brilalio.merchant.bean.GroupPurchaseProductBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.viewmodel.activity.GroupPurchaseGoodsDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AutoModle_GrouPurchase {
    private Context context;
    GroupPurchaseMode groupPurchaseModle;
    private Intent broadIntent = new Intent("android.intent.action.Flash_Time");
    private long left_time;
    private int time_count;
    private String code;
    private View mView;
    RecyclerView fragmentHomeFlashsaleRv;
    TextView homeTimeH1;
    TextView homeTimeM1;
    TextView homeTimeS1;
    private Timer timer;
    private ViewGroup.LayoutParams layoutParams;
    private final int sreendW;
    private boolean isShowPrice;
    private MyGridView myGridview;


    /**
     * TimerTask.run executes on the Timer's own thread, so every view update goes through this
     * handler on the looper of the thread that created the object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    ArrayList<String> times = (ArrayList<String>) msg.obj;
                    showLeftTime(times);

                    break;
                case 1001:
                    // Stopping the timer here keeps later ticks from sending the expiry broadcast
                    // again.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    broadIntent.putExtra("code", code);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                    break;
            }
        }
    };


    public AutoModle_GrouPurchase(Context context, GroupPurchaseMode groupPurchaseModle, int sreendW,boolean isShowPrice) {
        this.context = context;
        this.groupPurchaseModle = groupPurchaseModle;
        this.sreendW = sreendW;
        this.isShowPrice=isShowPrice;
    }

    public View getView() {
        mView = LayoutInflater.from(context).inflate(R.layout.automodle_group_purchase, null);
        fragmentHomeFlashsaleRv = mView.findViewById(R.id.auto_modle_group_purchase_rv);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentHomeFlashsaleRv.setLayoutManager(linearLayoutManager);
        homeTimeH1 = mView.findViewById(R.id.auto_modle_group_purchase_time_h1);
        homeTimeM1 = mView.findViewById(R.id.auto_modle_group_purchase_time_m1);
        homeTimeS1 = mView.findViewById(R.id.auto_modle_group_purchase_time_s1);
        // The hour view's params are widened by 10 px up front. showLeftTime reapplies them with
        // setLayoutParams when the hour text spans three entries, which makes the view lay out
        // again.
        layoutParams = homeTimeH1.getLayoutParams();
        layoutParams.width += 10;

        left_time = groupPurchaseModle.getContent().getLeftTime();
        code = groupPurchaseModle.getContent().getCode();
        ArrayList<GroupPurchaseProductBean> data = groupPurchaseModle.getContent().getDetails();

        final HomeGroupPurchaseAdapter flash_adapter = new HomeGroupPurchaseAdapter(data,isShowPrice);

        fragmentHomeFlashsaleRv.setAdapter(flash_adapter);

        startTimer();

        flash_adapter.setOnItemClickListener((itemView, position) -> {

            GroupPurchaseProductBean groupPurchaseGoods = groupPurchaseModle.getContent().getDetails().get(position);
            // Blank counts are replaced with "0" inside the bean itself so the BigDecimal parsing
            // below succeeds. When both counts are blank, 0 equals 0 and the item is treated as
            // sold out.
            if (BaseUtil.isEmpty(groupPurchaseGoods.getMaxPurchaseNum())) {
                groupPurchaseGoods.setMaxPurchaseNum("0");
            }

            if (BaseUtil.isEmpty(groupPurchaseGoods.getAddUpPurchaseNum())) {
                groupPurchaseGoods.setAddUpPurchaseNum("0");
            }
            //已售完
            BigDecimal maxPurchaseNum = new BigDecimal(groupPurchaseGoods.getMaxPurchaseNum());
            BigDecimal bigDecimal = new BigDecimal(groupPurchaseGoods.getAddUpPurchaseNum());
            // compareTo ignores scale, so "5" and "5.0" count as equal.
            if (bigDecimal.compareTo(maxPurchaseNum) == 0) {
                CustomToast.show(context, "此团购商品已售完", Toast.LENGTH_LONG);
                return;
            }

            Intent intent = new Intent(context, GroupPurchaseGoodsDetailActivity.class);
            // Passes the time still left. For example, left_time 60000 after 5 ticks gives 55000.
            intent.putExtra("left_time", left_time - time_count * 1000);
            intent.putExtra("info", groupPurchaseGoods);
            intent.putExtra("source", "index");  //来自首页进入商品详情页
            context.startActivity(intent);

        });

        return mView;
    }

    private void startTimer() {
        time_count = 0;
        // Cancelling any earlier timer keeps repeated getView calls from stacking several tickers
        // on the same counter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first run comes after 1000 ms, then one every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The time is computed before incrementing, so the first tick shows the full
                // left_time. With left_time 2000, the third tick checks 2000 - 3000 = -1000 and
                // switches to the 1001 expiry message.
                ArrayList<String> temTime = DateUtil.getLeftTime(left_time - time_count * 1000);
                time_count++;
                Message msg = new Message();
                if (left_time - time_count * 1000 < -1) {
                    msg.what = 1001;
                } else {
                    msg.what = 1000;
                }
                msg.obj = temTime;
                handler.sendMessage(msg);
            }
        }, 1000, 1000);
    }

    /**
     * Six or fewer entries are read as pairs for hours, minutes and seconds. More than six give
     * the hour part three entries, which is why the widened params are applied in that branch.
     */
    private void showLeftTime(ArrayList<String> times) {
        if (homeTimeH1 != null) {
            if (times.size() <= 6) {
                homeTimeH1.setText(times.get(0) + times.get(1));
                homeTimeM1.setText(times.get(2) + times.get(3));
                homeTimeS1.setText(times.get(4) + times.get(5));
            }

            if (times.size() > 6) {
                homeTimeH1.setLayoutParams(layoutParams);
                homeTimeH1.setText(times.get(0) + times.get(1) + times.get(2));
                homeTimeM1.setText(times.get(3) + times.get(4));
                homeTimeS1.setText(times.get(5) + times.get(6));
            }
        }
    }

    /**
     * The null check makes calls after expiry or a previous cancel do nothing.
     */
    public void cancelTimer() {
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

}
