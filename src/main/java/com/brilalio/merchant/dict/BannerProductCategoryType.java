/*
 * Dictionary of banner target types that pairs the string codes "1" to "7" with uppercase names.
 * Each static instance is built by the private constructor, which stores the pair and also puts it
 * into the shared DICT map, so the map fills in declaration order as the class initializes. DICT
 * has to be declared above the instances: static fields initialize top to bottom, so otherwise set
 * would run against a null map. get maps a code to its name, and getKey scans the map the other
 * way.
 */
package com.brilalio.merchant.dict;

import com.brilalio.merchant.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class BannerProductCategoryType {

	public static final String TYPE_LIST_KEY="1";
	public static final String TYPE_LIST_VALUE="LIST";

	public static final String TYPE_WEBVIEW_KEY="2";	
	public static final String TYPE_WEBVIEW_VALUE="WEBVIEW";		

	/**
	 * 红包专区
	 */
	public static final String TYPE_RED_PACKET_LIST_KEY="3";	
	public static final String TYPE_RED_PACKET_LIST_VALUE="RED_PACKET_LIST";

	/**
	 * 一级品类
	 */
	public static final String TYPE_ROOT_CATEGORY_KEY="4";	
	public static final String TYPE_ROOT_CATEGORY_VALUE="ROOT_CATEGORY";

	/**
	 * 供应商
	 */
	public static final String TYPE_PROVIDER_KEY="5";
	public static final String TYPE_PROVIDER_VALUE="PROVIDER";
	
	/**
	 * 集团分类
	 */
	public static final String TYPE_GROUP_CATEGORY_KEY="6";
	public static final String TYPE_GROUP_CATEGORY_VALUE="GROUP_CATEGORY";
	
	/**
	 * 二级分类
	 */
	public static final String TYPE_SECOND_CATEGORY_KEY="7";
	public static final String TYPE_SECOND_CATEGORY_VALUE="SECOND_CATEGORY";

	
	
	//静态成员变量存放字典
	public final static Map<String,String> DICT = new LinkedHashMap<String, String>(); 

	//数据
	public final static BannerProductCategoryType LIST=new BannerProductCategoryType(TYPE_LIST_KEY,TYPE_LIST_VALUE);		
	public final static BannerProductCategoryType WEBVIEW=new BannerProductCategoryType(TYPE_WEBVIEW_KEY,TYPE_WEBVIEW_VALUE);	
	public final static BannerProductCategoryType RED_PACKET_LIST=new BannerProductCategoryType(TYPE_RED_PACKET_LIST_KEY,TYPE_RED_PACKET_LIST_VALUE);
	public final static BannerProductCategoryType ROOT_CATEGORY=new BannerProductCategoryType(TYPE_ROOT_CATEGORY_KEY,TYPE_ROOT_CATEGORY_VALUE);	
	public final static BannerProductCategoryType PROVIDER=new BannerProductCategoryType(TYPE_PROVIDER_KEY,TYPE_PROVIDER_VALUE);
	public final static BannerProductCategoryType GROUP_CATEGORY=new BannerProductCategoryType(TYPE_GROUP_CATEGORY_KEY,TYPE_GROUP_CATEGORY_VALUE);	
	public final static BannerProductCategoryType SECOND_CATEGORY=new BannerProductCategoryType(TYPE_SECOND_CATEGORY_KEY,TYPE_SECOND_CATEGORY_VALUE);
	
	/**
	 * These instance copies are separate from DICT. setKey and setValue change only the object, so
	 * afterwards the object and the dictionary entry can disagree.
	 */
	private String key;
	private String value;
    
    private BannerProductCategoryType(){
    	
    }
    
    /**
     * Called only from the static constants, and each call adds one entry to DICT.
     */
    private BannerProductCategoryType(String key,String value){
    	this.key = key;
    	this.value = value;
    	set(key, value);
    }
    
    /**
     * Returns null for any code not registered, e.g. get("8").
     */
    public static String get(String key){
    	return DICT.get(key);
    }
    
    /**
     * Public, so callers can add codes at run time. Putting an existing key replaces its name but
     * keeps its original position, because re-insertion does not change LinkedHashMap order.
     */
    public static void set(String key,String value){
    	DICT.put(key, value);
    }




	public String getKey() {
		return key;
	}




	public void setKey(String key) {
		this.key = key;
	}




	public String getValue() {
		return value;
	}




	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * 通过value获取key
	 * @param value
	 * @return
	 */
	public static String getKey(String value){
        
        // Scans the entries in insertion order and returns the first code whose name matches, e.g.
        // "PROVIDER" gives "5". If two codes share a name, the earlier one wins, and when nothing
        // matches the method falls through to null.
        for(Map.Entry<String, String> entry : DICT.entrySet()){   
        	
            if(StringUtils.equals(entry.getValue(), value)){   
            	
                return entry.getKey();
            } 
            
        }
        return null;
        
    }
}
