/*
 * Forms a category tree: each node keeps its id, the parent id in pid and its own children as more
 * GoodCategoryBean objects.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * A goods category with its second-level categories; pid is the parent's id.
 */
public class GoodCategoryBean {

    private String id;
    private String pid;
    private String name;
    /**
     * May be null as well as empty, so a walk over the tree has to check both before recursing.
     */
    private List<GoodCategoryBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<GoodCategoryBean> children) {
        this.children = children;
    }
}
