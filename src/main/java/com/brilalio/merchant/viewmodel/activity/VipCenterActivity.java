/*
 * Shows the merchant's experience history from a single request made in initData, using the stored
 * token. The response is parsed only when its code is "100". It is then parsed with Gson into
 * VipExperienceRes, and each growth record is rewritten in place: its timestamp is reduced to a
 * day, and its numeric source code is replaced by a label. The rewritten list is handed to the
 * list adapter. The experience snapshots become chart entries in chartData, with matching x-axis
 * date labels in xData. The only handled click is the back button, which finishes the activity.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.VipExperienceDetailAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.ExperienceGrowthBean;
import com.brilalio.merchant.bean.ExperienceSnapshotBean;
import com.brilalio.merchant.bean.VipExperienceDetailBean;
import com.brilalio.merchant.bean.VipExperienceRes;
import com.brilalio.merchant.databinding.ActivityVipCenterBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class VipCenterActivity extends BaseActivity<PersonBillPresenter, ActivityVipCenterBinding> {

    /**
     * These labels replace the source codes "1" to "4" in each growth record, so the adapter
     * receives display text rather than codes.
     */
    private final String SOURCE_RECHARGE = "支付";
    private final String SOURCE_ORDER = "下单";
    private final String SOURCE_REFUND_ORDER = "退货";
    private final String SOURCE_DAY_DOWN = "每日扣减";
    /**
     * Holds the date labels appended alongside chartData, one for each non-null snapshot.
     */
    private List<String> xData = new ArrayList<>();
    private List<Entry> chartData = new ArrayList<>();
    /**
     * Replaced by the list from each response, and its beans are modified in place before display.
     */
    private List<ExperienceGrowthBean> experienceGrowthRecord = new ArrayList<>();
    private boolean isShowDetail = true;
    private VipExperienceDetailAdapter adapter;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeTitle.title.setText("经验明细");
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        // The adapter is created before the request starts, so the callback always has an adapter
        // to fill.
        adapter = new VipExperienceDetailAdapter(mContext);
        mBinding.lvExperienceDetail.setAdapter(adapter);
        getChartData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void getChartData() {
        // A GET to the experience-detail URL with the stored token. Results arrive in the
        // JsonCallback below.
        AddHeader.retrofitGetBuilder(MyApplication.getUrls().getExperienceDetail, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(mContext) {
            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response == null) {
                    return;
                }
                // optString turns a numeric code into text, so both 100 and "100" in the JSON pass
                // this check.
                if ("100".equals(response.optString("code"))) {
                    // The whole response is parsed a second time into typed beans by Gson.
                    VipExperienceRes vipExperienceRes = new Gson().fromJson(response.toString(), VipExperienceRes.class);
                    if (vipExperienceRes == null) {
                        return;
                    }
                    VipExperienceDetailBean content = vipExperienceRes.getContent();
                    if (content == null) {
                        return;
                    }
                    APPLogger.e("kzg", "*******************************content:" + content.getExperienceGrowthRecord());

                    experienceGrowthRecord = content.getExperienceGrowthRecord();
                    if (experienceGrowthRecord == null) {
                        experienceGrowthRecord = new ArrayList<>();
                    }
                    // A missing record list is treated as empty.
                    for (ExperienceGrowthBean bean : experienceGrowthRecord) {
                        // Parses the timestamp with pattern yyyyMMddHHmmss and formats it as
                        // yyyy-MM-dd. This drops the time of day and overwrites the stored value.
                        String time = DateUtil.getStrTime(DateUtil.strToTime(bean.getCreateDateTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd");
                        bean.setCreateDateTime(time);
                        // Source codes other than "1" to "4" are left unchanged.
                        switch (bean.getExperienceSource()) {
                            case "1":
                                bean.setExperienceSource(SOURCE_RECHARGE);
                                break;

                            case "2":
                                bean.setExperienceSource(SOURCE_ORDER);
                                break;

                            case "3":
                                bean.setExperienceSource(SOURCE_REFUND_ORDER);
                                break;

                            case "4":
                                bean.setExperienceSource(SOURCE_DAY_DOWN);
                                break;
                            default:
                                break;
                        }
                    }

                    // The adapter receives the same list after the dates and sources have been
                    // rewritten.
                    adapter.setData(experienceGrowthRecord);


                    List<ExperienceSnapshotBean> merchantExperienceSnapshot = content.getMerchantExperienceSnapshot();

                    // Each entry's x value is the snapshot's index i. A null snapshot is skipped
                    // without shifting the others, so the list [a, null, c] produces entries at x
                    // = 0 and x = 2 and two date labels.
                    if (merchantExperienceSnapshot != null && merchantExperienceSnapshot.size() > 0) {
                        for (int i = 0; i < merchantExperienceSnapshot.size(); i++) {
                            if (merchantExperienceSnapshot.get(i) != null) {
                                ExperienceSnapshotBean bean = merchantExperienceSnapshot.get(i);
                                // Entries and labels are appended to the existing lists rather
                                // than replacing them.
                                chartData.add(new Entry(i, new Float(bean.getExperience())));
                                xData.add(merchantExperienceSnapshot.get(i).getDate());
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

}
