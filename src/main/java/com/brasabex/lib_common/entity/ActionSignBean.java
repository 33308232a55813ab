/*
 * Plain data holders that Gson fills from a response. A session has a list of ticket types, each
 * ticket has a list of form fields, and a select field has a list of options. With the shared
 * Gson's default naming, the field names, snake_case included, are the JSON keys, so renaming one
 * stops it from being filled.
 */
package com.brasabex.lib_common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One session of an activity with the tickets that can be bought for it.
 */
public class ActionSignBean {

    private String name;
    /**
     * Start and end are kept as the strings the server sends; nothing here parses them.
     */
    private String start_time;
    private String end_time;
    /**
     * Null, not an empty list, when the JSON has no ticket key.
     */
    private List<TicketBean> ticket;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<TicketBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<TicketBean> ticket) {
        this.ticket = ticket;
    }

    /**
     * A ticket type of a session; explain lists the sign-up form fields each attendee fills in.
     */
    public static class TicketBean {

        private String id;
        private String name;
        /**
         * Price and state are kept as strings as received, so any arithmetic or comparison needs
         * the caller to parse them.
         */
        private String price;
        private String state;
        /**
         * Null when the ticket has no form fields in the JSON.
         */
        private List<ExplainBean> explain;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<ExplainBean> getExplain() {
            return explain;
        }

        public void setExplain(List<ExplainBean> explain) {
            this.explain = explain;
        }

        /**
         * One sign-up form field; type picks its row layout and val holds what the user entered.
         */
        public static class ExplainBean implements MultiItemEntity {

            private String name;
            /**
             * A plain string, unlike TicketBean.explain, which is the list of these fields.
             */
            private String explain;
            private String type;
            /**
             * Filled from the response and then overwritten with the user's input, so the same
             * list carries both the form and its answers.
             */
            private String val;
            /**
             * Options of a select field; null when the JSON has none.
             */
            private List<SelectBean> select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public List<SelectBean> getSelect() {
                return select;
            }

            public void setSelect(List<SelectBean> select) {
                this.select = select;
            }

            /**
             * Not a JSON field: the list layout, set by the code that loads the list.
             */
            private int itemType;

            @Override
            public int getItemType() {
                // The multi-item adapter reads this to pick the row layout. It is 0 until
                // setItemType runs.
                return itemType;
            }

            /**
             * Must be called before the adapter binds the item; otherwise the field uses the
             * layout for 0.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * One option of a select field.
             */
            public static class SelectBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * The option wheel shows an entry as its string form, which is the name.
                 */
                @Override
                public String toString() {
                    // Returns null when name was absent from the JSON.
                    return name;
                }
            }
        }
    }
}
