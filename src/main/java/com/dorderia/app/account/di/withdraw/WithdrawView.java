/*
 * Receives withdraw results: loaded info, a completed withdrawal, or a failure code and message.
 */
package com.dorderia.app.account.di.withdraw;

import com.brasabex.lib_common.entity.WithdrawBean;

public interface WithdrawView {

    void onFailed(int code, String msg);

    void onLoadInfoSuccess(WithdrawBean bean);

    void onWithdrawSuccess(WithdrawBean bean);
}
