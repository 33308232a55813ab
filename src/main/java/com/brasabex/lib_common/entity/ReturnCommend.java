package com.brasabex.lib_common.entity;

/**
 * The server's answer to a new comment: the new comment's id.
 */
public class ReturnCommend {
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }
}
