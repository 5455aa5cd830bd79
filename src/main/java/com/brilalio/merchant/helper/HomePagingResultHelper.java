package com.brilalio.merchant.helper;

import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.List;

/**
 * Interprets infinite-list paging API results.
 */
public final class HomePagingResultHelper {

    private HomePagingResultHelper() {
    }

    /**
     * Empty page ⇒ no more; non-empty page ⇒ more may remain.
     */
    public static boolean isLastPage(List<?> pageList) {
        return CollectionUtils.isEmpty(pageList);
    }
}
