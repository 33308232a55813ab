/*
 * Part of the server stand-in: groups. Holds the group classes (the categories of the group list,
 * which are also the types to pick when creating a group), the groups with their members and roles,
 * the essence marks of group posts, and the labels. The posts are the articles (ArticleEndpoints),
 * posted with a group_id, and so are their likes and follows; this store reads them.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.GroupArticleBean;
import com.brasabex.lib_common.entity.GroupDetailsBean;
import com.brasabex.lib_common.entity.GroupIntroduceBean;
import com.brasabex.lib_common.entity.GroupLabelBean;
import com.brasabex.lib_common.entity.GroupListBean;
import com.brasabex.lib_common.entity.GroupMemberBean;
import com.brasabex.lib_common.entity.MemberBean;
import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class GroupEndpoints {
    public static final int NO_SUCH_GROUP = 404;
    public static final int NO_SUCH_TYPE = 404;
    public static final int ALREADY_JOINED = 2001;
    public static final int NOT_JOINED = 2002;
    public static final int OWNER_CANNOT_EXIT = 2003;
    public static final int NAME_TAKEN = 2004;
    public static final int NOT_ADMIN = 2005;
    public static final int LABEL_TAKEN = 2006;

    /** Roles in a group, as GroupMemberBean and GroupDetailsBean carry them. */
    public static final String MEMBER = "0";
    public static final String ADMIN = "1";
    public static final String OWNER = "2";

    /** getGroupArticleList's type: the tabs 全部, 最新 and 精华. */
    public static final String ALL = "1";
    public static final String NEWEST = "2";
    public static final String ESSENCE = "3";

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private static volatile StandInServer server;

    private GroupEndpoints() {
    }

    /** The groups' data: classes, groups by id with their members, essence posts, labels. */
    public static class Groups {
        final List<NewsCategoryBean> classes = new ArrayList<>();
        /** group id to the group as stored (its role and is_join are filled in per user). */
        final Map<String, GroupDetailsBean> byId = new LinkedHashMap<>();
        /** group id to user id to role, in the order they joined. */
        final Map<String, Map<String, String>> members = new LinkedHashMap<>();
        /** The ids of the posts marked essence. */
        final Set<String> essence = new HashSet<>(Collections.singleton("g1"));
        final List<GroupLabelBean> labels = new ArrayList<>();

        public Groups() {
            addClass("1", "兴趣爱好");
            addClass("2", "运动健身");
            addClass("3", "旅行摄影");
            addClass("4", "美食");

            addGroup("201", "夜跑俱乐部", "2", "每周三晚上一起跑步，新手老手都欢迎。", "本周三晚八点，滨江公园集合。",
                    "2024-03-01", "1");
            members("201").put("2", ADMIN);
            members("201").put("3", MEMBER);
            addGroup("202", "羽毛球约球群", "2", "周末约球，水平不限。", "周六下午体育馆三号场。", "2024-03-05", "2");
            addGroup("203", "城市摄影", "3", "用镜头记录城市的日与夜。", "本月主题：街角。", "2024-03-08", "2");
            members("203").put("3", MEMBER);
            addGroup("204", "读书会", "1", "每月共读一本书，线上交流。", "本月共读《活着》。", "2024-03-10", "3");
            addGroup("205", "吃货联盟", "4", "分享身边的好吃的。", "欢迎晒出你的家常菜。", "2024-03-12", "2");
            members("205").put("1", MEMBER);

            addLabel("旅行");
            addLabel("美食");
            addLabel("摄影");
            addLabel("跑步");
            addLabel("读书");
        }

        void addClass(String id, String name) {
            NewsCategoryBean bean = new NewsCategoryBean();
            bean.setId(id);
            bean.setName(name);
            bean.setIs_show("1");
            classes.add(bean);
        }

        NewsCategoryBean classOf(String id) {
            for (NewsCategoryBean bean : classes) {
                if (bean.getId().equals(id)) {
                    return bean;
                }
            }
            return null;
        }

        GroupDetailsBean addGroup(String id, String name, String type, String doc, String notice, String time,
                                  String ownerId) {
            GroupDetailsBean group = new GroupDetailsBean();
            group.setName(name);
            group.setType(type);
            group.setType_name(classOf(type).getName());
            group.setDoc(doc);
            group.setNotice(notice);
            group.setCover_url("");
            group.setTime(time);
            byId.put(id, group);
            members(id).put(ownerId, OWNER);
            return group;
        }

        Map<String, String> members(String groupId) {
            Map<String, String> map = members.get(groupId);
            if (map == null) {
                map = new LinkedHashMap<>();
                members.put(groupId, map);
            }
            return map;
        }

        GroupLabelBean addLabel(String name) {
            GroupLabelBean label = new GroupLabelBean();
            label.setId(String.valueOf(labels.size() + 1));
            label.setName(name);
            labels.add(label);
            return label;
        }
    }

    static void register(StandInServer server) {
        GroupEndpoints.server = server;
        server.register("getGroupClass", r -> getGroupClass(groups(), r));
        server.register("groupTypeList", r -> groupTypeList(groups(), r));
        server.register("circleList", r -> circleList(groups(), r));
        server.register("myGroup", r -> myGroup(groups(), r));
        server.register("groupDetails", r -> groupDetails(groups(), r));
        server.register("circleIntroduce", r -> circleIntroduce(groups(), r));
        server.register("applyAddGroup", r -> applyAddGroup(groups(), r));
        server.register("applyExitGroup", r -> applyExitGroup(groups(), r));
        server.register("groupMemberList", r -> groupMemberList(groups(), r));
        server.register("createGroup", r -> createGroup(groups(), r));
        server.register("getGroupArticleList", r -> getGroupArticleList(groups(), r));
        server.register("addEssence", r -> addEssence(groups(), r));
        server.register("getGroupLabelList", r -> getGroupLabelList(groups(), r));
        server.register("addLabel", r -> addLabel(groups(), r));
    }

    // ---- for the other endpoints and tests

    /** The user's role in the group ("0" member, "1" admin, "2" owner), or null if not in it. */
    public static String role(String groupId, String userId) {
        synchronized (server) {
            return groups().members(groupId).get(userId);
        }
    }

    /** The id of the group with that name, or null. */
    public static String groupId(String name) {
        synchronized (server) {
            for (Map.Entry<String, GroupDetailsBean> e : groups().byId.entrySet()) {
                if (e.getValue().getName().equals(name)) {
                    return e.getKey();
                }
            }
            return null;
        }
    }

    /** A copy of the group as the user sees it, or null. */
    public static GroupDetailsBean group(String groupId, String userId) {
        synchronized (server) {
            GroupDetailsBean group = groups().byId.get(groupId);
            return group == null ? null : details(groups(), groupId, group, userId);
        }
    }

    /** Whether the post is marked essence. */
    public static boolean essence(String postId) {
        synchronized (server) {
            return groups().essence.contains(postId);
        }
    }

    /** The label names, in the order added. */
    public static List<String> labels() {
        synchronized (server) {
            List<String> names = new ArrayList<>();
            for (GroupLabelBean label : groups().labels) {
                names.add(label.getName());
            }
            return names;
        }
    }

    // ---- endpoints

    private static Groups groups() {
        return server.data().store(Groups.class);
    }

    /** The classes that the group list shows as its tabs. */
    private static List<NewsCategoryBean> getGroupClass(Groups g, Request r) {
        return copies(g.classes, NewsCategoryBean.class);
    }

    /** The same classes, as the types to choose from when creating a group (one page holds all). */
    private static List<NewsCategoryBean> groupTypeList(Groups g, Request r) {
        return page(copies(g.classes, NewsCategoryBean.class), r.getInt("page", 1), g.classes.size());
    }

    /** One page of the groups of a class, with whether the user is in each. */
    private static List<GroupListBean> circleList(Groups g, Request r) throws StandInServer.ApiError {
        String categoryId = r.need("category_id");
        String userId = userId(r);
        List<GroupListBean> list = new ArrayList<>();
        for (Map.Entry<String, GroupDetailsBean> e : g.byId.entrySet()) {
            if (categoryId.equals(e.getValue().getType())) {
                list.add(row(g, e.getKey(), e.getValue(), userId));
            }
        }
        return page(list, r.getInt("page", 1), PAGE_SIZE);
    }

    /** One page of the groups the user is in, as id and name. */
    private static List<NewsCategoryBean> myGroup(Groups g, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        List<NewsCategoryBean> list = new ArrayList<>();
        for (Map.Entry<String, GroupDetailsBean> e : g.byId.entrySet()) {
            if (g.members(e.getKey()).containsKey(userId)) {
                NewsCategoryBean bean = new NewsCategoryBean();
                bean.setId(e.getKey());
                bean.setName(e.getValue().getName());
                bean.setIs_show("1");
                list.add(bean);
            }
        }
        return page(list, r.getInt("page", 1), PAGE_SIZE);
    }

    private static GroupDetailsBean groupDetails(Groups g, Request r) throws StandInServer.ApiError {
        String groupId = r.need("group_id");
        return details(g, groupId, existing(g, groupId), userId(r));
    }

    /** The introduction with the members' and the admins' (owner first) names and avatars. */
    private static GroupIntroduceBean circleIntroduce(Groups g, Request r) throws StandInServer.ApiError {
        String groupId = r.need("group_id");
        GroupDetailsBean group = details(g, groupId, existing(g, groupId), userId(r));
        GroupIntroduceBean bean = new GroupIntroduceBean();
        bean.setName(group.getName());
        bean.setDoc(group.getDoc());
        bean.setType_name(group.getType_name());
        bean.setMember_num(group.getMember_num());
        bean.setIs_join(group.getIs_join());
        bean.setCover_url(group.getCover_url());
        List<MemberBean> members = new ArrayList<>();
        List<MemberBean> admins = new ArrayList<>();
        for (Map.Entry<String, String> e : g.members(groupId).entrySet()) {
            MemberBean member = new MemberBean();
            UserInfo user = LoginEndpoints.user(e.getKey());
            member.setName(name(user, e.getKey()));
            member.setAvatar(avatar(user));
            members.add(member);
            if (OWNER.equals(e.getValue())) {
                admins.add(0, member);
            } else if (ADMIN.equals(e.getValue())) {
                admins.add(member);
            }
        }
        bean.setMember(members);
        bean.setAdmin(admins);
        return bean;
    }

    private static Object applyAddGroup(Groups g, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String groupId = r.need("group_id");
        existing(g, groupId);
        if (g.members(groupId).containsKey(userId)) {
            throw new StandInServer.ApiError(ALREADY_JOINED, "你已经加入该圈子");
        }
        g.members(groupId).put(userId, MEMBER);
        return null;
    }

    private static Object applyExitGroup(Groups g, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String groupId = r.need("group_id");
        existing(g, groupId);
        String role = g.members(groupId).get(userId);
        if (role == null) {
            throw new StandInServer.ApiError(NOT_JOINED, "你还没有加入该圈子");
        }
        if (OWNER.equals(role)) {
            throw new StandInServer.ApiError(OWNER_CANNOT_EXIT, "圈主不能退出圈子");
        }
        g.members(groupId).remove(userId);
        return null;
    }

    /** One page of the members, owner and admins first. */
    private static List<GroupMemberBean> groupMemberList(Groups g, Request r) throws StandInServer.ApiError {
        String groupId = r.need("group_id");
        existing(g, groupId);
        List<GroupMemberBean> list = new ArrayList<>();
        for (String role : new String[]{OWNER, ADMIN, MEMBER}) {
            for (Map.Entry<String, String> e : g.members(groupId).entrySet()) {
                if (role.equals(e.getValue())) {
                    UserInfo user = LoginEndpoints.user(e.getKey());
                    GroupMemberBean member = new GroupMemberBean();
                    member.setName(name(user, e.getKey()));
                    member.setRole(role);
                    member.setAvatar(avatar(user));
                    list.add(member);
                }
            }
        }
        return page(list, r.getInt("page", 1), PAGE_SIZE);
    }

    /** A new group of a type, owned by the user; the name must be free. */
    private static Object createGroup(Groups g, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String name = r.need("name").trim();
        String type = r.need("type");
        String description = r.need("description");
        String notice = r.need("notice");
        String cover = r.need("cover");
        if (g.classOf(type) == null) {
            throw new StandInServer.ApiError(NO_SUCH_TYPE, "圈子类型不存在");
        }
        for (GroupDetailsBean group : g.byId.values()) {
            if (group.getName().equals(name)) {
                throw new StandInServer.ApiError(NAME_TAKEN, "圈子名称已存在");
            }
        }
        GroupDetailsBean group = g.addGroup(server.data().nextId(), name, type, description, notice, today(), userId);
        group.setCover_url(cover);
        return null;
    }

    /** One page of the group's posts: type "1" all as posted, "2" newest first, "3" essence only. */
    private static List<GroupArticleBean> getGroupArticleList(Groups g, Request r) throws StandInServer.ApiError {
        String groupId = r.need("group_id");
        existing(g, groupId);
        String type = r.need("type");
        String userId = userId(r);
        List<GroupArticleBean> list = new ArrayList<>();
        for (String postId : ArticleEndpoints.groupPosts(groupId)) {
            if (!ESSENCE.equals(type) || g.essence.contains(postId)) {
                list.add(0, listItem(g, groupId, postId, userId));
            }
        }
        if (NEWEST.equals(type)) {
            list.sort((a, b) -> b.getCreate_time().compareTo(a.getCreate_time()));
        } else if (!ALL.equals(type) && !ESSENCE.equals(type)) {
            throw new StandInServer.ApiError(400, "type must be 1, 2 or 3");
        }
        return page(list, r.getInt("page", 1), PAGE_SIZE);
    }

    /** Marks a post of the group essence; only the owner and the admins may. */
    private static Object addEssence(Groups g, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String groupId = r.need("group_id");
        String articleId = r.need("article_id");
        existing(g, groupId);
        String role = g.members(groupId).get(userId);
        if (!OWNER.equals(role) && !ADMIN.equals(role)) {
            throw new StandInServer.ApiError(NOT_ADMIN, "只有圈主和管理员可以加精");
        }
        if (ArticleEndpoints.groupPosts(groupId).contains(articleId)) {
            g.essence.add(articleId);
            return null;
        }
        throw new StandInServer.ApiError(ArticleEndpoints.NO_SUCH_ARTICLE, "帖子不存在");
    }

    /** One page of the labels whose name holds the keyword (all of them without one). */
    private static List<GroupLabelBean> getGroupLabelList(Groups g, Request r) {
        String keyword = r.get("keyword");
        List<GroupLabelBean> list = new ArrayList<>();
        for (GroupLabelBean label : g.labels) {
            if (keyword == null || keyword.isEmpty() || label.getName().contains(keyword)) {
                list.add(GSON.fromJson(GSON.toJson(label), GroupLabelBean.class));
            }
        }
        return page(list, r.getInt("page", 1), PAGE_SIZE);
    }

    private static Object addLabel(Groups g, Request r) throws StandInServer.ApiError {
        String name = r.need("label").trim();
        for (GroupLabelBean label : g.labels) {
            if (label.getName().equals(name)) {
                throw new StandInServer.ApiError(LABEL_TAKEN, "标签已存在");
            }
        }
        g.addLabel(name);
        return null;
    }

    // ---- helpers

    private static GroupDetailsBean existing(Groups g, String groupId) throws StandInServer.ApiError {
        GroupDetailsBean group = g.byId.get(groupId);
        if (group == null) {
            throw new StandInServer.ApiError(NO_SUCH_GROUP, "圈子不存在");
        }
        return group;
    }

    /** A copy of the group with the member count and the user's role and membership filled in. */
    private static GroupDetailsBean details(Groups g, String groupId, GroupDetailsBean group, String userId) {
        GroupDetailsBean bean = GSON.fromJson(GSON.toJson(group), GroupDetailsBean.class);
        String role = g.members(groupId).get(userId);
        bean.setRole(role == null ? "" : role);
        bean.setIs_join(role == null ? "0" : "1");
        bean.setMember_num(String.valueOf(g.members(groupId).size()));
        return bean;
    }

    private static GroupListBean row(Groups g, String groupId, GroupDetailsBean group, String userId) {
        GroupListBean row = new GroupListBean();
        row.setId(groupId);
        row.setName(group.getName());
        row.setNum(String.valueOf(ArticleEndpoints.groupPosts(groupId).size()));
        row.setDoc(group.getDoc());
        row.setIs_join(g.members(groupId).containsKey(userId) ? "1" : "0");
        row.setCover_url(group.getCover_url());
        return row;
    }

    /** The post as the user sees it in the articles' lists (author, like, follow), with its essence. */
    private static GroupArticleBean listItem(Groups g, String groupId, String postId, String userId) {
        GroupArticleBean item = GSON.fromJson(GSON.toJson(ArticleEndpoints.article(postId, userId)),
                GroupArticleBean.class);
        item.setIs_essence(g.essence.contains(postId) ? "1" : "0");
        item.setShare_url(server.url() + "circleIntroduce?group_id=" + groupId);
        return item;
    }

    private static String userId(Request r) {
        String userId = r.get("user_id");
        return userId == null ? "" : userId;
    }

    private static String name(UserInfo user, String id) {
        return user == null ? "用户" + id : user.getNickname();
    }

    private static String avatar(UserInfo user) {
        return user == null || user.getAvatar() == null ? "" : user.getAvatar();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static <T> List<T> copies(List<T> list, Class<T> type) {
        List<T> copies = new ArrayList<>();
        for (T item : list) {
            copies.add(GSON.fromJson(GSON.toJson(item), type));
        }
        return copies;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }
}
