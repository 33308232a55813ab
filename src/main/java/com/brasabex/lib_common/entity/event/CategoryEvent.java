/*
 * Carries the categories a user picked together with a display name, as a map and a string filled
 * through setters.
 */
package com.brasabex.lib_common.entity.event;

import java.util.List;
import java.util.Map;

/**
 * Posted with the chosen goods categories: second-level ids by first-level id, and their names.
 */
public class CategoryEvent {

    /**
     * The map is stored as given, not copied, and stays null until setCategorys is called.
     */
    private Map<String, List<String>> categorys;
    private String name;

    public Map<String, List<String>> getCategorys() {
        return categorys;
    }

    public void setCategorys(Map<String, List<String>> categorys) {
        this.categorys = categorys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
