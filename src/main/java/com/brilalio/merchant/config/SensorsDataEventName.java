/*
 * String constants for tracked user events and for the sources of a product screenshot; as
 * interface fields they are implicitly public, static and final.
 */
package com.brilalio.merchant.config;

public interface SensorsDataEventName {
   /**
    * Each event value equals its constant name, so renaming a constant leaves the string unchanged
    * unless the literal is edited too.
    */
   String IntoTabPersonalCenter = "IntoTabPersonalCenter";
   String ClickTabHotSale = "ClickTabHotSale";
   String ClickTabPriceCut = "ClickTabPriceCut";
   String ClickTabNewProduct = "ClickTabNewProduct";
   String ClickTabRecommend = "ClickTabRecommend";
   String IntoTabCollect = "IntoTabCollect";
   String IntoTabCategory = "IntoTabCategory";
   String IntoTabIndex = "IntoTabIndex";
   String IntoTabCart = "IntoTabCart";
   String ClickCollectList = "ClickCollectList";
   String ClickConfirmOrder = "ClickConfirmOrder";
   String ClickRechargeMore = "ClickRechargeMore";
   String ClickMyOrderList = "ClickMyOrderList";
   String ClickFlashSaleMore = "ClickFlashSaleMore";
   String ClickVisitedList = "ClickVisitedList";
   String ClickProductRequirement = "ClickProductRequirement";
   String ClickRechargeNow = "ClickRechargeNow";
   String ClickOftenBuyList = "ClickOftenBuyList";
   String ClickSearchArea = "ClickSearchArea";
   String ProductScreenshot = "ProductScreenshot";
   /**
    * Unlike the other values, these three are lowercase and do not repeat their constant names;
    * their prefix ties them to ProductScreenshot.
    */
   String ProductScreenshotSourceDetail = "detail";
   String ProductScreenshotSourceCategory = "category";
   String ProductScreenshotSourceSearchList = "searchList";

   String ChangeAddress = "ChangeAddress";
   String InvateRegister = "InvateRegister";
   String ClickRedpacketList = "ClickRedpacketList";
   }
