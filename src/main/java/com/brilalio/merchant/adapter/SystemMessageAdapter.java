/*
 * Adapts a list of SystemMessageBean to ListView rows showing title, content, time, an optional
 * image and an unread dot. Touching a row highlights it. Releasing the touch dispatches on the
 * message's project type: it either fetches product or order details over the network or posts the
 * message straight to the handler, and in each case it asks the server to mark the message read.
 * Results reach the screen only as Messages whose what codes (124, 146, 115, 116, 1105) the
 * handler's owner must recognise. The touched row's position is kept in index, and
 * updateIsReaded's response later uses it to set that row's read flag.
 */
package com.brilalio.merchant.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.message.SystemMessageBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 系统消息适配器
 */
public class SystemMessageAdapter extends BaseAdapter {

    /**
     * Filled by setData and addData with shallow clones, so the list object is private but the
     * beans are shared with the caller.
     */
    private ArrayList<SystemMessageBean> arrayList = new ArrayList<>();
    private Handler handler;
    private Context context;
    /**
     * Created by showLoadinView and closed in getOrderInfo's callbacks. Each new call replaces the
     * reference.
     */
    private Dialog mWeiboDialog;
    private Urls mUrls;
    /**
     * Written on touch release and read when a mark-read response arrives. It names the row
     * touched most recently at that moment, not necessarily the row the request was sent for.
     */
    private int index;
    public SystemMessageAdapter(Context context, Handler handler, Urls mUrls) {
        this.handler = handler;
        this.context = context;
        this.mUrls = mUrls;
    }

    /**
     * Replaces the rows with a shallow clone, so later changes to the caller's list do not reach
     * the adapter. An empty list clears the rows and null is ignored.
     */
    public void setData(ArrayList<SystemMessageBean> arrayList) {
        if (arrayList != null) {
            this.arrayList = (ArrayList<SystemMessageBean>) arrayList.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Skips null and empty lists, so no needless redraw happens.
     */
    public void addData(ArrayList<SystemMessageBean> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            this.arrayList.addAll((ArrayList<SystemMessageBean>) arrayList.clone());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever rows are replaced or inserted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // View-holder pattern: a row is inflated and its views are looked up once, then the holder
        // is reused from the view's tag on recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_system_message, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SystemMessageBean systemMessageBean = arrayList.get(position);
        // A null bean leaves the recycled row's previous texts in place.
        if (systemMessageBean != null) {
            viewHolder.tvSystemMessageContent.setText(systemMessageBean.getContent());//内容
            viewHolder.tvSystemMessageTime.setText(systemMessageBean.getCreateDateTime());//时间
            viewHolder.tvSystemMessageTitle.setText(systemMessageBean.getTitle());//标题
            //没有图片的消息，隐藏列表项中的图片控件
            if(!BaseUtil.isEmpty(systemMessageBean.getProjectImg())){
                viewHolder.ivSystemMessageImage.setVisibility(View.VISIBLE);
                ImageManager.loadUrlImage(context,systemMessageBean.getProjectImg(),viewHolder.ivSystemMessageImage);
            }
            else{
                viewHolder.ivSystemMessageImage.setVisibility(View.GONE);
            }
            // Only readFlag "0" shows the dot. Any other value, including null, clears it.
            if ("0".equals(systemMessageBean.getReadFlag())){
                viewHolder.tvSystemMessageUnRead.setText("●");
            }else {
                viewHolder.tvSystemMessageUnRead.setText("");
            }

        }

        LinearLayout llContent = viewHolder.llContent;
        // The listener is replaced on each bind so that it captures this bind's position and bean.
        llContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // b is created anew for each event, so it is true in the DOWN and default branches
                // whatever happened in an earlier UP.
                Boolean b = true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (b) {
                            llContent.setBackgroundResource(R.drawable.shape_listview_selected_border);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // Release ends the gesture: it records the row, restores the border and acts
                    // on the message.
                    case MotionEvent.ACTION_UP:
                        //更新当前position
                        index = position;
                        b = false;
                        llContent.setBackgroundResource(R.drawable.shape_listview_unselected_border);
                        //按消息类型处理点击
                        switch (systemMessageBean.getProjectType()) {
                            // Type "0": the project id is a product id. The product is fetched and
                            // reaches the handler as what 124.
                            case "0":
                                String skuId = systemMessageBean.getProjectId();//商品id
                                getProductInfo(skuId);
                                updateIsReaded(systemMessageBean);
                                break;
                            // Type "1": the id goes to the handler as what 146 without a fetch.
                            case "1":
                                Message recipeInfoMsg = new Message();
                                recipeInfoMsg.what = 146;
                                recipeInfoMsg.obj = systemMessageBean.getProjectId();
                                handler.sendMessage(recipeInfoMsg);
                                updateIsReaded(systemMessageBean);
                                break;
                            // Type "2" posts the whole bean as what 115, and type "4" below does
                            // the same with 1105. Any unlisted type does nothing and is not marked
                            // read.
                            case "2":
                                Message bannerInfoMsg = new Message();
                                bannerInfoMsg.what = 115;
                                bannerInfoMsg.obj = systemMessageBean;
                                handler.sendMessage(bannerInfoMsg);
                                updateIsReaded(systemMessageBean);
                                break;
                            // Type "3": the project id is an order number. The order is fetched
                            // and arrives as what 116. The fetch and the mark-read request run
                            // side by side, and their responses may come in either order.
                            case "3":
                                String orderNo = systemMessageBean.getProjectId();
                                getOrderInfo(orderNo);
                                updateIsReaded(systemMessageBean);
                                break;
                            case "4":
                                Message bannerInfoMsg1 = new Message();
                                bannerInfoMsg1.what = 1105;
                                bannerInfoMsg1.obj = systemMessageBean;
                                handler.sendMessage(bannerInfoMsg1);
                                updateIsReaded(systemMessageBean);
                                break;
                            default:
                        }
                        break;
                    // Other actions such as a cancelled gesture restore the plain border, so the
                    // highlight does not stick.
                    default:
                        if (b) {
                            llContent.setBackgroundResource(R.drawable.shape_listview_unselected_border);
                        }
                        break;
                }
                // Consuming every event keeps the gesture in this listener, so this is where
                // clicks are handled.
                return true;
            }
        });
        return convertView;
    }

    /**
     * Shows a loading dialog, GETs the order detail and, on code "100", parses "content" into
     * OrderInfo and posts it to the handler as what 116. Other codes show the server's message.
     * The method always returns null, because the result arrives later through the handler.
     */
    public OrderInfo getOrderInfo(String orderNo) {
        showLoadinView();
        // The order number is appended directly to the base URL, with no separator and no encoding
        // added.
        String url = mUrls.getOrderDetail + orderNo;
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
        RetrofitUtils.get()
                .url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        CustomToast.show(context, "网络连接失败", Toast.LENGTH_LONG);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // optString turns a numeric 100 into "100", so the code matches whether
                        // the server sends it as a number or as a string.
                        if (response != null && "100".equals(response.optString("code"))) {
                            OrderInfo orderInfo = new Gson().fromJson(response.optString("content"), OrderInfo.class);
                            if (handler != null) {
                                Message message = new Message();
                                message.what = 116;
                                message.obj = orderInfo;
                                handler.sendMessage(message);
                            }
                        } else {
                            CustomToast.show(context, response.optString("message"), Toast.LENGTH_LONG);
                        }
                        // The dialog is closed on both branches and in onError, so it never
                        // outlives the request.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
        return null;
    }

    private void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(context, "加载中...");
    }
    /**
     * 更新状态
     */
    public void updateIsReaded(final SystemMessageBean systemMessageBean) {
        // POSTs the message id as "messageId". Errors are ignored, so on failure the unread dot
        // stays.
        SharePreferenceUtil sharePreferenceUtil=new SharePreferenceUtil(context);
        RetrofitUtils.post()
                .url(mUrls.updateReaded)
                .addParams("messageId", systemMessageBean.getId().toString())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("platform", "android")
                .addHeader("Content-Type", "application/json")
                .build()
                .execute(new JsonCallback(context) {

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                       if(response!=null){
                           if("100".equals(response.optString("code"))){//标记已读成功
                               // Sets the row at index, not the bean the request was sent for. No
                               // notifyDataSetChanged follows, so the dot disappears only on the
                               // next redraw.
                               SystemMessageBean systemMessageBean = arrayList.get(index);
                               systemMessageBean.setReadFlag("1");
                               arrayList.set(index, systemMessageBean);
                           }
                       }
                    }
                });
    }

    /**
     * Looks up the product for the current shop id stored in preferences. Only a success code with
     * a non-null product and handler posts what 124. Failures are silently dropped, and no loading
     * dialog is shown.
     */
    private void getProductInfo(String skuId) {
        SharePreferenceUtil sharePreferenceUtil=new SharePreferenceUtil(context);
        RequestServer.getProductInfo(skuId, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Product product = response.getContent();
                    if (product != null) {
                        if (handler != null) {
                            if (product != null) {
                                Message message = new Message();
                                message.what = 124;
                                message.obj = product;
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean netWorkError) throws Exception {

            }
        });
    }

    /**
     * Its fields are filled by ButterKnife through the generated binding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.iv_system_message_image)
        ImageView ivSystemMessageImage;
        @BindView(R.id.tv_system_message_content)
        TextView tvSystemMessageContent;
        @BindView(R.id.tv_system_message_time)
        TextView tvSystemMessageTime;
        @BindView(R.id.tv_system_message_title)
        TextView tvSystemMessageTitle;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_system_message_un_read)
        TextView tvSystemMessageUnRead;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
