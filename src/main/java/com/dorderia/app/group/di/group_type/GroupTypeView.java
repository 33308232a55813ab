package com.dorderia.app.group.di.group_type;

import com.brasabex.lib_common.entity.NewsCategoryBean;

import java.util.List;

/**
 * Callbacks for the group type list; one success path, with no separate load-more callback.
 */
public interface GroupTypeView {

    /**
     * on success
     *
     * @param list
     */
    void onSuccess(List<NewsCategoryBean> list);

    /**
     * on failed
     *
     * @param code
     * @param message
     */
    void onFailed(int code, String message);

}
