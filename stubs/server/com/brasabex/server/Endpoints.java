/*
 * Part of the server stand-in: registers each area's endpoints, one line an area.
 */
package com.brasabex.server;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StandInServer server) {
        // One line per area: <Name>Endpoints.register(server);
    }
}
