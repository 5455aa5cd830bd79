/*
 * Wraps a list of Banners records, with Lombok accessors.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeBase implements Serializable {
    private List<Banners> banners;
}
