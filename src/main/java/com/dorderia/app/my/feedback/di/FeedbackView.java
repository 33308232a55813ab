/*
 * Callbacks reporting success, or failure with a numeric code and message.
 */
package com.dorderia.app.my.feedback.di;

public interface FeedbackView {
    void onSuccess();

    void onFailed(int code, String msg);
}
