package com.brasabex.lib_common.entity.event;

/**
 * Posted when the user logs in or out, so that screens showing the user refresh.
 */
public class LoginEvent {
}
