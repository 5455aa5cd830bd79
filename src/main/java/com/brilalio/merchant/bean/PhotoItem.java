/*
 * A serializable entry that can only be built from an id and a path, since the explicit
 * constructor stops Lombok adding a no-argument one. select starts false.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PhotoItem implements Serializable {
    private int photoID;
    private String path;
    private boolean select;

    public PhotoItem(int photoID, String path) {
        this.photoID = photoID;
        this.path = path;
    }
}
