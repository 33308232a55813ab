/*
 * Wraps the default EventBus so that registering a subscriber twice, or unregistering one that is
 * not registered, is skipped instead of reaching EventBus. post sends to that same default bus, so
 * an event reaches only subscribers registered through this class or directly on
 * EventBus.getDefault().
 */
package com.brasabex.lib_common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus, with registration that tolerates repeats.
 */
public class EventBusUtil {

    private EventBusUtil() {
    }

    /**
     * Does nothing if the subscriber is already registered. EventBus still throws if the
     * subscriber's class has no @Subscribe method.
     */
    public static void regist(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /**
     * Does nothing if the subscriber is not registered.
     */
    public static void unregist(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static <T> void post(T event) {
        EventBus.getDefault().post(event);
    }
}
