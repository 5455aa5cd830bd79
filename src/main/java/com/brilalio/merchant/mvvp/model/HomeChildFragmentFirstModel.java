/*
 * Declares a model class that has no fields or methods.
 */
package com.brilalio.merchant.mvvp.model;

public class HomeChildFragmentFirstModel {

}
