/*
 * Builds one ticket line of an activity order: ticket id and name, count, amount, the start and
 * end times, and the filled-in sign-up fields. member_detail is nested two levels: each inner list
 * groups MemberDetailBean fields, and the outer list holds those groups. For example, two groups
 * of three fields give a list of two lists of three.
 */
package com.brasabex.lib_common.entity;

import java.util.List;

/**
 * A ticket order line sent as JSON when an activity order is created.
 */
public class ConfirmTicketInfoBean {

    private String id;
    private String name;
    /**
     * num and amount are both text, and nothing here recomputes amount when num changes, so a
     * caller that changes one must update the other itself.
     */
    private String num;
    private String amount;
    private String start_time;
    private String end_time;
    /**
     * Null until set. The setter keeps the list passed in rather than a copy, so later changes to
     * that list show here too.
     */
    private List<List<MemberDetailBean>> member_detail;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public List<List<MemberDetailBean>> getMember_detail() {
        return member_detail;
    }

    public void setMember_detail(List<List<MemberDetailBean>> member_detail) {
        this.member_detail = member_detail;
    }

    /**
     * One filled-in sign-up field of one attendee.
     */
    public static class MemberDetailBean {

        /**
         * name, type and val are all free text, and this class does not check val against type.
         */
        private String name;
        private String type;
        private String val;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
    }
}
