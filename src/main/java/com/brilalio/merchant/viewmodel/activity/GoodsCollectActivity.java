/*
 * Declares a class with no fields or methods, so it holds no state and has no behaviour of its
 * own.
 */
package com.brilalio.merchant.viewmodel.activity;

public class GoodsCollectActivity {
}
