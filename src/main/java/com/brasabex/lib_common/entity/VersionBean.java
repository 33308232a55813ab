package com.brasabex.lib_common.entity;

/**
 * Has no fields: nothing of the version answer is read.
 */
public class VersionBean {
}
