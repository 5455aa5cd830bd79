/*
 * Mutable serializable record for one image or video: its name, local, returned and compressed
 * paths, plus upload progress.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

public class HumorImgAndVideoBean implements Serializable {
    public boolean isVideo;
    //图片名字或视频名字
    public String fileName = "";
    //本地路径
    public String path = "";
    //回传的路径
    public String urlPath = "";
    //图片或视频压缩后的路径
    public String compresPath = "";
    //图片或视频上传的进度
    public int proess = 0;
}
