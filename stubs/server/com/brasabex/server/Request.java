/*
 * Part of the server stand-in: one request's fields, from the query string, a form body or a
 * multipart body (whose file parts are kept as bytes).
 */
package com.brasabex.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Every file part by name, for names that come more than once (such as "image[]"). */
    private final Map<String, List<byte[]>> fileLists = new HashMap<>();

    static Request parse(String query, String contentType, byte[] body) {
        Request request = new Request();
        request.addForm(query);
        if (contentType != null && contentType.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (m.find()) {
                request.addMultipart(body, m.group(1));
            }
        } else if (body.length > 0) {
            request.addForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** A field's value, or null. */
    public String get(String name) {
        return fields.get(name);
    }

    /** A field that must be there and not empty, else the answer is error 400. */
    public String need(String name) throws StandInServer.ApiError {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new StandInServer.ApiError(400, name + " is required");
        }
        return value;
    }

    /** A number field; absent or empty gives the default. */
    public int getInt(String name, int defaultValue) {
        String value = fields.get(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** All the file parts of that name, in the order sent; empty when there are none. */
    public List<byte[]> files(String name) {
        List<byte[]> list = fileLists.get(name);
        return list == null ? new ArrayList<byte[]>() : new ArrayList<>(list);
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(key), decode(value));
        }
    }

    private void addMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes one to one, so file contents survive the round trip.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.put(name.group(1), bytes);
                if (!fileLists.containsKey(name.group(1))) {
                    fileLists.put(name.group(1), new ArrayList<byte[]>());
                }
                fileLists.get(name.group(1)).add(bytes);
            } else {
                fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
