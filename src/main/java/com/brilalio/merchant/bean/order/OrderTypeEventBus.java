/*
 * Serializable event payload that carries a position, a DeliveryOrderBean and a scene string,
 * optionally with a fragment type. Lombok @Data supplies its accessors.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderTypeEventBus implements Serializable {

    private int position;

    private DeliveryOrderBean info;

    private String currentScene;

    private int fragmentType;

    /**
     * With this constructor, fragmentType keeps its default of 0.
     */
    public OrderTypeEventBus(int position, DeliveryOrderBean info, String currentScene) {
        this.position = position;
        this.info = info;
        this.currentScene = currentScene;
    }

    public OrderTypeEventBus(int position, DeliveryOrderBean info, String currentScene, int fragmentType) {
        this.position = position;
        this.info = info;
        this.currentScene = currentScene;
        this.fragmentType = fragmentType;
    }
}
