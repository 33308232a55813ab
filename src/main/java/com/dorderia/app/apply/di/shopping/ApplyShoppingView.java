/*
 * Callbacks the view model uses to report the upload result.
 */
package com.dorderia.app.apply.di.shopping;

public interface ApplyShoppingView {

    void onApplyShoppingSuccess();

    /**
     * The code is the server's failure code, or -1 when image compression throws.
     */
    void onApplyShoppingFailed(int code, String msg);
}
