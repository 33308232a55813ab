/*
 * Callbacks the select-location view model uses to report a request's outcome.
 */
package com.dorderia.app.apply.di.location;

public interface SelectLocationView {
    void onSuccess();
    void onFailed(int code,String msg);
}
