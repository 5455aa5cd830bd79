/*
 * Declares an empty class with no fields or methods.
 */
package com.brilalio.merchant.model;

public class SpecialAreaDetailModle {

}
