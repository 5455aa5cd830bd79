/*
 * Serializable Lombok data holder pairing a domain string with an upload token string.
 */
package com.brilalio.merchant.bean.merchant;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageUploadTokenBean implements Serializable {

    private String domain;

    private String uploadToken;
}
