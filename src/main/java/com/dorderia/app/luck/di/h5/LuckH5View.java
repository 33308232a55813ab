/*
 * Callbacks for the result of a luck details request: either the loaded details, or an error code
 * and message.
 */
package com.dorderia.app.luck.di.h5;

import com.brasabex.lib_common.entity.LuckDetailsBean;

public interface LuckH5View {

    void onSuccess(LuckDetailsBean bean);

    void onFailed(int code, String message);
}
