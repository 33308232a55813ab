package com.dorderia.app.group.di.category;

import com.brasabex.lib_common.entity.NewsCategoryBean;

import java.util.List;

/**
 * Callbacks for the group-category request; exactly one fires per completed request.
 */
public interface GroupCategoryView {
    /**
     * 成功
     * @param result
     */
    void onSuccess(List<NewsCategoryBean> result);

    /**
     * 失败
     * @param code
     * @param errMsg
     */
    void onFailed(int code, String errMsg);
}
