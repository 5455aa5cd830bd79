/*
 * Pairs an ip string with a display name; @AllArgsConstructor takes them in the order (ip, name).
 */
package com.brilalio.merchant.bean.evaluation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SwitchEnvTestBean implements Serializable {
    private String ip;
    private String name;
}
