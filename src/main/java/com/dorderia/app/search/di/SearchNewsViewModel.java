/*
 * Loads hot words and pages of news for a keyword, reporting results to a SearchNewsView. The page
 * field is the only shared state: refresh sets it to 1 and loadMore increments it before the
 * request. The callbacks read it to choose refresh or load-more delivery and to roll back a failed
 * page. Each request is bound to the activity's lifecycle and ends at DESTROY.
 */
package com.dorderia.app.search.di;

import com.brasabex.lib_common.entity.HotworDBean;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.http.RetrofitService;
import com.brasabex.lib_common.http.RxSchedulers;
import com.brasabex.lib_common.utils.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class SearchNewsViewModel {

    private int page = 1;

    private LifecycleProvider lifecycle;
    private RetrofitService service;
    private SearchNewsView view;


    public SearchNewsViewModel(LifecycleProvider lifecycle, RetrofitService service, SearchNewsView view) {
        this.lifecycle = lifecycle;
        this.service = service;
        this.view = view;
    }


    /**
     * 获取热词
     */
    public void getHotwork(String classid) {
        service.getHotwork(classid).
                compose(RxSchedulers.compose()).
                compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<HotworDBean>>() {
                    @Override
                    public void onNext(List<HotworDBean> hotwords) {
                        view.onHotworkSuccess(hotwords);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        view.onHotworkFailed(code, errMsg);
                    }
                });
    }


    /**
     * 刷新
     *
     * @param className
     */
    public void refresh(String className) {
        page = 1;
        getNewsByHotword(className, String.valueOf(page));
    }

    /**
     * 加载更多
     *
     * @param className
     */
    public void loadMore(String className) {
        page++;
        getNewsByHotword(className, String.valueOf(page));
    }


    private void getNewsByHotword(String keyword, final String page) {
        service.getNewsByHotword(keyword, page).
                compose(RxSchedulers.compose()).
                compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<List<NewsBean>>() {
                    @Override
                    public void onNext(List<NewsBean> news) {
                        for (NewsBean newsBean : news) {
                            // Copies show_type into the item type before handing the list to the
                            // view.
                            newsBean.setItemType(newsBean.getShow_type());
                        }
                        // Reads the field, not the requested page. A response that arrives after a
                        // later refresh is therefore delivered as a refresh.
                        if (SearchNewsViewModel.this.page == 1) {
                            view.onNewsRefreshSucess(news);
                        } else {
                            view.onNewsLoadmoreSucess(news);
                        }
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        // Rolls back only a failed load-more that still matches the field. For
                        // example, if loadMore from 2 fails at page 3, the field returns to 2 and
                        // the next loadMore retries 3. A failed page 1, or a page superseded by
                        // another request, leaves the field unchanged.
                        if (!"1".equals(page) && String.valueOf(SearchNewsViewModel.this.page).equals(page)) {
                            SearchNewsViewModel.this.page--;
                        }
                        view.onNewsFailed(code, errMsg);
                    }
                });
    }

}
