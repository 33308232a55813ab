/*
 * Part of the server stand-in: everything it holds, in memory, as one set of data. Each part keeps
 * its own store (a class with a no-argument constructor, made on first use) of what no other store
 * holds, and reads the others' through their endpoints classes; a reset starts them all afresh.
 */
package com.brasabex.server;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Data {
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<Class<?>, Object> stores = new HashMap<>();

    /** A new id, unique within this data. */
    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** The store of the given type, made on first use. */
    public synchronized <T> T store(Class<T> type) {
        Object store = stores.get(type);
        if (store == null) {
            try {
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            stores.put(type, store);
        }
        return type.cast(store);
    }
}
