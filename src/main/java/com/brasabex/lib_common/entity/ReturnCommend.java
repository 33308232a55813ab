package com.brasabex.lib_common.entity;

/**
 * The only field is private with no accessor, so nothing outside can read it.
 */
public class ReturnCommend {
    private String comment_id;
}
