/*
 * Circle detail screen with join and exit. initData asks the injected MemberViewModel for the
 * circle's details, using the current user id and groupId. Results come back through the
 * MemberView callbacks. onSuccess stores the details in groupInfo, fills both lists and the
 * header, and styles the join button from is_join. The join button sends either removeGroup or
 * addGroup depending on groupInfo.is_join. The add and exit callbacks then flip is_join locally,
 * so the next tap sends the opposite request without a reload.
 */
package com.dorderia.app.group

import android.graphics.Color
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorderia.app.R
import com.dorderia.app.group.adapter.MainMemberAdapter
import com.dorderia.app.group.adapter.MemberAdapter
import com.dorderia.app.group.di.member.DaggerMemberComponent
import com.dorderia.app.group.di.member.MemberModule
import com.dorderia.app.group.di.member.MemberView
import com.dorderia.app.group.di.member.MemberViewModel
import com.brasabex.imageloader.ImageLoader
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupIntroduceBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil

import javax.inject.Inject

@Route(path = "/module_model/module_activity_group_detail_activity")
class GroupDetailActivity : BaseActivity() , MemberView{
    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    private val mAdapter: MemberAdapter by lazy(LazyThreadSafetyMode.NONE) { MemberAdapter() }
    private val mMainAdapter by lazy(LazyThreadSafetyMode.NONE) { MainMemberAdapter() }

    /**
     * Set from the "groupId" intent extra. initData and the click handlers read it, so it must be
     * assigned first.
     */
    @Autowired
    lateinit var groupId:String
    @Inject
    lateinit var mViewModel:MemberViewModel

    /**
     * Holds the last details that loaded successfully. While it is null, taps on the join button
     * do nothing.
     */
    var groupInfo: GroupIntroduceBean? = null


    override fun getContentView(): Int {
        return R.layout.activity_group_detail
    }

    /**
     * inject(this) fills mViewModel, which initData needs.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMemberComponent.builder().appComponent(appComponent)
            .memberModule(MemberModule(this,this,true))
            .build().inject(this)
    }

    override fun initView() {
        findViewById<View>(R.id.titleLine).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Horizontal row that receives the details' member list.
            layoutManager = LinearLayoutManager(this@GroupDetailActivity, RecyclerView.HORIZONTAL, false)
        }
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.mainRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@GroupDetailActivity)
        }
        // Vertical list that receives the details' admin list.
        mMainAdapter.bindToRecyclerView(findViewById(R.id.mainRecyclerView))
    }

    override fun initData() {
        val userId = GlobalContants.getUserId()
        // The reply arrives through the MemberView callbacks in this class.
        mViewModel.circleDetails(userId,groupId)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }

        })
        findViewById<CardView>(R.id.cvImage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Passes groupId under the same "groupId" key this screen reads, so the content
                // screen can use the same injection.
                RouteUtil.actionStart("/module_model/module_activity_group_content_activity", mapOf("groupId" to groupId))
            }
        })
        findViewById<CardView>(R.id.cvJoin).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // "1" sends removeGroup and "0" sends addGroup. Any other value, or a null
                // groupInfo, sends nothing.
                when(groupInfo?.is_join){
                    "1"->{
                        mViewModel.removeGroup(GlobalContants.getUserId(), groupId)
                    }
                    "0"->{
                        mViewModel.addGroup(GlobalContants.getUserId(),groupId)
                    }
                }
            }
        })
    }

    /**
     * A null result is ignored, leaving the screen and groupInfo unchanged.
     */
    override fun onSuccess(groupInfo: GroupIntroduceBean?) {
        groupInfo?.let {
            this@GroupDetailActivity.groupInfo = it
            mAdapter.setNewData(it.member)
            mMainAdapter.setNewData(it.admin)
            findViewById<TextView>(R.id.tvGroupName).text = it.name
            findViewById<TextView>(R.id.tvDesc).text = it.doc
            findViewById<TextView>(R.id.tvLabel).text = it.type_name
            // A member_num of 12 shows as "12人".
            findViewById<TextView>(R.id.tvCount).text = "${it.member_num}人"
            // For any other is_join value, the join button keeps its current look.
            when(it.is_join){
                "1"->{
                    val drawable = resources.getDrawable(R.drawable.ic_minus)
                    // setCompoundDrawables draws using the drawable's bounds. Without setBounds
                    // the bounds stay empty and the icon does not appear.
                    drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                    findViewById<TextView>(R.id.tvJoin).setCompoundDrawables(drawable,null,null,null)
                    findViewById<TextView>(R.id.tvJoin).setTextColor(Color.parseColor("#353535"))
                    findViewById<TextView>(R.id.tvJoin).text = "退出"
                }
                "0"->{
                    val drawable = resources.getDrawable(R.drawable.icon_group_plus)
                    drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
                    findViewById<TextView>(R.id.tvJoin).setCompoundDrawables(drawable,null,null,null)
                    findViewById<TextView>(R.id.tvJoin).setTextColor(Color.parseColor("#ffbc00"))
                    findViewById<TextView>(R.id.tvJoin).text = "加入"
                }
            }
            // The placeholder shows while the cover loads and stays if loading fails.
            ImageLoader.getInstance().load(it.cover_url)
                .isGif(false)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(findViewById(R.id.imgPicture))
        }
    }

    override fun onAddGroupSuccess(position: Int) {
        groupInfo?.let {
            // Marking the circle as joined makes the next tap send removeGroup. The grey "已加入"
            // label differs from the minus-icon "退出" label that onSuccess shows for a joined
            // circle, and it stays until the details are reloaded.
            it.is_join = "1"
            findViewById<TextView>(R.id.tvJoin).setCompoundDrawables(null,null,null,null)
            findViewById<TextView>(R.id.tvJoin).setTextColor(Color.parseColor("#ABABAB"))
            findViewById<TextView>(R.id.tvJoin).text = "已加入"
        }
    }

    override fun onExitGroupSuccess(position: Int) {
        groupInfo?.let {
            // Marking the circle as not joined makes the next tap send addGroup. The styling
            // matches the "0" branch in onSuccess.
            it.is_join = "0"
            val drawable = resources.getDrawable(R.drawable.icon_group_plus)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            findViewById<TextView>(R.id.tvJoin).setCompoundDrawables(drawable,null,null,null)
            findViewById<TextView>(R.id.tvJoin).setTextColor(Color.parseColor("#ffbc00"))
            findViewById<TextView>(R.id.tvJoin).text = "加入"
        }
    }

    override fun onFailed(code: Int, errorMsg: String?) {
        // Only a toast is shown. groupInfo and the screen keep their previous state.
        ToastUtil.show(errorMsg)
    }
}
