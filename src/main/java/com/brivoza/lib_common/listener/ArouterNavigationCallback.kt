/*
 * Implements ARouter's NavigationCallback with empty bodies for every event, so a navigation given
 * it reacts to no interrupt, lost, found or arrival.
 */
package com.brivoza.lib_common.listener

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class ArouterNavigationCallback : NavigationCallback {
    override fun onInterrupt(postcard: Postcard) {

    }

    override fun onLost(postcard: Postcard) {

    }

    override fun onFound(postcard: Postcard) {

    }

    override fun onArrival(postcard: Postcard) {

    }
}
