/*
 * Null-tolerant emptiness tests for collections; isNotEmpty is the exact negation of isEmpty, so
 * both agree on null.
 */
package com.brilalio.zdkworklib.utils;

import java.util.Collection;

/**
 * Emptiness checks for collections: null counts as empty.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
