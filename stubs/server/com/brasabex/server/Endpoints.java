/*
 * Part of the server stand-in: registers each part's endpoints, one line a part.
 */
package com.brasabex.server;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StandInServer server) {
        // One line per part: <Name>Endpoints.register(server);
        MainEndpoints.register(server);
        LoginEndpoints.register(server);
        EventEndpoints.register(server);
        WalletEndpoints.register(server);
        ArticleEndpoints.register(server);
        GroupEndpoints.register(server);
        TicketEndpoints.register(server);
        OrderEndpoints.register(server);
        MallEndpoints.register(server);
    }
}
