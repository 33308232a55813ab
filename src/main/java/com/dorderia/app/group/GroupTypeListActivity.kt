/*
 * Shows a list of categories fetched by the injected GroupTypeViewModel and lets the user pick
 * one. The activity is handed to GroupTypeModule as the view, so results come back through
 * onSuccess and onFailed. Tapping a row wraps the chosen bean in a GroupTypeEvent, posts it on the
 * event bus and closes the screen, so whichever screen subscribes to that event receives the
 * choice.
 */
package com.dorderia.app.group

import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.adapter.GroupTypeListAdapter
import com.dorderia.app.group.di.group_type.DaggerGroupTypeComponent
import com.dorderia.app.group.di.group_type.GroupTypeModule
import com.dorderia.app.group.di.group_type.GroupTypeView
import com.dorderia.app.group.di.group_type.GroupTypeViewModel
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.StateViewUtil
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsCategoryBean
import com.brasabex.lib_common.entity.event.GroupTypeEvent
import com.brasabex.lib_common.utils.EventBusUtil

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_group_type_list.*

@Route(path = "/module_model/module_activity_group_type_list_activity")
class GroupTypeListActivity : BaseActivity(), GroupTypeView {

    override fun getContentView() = R.layout.activity_group_type_list

    @Inject
    lateinit var mViewModel: GroupTypeViewModel

    // No lock is taken on creation, so the adapter must only be touched from the main thread.
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupTypeListAdapter()
    }


    // mViewModel is lateinit and is set only here by inject(this), so this must run before
    // initData calls refresh or the access throws.
    override fun componentInject(appComponent: AppComponent?) {
        DaggerGroupTypeComponent.builder()
                .appComponent(appComponent)
                .groupTypeModule(GroupTypeModule(this, this, true))
                .build()
                .inject(this)
    }


    override fun initView() {
        tvTitle.text = "圈子类型"
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.itemDecoration(R.dimen.dp_16, R.dimen.dp_16)
    }

    override fun initListener() {
        imgBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            // The cast throws if a row is not a NewsCategoryBean; rows only come from onSuccess,
            // which supplies that type.
            val event = GroupTypeEvent().apply {
                this.bean = bean as NewsCategoryBean
            }
            // Posting before finish lets subscribers get the choice even though this screen is
            // closing.
            EventBusUtil.post(event)
            finish()
        }
    }

    override fun initData() {
        mViewModel.refresh()
    }

    override fun onSuccess(userInfo: List<NewsCategoryBean>?) {
        mAdapter.setNewData(userInfo)
        // The empty-state view is attached only when no rows are left after the update.
        if (mAdapter.data.isEmpty()) mAdapter.emptyView = StateViewUtil.getEmptyView(mContext,"还没有圈子哦")
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // On failure the earlier rows stay in place, and the empty-state view appears only if
        // nothing had loaded yet.
        if (mAdapter.data.isEmpty()) mAdapter.emptyView = StateViewUtil.getEmptyView(mContext,"还没有圈子哦")
    }
}
