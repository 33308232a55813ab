/*
 * Single init hook for an application-like component to run its setup.
 */
package com.brasabex.lib_common.listener;

public interface IApplicationLike {
    void applicationInit();
}
