/*
 * Part of the server stand-in: articles, dynamics and my content. Holds the articles and
 * dynamics (the posts of the groups among them, with their group), their comments and
 * pictures, and who liked, collected, commented on, looked at or followed what; the other endpoints
 * read the likes and follows through liked(..) and following(..).
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.ArticleDetailsBean;
import com.brasabex.lib_common.entity.CommentBean;
import com.brasabex.lib_common.entity.HotworDBean;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.entity.ReturnCommend;
import com.brasabex.lib_common.entity.UserInfo;
import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class ArticleEndpoints {
    public static final int NO_SUCH_ARTICLE = 404;
    public static final int NO_SUCH_COMMENT = 404;

    /** The show_type of a text article and of a dynamic (a post with pictures). */
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_DYNAMIC = 5;

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private static volatile StandInServer server;

    private ArticleEndpoints() {
    }

    /** The articles' data. Articles are kept newest first. */
    public static class Articles {
        final Map<String, NewsBean> byId = new LinkedHashMap<>();
        /** article id to its likes before this run (the seeds' counts). */
        final Map<String, Integer> baseLikes = new HashMap<>();
        /** article id to the group it was posted in. */
        final Map<String, String> groups = new HashMap<>();
        /** article id to its comments, newest first. */
        final Map<String, List<CommentBean>> comments = new HashMap<>();
        /** "user|article", "user|article", "user|comment", "user|followed user". */
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> collects = new LinkedHashSet<>();
        final Set<String> commentLikes = new LinkedHashSet<>();
        final Set<String> follows = new LinkedHashSet<>();
        /** user id to the articles that user looked at, most recent first. */
        final Map<String, List<String>> footprints = new HashMap<>();
        final Map<String, byte[]> pictures = new HashMap<>();
        int commentCount;
        final List<String> hotwords = Arrays.asList("模型", "高达", "手办", "涂装", "展会");

        public Articles() {
            seed("104", "3", TYPE_DYNAMIC, "", "今天完成的手办，大家看看怎么样", "手办", "手办圈", "昨天", 5,
                    "seed-2", "seed-3");
            seed("103", "2", TYPE_ARTICLE, "手办收纳的五个小技巧", "防尘、避光、分层摆放，手办也能整整齐齐。",
                    "手办", "", "2天前", 1, "seed-1");
            seed("102", "2", TYPE_ARTICLE, "高达涂装入门：从喷笔开始", "喷笔的选择、稀释比例和第一次上色的注意事项。",
                    "涂装", "模型圈", "3天前", 8, "seed-2");
            seed("101", "1", TYPE_ARTICLE, "周末模型展会见闻", "这次展会来了很多高达和手办作品，现场非常热闹。",
                    "展会", "模型圈", "5天前", 3, "seed-1");
            seed("g3", "3", TYPE_DYNAMIC, "", "今晚的江边风景真好", "", "夜跑俱乐部", "2024-04-05 22:00", 1);
            seed("g2", "2", TYPE_DYNAMIC, "跑鞋怎么选", "缓震和支撑哪个更重要？大家说说自己的经验。", "", "夜跑俱乐部",
                    "2024-04-03 08:15", 2);
            seed("g4", "2", TYPE_DYNAMIC, "雨后的老街", "雨后的青石板路，反光特别好看。", "", "城市摄影", "2024-04-02 18:40", 4);
            seed("g1", "1", TYPE_DYNAMIC, "夜跑第一周打卡", "五公里，配速六分半，坚持就是胜利！", "", "夜跑俱乐部",
                    "2024-04-01 21:30", 6);
            groups.put("g1", "201");
            groups.put("g2", "201");
            groups.put("g3", "201");
            groups.put("g4", "203");
            addComment("101", "2", "现场太热闹了，明年还去！", "4天前");
            addComment("101", "3", "照片拍得真好", "3天前");
            addComment("102", "1", "喷笔新手，收藏了", "2天前");
        }

        void seed(String id, String userId, int type, String title, String content, String source, String group,
                  String time, int likes, String... pictures) {
            NewsBean bean = new NewsBean();
            bean.setId(id);
            bean.setUser_id(userId);
            bean.setTitle(title);
            bean.setContent(content);
            bean.setSource(source);
            bean.setGroup_name(group);
            bean.setCreate_time(time);
            bean.setShow_type(type);
            List<String> atlas = new ArrayList<>();
            for (String picture : pictures) {
                atlas.add(picture);
            }
            bean.setAtlas(atlas);
            byId.put(id, bean);
            baseLikes.put(id, likes);
        }

        CommentBean addComment(String articleId, String userId, String content, String time) {
            CommentBean comment = new CommentBean();
            comment.setId("c" + (++commentCount));
            comment.setUser_id(userId);
            comment.setPortal_id(articleId);
            comment.setContent(content);
            comment.setCreate_time(time);
            commentsOf(articleId).add(0, comment);
            return comment;
        }

        List<CommentBean> commentsOf(String articleId) {
            List<CommentBean> list = comments.get(articleId);
            if (list == null) {
                list = new ArrayList<>();
                comments.put(articleId, list);
            }
            return list;
        }

        CommentBean comment(String commentId) {
            for (List<CommentBean> list : comments.values()) {
                for (CommentBean comment : list) {
                    if (comment.getId().equals(commentId)) {
                        return comment;
                    }
                }
            }
            return null;
        }

        int likeCount(String articleId) {
            int count = baseLikes.containsKey(articleId) ? baseLikes.get(articleId) : 0;
            for (String like : likes) {
                if (like.endsWith("|" + articleId)) {
                    count++;
                }
            }
            return count;
        }

        int commentLikeCount(String commentId) {
            int count = 0;
            for (String like : commentLikes) {
                if (like.endsWith("|" + commentId)) {
                    count++;
                }
            }
            return count;
        }
    }

    static void register(StandInServer server) {
        ArticleEndpoints.server = server;
        server.register("getArticleDetails", r -> getArticleDetails(articles(), r));
        server.register("getCommentList", r -> getCommentList(articles(), r));
        server.register("addCommend", r -> addCommend(articles(), r));
        server.register("likeCommend", r -> likeCommend(articles(), r));
        server.register("likeArticle", r -> likeArticle(articles(), r));
        server.register("collectArticle", r -> collectArticle(articles(), r));
        server.register("follow", r -> follow(articles(), r));
        server.register("getHotwork", r -> getHotwork(articles(), r));
        server.register("getNewsByHotword", r -> getNewsByHotword(articles(), r));
        server.register("commitArticle", r -> commitArticle(articles(), r));
        server.register("addDynamicArticle", r -> addDynamicArticle(articles(), r));
        server.register("getMyData", r -> getMyData(articles(), r));
        server.register("articlePicture", r -> articlePicture(articles(), r));
    }

    // ---- for the other endpoints and tests

    /** Whether the user likes the article. */
    public static boolean liked(String userId, String articleId) {
        synchronized (server) {
            return articles().likes.contains(userId + "|" + articleId);
        }
    }

    /** Whether the user follows the other user. */
    public static boolean following(String userId, String followedId) {
        synchronized (server) {
            return articles().follows.contains(userId + "|" + followedId);
        }
    }

    /** Whether the user collected the article. */
    public static boolean collected(String userId, String articleId) {
        synchronized (server) {
            return articles().collects.contains(userId + "|" + articleId);
        }
    }

    /** The article or dynamic as the user sees it in a list, or null. */
    public static NewsBean article(String id, String userId) {
        synchronized (server) {
            NewsBean bean = articles().byId.get(id);
            return bean == null ? null : listItem(articles(), bean, userId);
        }
    }

    /** What the user published, newest first, as the user sees it in a list. */
    public static List<NewsBean> posts(String userId) {
        synchronized (server) {
            List<NewsBean> list = new ArrayList<>();
            for (NewsBean bean : articles().byId.values()) {
                if (userId.equals(bean.getUser_id())) {
                    list.add(listItem(articles(), bean, userId));
                }
            }
            return list;
        }
    }

    /** The comments on the article, newest first, as a user without likes sees them. */
    public static List<CommentBean> comments(String articleId) {
        synchronized (server) {
            List<CommentBean> list = new ArrayList<>();
            for (CommentBean comment : articles().commentsOf(articleId)) {
                list.add(comment(articles(), comment, ""));
            }
            return list;
        }
    }

    /** The ids of the posts in the group, newest first (for the groups). */
    static List<String> groupPosts(String groupId) {
        Articles a = articles();
        List<String> ids = new ArrayList<>();
        for (String id : a.byId.keySet()) {
            if (groupId.equals(a.groups.get(id))) {
                ids.add(id);
            }
        }
        return ids;
    }

    // ---- endpoints

    private static Articles articles() {
        return server.data().store(Articles.class);
    }

    /** The details as the user sees them; looking at them leaves a footprint. */
    private static ArticleDetailsBean getArticleDetails(Articles a, Request r) throws StandInServer.ApiError {
        NewsBean bean = existing(a, r.need("article_id"));
        String userId = userId(r);
        if (!userId.isEmpty()) {
            List<String> seen = a.footprints.get(userId);
            if (seen == null) {
                seen = new ArrayList<>();
                a.footprints.put(userId, seen);
            }
            seen.remove(bean.getId());
            seen.add(0, bean.getId());
        }
        NewsBean item = listItem(a, bean, userId);
        ArticleDetailsBean details = new ArticleDetailsBean();
        details.setUser_id(item.getUser_id());
        details.setAuthor(item.getNickname());
        details.setNickname(item.getNickname());
        details.setAvatar(item.getAvatar());
        details.setTitle(item.getTitle());
        details.setContent(item.getContent());
        details.setUrl(page(item));
        details.setTime(item.getCreate_time());
        details.setReply(item.getReply());
        details.setDigg_count(item.getDigg_count());
        details.setIs_gz(item.getIs_gz());
        details.setIs_up(a.collects.contains(userId + "|" + bean.getId()) ? "1" : "0");
        details.setUser_digg(item.getUser_digg());
        details.setShare_url(item.getShare_url());
        details.setShare_title(item.getShare_title());
        return details;
    }

    private static List<CommentBean> getCommentList(Articles a, Request r) throws StandInServer.ApiError {
        NewsBean bean = existing(a, r.need("article_id"));
        List<CommentBean> all = new ArrayList<>();
        for (CommentBean comment : a.commentsOf(bean.getId())) {
            all.add(comment(a, comment, userId(r)));
        }
        return page(all, r.getInt("page", 1));
    }

    /** Comments on the article, or replies to one of its comments when comment_id is set. */
    private static ReturnCommend addCommend(Articles a, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        NewsBean bean = existing(a, r.need("article_id"));
        String content = r.need("content");
        String replyTo = r.get("comment_id");
        if (replyTo != null && !replyTo.isEmpty() && a.comment(replyTo) == null) {
            throw new StandInServer.ApiError(NO_SUCH_COMMENT, "评论不存在");
        }
        CommentBean comment = a.addComment(bean.getId(), userId, content, now());
        return GSON.fromJson("{\"comment_id\":\"" + comment.getId() + "\"}", ReturnCommend.class);
    }

    /** Likes a comment; a comment already liked stays liked. */
    private static Object likeCommend(Articles a, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String commentId = r.need("comment_id");
        if (a.comment(commentId) == null) {
            throw new StandInServer.ApiError(NO_SUCH_COMMENT, "评论不存在");
        }
        a.commentLikes.add(userId + "|" + commentId);
        return null;
    }

    /** Likes the article, or takes the like back when the user already likes it. */
    private static Object likeArticle(Articles a, Request r) throws StandInServer.ApiError {
        // articles shown elsewhere (news) are liked by their id too
        String key = r.need("user_id") + "|" + r.need("article_id");
        if (!a.likes.remove(key)) {
            a.likes.add(key);
        }
        return null;
    }

    /** type "1" collects the article, "0" takes it out of the collection. */
    private static Object collectArticle(Articles a, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        NewsBean bean = existing(a, r.need("article_id"));
        String key = userId + "|" + bean.getId();
        String type = r.need("type");
        if ("1".equals(type)) {
            a.collects.add(key);
        } else if ("0".equals(type)) {
            a.collects.remove(key);
        } else {
            throw new StandInServer.ApiError(400, "type must be 0 or 1");
        }
        return null;
    }

    /** action "1" follows the user follow_id, "0" unfollows. */
    private static Object follow(Articles a, Request r) throws StandInServer.ApiError {
        String key = r.need("user_id") + "|" + r.need("follow_id");
        String action = r.need("action");
        if ("1".equals(action)) {
            a.follows.add(key);
        } else if ("0".equals(action)) {
            a.follows.remove(key);
        } else {
            throw new StandInServer.ApiError(400, "action must be 0 or 1");
        }
        return null;
    }

    private static List<HotworDBean> getHotwork(Articles a, Request r) {
        List<HotworDBean> list = new ArrayList<>();
        for (String word : a.hotwords) {
            HotworDBean bean = new HotworDBean();
            bean.setName(word);
            list.add(bean);
        }
        return list;
    }

    /** One page of the articles and dynamics whose title, content or source has the word. */
    private static List<NewsBean> getNewsByHotword(Articles a, Request r) throws StandInServer.ApiError {
        String keyword = r.need("keyword");
        List<NewsBean> found = new ArrayList<>();
        for (NewsBean bean : a.byId.values()) {
            if (contains(bean.getTitle(), keyword) || contains(bean.getContent(), keyword)
                    || contains(bean.getSource(), keyword)) {
                found.add(listItem(a, bean, userId(r)));
            }
        }
        return page(found, r.getInt("page", 1));
    }

    /** Publishes a text article. */
    private static Object commitArticle(Articles a, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        NewsBean bean = post(a, userId, TYPE_ARTICLE, r.need("title"), r.need("content"), r.get("category_id"),
                r.get("group_id"), r.get("group_name"));
        bean.setAtlas(new ArrayList<String>());
        return null;
    }

    /** Publishes a dynamic: text parts and at least one picture ("image[]"). */
    private static Object addDynamicArticle(Articles a, Request r) throws StandInServer.ApiError {
        String userId = r.need("uid");
        List<byte[]> images = r.files("image[]");
        if (images.isEmpty()) {
            throw new StandInServer.ApiError(400, "image is required");
        }
        NewsBean bean = post(a, userId, TYPE_DYNAMIC, "", r.get("content"), r.get("category_id"), r.get("group_id"),
                r.get("group_name"));
        List<String> atlas = new ArrayList<>();
        for (byte[] image : images) {
            String id = server.data().nextId();
            a.pictures.put(id, image);
            atlas.add(id);
        }
        bean.setAtlas(atlas);
        return null;
    }

    /**
     * One page of the user's own lists: "portal" what the user published, "portal_follow" the
     * collection, "portal_like" the likes, "portal_footprint" what the user looked at and
     * "portal_comment" what the user commented on.
     */
    private static List<NewsBean> getMyData(Articles a, Request r) throws StandInServer.ApiError {
        String type = r.need("type");
        String userId = r.need("user_id");
        List<String> ids = new ArrayList<>();
        if ("portal".equals(type)) {
            for (NewsBean bean : a.byId.values()) {
                if (userId.equals(bean.getUser_id())) {
                    ids.add(bean.getId());
                }
            }
        } else if ("portal_follow".equals(type)) {
            ids.addAll(articleIds(a.collects, userId));
        } else if ("portal_like".equals(type)) {
            ids.addAll(articleIds(a.likes, userId));
        } else if ("portal_footprint".equals(type)) {
            List<String> seen = a.footprints.get(userId);
            if (seen != null) {
                ids.addAll(seen);
            }
        } else if ("portal_comment".equals(type)) {
            for (NewsBean bean : a.byId.values()) {
                for (CommentBean comment : a.commentsOf(bean.getId())) {
                    if (userId.equals(comment.getUser_id())) {
                        ids.add(bean.getId());
                        break;
                    }
                }
            }
        } else {
            throw new StandInServer.ApiError(400, "unknown type: " + type);
        }
        List<NewsBean> list = new ArrayList<>();
        for (String id : ids) {
            NewsBean bean = a.byId.get(id);
            if (bean != null) {
                NewsBean item = listItem(a, bean, userId);
                if ("portal_comment".equals(type) && item.getAtlas().isEmpty()) {
                    // the comment list shows each article with a picture: its cover
                    item.getAtlas().add(pictureUrl("seed-1"));
                }
                list.add(item);
            }
        }
        return page(list, r.getInt("page", 1));
    }

    /** A picture of a dynamic (or of the seeds), as bytes. */
    private static byte[] articlePicture(Articles a, Request r) throws StandInServer.ApiError {
        String id = r.need("id");
        byte[] bytes = a.pictures.get(id);
        if (bytes == null && id.startsWith("seed-")) {
            bytes = solidPng(id.hashCode());
            a.pictures.put(id, bytes);
        }
        if (bytes == null) {
            throw new StandInServer.ApiError(404, "no such picture");
        }
        return bytes;
    }

    // ---- helpers

    private static NewsBean post(Articles a, String userId, int type, String title, String content,
                                 String categoryId, String groupId, String groupName) {
        NewsBean bean = new NewsBean();
        bean.setId(server.data().nextId());
        bean.setUser_id(userId);
        bean.setTitle(title);
        bean.setContent(content == null ? "" : content);
        bean.setSource(categoryId == null ? "" : categoryId);
        bean.setGroup_name(groupName == null ? "" : groupName);
        bean.setCreate_time(now());
        bean.setShow_type(type);
        if (groupId != null && !groupId.isEmpty()) {
            a.groups.put(bean.getId(), groupId);
        }
        Map<String, NewsBean> newestFirst = new LinkedHashMap<>();
        newestFirst.put(bean.getId(), bean);
        newestFirst.putAll(a.byId);
        a.byId.clear();
        a.byId.putAll(newestFirst);
        return bean;
    }

    /** A copy of the stored article with the author and the user's flags filled in. */
    private static NewsBean listItem(Articles a, NewsBean bean, String userId) {
        NewsBean item = GSON.fromJson(GSON.toJson(bean), NewsBean.class);
        UserInfo author = LoginEndpoints.user(bean.getUser_id());
        item.setNickname(author == null ? "用户" + bean.getUser_id() : author.getNickname());
        item.setAvatar(author == null || author.getAvatar() == null ? "" : author.getAvatar());
        List<String> atlas = new ArrayList<>();
        for (String picture : bean.getAtlas()) {
            atlas.add(pictureUrl(picture));
        }
        item.setAtlas(atlas);
        item.setDigg_count(String.valueOf(a.likeCount(bean.getId())));
        item.setReply(String.valueOf(a.commentsOf(bean.getId()).size()));
        item.setIs_gz(a.follows.contains(userId + "|" + bean.getUser_id()) ? "1" : "0");
        item.setUser_digg(a.likes.contains(userId + "|" + bean.getId()) ? "1" : "0");
        item.setShare_url(server.url() + "getArticleDetails?article_id=" + bean.getId());
        item.setShare_title(bean.getTitle().isEmpty() ? bean.getContent() : bean.getTitle());
        item.setShare_content(bean.getContent());
        item.setUser(new ArrayList<NewsBean.UserBean>());
        return item;
    }

    private static CommentBean comment(Articles a, CommentBean stored, String userId) {
        CommentBean comment = GSON.fromJson(GSON.toJson(stored), CommentBean.class);
        UserInfo author = LoginEndpoints.user(stored.getUser_id());
        comment.setName(author == null ? "用户" + stored.getUser_id() : author.getNickname());
        comment.setAvatar(author == null || author.getAvatar() == null ? "" : author.getAvatar());
        comment.setLike_count(String.valueOf(a.commentLikeCount(stored.getId())));
        comment.setIs_like(a.commentLikes.contains(userId + "|" + stored.getId()) ? "1" : "0");
        return comment;
    }

    /** The article's page for the web view: its text and pictures. */
    private static String page(NewsBean item) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        html.append("<p>").append(item.getContent()).append("</p>");
        for (String picture : item.getAtlas()) {
            html.append("<p><img src=\"").append(picture).append("\" width=\"100%\"/></p>");
        }
        html.append("</body></html>");
        try {
            return "data:text/html;charset=utf-8," + URLEncoder.encode(html.toString(), "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pictureUrl(String id) {
        return server.url() + "articlePicture?id=" + id;
    }

    private static List<String> articleIds(Set<String> keys, String userId) {
        List<String> ids = new ArrayList<>();
        for (String key : keys) {
            if (key.startsWith(userId + "|")) {
                ids.add(0, key.substring(userId.length() + 1));
            }
        }
        return ids;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static NewsBean existing(Articles a, String id) throws StandInServer.ApiError {
        NewsBean bean = a.byId.get(id);
        if (bean == null) {
            throw new StandInServer.ApiError(NO_SUCH_ARTICLE, "文章不存在");
        }
        return bean;
    }

    private static String userId(Request r) {
        String id = r.get("user_id");
        return id == null ? "" : id;
    }

    private static boolean contains(String text, String word) {
        return text != null && text.contains(word);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static byte[] solidPng(int seed) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x808080 | (seed & 0x7F7F7F)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
