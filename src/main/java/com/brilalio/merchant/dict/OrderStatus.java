/*
 * String-keyed dictionary of order statuses, built the same way as the other dictionaries: each
 * private-constructor instance registers its pair in DICT during class initialization. The codes
 * are not registered in numeric order. Code "6" (waiting to print) is constructed third, so
 * iterating DICT yields 0, 1, 6, 2, 3, 4, 5. getKey scans in that same order.
 */
package com.brilalio.merchant.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 字典-订单状态
 */
public class OrderStatus {

	public final static String ORDER_CANCEL_KEY="0";
	public final static String ORDER_CANCEL_VALUE="已取消";

	public final static String ORDER_INIT_KEY="1";
	public final static String ORDER_INIT_VALUE="待提交";
	
	public final static String ORDER_WAITING_PRINT_KEY="6";
	public final static String ORDER_WAITING_PRINT_VALUE="待打印";
	
	public final static String ORDER_WAITING_ASSIGN_KEY="2";
	public final static String ORDER_WAITING_ASSIGN_VALUE="待指派";

	public final static String ORDER_ASSINGED_KEY="3";
	public final static String ORDER_ASSINGED_VALUE="已指派";

	public final static String ORDER_IN_TRANSIT_KEY="4";
	public final static String ORDER_IN_TRANSIT_VALUE="配送中";

	public final static String ORDER_DELIVERIED_KEY="5";
	public final static String ORDER_DELIVERIED_VALUE="已送达";

	//静态成员变量存放字典
	public final static Map<String,String> DICT = new LinkedHashMap<String, String>(); 

	public final static OrderStatus ORDER_CANCEL = new OrderStatus(ORDER_CANCEL_KEY, ORDER_CANCEL_VALUE);
	public final static OrderStatus ORDER_INIT = new OrderStatus(ORDER_INIT_KEY, ORDER_INIT_VALUE);
	/**
	 * Registered third, so its entry sits between "1" and "2" in DICT's iteration order.
	 */
	public final static OrderStatus ORDER_WAITING_PRINT = new OrderStatus(ORDER_WAITING_PRINT_KEY, ORDER_WAITING_PRINT_VALUE);
	public final static OrderStatus ORDER_WAITING_ASSIGN = new OrderStatus(ORDER_WAITING_ASSIGN_KEY, ORDER_WAITING_ASSIGN_VALUE);
	public final static OrderStatus ORDER_ASSINGED = new OrderStatus(ORDER_ASSINGED_KEY,ORDER_ASSINGED_VALUE);
	public final static OrderStatus ORDER_IN_TRANSIT = new OrderStatus(ORDER_IN_TRANSIT_KEY,ORDER_IN_TRANSIT_VALUE);
	public final static OrderStatus ORDER_DELIVERIED = new OrderStatus(ORDER_DELIVERIED_KEY,ORDER_DELIVERIED_VALUE);


	private String key;
	private String value;

	private OrderStatus(){

	}

	/**
	 * Every call adds one pair to DICT, and DICT must already exist when the static constants run
	 * it.
	 */
	private OrderStatus(String key,String value){
		this.key = key;
		this.value = value;
		set(key, value);
	}

	/**
	 * Returns null for a code that was never registered.
	 */
	public static String get(String key){
		return DICT.get(key);
	}

	public static void set(String key,String value){
		DICT.put(key, value);
	}




	public String getKey() {
		return key;
	}




	/**
	 * Changes only this object; the entry in DICT keeps its original code.
	 */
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

		for(Map.Entry<String, String> entry : DICT.entrySet()){   

			// equals is called on the stored name, so a null argument simply fails to match. A
			// null name put in through set would throw a NullPointerException when it is reached
			// in the scan.
			if (entry.getValue().equals(value)) {

				return entry.getKey();
			}

		}
		// Reached only when no registered name equals the argument, e.g. getKey("unknown").
		return null;

	}

}
