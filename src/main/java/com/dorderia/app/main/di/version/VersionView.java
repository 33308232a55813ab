package com.dorderia.app.main.di.version;

import com.brasabex.lib_common.entity.VersionBean;

/**
 * Callback for version results.
 */
public interface VersionView {
    void loginSuccess(VersionBean userInfoBean);
}
