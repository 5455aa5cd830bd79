/*
 * Splits a flat product list into left and right columns for a two-column home feed. It offers two
 * strategies: strict alternation and shortest-column-first by height. Each strategy has a
 * fresh-split form and an append form that keeps the existing items in place. The often-buy
 * shortcut card gets special left-column placement. A sync check rebuilds the split from the flat
 * list to see whether the current columns still match.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页双列瀑布流的分列
 */
public class HomeWaterfallSplitHelper {

    /**
     * "常购清单"入口卡片
     */
    public static boolean isOftenBuyCard(Product product) {
        // A null product is never the card.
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
                // The card skips the alternation index only while the left column is still empty,
                // which holds only when it is the first item. A card at any later position
                // alternates like other products.
                if (isOftenBuyCard(product) && left.isEmpty()) {
                    left.add(product);
                    continue;
                }
                // Example: [card, A, B, C] gives left [card, A, C] and right [B], because the card
                // did not advance the index.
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

    /**
     * 按小程序的排法续排：新商品接着已有两列交替放入（左右列数相等时先放左列）
     */
    public static List<List<Product>> appendMiniProgramTail(List<Product> left, List<Product> right, List<Product> tail) {
        // The inputs are copied, so the caller's lists are never modified.
        List<Product> nextLeft = new ArrayList<>(left);
        List<Product> nextRight = new ArrayList<>(right);
        // The card is left out of the count so that alternation continues as in
        // splitToMiniProgramColumns. With left [card, A, C] and right [B], the index is 2 + 1 = 3,
        // so the next product goes right.
        int leftCards = countCards(nextLeft);
        int index = leftCards + nextRight.size();
        for (Product product : tail) {
            if (index % 2 == 0) {
                nextLeft.add(product);
            } else {
                nextRight.add(product);
            }
            index++;
        }
        return columns(nextLeft, nextRight);
    }

    /**
     * 瀑布流分列：每个商品放入当前较矮的一列（未量过高度的商品按一个单位计，常购卡片固定在左列第一个）
     */
    public static List<List<Product>> splitToColumns(List<Product> flat) {
        return splitToColumns(flat, null);
    }

    public static List<List<Product>> splitToColumns(List<Product> flat, Map<String, Integer> measuredHeights) {
        // A fresh split is an append onto two empty columns, so both paths place items by the same
        // rules.
        return appendToColumns(new ArrayList<>(), new ArrayList<>(), flat, measuredHeights);
    }

    /**
     * 在已有两列后续排新商品，已有商品位置不变
     */
    public static List<List<Product>> appendToColumns(List<Product> left, List<Product> right, List<Product> append) {
        return appendToColumns(left, right, append, null);
    }

    private static List<List<Product>> appendToColumns(List<Product> left, List<Product> right, List<Product> append, Map<String, Integer> measuredHeights) {
        List<Product> nextLeft = new ArrayList<>(left);
        List<Product> nextRight = new ArrayList<>(right);
        // Existing items are measured with the same map, so appended items are balanced against
        // the columns' real or estimated heights.
        long leftHeight = columnHeight(nextLeft, measuredHeights);
        long rightHeight = columnHeight(nextRight, measuredHeights);
        if (append != null) {
            for (Product product : append) {
                long height = itemHeight(product, measuredHeights);
                // Ties go left, so with no measured heights (every item counts as 1) the products
                // alternate, starting on the left.
                if ((isOftenBuyCard(product) && nextLeft.isEmpty()) || leftHeight <= rightHeight) {
                    nextLeft.add(product);
                    leftHeight += height;
                } else {
                    nextRight.add(product);
                    rightHeight += height;
                }
            }
        }
        return columns(nextLeft, nextRight);
    }

    /**
     * 两列是否正是按当前顺序分列的结果
     */
    public static boolean isColumnLayoutSynced(List<Product> flat, List<Product> left, List<Product> right) {
        return isColumnLayoutSynced(flat, left, right, null);
    }

    public static boolean isColumnLayoutSynced(List<Product> flat, List<Product> left, List<Product> right, Map<String, Integer> measuredHeights) {
        List<List<Product>> target = splitToColumns(flat, measuredHeights);
        // The lists are compared element by element with equals, so the same products in a
        // different order count as out of sync.
        return target.get(0).equals(left) && target.get(1).equals(right);
    }

    private static long columnHeight(List<Product> column, Map<String, Integer> measuredHeights) {
        long height = 0;
        for (Product product : column) {
            height += itemHeight(product, measuredHeights);
        }
        return height;
    }

    private static long itemHeight(Product product, Map<String, Integer> measuredHeights) {
        if (measuredHeights != null && product != null) {
            Integer height = measuredHeights.get(HomePagingMergeHelper.productMergeKey(product));
            // Zero or negative measurements are ignored in favour of the fallback estimate.
            if (height != null && height > 0) {
                return height;
            }
        }
        // Unmeasured items count as the average of all stored measurements. With {a:300, b:100} an
        // unmeasured item counts as 200; without measurements it counts as 1.
        return measuredHeights == null || measuredHeights.isEmpty() ? 1 : averageHeight(measuredHeights);
    }

    private static long averageHeight(Map<String, Integer> measuredHeights) {
        long sum = 0;
        for (Integer height : measuredHeights.values()) {
            sum += height;
        }
        // Integer division truncates, and Math.max keeps the estimate at least 1 even if the
        // stored values average to 0 or less. The map is non-empty whenever this is called.
        return Math.max(1, sum / measuredHeights.size());
    }

    /**
     * Counts products other than the often-buy card.
     */
    private static int countCards(List<Product> column) {
        int count = 0;
        for (Product product : column) {
            if (!isOftenBuyCard(product)) {
                count++;
            }
        }
        return count;
    }

    private static List<List<Product>> columns(List<Product> left, List<Product> right) {
        List<List<Product>> columns = new ArrayList<>();
        columns.add(left);
        columns.add(right);
        return columns;
    }
}
