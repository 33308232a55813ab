/*
 * Part of the server stand-in: the main screen. The news categories and the feed (the articles,
 * ArticleEndpoints, as the user sees them, less what the user hid, reported or blocked), the
 * shopping screen's tabs and header classes (the mall's categories, OrderEndpoints), and the newest
 * app version.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.entity.VersionBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MainEndpoints {
    /** The category whose feed holds every article. */
    static final String ALL = "1";

    private static volatile StandInServer server;

    private MainEndpoints() {
    }

    /** The main screen's data. */
    public static class Main {
        final List<NewsCategoryBean> categories = new ArrayList<>();
        /** "user|article" pairs the user hid, and "user|article|reason" reports. */
        final Set<String> shielded = new LinkedHashSet<>();
        final List<String> reports = new ArrayList<>();
        /** The newest version offered; the app is 1.0. */
        String version = "1.0";

        public Main() {
            String[] names = {"推荐", "展会", "涂装", "手办"};
            for (int i = 0; i < names.length; i++) {
                NewsCategoryBean category = new NewsCategoryBean();
                category.setId(String.valueOf(i + 1));
                category.setName(names[i]);
                category.setIs_show("1");
                categories.add(category);
            }
        }
    }

    static void register(StandInServer server) {
        MainEndpoints.server = server;
        server.register("getNewsCategory", r -> main().categories);
        server.register("getNews", MainEndpoints::getNews);
        server.register("userShield", r -> {
            main().shielded.add(r.need("user_id") + "|" + r.need("article_id"));
            return new Object();
        });
        server.register("userSeport", r -> {
            String userId = r.need("user_id");
            String articleId = r.need("article_id");
            main().reports.add(userId + "|" + articleId + "|" + r.get("reason"));
            main().shielded.add(userId + "|" + articleId);
            return new Object();
        });
        server.register("getTabTypeList", r -> OrderEndpoints.topCategories());
        server.register("goodsShowSclass", r -> OrderEndpoints.topCategories());
        server.register("getVersion", r -> {
            VersionBean version = new Gson().fromJson("{\"version\":\"" + main().version
                    + "\",\"content\":\"修复了一些问题\",\"url\":\"" + server.url() + "getVersion\"}", VersionBean.class);
            return version;
        });
    }

    // ---- for tests

    /** Offers a new version from now on. */
    public static void publishVersion(String version) {
        main().version = version;
    }

    /** Whether the user hid the article (by hiding or reporting it). */
    public static boolean shielded(String userId, String articleId) {
        return main().shielded.contains(userId + "|" + articleId);
    }

    /** The reports the user made, as "article|reason". */
    public static List<String> reports(String userId) {
        List<String> list = new ArrayList<>();
        for (String report : main().reports) {
            if (report.startsWith(userId + "|")) {
                list.add(report.substring(userId.length() + 1));
            }
        }
        return list;
    }

    // ---- endpoints

    private static Main main() {
        return server.data().store(Main.class);
    }

    /** One page of the category's feed: category 1 holds all articles, the others those of their source. */
    private static List<NewsBean> getNews(Request r) throws StandInServer.ApiError {
        String userId = r.get("user_id") == null ? "" : r.get("user_id");
        String categoryId = r.need("category_id");
        int page = r.getInt("page", 1);
        int size = r.getInt("page_size", 20);
        String categoryName = null;
        for (NewsCategoryBean category : main().categories) {
            if (category.getId().equals(categoryId)) {
                categoryName = category.getName();
            }
        }
        if (categoryName == null) {
            throw new StandInServer.ApiError(404, "no such category");
        }
        List<String> blocked = LoginEndpoints.blocked(userId);
        List<NewsBean> feed = new ArrayList<>();
        for (String id : server.data().store(ArticleEndpoints.Articles.class).byId.keySet()) {
            NewsBean item = ArticleEndpoints.article(id, userId);
            boolean inCategory = ALL.equals(categoryId) || categoryName.equals(item.getSource());
            if (inCategory && !shielded(userId, id) && !blocked.contains(id) && !blocked.contains(item.getUser_id())) {
                feed.add(item);
            }
        }
        int from = Math.min((page - 1) * size, feed.size());
        return new ArrayList<>(feed.subList(from, Math.min(from + size, feed.size())));
    }
}
