package com.brasabex.lib_common.entity.event;

/**
 * Posted when an address was added or changed, so the address list reloads.
 */
public class RefreshAddressEvent {
}
