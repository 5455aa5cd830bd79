/*
 * A serializable group of PhotoItem entries with a string count, an int bitmap and a name.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PhotoAibum implements Serializable {
    private List<PhotoItem> bitList;
    private String count;
    private int bitmap;
    private String name;
}
