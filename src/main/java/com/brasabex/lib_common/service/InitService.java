/*
 * Started service that does app-wide setup when it is created: it loads stored user info, installs
 * the Glide-backed loaders for the shared ImageLoader and for NineGridView, and initializes TUIKit
 * with an event listener. On a connect event, when the app user is logged in, the listener logs
 * into IM through the static onRecvUserSig. A static isLogin flag, shared by the listener and that
 * method, keeps repeated connect events from logging in again. A forced-offline event shows a
 * logout dialog that sends the user to the login route.
 */
package com.brasabex.lib_common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lzy.ninegrid.NineGridView;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.R;
import com.brasabex.lib_common.base.GlobalContants;
import com.brasabex.lib_common.dialog.BaseDialog;
import com.brasabex.lib_common.dialog.CommonDialog;
import com.brasabex.lib_common.dialog.ViewConvertListener;
import com.brasabex.lib_common.dialog.ViewHolder;
import com.brasabex.lib_common.entity.event.LoginEvent;
import com.brasabex.lib_common.utils.AppManager;
import com.brasabex.lib_common.utils.EventBusUtil;
import com.brasabex.lib_common.utils.GlideImageLoader;
import com.brasabex.lib_common.utils.GlideLoaderStrategy;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.IMEventListener;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.List;

public class InitService extends Service {

    private static final int SDK_APP_ID = 0;

    /**
     * Static so the listener and onRecvUserSig share it; it is true while a login is pending or
     * has succeeded, and a login error resets it so the next connect event tries again.
     */
    private static boolean isLogin = false;


    public static final String ACTION_INIT_WHEN_APP_CREATE = "com.brasabex.common.service.action.app.create";

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContants.initUserInfo();
        ImageLoader.getInstance().setGlobalImageLoader(new GlideLoaderStrategy());
        initNineGridView();
        initIm();
    }

    /**
     * Starting a service that is already running does not call onCreate again, so repeated calls
     * do not repeat the setup.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void initNineGridView() {
        NineGridView.setImageLoader(new GlideImageLoader());
    }

    private void initIm() {
        TIMSdkConfig config = new TIMSdkConfig(SDK_APP_ID).setLogLevel(3);
        BaseUIKitConfigs baseUIKitConfigs = BaseUIKitConfigs.getDefaultConfigs();
        baseUIKitConfigs.setTIMSdkConfig(config);
        baseUIKitConfigs.setIMEventListener(new IMEventListener() {
            void onNewMessages(List<TIMMessage> list) {
            }

            @Override
            public void onForceOffline() {
                // The dialog needs an AppCompatActivity for its fragment manager; when no activity
                // is current, the forced-offline event is dropped with no dialog.
                AppCompatActivity activity = (AppCompatActivity) AppManager.getAppManager().currentActivity();
                if (activity != null) {
                    // setOutCancel(false) keeps the dialog from being dismissed by tapping outside
                    // it; tvOk routes to login, clears the stored login, posts a LoginEvent and
                    // closes the dialog.
                    CommonDialog.newInstance()
                            .setLayoutId(R.layout.dialog_logout)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseDialog dialog) {

                                    holder.getView(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //跳转到登录界面
                                            RouteUtil.actionStart("/module_model/module_login_activity");
                                            GlobalContants.logOut();
                                            EventBusUtil.post(new LoginEvent());
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setMargin(50)
                            .setShowBottom(false)
                            .setOutCancel(false)
                            .setAnimStyle(R.style.dialog_center_animStyle)
                            .show(activity.getSupportFragmentManager());
                }

            }

            @Override
            public void onUserSigExpired() {

            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {

            }
            @Override
            public void onConnected() {
                // The flag is set before the asynchronous login, so later connect events skip
                // logging in while one is pending or done; without it each reconnect would call
                // TUIKit.login again.
                if (!isLogin && GlobalContants.isLogin()) {
                    isLogin = true;
                    onRecvUserSig(GlobalContants.getUserInfo().getIdentifier(), GlobalContants.getUserInfo().getUser_sig());
                }
            }

            @Override
            public void onDisconnected(int i, String s) {

            }

            @Override
            public void onWifiNeedAuth(String s) {

            }

            void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {

            }
        });
        TUIKit.init(this, SDK_APP_ID, baseUIKitConfigs.setTIMSdkConfig(config), null);
    }

    /**
     * Public so other code can log into IM with an identifier and a signature; the callback
     * records the outcome in isLogin, true on success and false on error.
     */
    public static void onRecvUserSig(String indentifier, String userSig) {
        TUIKit.login(indentifier, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                isLogin = true;
                System.out.println("================= onSuccess 登陆成功");

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                isLogin = false;
                System.out.println("================= onError 登陆失败" + errMsg);
            }
        });
    }
}
