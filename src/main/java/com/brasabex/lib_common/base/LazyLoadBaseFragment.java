/*
 * Turns the three visibility signals a fragment gets into one visible flag: the ViewPager hint,
 * hide and show in a transaction, and the fragment's own resume and pause. The hooks fire only
 * when that flag changes. viewCreated gates everything, so no hook runs before the view and
 * injected members exist. onDestroyView resets the flags, so a recreated view counts as new.
 */
package com.brasabex.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasabex.lib_common.di.AppComponent;
import com.brasabex.lib_common.utils.App;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the tab and page fragments. It loads lazily: onFragmentFirstVisible runs once, the first
 * time the fragment is both created and visible to the user (as a ViewPager page or a shown tab);
 * onFragmentResume follows every show, the first one included, and onFragmentPause every hide.
 */
public abstract class LazyLoadBaseFragment extends RxFragment {

    protected Context mContext;

    /**
     * Set only after the init hooks in onViewCreated. Signals that arrive earlier are dropped, and
     * the state is checked again at the end of onViewCreated.
     */
    private boolean viewCreated;
    private boolean firstVisible = true;
    private boolean visibleToUser;

    public abstract int getContentView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Route injection runs only when arguments exist.
        if (getArguments() != null) {
            ARouter.getInstance().inject(this);
        }
        componentInject(App.getInstance().getAppComponent());
        initView();
        initData();
        initListener();
        viewCreated = true;
        // Example: a ViewPager page built off screen gets hint false, so nothing fires here. When
        // the user swipes to it, setUserVisibleHint(true) calls dispatchVisible(true), which runs
        // onFragmentFirstVisible and then onFragmentResume.
        if (isShownToUser()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first visibility is left to onViewCreated and the hint. Here only a return from the
        // background is handled, after onPause has cleared visibleToUser; on the first resume the
        // flag is already true and dispatchVisible returns early.
        if (viewCreated && !firstVisible && isShownToUser()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // With firstVisible back to true, a view rebuilt after the back stack runs
        // onFragmentFirstVisible again on its first show.
        firstVisible = true;
        visibleToUser = false;
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void dispatchVisible(boolean visible) {
        // A repeated signal with the same value stops here, so each hook runs once per real
        // change.
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (!visible) {
            onFragmentPause();
        } else {
            if (firstVisible) {
                firstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        }
    }

    public void componentInject(AppComponent appComponent) {
    }

    public void initView() {
    }

    /**
     * After initView: the place for a request that needs no visibility to start.
     */
    public void initData() {
    }

    public void initListener() {
    }

    /**
     * The fragment's view; throws IllegalStateException when there is none (not created yet or
     * already destroyed).
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * The first time the fragment is visible: the place to load its data.
     */
    public void onFragmentFirstVisible() {
    }

    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }
}
