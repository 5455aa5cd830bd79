/*
 * A list adapter that renders red packets in one of three states, chosen by the type string given
 * at construction: "0" usable, "1" used, "2" expired. setData and addData copy incoming lists into
 * the adapter and refresh it. getView reuses rows through the tag-stored ViewHolder, fills the
 * amount, expiry and threshold text, and builds a numbered rule text from the packet's scope text
 * and a '|'-separated config value. Tapping the rule header flips the packet's expand flag and
 * redraws the list. Tapping the action label switches to the goods tab, opens the coupon centre,
 * shows a popup naming the shop to switch to, or shows a toast, depending on state and shop id.
 */
package com.brilalio.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TextViewUtils;
import com.brilalio.merchant.viewmodel.activity.CouponCentreActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MyRedPacketAdapter extends BaseAdapter {
    /**
     * Must not be null, since switching on a null String throws; a value other than "0", "1" or
     * "2" skips the state styling, so a recycled row keeps its old colours.
     */
    private String type;
    /**
     * Stays false with the two-argument constructor, so the action label is shown.
     */
    private boolean isHideImmediateUse;

    public MyRedPacketAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }
    public MyRedPacketAdapter(Context context, String type, boolean isHideImmediateUse) {
        this.context = context;
        this.isHideImmediateUse = isHideImmediateUse;
        this.type = type;
    }
    private final Context context;
    private ArrayList<MyRedPacket> data = new ArrayList<>();
    /**
     * One intent is reused for every broadcast; each click writes the same two extras before
     * sending.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    /**
     * Holds at most one popup; any earlier one still showing is dismissed before a new one is
     * made.
     */
    private MyToastWindow myToastWindow;
    /**
     * redPacketShopType maps a shop id to the name shown in the "switch to" popup; without it no
     * popup appears.
     */
    private HashMap<String, String> redPacketDict, redPacketShopType;

    public HashMap<String, String> getRedPacketDict() {
        return this.redPacketDict;
    }

    public void setRedPacketDict(HashMap<String, String> redPacketDict) {
        this.redPacketDict = redPacketDict;
    }
    public void setRedPacketShopType(HashMap<String, String> redPacketShopType) {
        this.redPacketShopType = redPacketShopType;
    }

    /**
     * A null or empty list is ignored, so the old rows stay and the list cannot be cleared this
     * way. The clone is shallow, so the caller's packet objects are shared and expand toggles
     * change them too.
     */
    public void setData(ArrayList<MyRedPacket> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data = (ArrayList<MyRedPacket>) data.clone();
        this.notifyDataSetChanged();
    }

    /**
     * Appends a shallow copy after the current rows; null or empty input changes nothing and skips
     * the refresh.
     */
    public void addData(ArrayList<MyRedPacket> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.addAll((ArrayList<MyRedPacket>) data.clone());
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public MyRedPacket getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a packet when the list is reordered.
        return position;
    }

    /**
     * Butter Knife fills these fields through the generated binding class, which throws if any
     * view is missing.
     */
    static class ViewHolder {
        @BindView(R.id.ll_open_rule)
        LinearLayout llOpenRule;
        @BindView(R.id.iv_rule)
        ImageView ivRule;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_usage_specifications)
        TextView tvUsageSpecifications;

        @BindView(R.id.item_myredpacket_source_tv)
        TextView itemMyredpacketSourceTv;
        @BindView(R.id.item_myredpacket_name_tv)
        TextView itemMyredpacketNameTv;
        @BindView(R.id.item_myredpacket_name_tv1)
        TextView itemMyredpacketNameTv1;
        @BindView(R.id.item_myredpacket_time_tv)
        TextView itemMyredpacketTimeTv;
        @BindView(R.id.item_myredpacket_condition_tv)
        TextView itemMyredpacketConditionTv;
        @BindView(R.id.tvImmediateUse)
        TextView tvImmediateUse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_myredpacket, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        // Visibility is set on every call, so a recycled row starts from the adapter's setting.
        holder.tvImmediateUse.setVisibility(View.VISIBLE);
        if (isHideImmediateUse){
            holder.tvImmediateUse.setVisibility(View.GONE);
        }
        MyRedPacket redPacket = this.getItem(position);
        if (redPacket != null && holder != null) {
            // Example: type "2" sets the label to the expired text with one character per line, so
            // it reads vertically, and greys the amount and threshold.
            switch (type) {
                case "1":
                    holder.tvImmediateUse.setText("已\n使\n用");
                    holder.tvImmediateUse.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.tvImmediateUse.setBackgroundResource(R.drawable.shape_gre_packet_over);
                    holder.itemMyredpacketNameTv1.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.itemMyredpacketNameTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.itemMyredpacketConditionTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                    break;
                case "2":
                    holder.tvImmediateUse.setText("已\n过\n期");
                    holder.tvImmediateUse.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.tvImmediateUse.setBackgroundResource(R.drawable.shape_gre_packet_over);
                    holder.itemMyredpacketNameTv1.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.itemMyredpacketNameTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                    holder.itemMyredpacketConditionTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                    break;
                case "0":
                    holder.tvImmediateUse.setText("去\n使\n用");
                    holder.tvImmediateUse.setTextColor(context.getResources().getColor(R.color.red));
                    holder.tvImmediateUse.setBackgroundResource(R.drawable.shape_red_packet_over);
                    holder.itemMyredpacketNameTv1.setTextColor(context.getResources().getColor(R.color.red));
                    holder.itemMyredpacketNameTv.setTextColor(context.getResources().getColor(R.color.red));
                    holder.itemMyredpacketConditionTv.setTextColor(context.getResources().getColor(R.color.red));
                    break;
            }
            // Hidden first so a recycled row does not keep the previous packet's name; shown only
            // when the name is non-empty.
            holder.itemMyredpacketSourceTv.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(redPacket.getRedPacketName())){
                holder.itemMyredpacketSourceTv.setVisibility(View.VISIBLE);
                holder.itemMyredpacketSourceTv.setText(redPacket.getRedPacketName());
            }
            TextViewUtils.setRedPacketPriceTextViewSize(context, holder.itemMyredpacketNameTv,
                    DataHelper.subZeroAndDot(redPacket.getAmount(), 2));
            // An expiry flag of "1" shows the permanent-validity text; any other flag shows the
            // expiry date string.
            if ("1".equals(redPacket.getExpiryDateFlag())) {
                holder.itemMyredpacketTimeTv.setText("有效期" + "至" + "永久有效");
            } else {
                holder.itemMyredpacketTimeTv.setText(String.format("有效期至%s", redPacket.getExpiryDate()));
            }
            // Threshold text reads "use when spending over X yuan", with the condition amount
            // formatted like the amount above.
            holder.itemMyredpacketConditionTv.setText(String.format("满%s元使用",
                    DataHelper.subZeroAndDot(redPacket.getAmountCondition(), 2)));
        }
        MyRedPacket finalRedPacket = redPacket;
        ViewHolder finalHolder = holder;
        // contentView is reassigned above, so the lambdas need this unchanging copy; the popup is
        // anchored to it.
        View finalContentView = contentView;
        // The expand state lives on the data item rather than the row, so it survives recycling;
        // the full refresh makes getView reapply the arrow and text state below.
        holder.llOpenRule.setOnClickListener(v -> {
            finalRedPacket.setExpand(!finalRedPacket.isExpand());
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Holds the scope line as rule 1 when scope text exists; number counts the rule lines
        // written so far.
        StringBuilder usageSpecifications = new StringBuilder();
        int number = 0;
        if (ObjectUtils.isNotEmpty(redPacket.getTypeRelationText())) {
            finalHolder.tvTypeName.setText("适用范围：" + redPacket.getTypeRelationText());
            usageSpecifications.append("1. 适用范围：").append(redPacket.getTypeRelationText()).append("；\n");
            number++;
        } else {
            finalHolder.tvTypeName.setText("");
        }
        // Read from shared config on every getView call.
        String ruleDesc = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "RED_PACKET_RULE_ILLUSTRATE").getValue();
        String rules;
        if (BaseUtil.isEmpty(ruleDesc)) {
          // With no configured rules, only the scope line is shown, with a full stop instead of a
          // semicolon.
          rules = "1. 适用范围：" + redPacket.getTypeRelationText()  + "。";
        } else {
            // The character class makes '|' a literal separator. Example: scope "X" and config
            // "A|B" give "1. 适用范围：X；", "2. A", "3. B"; without scope text they number from 1.
            List<String> list = Arrays.asList(ruleDesc.split("[|]"));
            StringBuilder ruleBuilder = new StringBuilder(usageSpecifications.toString());
            for (String s : list) {
                // number is incremented before it is appended, so the list continues after the
                // scope line.
                ruleBuilder.append(number +=1).append(". ").append(s).append("\n");
            }
            rules = ruleBuilder.toString();
        }
        finalHolder.tvUsageSpecifications.setText(rules);
        // Both branches set rotation and visibility, so a recycled row never keeps another
        // packet's expanded state.
        if (redPacket.isExpand()) {
            finalHolder.ivRule.setRotation(180);
            finalHolder.tvUsageSpecifications.setVisibility(View.VISIBLE);
        } else {
            finalHolder.ivRule.setRotation(0);
            finalHolder.tvUsageSpecifications.setVisibility(View.GONE);
        }
        holder.tvImmediateUse.setOnClickListener((View v) -> {
            // Only usable packets navigate; used and expired ones just show a toast.
            if ("0".equals(type)) {
                // Compares from the packet's shop id; a null shop id falls through to the other
                // branches.
                if (redPacket.getShopId() != null && redPacket.getShopId().equals(SharePreferenceUtil.getInstense().getApiCurrentShopId())) {
                    // Packet types "0" and "4" go to the goods tab; every other type opens the
                    // coupon centre with the packet attached.
                    if ("0".equals(redPacket.getType()) || "4".equals(redPacket.getType())){
                        // Closes every activity except the main one, then sends the local
                        // broadcast (type 100, "goods") on the action that the shared intent
                        // carries.
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                        broadIntent.putExtra("type", 100);
                        broadIntent.putExtra("type_id", "goods");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                    }else {
                        // Closes any coupon centre already open before starting a new one, so only
                        // one exists.
                        AppManager.getAppManager().finishActivity(CouponCentreActivity.class);
                        Intent intent = new Intent(context, CouponCentreActivity.class);
                        intent.putExtra("MYRED_PACKET", redPacket);
                        context.startActivity(intent);
                    }
                } else if ("0".equals(redPacket.getShopId())) {
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    // 立即使用之切换到商品页面
                    broadIntent.putExtra("type", 100);
                    broadIntent.putExtra("type_id", "goods");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                } else {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                    }
                    // 提示切换到对应店铺
                    if (!BaseUtil.isEmpty(redPacket.getShopId()) && redPacketShopType != null &&
                            redPacketShopType.containsKey(redPacket.getShopId())) {
                        // The cast requires the adapter's context to be an Activity.
                        myToastWindow = new MyToastWindow((Activity) context, finalContentView,
                                "该红包不支持当前门店使用，请先切换到" + redPacketShopType.get(redPacket.getShopId()),
                                "", "好的");
                        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                            @Override
                            public void onCancelClick(View v) {
                                // Both buttons only close the popup; no shop switch happens here.
                                myToastWindow.dismiss();
                            }

                            @Override
                            public void onSureClick(View v) {
                                myToastWindow.dismiss();
                            }

                            @Override
                            public void onDismissListener() {

                            }
                        });
                    }
                }
            } else if ("2".equals(type)) {
                // Third argument 0 is passed through to the toast helper as given.
                CustomToast.show(context,  "红包已过期", 0);
            } else if ("1".equals(type)) {
                CustomToast.show(context,  "红包已使用", 0);
            }
            // Runs after every branch, so each tap is tracked whatever the packet's state.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return contentView;
    }

}
