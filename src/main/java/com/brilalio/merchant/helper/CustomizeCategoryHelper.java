/*
 * Resolves where a category jump should land in the category tab. The search walks the category
 * tree in list order: the first-level categories, then their groups, then each group's
 * second-level categories. The jump's type decides which level is matched against its id. The
 * first match fills in the root, group and second ids and marks the result homologous. With no
 * match, the result keeps the first category as its root. Homologous is then true only when there
 * was no jump at all.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.product.AllCategoryIdBean;
import com.brilalio.merchant.bean.product.CategorySecondBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;

import java.util.List;

/**
 * Finds where a category jump (home grid, banner, goods detail) lands in the category tab: the
 * first-level category, the group on the left and the second category, by the jump's type
 * (ROOT_CATEGORY, GROUP_CATEGORY, SECOND_CATEGORY; anything else or no jump: the first category).
 */
public class CustomizeCategoryHelper {

    public static AllCategoryIdBean getRootCategoryIdByCustomizeCategoryTypeBean(CustomizeCategoryTypeBean typeBean, List<CategoriesByGroupBean> categories) {
        AllCategoryIdBean result = new AllCategoryIdBean();
        // Default landing is the first category, or "" when the list is null or empty.
        result.setRootCategoryId(categories == null || categories.isEmpty() ? "" : categories.get(0).getId());
        // No jump at all counts as resolved. A jump that later finds no match stays false.
        result.setHomologous(typeBean == null);
        // Returns the default when there is nothing to search or no id to look for.
        if (typeBean == null || categories == null || typeBean.getCategoryId() == null) {
            return result;
        }
        String id = typeBean.getCategoryId();
        for (CategoriesByGroupBean category : categories) {
            // First match wins, so a duplicated id resolves to its earliest position in the list.
            if ("ROOT_CATEGORY".equals(typeBean.getType()) && id.equals(category.getId())) {
                return found(result, category, null, null);
            }
            if (category.getGroups() == null) {
                continue;
            }
            for (CategoriesByGroupBean.GroupsBean group : category.getGroups()) {
                if ("GROUP_CATEGORY".equals(typeBean.getType()) && id.equals(group.getId())) {
                    return found(result, category, group, null);
                }
                if ("SECOND_CATEGORY".equals(typeBean.getType()) && group.getCategorySecondList() != null) {
                    for (CategorySecondBean second : group.getCategorySecondList()) {
                        // The second-level id is turned into a string before comparing, so "12"
                        // matches an id of 12.
                        if (id.equals(String.valueOf(second.getId()))) {
                            // e.g. SECOND_CATEGORY "12" inside group g of category c gives root c,
                            // left group g and second "12".
                            return found(result, category, group, id);
                        }
                    }
                }
            }
        }
        return result;
    }

    private static AllCategoryIdBean found(AllCategoryIdBean result, CategoriesByGroupBean category,
                                           CategoriesByGroupBean.GroupsBean group, String secondCategoryId) {
        result.setRootCategoryId(category.getId());
        // A root jump has no group, so the left group id becomes "" rather than null.
        result.setLeftGroupCategoryId(group == null ? "" : group.getId());
        // Non-null only for a second-level jump; other types clear it to null.
        result.setSecondCategoryId(secondCategoryId);
        result.setHomologous(true);
        return result;
    }
}
