/*
 * Integer-keyed dictionary of the four key box statuses 0 to 3, each paired with a display label.
 * As with the other dictionaries, every private-constructor instance inserts its pair into DICT
 * during class initialization, so DICT must stay declared above the instances. Lombok's @Data
 * generates accessors and value equality for the instance fields key and value only.
 */
package com.brilalio.merchant.dict;

import com.brilalio.merchant.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

@Data
public class MerchantKeyBoxStatus {
    public final static Integer CANCEL_KEY=0;
    public final static String CANCEL_VALUE="已取消";

    public final static Integer WAIT_HANDLE_KEY=1;
    public final static String WAIT_HANDLE_VALUE="已申请";

    public final static Integer WAIT_SETUP_KEY=2;
    public final static String WAIT_SETUP_VALUE="待安装";

    public final static Integer SETUP_KEY=3;
    public final static String SETUP_VALUE="已安装";

    //静态成员变量存放字典
    public final static Map<Integer, String> DICT = new LinkedHashMap<Integer, String>();

    //数据
    public final static MerchantKeyBoxStatus CANCEL = new MerchantKeyBoxStatus(CANCEL_KEY, CANCEL_VALUE);
    public final static MerchantKeyBoxStatus WAIT_HANDLE = new MerchantKeyBoxStatus(WAIT_HANDLE_KEY, WAIT_HANDLE_VALUE);
    public final static MerchantKeyBoxStatus WAIT_SETUP = new MerchantKeyBoxStatus(WAIT_SETUP_KEY,WAIT_SETUP_VALUE);
    public final static MerchantKeyBoxStatus SETUP = new MerchantKeyBoxStatus(SETUP_KEY,SETUP_VALUE);

    private Integer key;
    private String value;

    private MerchantKeyBoxStatus(){

    }

    private MerchantKeyBoxStatus(Integer key,String value){
        this.key = key;
        this.value = value;
        set(key,value);
    }

    /**
     * Looks the label up by Integer, e.g. get(2) gives WAIT_SETUP_VALUE; unknown keys give null.
     */
    public static String get(Integer key){
        return DICT.get(key);
    }

    public static void set(Integer key,String value){
        DICT.put(key, value);
    }

    /**
     * 通过value获取key
     * @param value
     * @return
     */
    public static Integer getKey(String value){

        // Returns the first key whose label matches, in insertion order. The result is a boxed
        // Integer that is null when nothing matches, so unboxing it into an int would throw.
        for(Map.Entry<Integer, String> entry : DICT.entrySet()){

            if(StringUtils.equals(entry.getValue(), value)){

                return entry.getKey();
            }

        }
        return null;

    }

}
