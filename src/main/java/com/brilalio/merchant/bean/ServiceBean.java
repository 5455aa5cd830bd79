/*
 * Wraps a nested ServiceInfo that carries only a username; that nested type is distinct from the
 * top-level ServiceInfo class in the same package.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceBean implements Serializable {
    private ServiceInfo serviceInfo;

    /**
     * 客服账号
     */
    @Data
    public static class ServiceInfo implements Serializable {
        private String username;
    }
}
