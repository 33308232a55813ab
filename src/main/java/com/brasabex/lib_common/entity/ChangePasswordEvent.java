package com.brasabex.lib_common.entity;

/**
 * Posted when the pay password has been set, so the withdrawal screen stops asking for one.
 */
public class ChangePasswordEvent {
}
