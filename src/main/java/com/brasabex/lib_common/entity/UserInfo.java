/*
 * Carries one user's account and profile values, all as text, with plain getters and setters and
 * no validation or conversion. uid, identifier and login_code are separate values, and nothing
 * here derives one from another. user_sig is only useful together with identifier. follows, fans
 * and dynamic are stored as text, so changing any of them means parsing, adjusting and writing the
 * value back.
 */
package com.brasabex.lib_common.entity;

/**
 * The logged-in user as the server returns it; identifier and user_sig sign in to the IM service.
 */
public class UserInfo {
    private String uid;
    private String identifier;
    private String user_sig;
    /**
     * Kept apart from uid and identifier; no rule here ties them together.
     */
    private String login_code;
    private String nickname;
    private String avatar;
    private String tel;
    /**
     * Text, not an enum; compare it with equals against the codes the source uses.
     */
    private String sex;
    /**
     * Date as text in whatever form the source sends; parse it with a matching format before any
     * date arithmetic.
     */
    private String birthday;
    private String signature;
    /**
     * Kept as text; to change it, parse, adjust and store it back, for example "10" plus one gives
     * "11".
     */
    private String follows;
    private String fans;
    private String dynamic;
    /** The name shown in lists of users, such as the black list. */
    private String name;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
