/*
 * Holds two text values, img_url and localPath, with plain accessors. Nothing here links them, so
 * each stays null until it is set.
 */
package com.brasabex.lib_common.entity;

/**
 * The answer to a file upload: the URL of the stored image.
 */
public class UploadFileBean {

    private String img_url;
    private String localPath;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
