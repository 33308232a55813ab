/*
 * Callbacks through which ApplyDynamicViewModel reports whether an article submission succeeded.
 */
package com.dorderia.app.apply.di.perfect;

public interface ApplyDynamicView {
    void onAddArticleSuccess();

    void onAddArticleFailed(int code, String msg);


}
