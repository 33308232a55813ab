/*
 * Callback interface for OrderDetailsViewModel: onSuccess and onFailed answer the ticket info
 * request, onOrderComplete and onOrderFailed the pay order request.
 */
package com.dorderia.app.ticket.di.detail;

import com.brasabex.lib_common.entity.ExhibitionTicketInfoBean;
import com.brasabex.lib_common.entity.OrderInfoBean;

public interface OrderDetailsView {


    void onFailed(int code, String message);


    void onSuccess(ExhibitionTicketInfoBean bean);

    void onOrderComplete(OrderInfoBean bean);

    void onOrderFailed(int code, String message);
}
