/*
 * Stand-in for the app's own server, which can't be had here: an HTTP server on loopback with
 * in-memory data. It answers in the envelope that RxSchedulers and BaseObserver read
 * ({"code":200,"msg":"ok","data":...}; any other code is an error with its msg). Each part of the
 * app has its endpoints registered in Endpoints; what one call stores, the next one reads.
 */
package com.brasabex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    /** The system property that NetworkModule reads the server's address from. */
    public static final String URL_PROPERTY = "app.server.url";

    /** One endpoint: reads the request, works on the data, returns what goes in "data". */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    /** An error answer: the envelope's code and msg. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static StandInServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer server;
    private volatile Data data = new Data();

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * Starts the server once per class loader, points the app at it and gives it fresh data and
     * its own endpoints back (a test may have registered one of its own).
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        System.setProperty(URL_PROPERTY, running.url());
        running.reset();
        Endpoints.register(running);
        return running;
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public Data data() {
        return data;
    }

    public void reset() {
        data = new Data();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint: " + path + "\"}");
            return;
        }
        String body;
        try {
            Request request = Request.parse(exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
            Object result;
            synchronized (this) {
                result = endpoint.handle(request);
            }
            if (result instanceof byte[]) {
                // A stored file (an uploaded picture) goes out as it is, without the envelope.
                sendBytes(exchange, "application/octet-stream", (byte[]) result);
                return;
            }
            body = envelope(200, "ok", result);
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
            return;
        }
        send(exchange, 200, body);
    }

    private String envelope(int code, String msg, Object result) {
        Map<String, Object> envelope = new java.util.LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", result);
        return gson.toJson(envelope);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
