/*
 * Static helpers used across the app: emptiness checks on strings and lists that also treat "null"
 * and "undefined" as empty, phone, email, MAC and SSID validation, conversion between milliseconds
 * and mm:ss, price and weight range text built from ProductInfo lists, list and grid height
 * measurement, and activity, service and process lookups. The only state is lastClickTime, which
 * isFastClick reads and overwrites on every call. Most price helpers scan a list once, treating
 * zero as "not set yet", and round to two decimals with BigDecimal. getPriceRange and
 * getPriceRangeWithRedPacket instead write a display price and unit into the ProductInfo objects
 * they are given.
 */
package com.brilalio.merchant.utils;

import com.brilalio.merchant.bean.ProductSortHeadBean;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BaseUtil {

    /**
     * Minimum gap, in milliseconds, between two isFastClick calls for the second call to return
     * true.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every caller and overwritten on each isFastClick call, whatever that call returns.
     */
    private static long lastClickTime;

    public static final String INIT_MAC = "000000000000";

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME has passed since the previous call, so the
     * first call after start is true. For example, calls at 5000 and 5400 ms return true, then
     * false. The timestamp moves to 5400 either way, so a third call at 6200 is also false,
     * because only 800 ms have passed.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = time - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return isFast;
    }

    /**
     * 设计一个函数 判断字符串集合是否为空
     */
    public static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String... strs) {
        // A null array counts as empty, but a call with no arguments does not. Otherwise the
        // result is true as soon as any element is null, blank after trim, or exactly "null",
        // "NULL" or "undefined", so isEmpty("a", " ") is true.
        if (strs != null) {
            for (String str : strs) {
                if (str == null) {
                    return true;
                }
                int strLen = str.length();
                if (strLen == 0 || str.trim().isEmpty() || "null".equals(str) || "NULL".equals(str) || "undefined".equals(str)) {
                    return true;
                } else {
                    for (int i = 0; i < strLen; i++) {
                        if (!Character.isWhitespace(str.charAt(i))) {
                            break;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 设计一个函数 判断字符串是否不为空
     */
    public static boolean isNotEmpty(String buffer) {
        return !isEmpty(buffer);
    }

    /**
     * Valid only when every element is non-blank and none equals "null", "undefined" or the
     * twelve-zero INIT_MAC value. A null array is invalid, while a call with no arguments is
     * valid. Unlike isEmpty, "NULL" in capitals passes.
     */
    public static boolean isMacAvailability(String... strs) {
        if (strs != null) {
            for (String str : strs) {
                if (str == null || str.trim().equals("") || "null".equals(str) || "undefined".equals(str) || "000000000000".equals(str)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same shape as isMacAvailability, but it rejects "0x" and "<unknown ssid>" instead of the
     * zero MAC, and "undefined" passes here.
     */
    public static boolean isSsidAvailability(String... strs) {
        if (strs != null) {
            for (String str : strs) {
                if (str == null || str.trim().equals("") || "null".equals(str) || "0x".equals(str) || "<unknown ssid>".equals(str)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 设计一个函数 校验手机号
     */
    public static boolean isPhoneValid(String phone) {
        // Accepts exactly 11 digits: a 1, then 3, 4, 5, 7 or 8, then nine more digits. For
        // example, 13812345678 matches and 16612345678 does not. The pattern is compiled again on
        // every call.
        Pattern pattern = Pattern.compile("^1(3|4|5|7|8)[0-9]\\d{8}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 设计一个函数 校验邮箱
     */
    public static boolean checkEmail(String email) {
        // Any exception yields false, including the NullPointerException that a null address
        // raises inside the matcher.
        boolean flag = false;
        try {
            String check = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    /**
     * @return BigIcon -> SmallIcon
     */
    public static String getSmallIconPath(String iconUrl) {
        // Empty means anything isEmpty rejects, including the text "null", and gives null. Every
        // ".png" in the path is replaced, so img/a.png becomes img/a.thum.png.
        if (!isEmpty(iconUrl)) {
            return iconUrl.replace(".png", ".thum.png");
        }
        return null;
    }

    /**
     * 字符链表安装给定的分隔符链接
     */
    public static String join(List<String> types, String split) {
        // A null or empty list gives an empty string rather than null, and a null separator joins
        // the items with nothing between them.
        if (isEmptyList(types)) {
            return "";
        }

        if (split == null) {
            split = "";
        }

        StringBuilder join = new StringBuilder();
        // Null items add no text but are still followed by a separator, so ["a", null, "b"] with
        // "," gives "a,,b".
        for (String type : types) {
            if (type != null) {
                join.append(type);
            }
            join.append(split);
        }
        // Every item is followed by a separator, so the last separator is cut here. This relies on
        // the list having at least one item, which the check above guarantees.
        join.delete(join.length() - split.length(), join.length());
        return join.toString();
    }

    /**
     * Formats a millisecond duration as two-digit minutes and seconds with no hour field. For
     * example, 125000 gives "02:05" and 3700000 gives "61:40". The cast applies to time before the
     * division, so the value must fit in an int.
     */
    public static String getActionTime(long time) {
        StringBuffer sb = new StringBuffer();
        if (time > 60 * 1000) {
            int minuters = (int) time / 1000 / 60;
            if (minuters > 9) {
                sb.append(minuters);
                sb.append(":");
            } else {
                sb.append("0" + minuters);
                sb.append(":");
            }
        } else {
            sb.append("00:");
        }
        // Seconds start as the whole duration in seconds and are then reduced modulo 60, so 125
        // becomes 5.
        int seconds = (int) time / 1000;
        if (seconds > 59) {
            int yushu = seconds / 60;
            seconds = seconds - yushu * 60;
        }

        if (seconds > 9) {
            sb.append(seconds);
        } else {
            sb.append("0" + seconds);
        }
        return sb.toString();
    }


    /**
     * Parses "m:s" text back into total seconds, so "02:05" gives 2 * 60 + 5 = 125. Null or text
     * without a colon gives 0. Non-numeric parts make Integer.valueOf throw NumberFormatException.
     */
    public static int getActionTime(String time) {
        APPLogger.e("ffc", "time==" + time + "  " + (time != null && time.contains(":")));
        int times = 0;
        if (null != time && time.contains(":")) {
            String[] split = time.split(":");
            // When a part starts with 0, indexOf finds that same 0, so the substring keeps the
            // whole part and Integer.valueOf drops the leading zero itself. Both branches
            // therefore give the same number.
            if (split[0].startsWith("0")) {
                String minut = split[0].substring(split[0].indexOf("0"), split[0].length());
                times = times + Integer.valueOf(minut) * 60;
            } else {
                times = times + Integer.valueOf(split[0]) * 60;
            }

            if (split[1].startsWith("0")) {
                String second = split[1].substring(split[1].indexOf("0"), split[1].length());
                times = times + Integer.valueOf(second);
            } else {
                times = times + Integer.valueOf(split[1]);
            }
            APPLogger.e("ffc", "time==" + split[0] + "  " + split[1] + "  " + Integer.valueOf(split[0]) + "   " + Integer.valueOf(split[1]));
        }

        return times;
    }

    /**
     * 解决 GridView 显示不完整问题
     *
     * @param gridview
     */
    public static void setGridViewHeightBasedOnItems(GridView gridview) {
        // 获取gridview的adapter
        ListAdapter listAdapter = gridview.getAdapter();
        // Without an adapter, the layout is left unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int item = listAdapter.getCount();
        // Adds the item heights one after another, then adds the vertical spacing between each
        // pair, which matches the height of a single-column grid. For example, three 100 px items
        // with 10 px spacing give 320.
        for (int i = 0; i < item; i++) {
            // 获取gridview的每一个item
            View listItem = listAdapter.getView(i, null, gridview);
            // An item whose view comes back null adds nothing to the total.
            if (listItem != null) {
                // measure(0, 0) passes two UNSPECIFIED specs, so each item reports its natural
                // height regardless of the view's width.
                listItem.measure(0, 0);
                // 获取item的高度和
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        // 获取gridview的布局参数
        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        // 设置高度
        params.height = totalHeight + gridview.getVerticalSpacing() * (item - 1);

        // 设置参数
        gridview.setLayoutParams(params);
    }


    /**
     * @param gridview 解决ListView 显示不完整问题
     */
    public static void setListViewHeightBasedOnItems(ListView gridview) {
        // 获取listview的adapter
        ListAdapter listAdapter = gridview.getAdapter();
        APPLogger.e("ffc", "(listAdapter == null==" + (listAdapter == null));
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int item = listAdapter.getCount();
        // Same sum as the grid version, but with the divider height between rows: four 50 px rows
        // with a 2 px divider give 206. Unlike the grid version, getView must return a view for
        // every position.
        for (int i = 0; i < item; i++) {
            // 获取listview的每一个item
            View listItem = listAdapter.getView(i, null, gridview);
            listItem.measure(0, 0);
            // 获取item的高度和
            totalHeight += listItem.getMeasuredHeight();
        }
        // 获取listview的布局参数
        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        // 设置高度
        params.height = totalHeight + gridview.getDividerHeight() * (item - 1);

        APPLogger.e("ffc", "params.height==" + params.height);

        // 设置参数
        gridview.setLayoutParams(params);
    }


    /**
     * Looks through up to 1000 running services for one whose fully qualified class name equals
     * service. On Android 8.0 and later, getRunningServices lists only the caller's own services.
     */
    public static boolean isServiceWork(Context mContext, String service) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(1000);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString()
                    .equals(service)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public static String getEncodeImgUrl(String url) {
        String encodeUrl = null;
        if (!BaseUtil.isEmpty(url)) {
            try {
                encodeUrl = URLEncoder.encode(url, "utf-8");
                encodeUrl = encodeUrl.replaceAll("%2F", "/");
                encodeUrl = encodeUrl.replaceAll("%3A", ":");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return encodeUrl;
    }


    /**
     * Builds a weight range from the text weights, with 0 meaning "not set yet" for both bounds.
     * For example, weights "0.5" and "2" give "0.5 ~ 2.0kg", and equal weights give a single value
     * with kg. Each weight must parse as a float, or Float.valueOf throws.
     */
    public static String getWeight(ArrayList<ProductInfo> productInfos) {
        float weightMin = 0;
        float weightMax = 0;
        for (ProductInfo productInfo : productInfos) {
            float weight = Float.valueOf(productInfo.getWeight());
            if (weightMin == 0) {
                weightMin = weight;
            }
            if (weightMax == 0) {
                weightMax = weight;
            }
            if (weight > weightMax) {
                weightMax = weight;
            }
            if (weight < weightMin) {
                weightMin = weight;
            }
        }
        // This branch is reached, for example, with weights "2" then "0": the 0 lowers the minimum
        // to zero, and the result is "2.0" with no unit. An empty list gives "".
        if (weightMin == 0 && weightMax > 0) {
            return "" + weightMax;
        } else if (weightMin > 0 && weightMax > 0) {
            if (weightMin == weightMax) {
                return weightMin + "kg";
            }
            return weightMin + " ~ " + weightMax + "kg";
        } else {
            return "";
        }
    }


    /**
     * Builds a price range over all items, ignoring zero prices for the minimum. For example,
     * 12.5, 0 and 8 give "8.00-12.50", a single 10 gives "10.00", and an empty or all-zero list
     * gives "0.00".
     */
    public static String getPrice(ArrayList<ProductInfo> productInfos) {
        double priceMin = 0;
        double priceMax = 0;
        for (ProductInfo productInfo : productInfos) {
            double price = productInfo.getPrice();
            if (priceMin == 0) {
                priceMin = price;
            }
            if (priceMax == 0) {
                priceMax = price;
            }

            if (price > priceMax) {
                priceMax = price;
            }

            if (price != 0 && price < priceMin) {
                priceMin = price;
            }
        }

        if (priceMin == 0 && priceMax > 0) {
            // This branch rounds the exact binary value of the double, while the branch below
            // rounds its shortest decimal text.
            return new BigDecimal(priceMax).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (priceMin > 0 && priceMax > 0) {
            String minStr = priceMin + "";
            String maxStr = priceMax + "";
            // Strips a trailing ".0" only to compare min and max as text; the output is then
            // rounded to two decimals.
            if (minStr.endsWith(".0")) {
                minStr = minStr.substring(0, minStr.lastIndexOf(".0"));
            }

            if (maxStr.endsWith(".0")) {
                maxStr = maxStr.substring(0, maxStr.lastIndexOf(".0"));
            }

            if (minStr.equals(maxStr)) {
                return "" + new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP);
            }
            return new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP) + "-" + new BigDecimal(maxStr).setScale(2, RoundingMode.HALF_UP);
        } else {
            return "0.00";
        }
    }

    /**
     * 商品列表的价格区间（同 getPrice，按 SKU 列表）
     */
    public static String getPrice1(List<ProductSortHeadBean.SkuVOListBean> skuList) {
        return getPriceSku(skuList);
    }

    /**
     * SKU 价格区间："最低-最高"，只有一个价格时只返回一个
     */
    public static String getPriceSku(List<ProductSortHeadBean.SkuVOListBean> skuList) {
        // Each SKU becomes a new ProductInfo that holds only its price, so getPrice's zero and
        // range rules apply unchanged. A null list ends up as "0.00".
        ArrayList<ProductInfo> productInfos = new ArrayList<>();
        if (skuList != null) {
            for (ProductSortHeadBean.SkuVOListBean sku : skuList) {
                ProductInfo info = new ProductInfo();
                info.setPrice(sku.getPrice());
                productInfos.add(info);
            }
        }
        return getPrice(productInfos);
    }

    /**
     * 获取价格范围 (小于等于两个sku，区间进行展示)
     */
    public static List<ProductInfo> getPriceRange(ArrayList<ProductInfo> productInfos) {

        //空 直接返回
        if (CollectionUtils.isEmpty(productInfos)) {
            // Empty or null input returns a new empty list. Otherwise the method picks the
            // cheapest and dearest item of each pricing group, merges the picks by id keeping the
            // first one seen, and sorts them by the display price written below. The result holds
            // at most four items.
            return new ArrayList<>();
        }

        //数（斤）标品
        final List<ProductInfo> NumUnitItems = productInfos.stream().filter(p -> p.getShowPricePerJinInFront() == 1).collect(Collectors.toList());

        //价格标品
        final List<ProductInfo> PriceUnitItems = productInfos.stream().filter(p -> p.getShowPricePerJinInFront() == 0).collect(Collectors.toList());

        //最小值最大值sku集合
        List<ProductInfo> minMaxList = new ArrayList<>();


        //数（斤）标品 填充最小值和最大值（每斤）
        if (CollectionUtils.isNotEmpty(NumUnitItems)) {
            // Items whose showPricePerJinInFront is 1 are priced per jin, and those with 0 are
            // priced per piece. Items with any other value fall into neither group and never reach
            // the result. The setters write into the caller's own ProductInfo objects, since the
            // filtered lists hold the same references, so the display price and unit remain on
            // them after the call.
            NumUnitItems.forEach(p -> {
                p.setMultipleSpecificationsPrice(p.getPricePerJin());
                p.setMultipleSpecificationsUnit(p.getSubUnit());
            });
            // Sorting reorders only the filtered list, leaving the cheapest and dearest per-jin
            // items at its two ends.
            NumUnitItems.sort(Comparator.comparingDouble(ProductInfo::getPricePerJin));
            // A single item is kept as is. With more items, the maximum is added only when
            // DecimalUtil.compare says it differs from the minimum. For example, per-jin prices 6,
            // 9 and 6.5 keep the 6 and 9 items, while 6 and 6 keep one.
            if (NumUnitItems.size() == 1) {
                minMaxList.addAll(NumUnitItems);
            } else {
                ProductInfo min = NumUnitItems.get(0);
                ProductInfo max = NumUnitItems.get(NumUnitItems.size() - 1);
                minMaxList.add(min);
                if (DecimalUtil.compare(min.getPricePerJin(), max.getPricePerJin()) != 0) {
                    minMaxList.add(max);
                }
            }

        }


        //价格标品 填充最小值和最大值(每件）
        if (CollectionUtils.isNotEmpty(PriceUnitItems)) {
            // The per-piece group follows the same min/max rule on price, using unit instead of
            // subUnit. The merge by id that follows collects into a map, whose order is not kept,
            // so the final sort by display price fixes the order: a per-jin 6 and a per-piece 20
            // come out as [6, 20].
            PriceUnitItems.forEach((p) -> {
                p.setMultipleSpecificationsPrice(p.getPrice());
                p.setMultipleSpecificationsUnit(p.getUnit());
            });
            PriceUnitItems.sort(Comparator.comparingDouble(ProductInfo::getPrice));
            if (PriceUnitItems.size() == 1) {
                minMaxList.addAll(PriceUnitItems);
            } else {
                ProductInfo min = PriceUnitItems.get(0);
                ProductInfo max = PriceUnitItems.get(PriceUnitItems.size() - 1);
                minMaxList.add(min);
                if (DecimalUtil.compare(min.getPrice(), max.getPrice()) != 0) {
                    minMaxList.add(max);
                }
            }
        }

        //去重
        List<ProductInfo> removeDuplications = minMaxList.stream()
                .collect(Collectors.collectingAndThen(Collectors.toMap(ProductInfo::getId, p -> p, (p1, p2) -> p1),
                        map -> new ArrayList<>(map.values())));

        //按照sku展示价格进行排序
        removeDuplications.sort(Comparator.comparingDouble(ProductInfo::getMultipleSpecificationsPrice));

        //去重
        return removeDuplications.stream().distinct().collect(Collectors.toList());
    }


    /**
     * @Description 获取价格范围 (小于等于两个sku，区间进行展示)
     */
    public static List<ProductInfo> getPriceRangeWithRedPacket(ArrayList<ProductInfo> productInfos) {

        //空 直接返回
        if (CollectionUtils.isEmpty(productInfos)) {
            return new ArrayList<>();
        }

        //数（斤）标品
        final List<ProductInfo> NumUnitItems = productInfos.stream().filter(p -> p.getShowPricePerJinInFront() == 1).collect(Collectors.toList());

        //价格标品
        final List<ProductInfo> PriceUnitItems = productInfos.stream().filter(p -> p.getShowPricePerJinInFront() == 0).collect(Collectors.toList());

        //最小值最大值sku集合
        List<ProductInfo> minMaxList = new ArrayList<>();


        //数（斤）标品 填充最小值和最大值（每斤）
        if (CollectionUtils.isNotEmpty(NumUnitItems)) {
            // Mirrors getPriceRange, except that the red-packet helpers below supply the display
            // prices, and those values drive both the sort and the min/max comparison.
            NumUnitItems.forEach(p -> {
                p.setMultipleSpecificationsPrice(getDisplayPricePerJinWithRedPacket(p));
                p.setMultipleSpecificationsUnit(p.getSubUnit());
            });
            NumUnitItems.sort(Comparator.comparingDouble(ProductInfo::getMultipleSpecificationsPrice));

            // get(0) relies on the non-empty check above. With a single item, only this minimum is
            // added.
            ProductInfo skuMin = NumUnitItems.get(0);
            minMaxList.add(skuMin);

            if (NumUnitItems.size() > 1) {
                ProductInfo maxPriceInfo = NumUnitItems.get(NumUnitItems.size() - 1);
                if (DecimalUtil.compare(skuMin.getMultipleSpecificationsPrice(), maxPriceInfo.getMultipleSpecificationsPrice()) != 0) {
                    minMaxList.add(maxPriceInfo);
                }
            }

        }


        //价格标品 填充最小值和最大值(每件）
        if (CollectionUtils.isNotEmpty(PriceUnitItems)) {
            // Per-piece items take getDisplayPriceWithRedPacket and their unit, then follow the
            // same min/max rule.
            PriceUnitItems.forEach((p) -> {
                p.setMultipleSpecificationsPrice(getDisplayPriceWithRedPacket(p));
                p.setMultipleSpecificationsUnit(p.getUnit());
            });
            PriceUnitItems.sort(Comparator.comparingDouble(ProductInfo::getMultipleSpecificationsPrice));
            ProductInfo skuMin = PriceUnitItems.get(0);
            minMaxList.add(skuMin);
            if (PriceUnitItems.size() > 1) {
                ProductInfo maxPriceInfo = PriceUnitItems.get(PriceUnitItems.size() - 1);
                if (DecimalUtil.compare(skuMin.getMultipleSpecificationsPrice(), maxPriceInfo.getMultipleSpecificationsPrice()) != 0) {
                    minMaxList.add(maxPriceInfo);
                }
            }
        }

        //去重
        List<ProductInfo> removeDuplications = minMaxList.stream()
                .collect(Collectors.collectingAndThen(Collectors.toMap(ProductInfo::getId, p -> p, (p1, p2) -> p1),
                        map -> new ArrayList<>(map.values())));

        //按照sku展示价格进行排序
        removeDuplications.sort(Comparator.comparingDouble(ProductInfo::getMultipleSpecificationsPrice));

        //去重
        return removeDuplications.stream().distinct().collect(Collectors.toList());
    }


    /**
     * @Description 计算出红包抵扣后的价格
     */
    public static double getDisplayPriceWithRedPacket(ProductInfo productInfo) {
        // An out-of-stock item (flag 1) shows its plain price. Otherwise a positive red-packet
        // offset price wins: an offset of 8.5 with a price of 10 gives 8.5, and an offset of 0
        // gives 10.
        if (productInfo.getIsOutOfStock() == 1) {
            return productInfo.getPrice();
        }
        return productInfo.getRedPacketAmountOffsetPrice() > 0 ? productInfo.getRedPacketAmountOffsetPrice() : productInfo.getPrice();
    }


    /**
     * @Description 计算出您红包抵扣后的价格
     */
    public static double getDisplayPricePerJinWithRedPacket(ProductInfo productInfo) {
        // Per-jin counterpart with the same out-of-stock and positive-offset rules, using
        // getRedPacketAmountOffsetPricePreJin and getPricePerJin.
        if (productInfo.getIsOutOfStock() == 1) {
            return productInfo.getPricePerJin();
        }
        return productInfo.getRedPacketAmountOffsetPricePreJin() > 0 ? productInfo.getRedPacketAmountOffsetPricePreJin() : productInfo.getPricePerJin();
    }

    /**
     * 获取商品最低价格
     */
    public static String getLowerPrice(ArrayList<ProductInfo> productInfos) {
        // Finds the lowest non-zero price with the same scan as getPrice. When prices are
        // positive, it returns that price rounded to two decimals with a " 元" suffix, whether or
        // not the prices differ. For example, 5 and 3.2 give "3.20 元". An empty or all-zero list
        // gives "".
        double priceMin = 0;
        double priceMax = 0;
        for (ProductInfo productInfo : productInfos) {
            double price = Double.parseDouble(productInfo.getPrice() + "");
            if (priceMin == 0) {
                priceMin = price;
            }
            if (priceMax == 0) {
                priceMax = price;
            }

            if (price > priceMax) {
                priceMax = price;
            }

            if (price != 0 && price < priceMin) {
                priceMin = price;
            }
        }

        if (priceMin == 0 && priceMax > 0) {
            return new BigDecimal(priceMax).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (priceMin > 0 && priceMax > 0) {
            String minStr = priceMin + "";
            String maxStr = priceMax + "";

            if (minStr.equals(maxStr)) {
                return new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP) + " 元";
            }
            return new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP) + " 元";
        } else {
            return "";
        }
    }


    /**
     * Same lowest-price scan as getLowerPrice, but with a "¥ " prefix instead of the suffix, so 5
     * and 3.2 give "¥ 3.20".
     */
    public static String getLowerPrice2(ArrayList<ProductInfo> productInfos) {
        double priceMin = 0;
        double priceMax = 0;
        for (ProductInfo productInfo : productInfos) {
            double price = Double.parseDouble(productInfo.getPrice() + "");
            if (priceMin == 0) {
                priceMin = price;
            }
            if (priceMax == 0) {
                priceMax = price;
            }

            if (price > priceMax) {
                priceMax = price;
            }

            if (price != 0 && price < priceMin) {
                priceMin = price;
            }
        }

        if (priceMin == 0 && priceMax > 0) {
            return new BigDecimal(priceMax).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (priceMin > 0 && priceMax > 0) {
            String minStr = priceMin + "";
            String maxStr = priceMax + "";

            if (minStr.equals(maxStr)) {
                return "¥ " + new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP);
            }
            return "¥ " + new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP);
        } else {
            return "";
        }
    }

    /**
     * 获取商品原价中的最低价格
     */
    public static String getLowerPriceByOriPrice(ArrayList<ProductInfo> productInfos) {
        // Same as getLowerPrice2, but it scans getOriPrice instead of getPrice.
        double priceMin = 0;
        double priceMax = 0;
        for (ProductInfo productInfo : productInfos) {
            double price = Double.parseDouble(productInfo.getOriPrice() + "");
            if (priceMin == 0) {
                priceMin = price;
            }
            if (priceMax == 0) {
                priceMax = price;
            }

            if (price > priceMax) {
                priceMax = price;
            }

            if (price != 0 && price < priceMin) {
                priceMin = price;
            }
        }

        if (priceMin == 0 && priceMax > 0) {
            return new BigDecimal(priceMax).setScale(2, RoundingMode.HALF_UP).toString();
        } else if (priceMin > 0 && priceMax > 0) {
            String minStr = priceMin + "";
            String maxStr = priceMax + "";

            if (minStr.equals(maxStr)) {
                return "¥ " + new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP);
            }
            return "¥ " + new BigDecimal(minStr).setScale(2, RoundingMode.HALF_UP);
        } else {
            return "";
        }
    }

    /**
     * 转换金额的格式
     */
    public static String getMoneyType(String money) {
        // Parses the text and formats it as currency for Locale.CHINA, with the yuan sign,
        // thousands grouping and two decimals. For example, "1234.5" gives 1,234.50 after the
        // sign. Non-numeric text throws NumberFormatException.
        Double m = Double.parseDouble(money);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
        return numberFormat.format(m);
    }

    /**
     * 获取文件大小，文件不存在时创建该文件并返回0
     */
    public static long getFileSize(File f) throws Exception {
        // For an existing file, available() on a freshly opened stream gives its byte count, and
        // try-with-resources closes the stream. A missing file is created empty and 0 is returned;
        // createNewFile can throw IOException.
        long size = 0;
        if (f.exists()) {
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 将价格,字符串的.0去除
     */
    public static String getFloatCutWithZore(String str) {
        // Cuts at the first ".0", so "12.0" gives "12". "12.50" does not end with ".0" and is
        // returned unchanged.
        if (!BaseUtil.isEmpty(str) && str.endsWith(".0")) {
            str = str.substring(0, str.indexOf(".0"));
            return str;
        } else {
            return str;
        }
    }

    /**
     * 判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        // Blank and sentinel text fail first. After that, only plain digits pass, so "007" is true
        // while "-1" and "1.5" are false.
        if (BaseUtil.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher match = pattern.matcher(str);
        if (match.matches() == false) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断字符串是否是浮点数
     */
    public static boolean isNumericByBigDecimal(String str) {
        // Parses with BigDecimal first, so "+5" becomes "5" and passes. Text that BigDecimal
        // rejects, including null, returns false. The pattern then runs on toString, which uses
        // exponent form for some values: "0.0000001" becomes "1E-7" and fails.
        String regEx = "-?[0-9]+(\\.[0-9]+)?";
        Pattern pattern = Pattern.compile(regEx);
        String value;
        try {
            value = new BigDecimal(str).toString();
        } catch (Exception e) {
            return false;
        }
        Matcher isNum = pattern.matcher(value);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public static void clearStorage() {
    }

    public static void getScreen(Activity activity, SharePreferenceUtil sharePreferenceUtil) {
    }

    /**
     * Builds an explicit intent for activityName, using the current process name as the package,
     * and returns true when PackageManager resolves no activity for it. From a process whose name
     * differs from the package, the lookup finds nothing and the result is true.
     */
    public static boolean activityIsDestroy(Context mContext, String activityName) {
        Intent intent = new Intent();
        String packageName = getAppProcessName(mContext);
        intent.setClassName(packageName, activityName);
        //解析不到该activity时视为已被关闭
        if (mContext.getPackageManager().resolveActivity(intent, 0) == null) {
            return true;
        } else {
            return false;
        }
    }

    public static String getAppProcessName(Context context) {
        // Matches this process's pid against the running processes and returns that process's
        // name, or "" if none matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }


    public static boolean activityIsFinishing(Activity activity){
        // A null activity counts as finishing.
        if(activity == null){
            return true;
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return true;
            }
        } else {
            if (activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去掉小数末尾多余的0
     *
     * @param str
     * @return String
     */
    public static String trimZeroNum(String str) {
        // Empty or sentinel input becomes "".
        if (isEmpty(str)) {
            return "";
        }
        // Trailing zeros are trimmed only when there is a decimal point after the first character,
        // so "100" stays "100". "1.500" becomes "1.5" and "2.000" becomes "2", while ".50" is left
        // unchanged because its point is at index 0.
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉末尾多余的0
            str = str.replaceAll("[.]$", "");//如果最后一位是.则去掉
        }
        return str;
    }
}
