/*
 * Part of the server stand-in: registers each area's endpoints.
 */
package com.brasabex.server;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StandInServer server) {
    }
}
