package com.dorderia.app.search.di;

import com.brasabex.lib_common.entity.HotworDBean;
import com.brasabex.lib_common.entity.NewsBean;

import java.util.List;

/**
 * Callbacks from SearchNewsViewModel. Failure callbacks carry the code and message from
 * BaseObserver.
 */
public interface SearchNewsView {

    /**
     * 请求热词成功
     * @param hotwords
     */
    public void onHotworkSuccess(List<HotworDBean> hotwords);
    /**
     *  请求热词失败
     * @param code
     * @param errMsg
     */
    public void onHotworkFailed(int code, String errMsg);


    /**
     * 请求数据成功，刷新
     * @param news
     */
    public void onNewsRefreshSucess(List<NewsBean> news);


    /**
     * 请求数据成功，加载更多
     * @param news
     */
    public void onNewsLoadmoreSucess(List<NewsBean> news);

    /**
     *  请求新闻失败
     * @param code
     * @param errMsg
     */
    public void onNewsFailed(int code, String errMsg);
}
