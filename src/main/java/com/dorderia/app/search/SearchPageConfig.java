/*
 * String key constants for the search page, such as the title bar color keys. The private
 * constructor keeps the class from being instantiated.
 */
package com.dorderia.app.search;

public class SearchPageConfig {


    public static final String KEY_RECOMMEND_BAR_TWO = "recommend_bar2";

    /**
     * 历史搜索标题栏颜色
     */
    public static final String KEY_HISTORY_BAR = "history_bar1";

    /**
     * 推荐搜索标题栏颜色
     */
    public static final String KEY_RECOMMEND_BAR_ONE = "recommend_bar1";

    private SearchPageConfig() {
    }

}
