/*
 * Adds each screen to AppManager in onCreate and removes it in onDestroy, so the manager holds the
 * screens that lie between those two calls. Subclasses supply getContentView and override only the
 * hooks they need. showDialog and dismissDialog share one progress dialog per screen, which is
 * built on first use.
 */
package com.brasabex.lib_common.base;

import android.support.v7.app.AppCompatActivity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasabex.lib_common.R;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.listener.IActivity;
import com.brasabex.lib_common.utils.App;
import com.brasabex.lib_common.utils.AppManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of every screen: it is the LifecycleProvider that the view models bind to, lays out
 * getContentView() under a transparent status bar, fills @Autowired fields, injects through
 * componentInject, then runs initView, initData and initListener.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IActivity {

    /**
     * Set to this in onCreate; null before then.
     */
    protected AppCompatActivity mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // The content must exist before adjustUI runs, so a subclass can find and move its root
        // view there.
        setContentView(getContentView());
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, getBackgroundColorRes()));
        // A transparent status bar needs API 21; on older versions adjustUI is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            adjustUI(getStatusBarHeight());
        }
        // Both injections come before the init hooks, so @Autowired fields and injected members
        // are already filled when initView and initData read them.
        ARouter.getInstance().inject(this);
        componentInject(App.getInstance().getAppComponent());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Shows a progress dialog with the message, which the user can't cancel; a second call only
     * changes the message.
     */
    public void showDialog(String message) {
        // Built once and reused, so repeated calls update one dialog instead of stacking several.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Closes the dialog of showDialog, if it shows.
     */
    public void dismissDialog() {
        // Does nothing when showDialog was never called or when the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Content is laid out under the status bar; a screen whose top must stay clear of it moves its
     * root down by topMargin, the status bar's height.
     */
    public void adjustUI(int topMargin) {
    }

    /**
     * The window's background colour.
     */
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    /**
     * Looks up the platform's status_bar_height dimension. When the identifier is not found it is
     * 0, and the method returns 0, so adjustUI gets no offset.
     */
    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
