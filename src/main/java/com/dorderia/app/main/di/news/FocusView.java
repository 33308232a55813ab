/*
 * Callback for a follow action: on success it gets the adapter and both positions, on failure a
 * plain notice.
 */
package com.dorderia.app.main.di.news;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface FocusView {

    // 关注
    void onFocusComplete(BaseQuickAdapter adapter, int parentPosition, int position);
    void onFocusFailed();
}
