/*
 * Part of the server stand-in: login, profile and settings. Holds the users (the other endpoints
 * read them through user(id)), the SMS codes sent, passwords, the token issued at each login, black
 * lists, feedback and the uploaded pictures, which it also serves for the image loader.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.SmsBean;
import com.brasabex.lib_common.entity.UploadFileBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class LoginEndpoints {
    /** The mobile number has no account yet (the login screen then offers to register it). */
    public static final int NOT_REGISTERED = 1003;
    public static final int WRONG_CODE = 1001;
    public static final int WRONG_PASSWORD = 1002;
    public static final int ALREADY_REGISTERED = 1004;
    public static final int NO_SUCH_USER = 1005;

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    private static volatile StandInServer server;

    private LoginEndpoints() {
    }

    /** The users' data: users by id, in the order they were made, and what goes with them. */
    public static class Users {
        final Map<String, UserInfo> byId = new LinkedHashMap<>();
        /** user id to login password; a user made by regist has none until one is set. */
        final Map<String, String> passwords = new HashMap<>();
        /** mobile number to the last code sent to it. */
        final Map<String, String> smsCodes = new HashMap<>();
        /** login token (the user's login_code) to the user it was issued to. */
        final Map<String, String> tokens = new HashMap<>();
        /** user id to the ids that user blocked, in the order blocked. */
        final Map<String, Set<String>> blocked = new HashMap<>();
        /** user id to the feedback texts that user sent. */
        final Map<String, List<String>> feedback = new HashMap<>();
        final Map<String, byte[]> pictures = new HashMap<>();
        final Random random = new Random();

        public Users() {
            add("1", "13800000001", "小鹿", "abc123", "1", "1995-03-12", "热爱生活，热爱音乐", "sig-1");
            add("2", "13800000002", "阿晴", "abc123", "2", "1998-07-01", "", "sig-2");
            add("3", "13800000003", "大海", "abc123", "1", "", "", "sig-3");
            // Has no IM signature, so the IM service refuses this user's login.
            add("4", "13800000004", "阿木", "abc123", "0", "", "", "");
            blockedBy("1").add("2");
            blockedBy("1").add("3");
        }

        UserInfo add(String id, String tel, String nickname, String password, String sex, String birthday,
                     String signature, String userSig) {
            UserInfo user = new UserInfo();
            user.setUid(id);
            user.setIdentifier("user" + id);
            user.setUser_sig(userSig);
            user.setTel(tel);
            user.setNickname(nickname);
            user.setName(nickname);
            user.setAvatar("");
            user.setSex(sex);
            user.setBirthday(birthday);
            user.setSignature(signature);
            user.setFollows("0");
            user.setFans("0");
            user.setDynamic("0");
            byId.put(id, user);
            if (password != null) {
                passwords.put(id, password);
            }
            return user;
        }

        UserInfo byTel(String tel) {
            for (UserInfo user : byId.values()) {
                if (tel.equals(user.getTel())) {
                    return user;
                }
            }
            return null;
        }

        Set<String> blockedBy(String userId) {
            Set<String> ids = blocked.get(userId);
            if (ids == null) {
                ids = new LinkedHashSet<>();
                blocked.put(userId, ids);
            }
            return ids;
        }
    }

    static void register(StandInServer server) {
        LoginEndpoints.server = server;
        server.register("sendSms", r -> sendSms(users(), r));
        server.register("regist", r -> regist(users(), r));
        server.register("smsLogin", r -> smsLogin(users(), r));
        server.register("passwordLogin", r -> passwordLogin(users(), r));
        server.register("forgetPassword", r -> resetPassword(users(), r));
        server.register("setPassword", r -> resetPassword(users(), r));
        server.register("updateUserInfo", r -> updateUserInfo(users(), r));
        server.register("uploadPicture", r -> uploadPicture(users(), r));
        server.register("picture", r -> picture(users(), r));
        server.register("blackList", r -> blackList(users(), r));
        server.register("userBlack", r -> userBlack(users(), r));
        server.register("feedBack", r -> feedBack(users(), r));
    }

    // ---- for the other endpoints and tests

    /** A copy of the user with that id, or null. */
    public static UserInfo user(String id) {
        synchronized (server) {
            return copy(users().byId.get(id));
        }
    }

    /** A copy of the user with that mobile number, or null. */
    public static UserInfo userByTel(String tel) {
        synchronized (server) {
            return copy(users().byTel(tel));
        }
    }

    /** The last SMS code sent to the number, or null. */
    public static String smsCode(String mobile) {
        synchronized (server) {
            return users().smsCodes.get(mobile);
        }
    }

    /** Whether the password is the login password of the user with that number. */
    public static boolean passwordMatches(String mobile, String password) {
        synchronized (server) {
            UserInfo user = users().byTel(mobile);
            return user != null && password.equals(users().passwords.get(user.getUid()));
        }
    }

    /** The ids that the user blocked, in the order blocked. */
    public static List<String> blocked(String userId) {
        synchronized (server) {
            return new ArrayList<>(users().blockedBy(userId));
        }
    }

    /** The feedback texts that the user sent. */
    public static List<String> feedback(String userId) {
        synchronized (server) {
            List<String> texts = users().feedback.get(userId);
            return texts == null ? new ArrayList<String>() : new ArrayList<>(texts);
        }
    }

    // ---- endpoints

    private static Users users() {
        return server.data().store(Users.class);
    }

    private static SmsBean sendSms(Users u, Request r) throws StandInServer.ApiError {
        String mobile = mobile(r);
        r.need("type");
        String code = String.format("%04d", u.random.nextInt(10000));
        u.smsCodes.put(mobile, code);
        SmsBean sms = new SmsBean();
        sms.setVerity(code);
        return sms;
    }

    private static UserInfo regist(Users u, Request r) throws StandInServer.ApiError {
        String mobile = mobile(r);
        if (u.byTel(mobile) != null) {
            throw new StandInServer.ApiError(ALREADY_REGISTERED, "该手机号已注册");
        }
        String id = server.data().nextId();
        return loggedIn(u, u.add(id, mobile, "用户" + mobile.substring(mobile.length() - 4), null, "0", "", "",
                "sig-" + id));
    }

    private static UserInfo smsLogin(Users u, Request r) throws StandInServer.ApiError {
        String mobile = mobile(r);
        checkCode(u, mobile, r.need("code"));
        return loggedIn(u, registered(u, mobile));
    }

    private static UserInfo passwordLogin(Users u, Request r) throws StandInServer.ApiError {
        UserInfo user = registered(u, mobile(r));
        if (!r.need("password").equals(u.passwords.get(user.getUid()))) {
            throw new StandInServer.ApiError(WRONG_PASSWORD, "密码错误");
        }
        return loggedIn(u, user);
    }

    /** forgetPassword and setPassword: a new password for the number, with its SMS code. */
    private static Object resetPassword(Users u, Request r) throws StandInServer.ApiError {
        String mobile = mobile(r);
        String password = r.need("password");
        UserInfo user = registered(u, mobile);
        checkCode(u, mobile, r.need("code"));
        u.passwords.put(user.getUid(), password);
        u.smsCodes.remove(mobile);
        return null;
    }

    /** Sets each profile field that the request carries. */
    private static UserInfo updateUserInfo(Users u, Request r) throws StandInServer.ApiError {
        UserInfo user = existing(u, r.need("user_id"));
        if (r.get("nickname") != null) {
            user.setNickname(r.get("nickname"));
            user.setName(r.get("nickname"));
        }
        if (r.get("avatar") != null) {
            user.setAvatar(r.get("avatar"));
        }
        if (r.get("signature") != null) {
            user.setSignature(r.get("signature"));
        }
        if (r.get("sex") != null) {
            user.setSex(r.get("sex"));
        }
        if (r.get("birthday") != null) {
            user.setBirthday(r.get("birthday"));
        }
        return copy(user);
    }

    /** Keeps the picture (part "image"); its URL is served by the "picture" endpoint. */
    private static UploadFileBean uploadPicture(Users u, Request r) throws StandInServer.ApiError {
        byte[] bytes = r.file("image");
        if (bytes == null || bytes.length == 0) {
            throw new StandInServer.ApiError(400, "image is required");
        }
        String id = server.data().nextId();
        u.pictures.put(id, bytes);
        UploadFileBean bean = new UploadFileBean();
        bean.setImg_url(server.url() + "picture?id=" + id);
        return bean;
    }

    private static byte[] picture(Users u, Request r) throws StandInServer.ApiError {
        byte[] bytes = u.pictures.get(r.need("id"));
        if (bytes == null) {
            throw new StandInServer.ApiError(404, "no such picture");
        }
        return bytes;
    }

    /** One page of the users that the user blocked; an id without an account shows as "用户<id>". */
    private static List<UserInfo> blackList(Users u, Request r) throws StandInServer.ApiError {
        List<String> ids = new ArrayList<>(u.blockedBy(r.need("user_id")));
        int page = Math.max(1, r.getInt("page", 1));
        List<UserInfo> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
            UserInfo user = copy(u.byId.get(ids.get(i)));
            if (user == null) {
                user = new UserInfo();
                user.setUid(ids.get(i));
                user.setName("用户" + ids.get(i));
            }
            list.add(user);
        }
        return list;
    }

    /** type "0" blocks dest_id, "1" lifts the block. */
    private static Object userBlack(Users u, Request r) throws StandInServer.ApiError {
        Set<String> ids = u.blockedBy(r.need("user_id"));
        String destId = r.need("dest_id");
        String type = r.need("type");
        if ("0".equals(type)) {
            ids.add(destId);
        } else if ("1".equals(type)) {
            ids.remove(destId);
        } else {
            throw new StandInServer.ApiError(400, "type must be 0 or 1");
        }
        return null;
    }

    private static Object feedBack(Users u, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String content = r.need("content");
        List<String> texts = u.feedback.get(userId);
        if (texts == null) {
            texts = new ArrayList<>();
            u.feedback.put(userId, texts);
        }
        texts.add(content);
        return null;
    }

    // ---- checks

    private static String mobile(Request r) throws StandInServer.ApiError {
        String mobile = r.need("mobile").replace(" ", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new StandInServer.ApiError(400, "手机号格式不正确");
        }
        return mobile;
    }

    private static void checkCode(Users u, String mobile, String code) throws StandInServer.ApiError {
        if (!code.equals(u.smsCodes.get(mobile))) {
            throw new StandInServer.ApiError(WRONG_CODE, "验证码错误");
        }
    }

    private static UserInfo registered(Users u, String mobile) throws StandInServer.ApiError {
        UserInfo user = u.byTel(mobile);
        if (user == null) {
            throw new StandInServer.ApiError(NOT_REGISTERED, "该手机号还未注册");
        }
        return user;
    }

    private static UserInfo existing(Users u, String id) throws StandInServer.ApiError {
        UserInfo user = u.byId.get(id);
        if (user == null) {
            throw new StandInServer.ApiError(NO_SUCH_USER, "用户不存在");
        }
        return user;
    }

    /** A copy of the user with a new login token as its login_code. */
    private static UserInfo loggedIn(Users u, UserInfo user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.tokens.put(token, user.getUid());
        UserInfo copy = copy(user);
        copy.setLogin_code(token);
        return copy;
    }

    private static UserInfo copy(UserInfo user) {
        return user == null ? null : GSON.fromJson(GSON.toJson(user), UserInfo.class);
    }
}
