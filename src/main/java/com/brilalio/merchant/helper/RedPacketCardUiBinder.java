/*
 * Fills a red packet card's views from a MyRedPacket: colours and action button by status, the
 * amount, validity, threshold and shop row, the collapsible usage notice, and an optional
 * selection look. Views are gathered into CardViews, either from a generated binding or by id
 * lookup on an item view, and bind runs four steps in turn over that holder. Status "0" gets the
 * usable style and every other value the disabled style. Usage rule text comes from a config entry
 * whose parts are split on "|" and numbered. Nothing is stored between calls.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.databinding.ItemMyredpacketBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 红包卡片公共 UI 绑定
 */
public final class RedPacketCardUiBinder {

    /**
     * Private constructor: only static helpers are offered.
     */
    private RedPacketCardUiBinder() {
    }

    /**
     * Delegates with selectMode false, so the card gets no selection indicator and the plain shell
     * background.
     */
    public static void bind(Context context,
                            CardViews views,
                            MyRedPacket item,
                            String statusType,
                            String actionButtonText,
                            HashMap<String, String> redPacketShopType,
                            boolean hideActionButton) {
        bind(context, views, item, statusType, actionButtonText, redPacketShopType, hideActionButton, false);
    }

    /**
     * @param selectMode 是否为选择模式（显示选中指示图与选中描边）
     */
    public static void bind(Context context,
                            CardViews views,
                            MyRedPacket item,
                            String statusType,
                            String actionButtonText,
                            HashMap<String, String> redPacketShopType,
                            boolean hideActionButton,
                            boolean selectMode) {
        // Only status "0" counts as usable. It drives the colours, the main background and the
        // shop badge style, while the button text is chosen separately by the switch in
        // bindCardStyle.
        boolean use = "0".equals(statusType);
        bindCardStyle(context, views, statusType, actionButtonText, use, hideActionButton);
        bindContent(context, views, item, statusType, redPacketShopType);
        bindNoticeAndRules(views, item);
        bindSelectStyle(context, views, item, selectMode);
    }

    /**
     * Needs cardRedPacketRoot. The View-based CardViews.from leaves it and itemRedpacketSelect
     * null, so cards built that way skip selection styling entirely.
     */
    private static void bindSelectStyle(Context context, CardViews views, MyRedPacket item, boolean selectMode) {
        if (views.cardRedPacketRoot == null) {
            return;
        }

        // Outside select mode the indicator is hidden and the shell reset, so a card that was
        // selected earlier loses its selected border.
        if (!selectMode) {
            if (views.itemRedpacketSelect != null) {
                views.itemRedpacketSelect.setVisibility(View.GONE);
            }
            applyCardShellBackground(views.cardRedPacketRoot, R.drawable.bg_red_packet_card_item_shell);
            return;
        }

        if (views.itemRedpacketSelect != null) {
            views.itemRedpacketSelect.setVisibility(View.VISIBLE);
            views.itemRedpacketSelect.setImageResource(item.isSelect()
                    ? R.drawable.shopcart_option1
                    : R.drawable.shopcart_option0);
        }

        // Selected cards get the bordered shell and unselected ones the plain shell.
        if (item.isSelect()) {
            applyCardShellBackground(views.cardRedPacketRoot, R.drawable.shape_red_packet_card_selected_border);
        } else {
            applyCardShellBackground(views.cardRedPacketRoot, R.drawable.bg_red_packet_card_item_shell);
        }
    }

    /**
     * On API 21 and up, clipping to the background outline makes the card contents follow the
     * drawable's shape. Below that, only the background is set.
     */
    private static void applyCardShellBackground(View cardRoot, int drawableRes) {
        cardRoot.setBackgroundResource(drawableRes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardRoot.setClipToOutline(true);
            cardRoot.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }
    }

    private static void bindCardStyle(Context context,
                                      CardViews views,
                                      String statusType,
                                      String actionButtonText,
                                      boolean use,
                                      boolean hideActionButton) {
        // Amount, unit and condition share one colour: the amount colour when usable, the date
        // colour otherwise. The time text always uses the date colour.
        int amountColor = ContextCompat.getColor(context,
                use ? R.color.red_packet_amount : R.color.red_packet_date);
        views.llCardMain.setBackgroundResource(use
                ? R.drawable.bg_red_packet_card_main
                : R.drawable.bg_red_packet_card_main_disabled);
        views.itemMyredpacketNameTv.setTextColor(amountColor);
        views.itemMyredpacketAmountUnitTv.setTextColor(amountColor);
        views.itemMyredpacketConditionTv.setTextColor(amountColor);
        views.itemMyredpacketSourceTv.setTextColor(ContextCompat.getColor(context,
                use ? R.color.red_packet_title : R.color.red_packet_date));
        views.itemMyredpacketTimeTv.setTextColor(ContextCompat.getColor(context, R.color.red_packet_date));
        views.viewCardDivider.setBackgroundColor(ContextCompat.getColor(context,
                use ? R.color.red_packet_divider : R.color.red_packet_status_btn_bg));

        // Visibility is set before the early return, so a hidden button keeps whatever text and
        // style it last had.
        views.tvImmediateUse.setVisibility(hideActionButton ? View.GONE : View.VISIBLE);
        if (hideActionButton) {
            return;
        }

        // Status "0" shows the caller's text in white on the use-button shape. "1" and "2" show
        // fixed used and expired labels on the status shape. Any other value leaves the button's
        // text and style unchanged.
        switch (statusType) {
            case "0":
                views.tvImmediateUse.setText(actionButtonText);
                views.tvImmediateUse.setTextColor(ContextCompat.getColor(context, R.color.white));
                views.tvImmediateUse.setBackgroundResource(R.drawable.shape_red_packet_use_btn);
                break;
            case "1":
                views.tvImmediateUse.setText("已使用");
                views.tvImmediateUse.setTextColor(ContextCompat.getColor(context, R.color.red_packet_date));
                views.tvImmediateUse.setBackgroundResource(R.drawable.shape_red_packet_status_btn);
                break;
            case "2":
                views.tvImmediateUse.setText("已过期");
                views.tvImmediateUse.setTextColor(ContextCompat.getColor(context, R.color.red_packet_date));
                views.tvImmediateUse.setBackgroundResource(R.drawable.shape_red_packet_status_btn);
                break;
            default:
                break;
        }
    }

    private static void bindContent(Context context,
                                    CardViews views,
                                    MyRedPacket item,
                                    String statusType,
                                    HashMap<String, String> redPacketShopType) {
        // The name view is hidden first and shown only for a non-empty name, so a card bound again
        // without a name doesn't keep an old one.
        views.itemMyredpacketSourceTv.setVisibility(View.GONE);
        if (!BaseUtil.isEmpty(item.getRedPacketName())) {
            views.itemMyredpacketSourceTv.setVisibility(View.VISIBLE);
            views.itemMyredpacketSourceTv.setText(item.getRedPacketName());
        }

        // The amount is passed through DataHelper.subZeroAndDot with 2 as the second argument
        // before bindAmount splits it.
        bindAmount(context, views, DataHelper.subZeroAndDot(item.getAmount(), 2));

        // Expiry flag "1" shows 永久有效 instead of the expiry date.
        if ("1".equals(item.getExpiryDateFlag())) {
            views.itemMyredpacketTimeTv.setText("有效期至 " + "永久有效");
        } else {
            views.itemMyredpacketTimeTv.setText("有效期至 " + item.getExpiryDate());
        }

        views.itemMyredpacketConditionTv.setText(
                String.format("满%s元可用", DataHelper.subZeroAndDot(item.getAmountCondition(), 2)));

        // The shop row needs a map, a non-empty shopId and a non-empty name for that id; otherwise
        // the row is hidden.
        String shopName = null;
        if (redPacketShopType != null && !BaseUtil.isEmpty(item.getShopId())) {
            shopName = redPacketShopType.get(item.getShopId());
        }
        if (!BaseUtil.isEmpty(shopName)) {
            views.llShopRow.setVisibility(View.VISIBLE);
            views.tvShopName.setText(shopName);
            // The badge shows the first character of the shop name; shopName is non-empty here, so
            // charAt(0) is in range.
            views.tvShopBadge.setText(String.valueOf(shopName.charAt(0)));
            views.tvShopBadge.setBackgroundResource("0".equals(statusType)
                    ? R.drawable.shape_red_packet_shop_badge
                    : R.drawable.shape_red_packet_shop_badge_disabled);
        } else {
            views.llShopRow.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the amount text on a literal dot. Text without a dot, or with nothing after it (split
     * drops trailing empty parts), is shown plain. Otherwise the integer part plus the dot gets
     * the sp_28 size and the first fraction part the sp_18 size. For example, "12.5" becomes "12."
     * at sp_28 and "5" at sp_18.
     */
    private static void bindAmount(Context context, CardViews views, String amountText) {
        if (BaseUtil.isEmpty(amountText)) {
            views.itemMyredpacketNameTv.setText("");
            return;
        }

        String[] amountParts = amountText.split("\\.");
        if (amountParts.length < 2) {
            views.itemMyredpacketNameTv.setText(amountText);
            return;
        }

        String integerPart = amountParts[0] + ".";
        String decimalPart = amountParts[1];
        // getDimensionPixelSize turns the dimension resources into pixels, which AbsoluteSizeSpan
        // expects by default.
        int integerSize = context.getResources().getDimensionPixelSize(R.dimen.sp_28);
        int decimalSize = context.getResources().getDimensionPixelSize(R.dimen.sp_18);

        SpannableString integerSpan = new SpannableString(integerPart);
        integerSpan.setSpan(new AbsoluteSizeSpan(integerSize), 0, integerPart.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString decimalSpan = new SpannableString(decimalPart);
        decimalSpan.setSpan(new AbsoluteSizeSpan(decimalSize), 0, decimalPart.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        views.itemMyredpacketNameTv.setText(TextUtils.concat(integerSpan, decimalSpan));
    }

    /**
     * When expanded, the preview shows only the heading, the arrow turns 180 degrees and the full
     * rules are shown. When collapsed, the preview includes the scope text and the rules are
     * hidden. Empty scope text becomes "", so the heading stands alone.
     */
    private static void bindNoticeAndRules(CardViews views, MyRedPacket item) {
        String typeRelationText = ObjectUtils.isNotEmpty(item.getTypeRelationText())
                ? item.getTypeRelationText() : "";

        if (item.isExpand()) {
            views.tvNoticePreview.setText("使用须知：");
            views.ivRule.setRotation(180);
            views.tvUsageSpecifications.setVisibility(View.VISIBLE);
        } else {
            views.tvNoticePreview.setText("使用须知：" + typeRelationText);
            views.ivRule.setRotation(0);
            views.tvUsageSpecifications.setVisibility(View.GONE);
        }

        // The rule text is set in both states, so expanding later shows the current content.
        views.tvUsageSpecifications.setText(buildUsageSpecifications(item));
    }

    /**
     * Numbers the rules from the config value. When scope text exists it becomes item 1 ending in
     * ；, and each "|"-separated part follows on its own line with the next number. Example: scope
     * "A" and config "x|y" give "1. 适用范围：A；\n2. x\n3. y\n", and without scope "x|y" gives "1.
     * x\n2. y\n". An empty config value returns only the scope line ending in 。.
     */
    public static String buildUsageSpecifications(MyRedPacket item) {
        String prefix = "";
        int serialNumber = 0;
        if (ObjectUtils.isNotEmpty(item.getTypeRelationText())) {
            prefix += "1. 适用范围：" + item.getTypeRelationText() + "；\n";
            serialNumber = 1;
        }
        // Read on every call through Common.getConfigByKey, using the application context rather
        // than the caller's.
        String interpretation = Common.getConfigByKey(SharePreferenceUtil.getInstense(),
                MyApplication.getContext(), "RED_PACKET_RULE_ILLUSTRATE").getValue();
        if (BaseUtil.isEmpty(interpretation)) {
            return "1. 适用范围：" + item.getTypeRelationText() + "。";
        }
        // "[|]" is a character class, so the pipe is matched literally rather than as regex
        // alternation.
        List<String> rules = Arrays.asList(interpretation.split("[|]"));

        StringBuilder auditStatusShow = new StringBuilder(prefix);
        for (String rule : rules) {
            serialNumber++;
            auditStatusShow.append(serialNumber).append(". ").append(rule).append("\n");
        }
        return auditStatusShow.toString();
    }

    /**
     * Holds a card's views so bind works the same for binding-based and id-based items. The fields
     * are public and filled by the from factories.
     */
    public static class CardViews {
        public LinearLayout llCardMain;
        public View viewCardDivider;
        /**
         * 红包卡片根布局
         */
        public View cardRedPacketRoot;
        /**
         * 选中态指示图
         */
        public ImageView itemRedpacketSelect;
        public LinearLayout llShopRow;
        public TextView tvShopBadge;
        public TextView tvShopName;
        public TextView tvNoticePreview;
        public LinearLayout llOpenRule;
        public ImageView ivRule;
        public TextView tvUsageSpecifications;
        public TextView itemMyredpacketSourceTv;
        public TextView itemMyredpacketNameTv;
        public TextView itemMyredpacketAmountUnitTv;
        public TextView itemMyredpacketTimeTv;
        public TextView itemMyredpacketConditionTv;
        public TextView tvImmediateUse;

        /**
         * Copies every field from the generated binding, including the root and the selection
         * indicator.
         */
        public static CardViews from(ItemMyredpacketBinding b) {
            CardViews views = new CardViews();
            views.llCardMain = b.llCardMain;
            views.viewCardDivider = b.viewCardDivider;
            views.llShopRow = b.llShopRow;
            views.tvShopBadge = b.tvShopBadge;
            views.tvShopName = b.tvShopName;
            views.tvNoticePreview = b.tvNoticePreview;
            views.llOpenRule = b.llOpenRule;
            views.ivRule = b.ivRule;
            views.tvUsageSpecifications = b.tvUsageSpecifications;
            views.itemMyredpacketSourceTv = b.itemMyredpacketSourceTv;
            views.itemMyredpacketNameTv = b.itemMyredpacketNameTv;
            views.itemMyredpacketAmountUnitTv = b.itemMyredpacketAmountUnitTv;
            views.itemMyredpacketTimeTv = b.itemMyredpacketTimeTv;
            views.itemMyredpacketConditionTv = b.itemMyredpacketConditionTv;
            views.tvImmediateUse = b.tvImmediateUse;
            views.cardRedPacketRoot = b.cardRedPacketRoot;
            views.itemRedpacketSelect = b.itemRedpacketSelect;
            return views;
        }

        /**
         * Looks up views by id. cardRedPacketRoot and itemRedpacketSelect are not looked up and
         * stay null, and findViewById gives null for any id the layout lacks.
         */
        public static CardViews from(View itemView) {
            CardViews views = new CardViews();
            views.llCardMain = itemView.findViewById(R.id.ll_card_main);
            views.viewCardDivider = itemView.findViewById(R.id.view_card_divider);
            views.llShopRow = itemView.findViewById(R.id.ll_shop_row);
            views.tvShopBadge = itemView.findViewById(R.id.tv_shop_badge);
            views.tvShopName = itemView.findViewById(R.id.tv_shop_name);
            views.tvNoticePreview = itemView.findViewById(R.id.tv_notice_preview);
            views.llOpenRule = itemView.findViewById(R.id.ll_open_rule);
            views.ivRule = itemView.findViewById(R.id.iv_rule);
            views.tvUsageSpecifications = itemView.findViewById(R.id.tv_usage_specifications);
            views.itemMyredpacketSourceTv = itemView.findViewById(R.id.item_myredpacket_source_tv);
            views.itemMyredpacketNameTv = itemView.findViewById(R.id.item_myredpacket_name_tv);
            views.itemMyredpacketAmountUnitTv = itemView.findViewById(R.id.item_myredpacket_amount_unit_tv);
            views.itemMyredpacketTimeTv = itemView.findViewById(R.id.item_myredpacket_time_tv);
            views.itemMyredpacketConditionTv = itemView.findViewById(R.id.item_myredpacket_condition_tv);
            views.tvImmediateUse = itemView.findViewById(R.id.tvImmediateUse);
            return views;
        }
    }
}
