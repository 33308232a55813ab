/*
 * Wraps one attendee's list of ExplainBean fields so the whole list can be posted as a single
 * event object.
 */
package com.brasabex.lib_common.entity.event;

import com.brasabex.lib_common.entity.ActionSignBean;
import java.util.List;

/**
 * Posted with the filled-in sign-up fields of one attendee.
 */
public class ApplyInfoEvent {

    private List<ActionSignBean.TicketBean.ExplainBean> data;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getData.
     */
    public ApplyInfoEvent(List<ActionSignBean.TicketBean.ExplainBean> data) {
        this.data = data;
    }

    public List<ActionSignBean.TicketBean.ExplainBean> getData() {
        return data;
    }

    public void setData(List<ActionSignBean.TicketBean.ExplainBean> data) {
        this.data = data;
    }
}
