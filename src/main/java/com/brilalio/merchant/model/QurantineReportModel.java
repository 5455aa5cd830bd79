/*
 * Declares an empty public class with no fields or methods.
 */
package com.brilalio.merchant.model;

public class QurantineReportModel {
}
