/*
 * Binds each MyRedPacket to an item_myredpacket row. The row shows the amount, the minimum spend,
 * the expiry text, an optional packet name, and a rules panel that a header tap expands or
 * collapses. The rules text joins the packet's scope line with numbered lines from a remotely
 * configured, pipe-separated string. Taps on the vertical "view available products" label are
 * registered for the BaseQuickAdapter item-child click callback.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TextViewUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RedPacketDialogAdapter extends BaseQuickAdapter<MyRedPacket, BaseViewHolder> {

    private HashMap<String, String> redPacketDict;
    private HashMap<String, String> redPacketShopType;

    public HashMap<String, String> getRedPacketDict() {
        return redPacketDict;
    }

    public void setRedPacketDict(HashMap<String, String> redPacketDict) {
        this.redPacketDict = redPacketDict;
    }

    public HashMap<String, String> getRedPacketShopType() {
        return redPacketShopType;
    }

    public void setRedPacketShopType(HashMap<String, String> redPacketShopType) {
        this.redPacketShopType = redPacketShopType;
    }

    public RedPacketDialogAdapter(List<MyRedPacket> data) {
        super(R.layout.item_myredpacket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedPacket item) {
        LinearLayout llOpenRule = helper.getView(R.id.ll_open_rule);
        ImageView ivRule = helper.getView(R.id.iv_rule);
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        TextView tvImmediateUse = helper.getView(R.id.tvImmediateUse);
        TextView tvUsageSpecifications = helper.getView(R.id.tv_usage_specifications);
        // Each character sits on its own line, so the label reads vertically.
        tvImmediateUse.setText("查\n看\n可\n用\n商\n品");
        //适用范围
        String typeInfo;
        int index;
        // When the scope text is present it becomes rule 1, and index records how many rules are
        // already numbered.
        if (ObjectUtils.isNotEmpty(item.getTypeRelationText())) {
            String format = item.getTypeRelationText();
            typeInfo = "1. " + "适用范围：" + format + "；\n";
            index = 1;
        } else {
            typeInfo = "";
            index = 0;
        }
        //适用规则说明
        String ruleStr;
        //根据Key获取远程配置的适用范围说明
        String ruleStrConfig = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "RED_PACKET_RULE_ILLUSTRATE").getValue();
        // Without a configured rule string, the text falls back to a single scope line, even when
        // the scope text is empty.
        if (BaseUtil.isEmpty(ruleStrConfig)) {
            ruleStr = "1. " + "适用范围：" + item.getTypeRelationText() + "。";
        } else {
            // Splits on a literal pipe. For example, with scope text present and a config of
            // "a|b", the rules read "1. 适用范围：…；", "2. a" and "3. b".
            List<String> list = Arrays.asList(ruleStrConfig.split("[|]"));
            StringBuilder listStr = new StringBuilder(typeInfo);

            for (String s : list) {
                listStr.append(++index).append(". ").append(s).append("\n");
            }
            ruleStr = listStr.toString();
        }
        tvTypeName.setText(String.format("适用范围：%s", item.getTypeRelationText()));
        tvUsageSpecifications.setText(ruleStr);
        llOpenRule.setOnClickListener(v -> {
            // The arrow's rotation doubles as the expanded state: 0 means collapsed, so a tap
            // turns the arrow 180 and shows the rules.
            if (ivRule.getRotation() == 0) {
                ivRule.setRotation(180);
                tvUsageSpecifications.setVisibility(View.VISIBLE);
            } else {
                ivRule.setRotation(0);
                tvUsageSpecifications.setVisibility(View.GONE);
            }
            // Reports the click to the analytics auto-track helper after the toggle.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.addOnClickListener(R.id.tvImmediateUse);
        TextView mTitle = (TextView) helper.getView(R.id.item_myredpacket_name_tv);
        TextView mCondition = (TextView) helper.getView(R.id.item_myredpacket_condition_tv);
        TextView mSource = (TextView) helper.getView(R.id.item_myredpacket_source_tv);
        TextView mTime = (TextView) helper.getView(R.id.item_myredpacket_time_tv);

        // Hidden first so that a recycled row does not keep a previous packet's name when this
        // packet has none.
        mSource.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(item.getRedPacketName())) {
            mSource.setVisibility(View.VISIBLE);
            mSource.setText(item.getRedPacketName());
        }
        TextViewUtils.setPriceTextViewSize(mTitle,
                DataHelper.subZeroAndDot(item.getAmount(), 2), mContext.getResources().getDimensionPixelSize(R.dimen.sp_40), mContext.getResources().getDimensionPixelSize(R.dimen.sp_28));

        //有效期
        if ("0".equals(item.getExpiryDateFlag())) {
            mTime.setText("有效期至" + item.getExpiryDate());
        }
        // Flag "0" shows the expiry date and "1" shows permanent validity; any other value leaves
        // the time text unchanged.
        if ("1".equals(item.getExpiryDateFlag())) {
            mTime.setText("有效期至永久有效");
        }
        if (!BaseUtil.isEmpty(item.getAmountCondition())) {
            // The condition is parsed as a BigDecimal and rounded half-up to two places, so
            // "99.995" becomes "100.00" before trimZeroNum. A non-numeric value makes the
            // BigDecimal constructor throw NumberFormatException.
            String condition = BaseUtil.trimZeroNum(new BigDecimal(item.getAmountCondition()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            mCondition.setText("满" + condition + "元使用");
        } else {
            mCondition.setText("");
        }
    }

}
