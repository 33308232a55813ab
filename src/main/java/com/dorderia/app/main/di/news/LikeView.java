/*
 * Callback for a like action: on success it gets the adapter and both positions, on failure a
 * plain notice.
 */
package com.dorderia.app.main.di.news;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LikeView {

    // 点赞
    void onLickComplete(BaseQuickAdapter adapter, int parentPosition, int position);
    void onLikeFailed();
}
