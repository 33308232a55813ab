/*
 * Holds the app version the server offers and decides whether it is newer than the installed one
 * by comparing the dotted names numerically, part by part.
 */
package com.brasabex.lib_common.entity;

/**
 * The newest version of the app that the server offers: its name, what changed, where to get it.
 */
public class VersionBean {
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10" is newer than "1.9").
     */
    public boolean isNewerThan(String current) {
        if (version == null) {
            return false;
        }
        String[] offered = version.split("\\.");
        // A null installed version splits to no parts, so every offered part is compared against 0
        // and any nonzero part counts as newer.
        String[] installed = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(offered.length, installed.length); i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0". For "1.10" against "1.9", 1
            // equals 1 and then 10 > 9, so the result is true.
            int a = i < offered.length ? parse(offered[i]) : 0;
            int b = i < installed.length ? parse(installed[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        // When every part is equal the versions are the same, which is not newer.
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A part that is not a number, such as "2beta", counts as 0 instead of failing the
            // whole comparison.
            return 0;
        }
    }
}
