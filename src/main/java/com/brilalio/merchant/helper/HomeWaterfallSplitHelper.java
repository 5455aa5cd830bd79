package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页双列瀑布流的分列
 */
public class HomeWaterfallSplitHelper {

    /**
     * "常购清单"入口卡片
     */
    public static boolean isOftenBuyCard(Product product) {
        return product != null && product.isOftenBuyShortcut();
    }

    /**
     * 按小程序的排法分两列：依次交替放入左列、右列（常购卡片固定在左列第一个）
     */
    public static List<List<Product>> splitToMiniProgramColumns(List<Product> flat) {
        List<Product> left = new ArrayList<>();
        List<Product> right = new ArrayList<>();
        if (flat != null) {
            int index = 0;
            for (Product product : flat) {
                if (isOftenBuyCard(product) && left.isEmpty()) {
                    left.add(product);
                    continue;
                }
                if (index % 2 == 0) {
                    left.add(product);
                } else {
                    right.add(product);
                }
                index++;
            }
        }
        List<List<Product>> columns = new ArrayList<>();
        columns.add(left);
        columns.add(right);
        return columns;
    }
}
