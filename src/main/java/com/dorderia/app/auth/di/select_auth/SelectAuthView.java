package com.dorderia.app.auth.di.select_auth;

import com.brasabex.lib_common.entity.AuthInfoBean;

/**
 * 类描述：选择认证方式Vm对应的View接口
 */
public interface SelectAuthView {


    /**
     * 加载数据成功
     * @param userBean
     */
    void onSuccess(AuthInfoBean userBean);

    /**
     * Called after a wallet bind succeeds; bind failures go through onFailed.
     */
    void onBindSuccess();

    /**
     * 加载数据失败
     * @param code
     *
     * @param response
     */
    void onFailed(int code,String response);


}
