/*
 * Part of the server stand-in: everything it holds, in memory. Each area adds its collections.
 */
package com.brasabex.server;

import java.util.concurrent.atomic.AtomicInteger;

public class Data {
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** A new id, unique within this data. */
    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }
}
