/*
 * Holds one lucky draw's name, desc, image, content page URL and share URL as strings with plain
 * accessors and no checks.
 */
package com.brasabex.lib_common.entity;

/**
 * A lucky draw's page URL and what is shared for it.
 */
public class LuckDetailsBean {

    private String name;
    private String desc;
    private String image;
    /**
     * content_url and share_url are separate, and nothing here uses one as a fallback for the
     * other when it is null.
     */
    private String content_url;
    private String share_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
