/*
 * Wraps the Sensors Analytics SDK. Most methods build a JSONObject of event properties from their
 * arguments and send it with track under a fixed event name, so the property keys and event names
 * here must match what the analytics side expects. Other methods attach properties to views,
 * exclude views from automatic click capture, connect a WebView, and read or set the user's
 * distinct ID. The last two methods read push-notification payloads whose sf_data field holds a
 * JSON string of Sensors Focus parameters. The class keeps no state; everything goes through the
 * SDK's shared instance.
 */
package com.brilalio.merchant.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsData {

    //商品收藏
    /**
     * 添加收藏
     */
    public static void addFavorite(String product_id, String product_name, String source) {
        // A JSONException during the puts is printed, and the event is still tracked with whatever
        // keys were added before the failure; every tracking method below follows this pattern.
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("AddFavorite", properties);
    }

    /**
     * 取消收藏
     */
    public static void removeFavorite(String product_id, String product_name, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Takes the same three properties as addFavorite and differs only in the event name.
        SensorsDataAPI.sharedInstance().track("RemoveFavorite", properties);
    }

    //商品搜索、搜索结果
    public static void productListSearchResult(String keyword, String keyword_source, int result_number) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("keyword", keyword);
            properties.put("keyword_source", keyword_source);
            // result_number is stored as a JSON number, not as text.
            properties.put("result_number", result_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ProductListSearchResult", properties);
    }

    //广告点击
    public static void advertisementClick(String adv_id, String source, String content, int sort) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("adv_id", adv_id);
            properties.put("source", source);
            properties.put("content", content);
            // sort is sent as a number together with the ad's id, source and content.
            properties.put("sort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("AdvertisementClick", properties);
    }

    //一级品类点击
    public static void firstLevelCategoryClick(String first_category_id, String first_category_name, String source) {
        // Sends the first-level category's id and name together with the screen or area given as
        // source.
        JSONObject properties = new JSONObject();
        try {
            properties.put("first_category_id", first_category_id);
            properties.put("first_category_name", first_category_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("FirstLevelCategoryClick", properties);
    }

    //二级品类card位点击、滑动
    public static void groupLevelCategoryClick(String group_id, String group_name, String source) {
        // Identifies the group by id and name.
        JSONObject properties = new JSONObject();
        try {
            properties.put("group_id", group_id);
            properties.put("group_name", group_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("GroupLevelCategoryClick", properties);
    }

    /**
     * Sends the same three properties as groupLevelCategoryClick under a separate event name.
     */
    public static void secondLevelCategoryClickByScroll(String group_id, String group_name, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("group_id", group_id);
            properties.put("group_name", group_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SecondLevelCategoryClickByScroll", properties);
    }

    //二级品类点击
    public static void secondLevelCategoryClick(String group_id, String group_name, String second_category_id, String second_category_name) {
        // Sends both the group and the second-level category, so one event places the tap within
        // its group.
        JSONObject properties = new JSONObject();
        try {
            properties.put("group_id", group_id);
            properties.put("group_name", group_name);
            properties.put("second_category_id", second_category_id);
            properties.put("second_category_name", second_category_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SecondLevelCategoryClick", properties);
    }

    //查看商品详情
    public static void productDetail(String product_id, String product_name, String source, List<String> stringList) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("source", source);
            // Gson turns the list into JSON text and JSONArray parses it again; for example,
            // ["500g","1kg"] becomes a two-element array. A null list serialises to "null", which
            // JSONArray rejects. The exception is caught, and the event is sent without
            // specification_list.
            Gson gson = new Gson();//创建Gson类
            String JsonStr = gson.toJson(stringList);//转换Json字符串
            JSONArray specification_list = new JSONArray(JsonStr);
            properties.put("specification_list", specification_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ProductDetail", properties);
    }

    //分享商品
    public static void shareProduct(String share_type) {
        // Only the share channel is recorded; no product fields are attached.
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_type", share_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ShareProduct", properties);
    }

    //商品加购
    public static void addCart(String product_id, String product_name, Double price, String specification_id, String specification_name, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            // price is a boxed Double. org.json's put removes the key when given null, so a null
            // price is left out of the event.
            properties.put("price", price);
            properties.put("specification_id", specification_id);
            properties.put("specification_name", specification_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("AddCart", properties);
    }

    //商品数量增加
    public static void increaseCartNum(String product_id, String product_name, String specification_id, String specification_name, String source) {
        // Same properties as decreaseCartNum; only the event name tells the two apart.
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("specification_id", specification_id);
            properties.put("specification_name", specification_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("IncreaseCartNum", properties);
    }

    //商品数量减少
    public static void decreaseCartNum(String product_id, String product_name, String specification_id, String specification_name, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("specification_id", specification_id);
            properties.put("specification_name", specification_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("DecreaseCartNum", properties);
    }

    //商品数量修改
    public static void updateCartNum(String product_id, String product_name, String specification_id, String specification_name, int ori_quantity, int update_quantity, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("specification_id", specification_id);
            properties.put("specification_name", specification_name);
            // Sends the quantity before and after the edit, for example 3 and 5, so a single event
            // shows the change.
            properties.put("ori_quantity", ori_quantity);
            properties.put("update_quantity", update_quantity);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("UpdateCartNum", properties);
    }

    //查看商品规格
    public static void productExpandClick(String productId, String productName, String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", productId);
            properties.put("product_name", productName);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent under the event name ChooseSpe, not one matching the method name.
        SensorsDataAPI.sharedInstance().track("ChooseSpe", properties);
    }

    //订阅到货通知
    public static void subscribeStock(String product_id, String product_name, String specification_id, String specification_name, String source) {
        // Records the specification as well as the product, since stock is tracked per
        // specification here.
        JSONObject properties = new JSONObject();
        try {
            properties.put("product_id", product_id);
            properties.put("product_name", product_name);
            properties.put("specification_id", specification_id);
            properties.put("specification_name", specification_name);
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("SubscribeStock", properties);
    }

    //截屏量（截屏、录屏）
    public static void captureScreenClick(String uriPath) {
        JSONObject properties = new JSONObject();
        // The event is chosen by substring: a path containing "video" is tracked as ScreenVideo,
        // and anything else as ScreenShot. uriPath must be non-null because contains is called on
        // it. The properties object stays empty.
        if (uriPath.contains("video")) {
            SensorsDataAPI.sharedInstance().track("ScreenVideo", properties);
        } else {
            SensorsDataAPI.sharedInstance().track("ScreenShot", properties);
        }
    }

    //推荐商品截屏
    public static void productScreenshot(String source) {
        JSONObject properties = new JSONObject();
        try {
            // Adds the current shop ID from stored preferences alongside the source.
            properties.put("currentShopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ProductScreenshot", properties);
    }

    //邀请注册
    public static void inviteRegister(String share_type) {
        JSONObject properties = new JSONObject();
        try {
            // Uses the same share_type key as shareProduct, under the event InviteRegister.
            properties.put("share_type", share_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("InviteRegister", properties);
    }

    //下载质检报告
    public static void downloadInspectionReport(String report_id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("report_id", report_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("DownloadInspectionReport", properties);
    }

    //消息设置  开、关
    public static void messageSetting(String notice_type, boolean notice_status) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("notice_type", notice_type);
            // notice_status is a JSON boolean: true when the notice type is switched on, false
            // when it is switched off.
            properties.put("notice_status", notice_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("MessageSetting", properties);
    }

    //点击搜索区域
    public static void ClickSearchArea(String source) {
        JSONObject properties = new JSONObject();
        try {
            // Records only which source the search area was tapped from.
            properties.put("source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickSearchArea", properties);
    }

    //设置元素触发属性
    public static void trackViewProperties(View view, String elementContent) {
        // Attaches $element_content to the view through setViewProperties and sends no event,
        // unlike trackViewAppClick below, which sends a click event at once with the same
        // property.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_content", elementContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    //手动触发元素点击事件
    public static void trackViewAppClick(View view, String elementContent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_content", elementContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties);
    }

    //屏蔽 SDK 对指定 View 的 $AppClick 事件采集
    public static void ignoreView(View view) {
        // Excludes this one view instance from automatic $AppClick capture.
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    //屏蔽 SDK 对某一类型控件的 $AppClick 事件的全埋点采集
    public static void ignoreViewType(Class viewType) {
        // Applies to every view of the given class, unlike ignoreView, which excludes a single
        // instance.
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    //启用 JSSDK 打通 H5
    public static void showUpWebView(WebView webView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false, false);
    }

    //获取匿名 ID
    public static String getDistinctId() {
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        // Splits on underscores and keeps the second piece when there is more than one. For
        // example, merchantId_1024, the form set by setDistinctIdByLogin, becomes 1024, and a_b_c
        // becomes b. An ID without an underscore is returned unchanged.
        String[] strings = distinctId.split("_");
        if (strings.length > 1) {
            distinctId = strings[1];
        }
        return distinctId;
    }

    //通过登录关联的用户 ID
    public static void setDistinctIdByLogin() {
        String merchantId = SharePreferenceUtil.getInstense().getMerchantId();//当前登录操作用户的业务系统 ID
        // Prefixes the stored merchant ID with merchantId_, the prefix that getDistinctId strips
        // off again.
        SensorsDataAPI.sharedInstance().login("merchantId_" + merchantId);
    }

    //记录打开推送通知事件
    public static void trackAppOpenNotification(String sfData, String title, String content) {
        JSONObject sfDataJson;//消息中包含神策自定义的参数
        JSONObject properties;//跟踪事件时要添加的属性
        try {
            // An empty or null sfData skips parsing, so only the title and content are tracked.
            // Malformed JSON throws into the catch-all below, and no event is sent.
            if (TextUtils.isEmpty(sfData)) {//没有消息数据时不解析
                sfDataJson = null;
            } else {
                //第三方消息通知中，获取到的神策相关数据
                sfDataJson = new JSONObject(sfData);
            }
            properties = new JSONObject();//记录打开通知消息的标题和内容
            properties.put("$sf_msg_title", title);
            properties.put("$sf_msg_content", content);
            //以下 sf_ 开头的参数，为 Sensors Focus 消息中固定返回的参数
            if (sfDataJson != null) {
                // optString yields an empty string for a missing key, so absent fields are still
                // sent as empty values.
                properties.put("$sf_msg_id", sfDataJson.optString("sf_msg_id"));//消息唯一 ID
                properties.put("$sf_plan_id", sfDataJson.optString("sf_plan_id"));//消息计划 ID
                // optString renders a JSON null as the text "null", so this check leaves the
                // audience property out in that case. A missing key still gives an empty string
                // and is added.
                if (!"null".equals(sfDataJson.optString("sf_audience_id"))) {
                    //消息命中的人群 ID
                    properties.put("$sf_audience_id", sfDataJson.optString("sf_audience_id"));
                }
                //消息中的链接
                properties.put("$sf_link_url", sfDataJson.optString("sf_link_url"));
                properties.put("$sf_plan_strategy_id", sfDataJson.optString("sf_plan_strategy_id"));//消息的打散策略 ID
                properties.put("$sf_plan_type", sfDataJson.optString("sf_plan_type"));//消息的通道类型
                properties.put("$sf_strategy_unit_id", sfDataJson.optString("sf_strategy_unit_id"));//打散策略下的群体 ID
            }
            //记录事件
            SensorsDataAPI.sharedInstance().track("AppOpenNotification", properties);
        } catch (Exception ignored) {
        }
    }

    public static void handleSFPushMessage(Object notificationExtras) {
        try {
            // The extras may arrive as a JSON string or as a Map. Any other type, or null, leaves
            // sfData null, and nothing further happens. In both accepted cases sf_data is itself a
            // JSON string, which is parsed a second time below.
            String sfData = null;
            if (notificationExtras != null) {
                if (notificationExtras instanceof String) {
                    sfData = new JSONObject((String) notificationExtras).optString("sf_data");
                } else if (notificationExtras instanceof Map) {
                    sfData = new JSONObject((Map) notificationExtras).optString("sf_data");
                }
            }
            if (!TextUtils.isEmpty(sfData)) {
                // Branches on sf_landing_type: OPEN_APP; LINK, acted on only when sf_link_url is
                // non-empty; and CUSTOMIZED, acted on only when a customized object is present.
                // Any other value falls through with no effect. Parse errors are printed, not
                // thrown.
                JSONObject sfDataJson = new JSONObject(sfData);
                //跳转 App
                if ("OPEN_APP".equals(sfDataJson.optString("sf_landing_type"))) {
                    Log.e("TODO", "-- 请启动 App --");
                }
                //打开 URL
                else if ("LINK".equals(sfDataJson.optString("sf_landing_type"))) {
                    String url = sfDataJson.optString("sf_link_url");
                    if (!TextUtils.isEmpty(url)) {
                        Log.e("TODO", "-- 请处理打开 URL --: " + url);
                    }
                }
                //自定义消息
                else if ("CUSTOMIZED".equals(sfDataJson.optString("sf_landing_type"))) {
                    JSONObject customized = sfDataJson.optJSONObject("customized");
                    if (customized != null) {
                        Log.e("TODO", "-- 请处理自定义消息--: " + customized);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
