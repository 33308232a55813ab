/*
 * Part of the server stand-in: the wallet, account security and identity checks. Holds
 * each user's balance and records, withdrawals, the pay password, the bound Alipay account and the
 * identity-check state. A user's wallet is made, with a few records, on first use.
 */
package com.brasabex.server;

import com.brasabex.lib_common.entity.AuthInfoBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.entity.WalletBalanceBean;
import com.brasabex.lib_common.entity.WithdrawBean;
import com.brasabex.lib_common.entity.WithdrawResultBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WalletEndpoints {
    public static final int NO_SUCH_WITHDRAWAL = 2001;
    public static final int NOT_ENOUGH_BALANCE = 2002;
    public static final int NO_PAY_PASSWORD = 2003;
    public static final int WRONG_PAY_PASSWORD = 2004;

    private static final int PAGE_SIZE = 10;
    /** The fee of a withdrawal, as a share of its amount. */
    private static final String POUNDAGE = "0.01";
    private static final BigDecimal MIN_WITHDRAW = new BigDecimal("10");

    private static volatile StandInServer server;

    private WalletEndpoints() {
    }

    /** One user's wallet and account state. */
    static class Wallet {
        BigDecimal balance = new BigDecimal("1280.50");
        BigDecimal frozen = new BigDecimal("200.00");
        /** Newest first. */
        final List<WalletBalanceBean.InfoBean> records = new ArrayList<>();
        String payPassword;
        String alipay;
        boolean front;
        boolean back;
        boolean personal;
        boolean business;
    }

    /** The wallet's data: wallets by user id, withdrawals by id. */
    public static class Wallets {
        final Map<String, Wallet> byUser = new HashMap<>();
        final Map<String, WithdrawResultBean> withdrawals = new HashMap<>();
    }

    static void register(StandInServer server) {
        WalletEndpoints.server = server;
        server.register("walletDetails", r -> walletDetails(wallets(), r));
        server.register("getWithdrawInfo", r -> withdrawInfo(wallet(wallets(), r.need("user_id"))));
        server.register("withdrawDeposit", r -> withdrawDeposit(wallets(), r));
        server.register("withdrawResult", r -> withdrawResult(wallets(), r));
        server.register("bindWalletNo", r -> bindWalletNo(wallets(), r));
        server.register("setPlayPassword", r -> setPlayPassword(wallets(), r));
        server.register("personAuth", r -> personAuth(wallets(), r));
        server.register("getAuthInfo", r -> authInfo(wallet(wallets(), r.need("user_id"))));
    }

    // ---- for tests

    /** The user's balance, as the wallet screen shows it. */
    public static String balance(String userId) {
        synchronized (server) {
            return money(wallet(wallets(), userId).balance);
        }
    }

    /** The user's identity-check and binding state. */
    public static AuthInfoBean authInfo(String userId) {
        synchronized (server) {
            return authInfo(wallet(wallets(), userId));
        }
    }

    /** Sets the user's pay password, as setPlayPassword does. */
    public static void payPassword(String userId, String password) {
        synchronized (server) {
            wallet(wallets(), userId).payPassword = password;
        }
    }

    /** The Alipay account bound by the user, or null. */
    public static String alipay(String userId) {
        synchronized (server) {
            return wallet(wallets(), userId).alipay;
        }
    }

    // ---- endpoints

    private static Wallets wallets() {
        return server.data().store(Wallets.class);
    }

    /** The balance with one page of the records, newest first. */
    private static WalletBalanceBean walletDetails(Wallets w, Request r) throws StandInServer.ApiError {
        Wallet wallet = wallet(w, r.need("user_id"));
        int page = Math.max(1, r.getInt("page", 1));
        List<WalletBalanceBean.InfoBean> info = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(wallet.records.size(), page * PAGE_SIZE); i++) {
            info.add(wallet.records.get(i));
        }
        WalletBalanceBean bean = new WalletBalanceBean();
        bean.setAccount(money(wallet.balance));
        bean.setFreeze_account(money(wallet.frozen));
        bean.setInfo(info);
        return bean;
    }

    private static WithdrawBean withdrawInfo(Wallet wallet) {
        WithdrawBean bean = new WithdrawBean();
        bean.setAccount(money(wallet.balance));
        bean.setPoundage(POUNDAGE);
        bean.setIs_pass(wallet.payPassword == null ? "0" : "1");
        return bean;
    }

    /**
     * Takes the amount off the balance and holds it frozen while the withdrawal is processed;
     * answers the new balance with the withdrawal's id.
     */
    private static WithdrawBean withdrawDeposit(Wallets w, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        Wallet wallet = wallet(w, userId);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amount").trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, "提款金额格式不正确");
        }
        if (amount.compareTo(MIN_WITHDRAW) < 0) {
            throw new StandInServer.ApiError(400, "提款金额最低10元");
        }
        if (wallet.payPassword == null) {
            throw new StandInServer.ApiError(NO_PAY_PASSWORD, "请先设置交易密码");
        }
        if (!wallet.payPassword.equals(r.need("password"))) {
            throw new StandInServer.ApiError(WRONG_PAY_PASSWORD, "交易密码错误");
        }
        if (amount.compareTo(wallet.balance) > 0) {
            throw new StandInServer.ApiError(NOT_ENOUGH_BALANCE, "余额不足");
        }
        wallet.balance = wallet.balance.subtract(amount);
        wallet.frozen = wallet.frozen.add(amount);
        String id = server.data().nextId();
        WithdrawResultBean result = withdrawal(w, id, amount, now(), "1");
        wallet.records.add(0, record(id, "5", "余额提现", money(amount), null, result.getNo(), null,
                "提现到支付宝", result.getTime()));
        WithdrawBean bean = withdrawInfo(wallet);
        bean.setId(id);
        return bean;
    }

    private static WithdrawResultBean withdrawResult(Wallets w, Request r) throws StandInServer.ApiError {
        WithdrawResultBean result = w.withdrawals.get(r.need("order_id"));
        if (result == null) {
            throw new StandInServer.ApiError(NO_SUCH_WITHDRAWAL, "提现记录不存在");
        }
        return result;
    }

    /** type "1" is Alipay, the only kind of account there is. */
    private static Object bindWalletNo(Wallets w, Request r) throws StandInServer.ApiError {
        Wallet wallet = wallet(w, r.need("user_id"));
        if (!"1".equals(r.need("type"))) {
            throw new StandInServer.ApiError(400, "不支持的账号类型");
        }
        wallet.alipay = r.need("account").trim();
        return null;
    }

    /** A six-digit pay password, with the SMS code last sent to the user's mobile. */
    private static Object setPlayPassword(Wallets w, Request r) throws StandInServer.ApiError {
        String userId = r.need("user_id");
        String code = r.need("code");
        String password = r.need("password");
        UserInfo user = LoginEndpoints.user(userId);
        if (user == null) {
            throw new StandInServer.ApiError(LoginEndpoints.NO_SUCH_USER, "用户不存在");
        }
        if (!code.equals(LoginEndpoints.smsCode(user.getTel()))) {
            throw new StandInServer.ApiError(LoginEndpoints.WRONG_CODE, "验证码错误");
        }
        if (!password.matches("\\d{6}")) {
            throw new StandInServer.ApiError(400, "交易密码须为6位数字");
        }
        wallet(w, userId).payPassword = password;
        return null;
    }

    /**
     * One side of the identity card (type "1" front, "2" back, part "image"); the personal check
     * passes once both sides are in.
     */
    private static Object personAuth(Wallets w, Request r) throws StandInServer.ApiError {
        Wallet wallet = wallet(w, r.need("user_id"));
        String type = r.need("type");
        byte[] image = r.file("image");
        if (image == null || image.length == 0) {
            throw new StandInServer.ApiError(400, "请上传身份证照片");
        }
        if ("1".equals(type)) {
            wallet.front = true;
        } else if ("2".equals(type)) {
            wallet.back = true;
        } else {
            throw new StandInServer.ApiError(400, "type must be 1 or 2");
        }
        wallet.personal = wallet.front && wallet.back;
        return null;
    }

    private static AuthInfoBean authInfo(Wallet wallet) {
        AuthInfoBean bean = new AuthInfoBean();
        bean.setIs_personal(wallet.personal ? "1" : "0");
        bean.setIs_business(wallet.business ? "1" : "0");
        bean.setIs_alipay(wallet.alipay == null ? "0" : "1");
        bean.setIs_pass(wallet.payPassword == null ? "0" : "1");
        return bean;
    }

    // ---- data

    /** The user's wallet, made with twelve records on first use. */
    private static Wallet wallet(Wallets w, String userId) {
        Wallet wallet = w.byUser.get(userId);
        if (wallet == null) {
            wallet = new Wallet();
            String[] goods = {"手办模型", "拼装高达", "合金车模", "树脂雕像"};
            for (int i = 0; i < 9; i++) {
                String no = "DD2019" + (1000 + i);
                wallet.records.add(i % 3 == 2
                        ? record(server.data().nextId(), "3", "商家退款", "35.00", null, no, goods[i % 4], null,
                        "2019-05-" + (20 - i) + " 10:00")
                        : record(server.data().nextId(), "1", "商家收入", (100 + 10 * i) + ".00", "用户" + (i + 1), no,
                        goods[i % 4], null, "2019-05-" + (20 - i) + " 10:00"));
            }
            String done = server.data().nextId();
            WithdrawResultBean result = withdrawal(w, done, new BigDecimal("100"), "2019-05-10 09:30", "2");
            wallet.records.add(record(done, "5", "余额提现", "100.00", null, result.getNo(), null, "提现到支付宝",
                    result.getTime()));
            String failed = server.data().nextId();
            result = withdrawal(w, failed, new BigDecimal("50"), "2019-05-08 09:30", "3");
            wallet.records.add(record(failed, "5", "余额提现", "50.00", null, result.getNo(), null, "提现到支付宝",
                    result.getTime()));
            wallet.records.add(record(server.data().nextId(), "7", "平台奖励", "20.00", null, "PT20190501", "新人奖励",
                    "平台余额", "2019-05-01 08:00"));
            w.byUser.put(userId, wallet);
        }
        return wallet;
    }

    /** account_type: "1" in progress, "2" paid out, "3" failed. */
    private static WithdrawResultBean withdrawal(Wallets w, String id, BigDecimal amount, String time,
                                                 String accountType) {
        WithdrawResultBean result = new WithdrawResultBean();
        result.setNo("TX" + id);
        result.setAccount(money(amount));
        result.setCharge(money(amount.multiply(new BigDecimal(POUNDAGE))));
        result.setTime(time);
        result.setType("1");
        result.setAccount_type(accountType);
        w.withdrawals.put(id, result);
        return result;
    }

    private static WalletBalanceBean.InfoBean record(String id, String type, String tips, String account,
                                                     String buyUser, String no, String goodsName,
                                                     String drawingTips, String time) {
        WalletBalanceBean.InfoBean record = new WalletBalanceBean.InfoBean();
        record.setId(id);
        record.setType(type);
        record.setType_tips(tips);
        record.setAccount(account);
        record.setBuy_user(buyUser);
        record.setNo(no);
        record.setGoodsName(goodsName);
        record.setDrawing_tips(drawingTips);
        record.setTime(time);
        return record;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
