/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.brasabex.lib_common.entity;

public class AppUpgradeBean {
}
