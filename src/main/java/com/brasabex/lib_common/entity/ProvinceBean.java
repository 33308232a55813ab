/*
 * Models a three-level tree: provinces hold ChildrenBeanX entries, which in turn hold ChildrenBean
 * entries. There are only getters and the fields are private, so values can only come from
 * reflection-based parsing, and other code can read them but not change them. Walking down the
 * tree takes getChildren twice, and each list is null wherever the data had none.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * One province of the province.json asset, with its cities and their areas.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
