/*
 * Receives from SelectExpressViewModel either the express list or a failure code and message.
 */
package com.dorderia.app.express.di;

import com.brasabex.lib_common.entity.ExpressBean;

import java.util.List;

public interface SelectExpressView {

    void onSuccess(List<ExpressBean> list);

    void onFailed(int code, String msg);

}
