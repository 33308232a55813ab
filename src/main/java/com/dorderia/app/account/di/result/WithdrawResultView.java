/*
 * Receives the outcome of a withdrawal lookup: the result bean on success, or a code and message
 * on failure.
 */
package com.dorderia.app.account.di.result;

import com.brasabex.lib_common.entity.WithdrawResultBean;

public interface WithdrawResultView {
    void onSuccess(WithdrawResultBean bean);

    //失败
    void onFailed(int code, String msg);

}
