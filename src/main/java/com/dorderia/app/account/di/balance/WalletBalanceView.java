/*
 * Callbacks the wallet balance view model reports to: a first-page result, a later-page result, or
 * a failure code and message.
 */
package com.dorderia.app.account.di.balance;

import com.brasabex.lib_common.entity.WalletBalanceBean;

public interface WalletBalanceView {

    // 下拉刷新成功
    void onRefreshSuccess(WalletBalanceBean walletBalanceBean);

    // 上拉加载
    void onLoadmoreSuccess(WalletBalanceBean walletBalanceBean);

    /**
     * Receives code and message exactly as the observer's onFail delivered them.
     */
    void onFailed(int code, String msg);
}
