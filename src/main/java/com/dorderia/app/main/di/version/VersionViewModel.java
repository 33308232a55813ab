package com.dorderia.app.main.di.version;

import com.brasabex.lib_common.http.RetrofitService;
import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Only stores its collaborators. It makes no requests and never calls the view.
 */
public class VersionViewModel {

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private VersionView view;

    public VersionViewModel(LifecycleProvider lifecycle, RetrofitService service, VersionView view){
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }
}
