/*
 * Receives an uploaded image's URL together with its slot position, or an error code and message.
 */
package com.dorderia.app.ticket.di.apply_name;

public interface ApplyNameView {

    void uploadPictureSuccess(int position, String imageUrl);

    void onFailed(int code, String msg);
}
