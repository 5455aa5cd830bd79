/*
 * Binds a list of MyRedPacket beans to RecyclerView rows through data binding. Each row shows the
 * amount, name, expiry, spending condition, scope and a collapsible rules text. setData swaps the
 * list that getItemCount and the nested ViewHolder both read, and onBindViewHolder hands each row
 * to ViewHolder.bind and then flushes pending bindings. The rules text joins the bean's scope text
 * with rules read from app config under RED_PACKET_RULE_ILLUSTRATE. The expanded state is stored
 * on each bean, so toggling it and calling notifyItemChanged runs bind again, which redraws the
 * arrow and shows or hides the rules.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.databinding.ItemUsableRedPacketBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TextViewUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsableRedPacketAdapter extends BaseDataBindingAdapter<UsableRedPacketAdapter.ViewHolder,ItemUsableRedPacketBinding>{
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before any setData call.
     */
    private List<MyRedPacket> data = new ArrayList<>();

    public UsableRedPacketAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list itself is kept
     * rather than a copy, and every row is redrawn.
     */
    public void setData(List<MyRedPacket> data) {
        if(data!=null){
            this.data=data;
            notifyDataSetChanged();
        }

    }

    /**
     * An inner class, not a static one, so bind can read the adapter's data and context directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemUsableRedPacketBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemUsableRedPacketBinding itemUsableRedPacketBinding, OnItemClickListener onItemClickListener) {
            super(itemUsableRedPacketBinding.getRoot());
            this.binding = itemUsableRedPacketBinding;
            this.onItemClickListener = onItemClickListener;

        }

        /**
         * Every visibility and text is set on each call because holders are recycled from one red
         * packet to another.
         */
        public void bind(int position) {
            MyRedPacket myRedPacket = data.get(position);
            binding.setInfo(myRedPacket);
            // Both spacer views are hidden first and then shown only at the ends of the list; with
            // a single item, both end up visible.
            binding.viewTopMargin.setVisibility(View.GONE);
            binding.viewBottomMargin.setVisibility(View.GONE);
            if (position == 0) {
                binding.viewTopMargin.setVisibility(View.VISIBLE);
            }
            if (position == data.size()-1) {
                binding.viewBottomMargin.setVisibility(View.VISIBLE);
            }
            binding.itemMyredpacketSourceTv.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(myRedPacket.getRedPacketName())) {
                binding.itemMyredpacketSourceTv.setVisibility(View.VISIBLE);
                binding.itemMyredpacketSourceTv.setText(myRedPacket.getRedPacketName());
            }
            TextViewUtils.setRedPacketPriceTextViewSize(context,binding.itemMyredpacketNameTv,DataHelper.subZeroAndDot(myRedPacket.getAmount(),2));

            // A flag of "1" selects the fixed permanent-validity text. Any other value, including
            // null, shows the expiry date after the prefix.
            if ("1".equals(myRedPacket.getExpiryDateFlag())) {
                binding.itemMyredpacketTimeTv.setText("有效期至永久有效");
            } else {
                binding.itemMyredpacketTimeTv.setText("有效期至" + myRedPacket.getExpiryDate());
            }

            binding.itemMyredpacketConditionTv.setText(String.format("满%s元使用", DataHelper.subZeroAndDot(myRedPacket.getAmountCondition(), 2)));
            // Toggling flips the flag stored on the bean and rebinds only this row, so the
            // rotation and rules visibility below follow the new state. The lambda keeps the
            // position from this bind.
            binding.llOpenRule.setOnClickListener(v -> {
                myRedPacket.setExpand(!myRedPacket.isExpand());
                UsableRedPacketAdapter.this.notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            String redPacketRuleIllustrate="";
            StringBuilder stringBuilder=new StringBuilder();
            // Counts the rules already written, so config rules continue the numbering after the
            // optional scope line.
            int ruleNumber = 0;
            if(ObjectUtils.isNotEmpty(myRedPacket.getTypeRelationText())) {
                binding.tvTypeName.setText("适用范围："+myRedPacket.getTypeRelationText());
                redPacketRuleIllustrate = "1. 适用范围："+myRedPacket.getTypeRelationText()+"；\n";
                ruleNumber++;
            }else {
                binding.tvTypeName.setText("");
            }
            // The config value holds further rules separated by '|'. When it is empty, the text
            // falls back to the scope line alone, ending in a full stop instead of a line break.
            String value = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "RED_PACKET_RULE_ILLUSTRATE").getValue();
            if(BaseUtil.isEmpty(value)){
                redPacketRuleIllustrate = "1. 适用范围："+myRedPacket.getTypeRelationText()+"。";
            }else {
                // Example: scope text "A" with config "x|y" gives "1. 适用范围：A；\n2. x\n3. y\n". With
                // no scope text, the same config gives "1. x\n2. y\n".
                List<String> list = Arrays.asList(value.split("[|]"));
                stringBuilder.append(redPacketRuleIllustrate);
                for (String rule : list) {
                    ruleNumber++;
                    stringBuilder.append(ruleNumber)
                            .append(". ")
                            .append(rule)
                            .append("\n");
                }
                redPacketRuleIllustrate = stringBuilder.toString();
            }
            binding.tvUsageSpecifications.setText(redPacketRuleIllustrate);
            // Expanded rows turn the arrow 180 degrees and show the rules; collapsed rows reset
            // both.
            if (myRedPacket.isExpand()){
                binding.ivRule.setRotation(180);
                binding.tvUsageSpecifications.setVisibility(View.VISIBLE);
            }else {
                binding.ivRule.setRotation(0);
                binding.tvUsageSpecifications.setVisibility(View.GONE);
            }
            // Whole-row clicks go through onClick, while llOpenRule clicks are handled by the
            // listener set above.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the holder's current position, which can differ from the
            // position passed to bind after the list changes. With no listener, only the tracking
            // call runs.
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    @Override
    public ViewHolder getViewHolder(View view,OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(UsableRedPacketAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the values set in bind right away instead of on the next frame, so the row holds
        // its data before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_usable_red_packet;
    }
}
