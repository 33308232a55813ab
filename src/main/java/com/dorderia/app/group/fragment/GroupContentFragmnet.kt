/*
 * Shows one tab of a group's article list in a pull-to-refresh RecyclerView, fed by an injected
 * GroupContentViewModel that answers through the GroupContentView callbacks below. newInstance
 * stores a position and groupId; position is sent as the type of each refresh and load-more
 * request, and position 1 also gets a header with the group notice read from the hosting
 * GroupContentActivity. Refresh and load-more switch each other off while one runs, and the
 * success or failure callbacks switch them back on. Follow, like and essence taps pass the item
 * index to the view model, whose completion callbacks change that item locally and redraw its row,
 * offset by the header count.
 */
package com.dorderia.app.group.fragment

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorderia.app.R
import com.dorderia.app.group.GroupContentActivity
import com.dorderia.app.group.adapter.GroupContentAdapter
import com.dorderia.app.group.di.group_content.DaggerGroupContentComponent
import com.dorderia.app.group.di.group_content.GroupContentModule
import com.dorderia.app.group.di.group_content.GroupContentView
import com.dorderia.app.group.di.group_content.GroupContentViewModel
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.dorderia.app.views.GroupMenuPopupWindow
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.GroupArticleBean
import com.brasabex.lib_common.utils.ToastUtil
import com.brasabex.lib_common.widget.ExpandTextView
import com.tencent.qcloud.uikit.common.utils.ScreenUtil
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.refresh_layout.*
import javax.inject.Inject

class GroupContentFragmnet : LazyLoadBaseFragment(), GroupContentView {


    /**
     * Set by componentInject through the Dagger component; as a lateinit property, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mViewModel: GroupContentViewModel

    /**
     * 小组内容适配器
     */
    internal val mActiveListAdapter by lazy (LazyThreadSafetyMode.NONE){
        // LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread
        // only.
        GroupContentAdapter()
    }
    /**
     * type
     */
    private val type by  lazy (LazyThreadSafetyMode.NONE){arguments?.getInt("position", 0)}
    /**
     * groupId
     */
    internal val groupId by lazy (LazyThreadSafetyMode.NONE){ arguments?.getString("groupId") }

    /**
     * The layout provides the recyclerView and refreshLayout views reached through the synthetic
     * import.
     */
    override fun getContentView(): Int  = R.layout.refresh_layout

    override fun componentInject(appComponent: AppComponent?) {
        // Builds the group content component from the app-wide component and fills the @Inject
        // fields of this fragment.
        DaggerGroupContentComponent.builder()
                .appComponent(appComponent)
                .groupContentModule(GroupContentModule(this,this,false))
                .build()
                .inject(this)
    }
    /**
     * Header text view for the group notice; it stays null unless initView builds the header.
     */
    var mExpandTextView:ExpandTextView ?=null

    /**
     * The adapter is bound and styled before the type check, so a fragment without arguments still
     * gets a working list, just without a header.
     */
    override fun initView() {
        mActiveListAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
        if(type==null){
            return
        }
        // True only when type is 1. For example, position 1 gives 1 - 1 = 0 and adds the header,
        // while position 0 or 2 adds none.
        if (type!!.minus(1)==0){
            val headView = LayoutInflater.from(mContext).inflate(R.layout.header_group_content, null)
            mExpandTextView = headView.findViewById<ExpandTextView>(R.id.text_view)
            mActiveListAdapter.addHeaderView(headView)
            // post runs the block later from the view's message queue. If the host is not a
            // GroupContentActivity, or it has no group details yet, the notice stays empty.
            mExpandTextView?.post {
                val activity = this@GroupContentFragmnet.activity
                if (activity is GroupContentActivity){
                    val groupDetailsBean = activity.getGroupDetailsBean()
                    if (groupDetailsBean!=null){
                        mExpandTextView!!.setText(groupDetailsBean.notice)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // A pull gesture starts the same refresh that first visibility starts.
        refreshLayout.setOnRefreshListener { refresh() }
        // The adapter calls loadMore when the list is scrolled to its end.
        mActiveListAdapter.setOnLoadMoreListener( BaseQuickAdapter.RequestLoadMoreListener { loadMore() }, recyclerView)

        mActiveListAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // Follow sends the opposite of is_gz, so "0" sends "1" and "1" sends "0". Any
                    // other value, null included, keeps the default "1". The index is passed twice
                    // and comes back in onFollowComplete.
                    R.id.cvFocus -> {
                        //关注
                        if (GlobalContants.isLogin()) {
                            val item = mActiveListAdapter.getItem(position)
                            if (item != null) {
                                var follow = "1"
                                when (item.is_gz) {
                                    "0" -> {
                                        follow = "1"
                                    }
                                    "1" -> {
                                        follow = "0"
                                    }

                                }
                                mViewModel.follow(position, position, GlobalContants.getUserId(), item.user_id, follow)
                            }
                        } else {
                            // Users who are not logged in are routed to the login screen, which
                            // slides in from the bottom.
                            RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity", R.anim.slide_in_from_bottom, R.anim.slide_normal)
                        }
                    }
                    // Like uses the same toggle on user_digg and sends the article id rather than
                    // the author id.
                    R.id.tvLike -> {
                        //点赞
                        if (GlobalContants.isLogin()){
                            val item = mActiveListAdapter.getItem(position)
                            if (item!=null){
                                var user_digg="1"
                                when(item.user_digg){
                                    "0"->{
                                        user_digg="1"
                                    }
                                    "1"->{
                                        user_digg="0"
                                    }
                                }
                                mViewModel.like(position,GlobalContants.getUserId(),item.id,user_digg)
                            }
                        }else{
                            RouteUtil.actionStart(mContext as Activity,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                        }
                    }
                    R.id.imgMore -> {
                        //更多
                        val location = IntArray(2)
                        view.getLocationInWindow(location)
                        // The popup is inflated from dialog_group_menu, and each of the four menu
                        // entries is registered for clicks.
                        val window = GroupMenuPopupWindow(activity, R.layout.dialog_group_menu)

                        window.setListener(R.id.flJJ)
                        window.setListener(R.id.flRemove)
                        window.setListener(R.id.flShare)
                        window.setListener(R.id.flJB)

                        window.setOnMenuClickListener(object : GroupMenuPopupWindow.OnMenuClickListener {
                            override fun onClick(resId: Int) {
                                // The index captured at click time is looked up again only when a
                                // menu entry is tapped.
                                val bean = mActiveListAdapter.data[position]
                                when (resId) {
                                    R.id.flJJ -> {
                                        //加精
                                        if(bean!=null){
                                            // groupId comes from the arguments and is null when
                                            // the fragment was not built through newInstance.
                                            mViewModel.addEssence(position, GlobalContants.getUserId(),groupId , bean.id)
                                        }

                                    }
                                    R.id.flRemove -> {
                                        //删除
                                    }
                                    R.id.flShare -> {
                                        // The first atlas image is shared as the thumbnail, or an
                                        // empty string when the article has no images.
                                        val atlas = bean.atlas
                                        var imgUrl:String=""
                                        if (atlas.isNotEmpty()){
                                            imgUrl =atlas[0]
                                        }
                                        val shareTools  = ShareTools()
                                        shareTools.share(activity as AppCompatActivity, bean.share_url, bean.share_title, bean.share_content,imgUrl , R.mipmap.ic_launcher)
                                    }
                                    R.id.flJB -> {
                                        //举报
                                    }
                                }
                            }
                        })
                        val contentView = window.getContentView()
                        val popupWidth = contentView.measuredWidth
                        val popupHeight = contentView.measuredHeight
                        // Example: with a screen height of 1920, an anchor top at 1700 and a popup
                        // height of 300, 220 < 300, so the popup opens above. The x offset
                        // -popupWidth + view.width lines the popup's right edge up with the
                        // anchor's right edge.
                        if (ScreenUtil.getScreenHeight(mContext) - location[1] < popupHeight) {
                            window.showAsDropDown(view, -popupWidth + view.width, -popupHeight - view.height) //显示在View的上方
                        } else {
                            window.showAsDropDown(view, -popupWidth + view.width, 0)//显示在View的下方
                        }


                    }
                }
            }
        })
    }
    companion object {
        @JvmStatic
        fun newInstance(position: Int, groupId: String): GroupContentFragmnet {
            // The keys must match the ones the lazy type and groupId properties read.
            val args = Bundle()
            args.putInt("position", position)
            args.putString("groupId", groupId)
            val fragment = GroupContentFragmnet()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * The first time the fragment becomes visible, the spinner shows at once and the request
     * starts 800 ms later.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        refreshLayout.measure(0,0)
        refreshLayout.isRefreshing=true
        refreshLayout.postDelayed({ refresh() }, 800)
    }

    /**
     * A null list keeps the current data, but load-more is re-enabled either way. The empty view
     * is set only when the adapter ends up with no items.
     */
    override fun onRefreshSuccess(t: MutableList<GroupArticleBean>?) {
        if (refreshLayout!=null){
            refreshLayout.isRefreshing=false
        }
        mActiveListAdapter.setEnableLoadMore(true)
        if(t!=null){
            mActiveListAdapter.setNewData(t)
        }

        if (mActiveListAdapter.data.isEmpty()) {
            mActiveListAdapter.emptyView=StateViewUtil.getEmptyView(mContext,"暂无数据")
        }
    }



    /**
     * Pull-to-refresh, disabled in loadMore, is re-enabled first. A null or empty page calls
     * loadMoreEnd, which stops further paging.
     */
    override fun onLoadmoreSuccess(t: MutableList<GroupArticleBean>?) {
        refreshLayout?.isEnabled=true
        if (t==null||t.isEmpty()){
            mActiveListAdapter.loadMoreEnd()
            return
        }
        mActiveListAdapter.addData(t!!)
        mActiveListAdapter.loadMoreComplete()
    }

    /**
     * Applies the same toggle locally after the server confirms. The row index adds
     * headerLayoutCount because adapter rows count the header: with the notice header, data index
     * 3 is row 4.
     */
    override fun onFollowComplete(parentPosition: Int, position: Int) {
        var follow = "1"
        val item = mActiveListAdapter.data[position]
        when (item.is_gz) {
            "0" -> {
                follow = "1"
            }
            "1" -> {
                follow = "0"
            }
        }
        val item1 = mActiveListAdapter.data[position]
        item1.is_gz=follow
        mActiveListAdapter.notifyItemChanged(position + mActiveListAdapter.headerLayoutCount)
    }

    /**
     * Example: user_digg "1" with digg_count "5" becomes "0" and "4", while user_digg "0" with "5"
     * becomes "1" and "6". A result below 1 is stored as "0".
     */
    override fun onLikeComplete(position: Int) {
        var user_digg = "1"
        val item = mActiveListAdapter.data[position]
        when (item.user_digg) {
            "0" -> {
                user_digg = "1"
            }
            "1" -> {
                user_digg = "0"
            }
        }
        val item1 = mActiveListAdapter.data[position]
        var digg_count =0
        when(item1.user_digg){
            "1"->{
                //喜欢取消喜欢
                digg_count=mActiveListAdapter.data[position].digg_count.toInt().minus(1)
            }else->{
            digg_count=mActiveListAdapter.data[position].digg_count.toInt().plus(1)
            }
        }
        val item2 = mActiveListAdapter.data[position]
        item2.user_digg=user_digg
        item2.digg_count = if (digg_count>0) digg_count.toString() else "0"
        mActiveListAdapter.notifyItemChanged(position + mActiveListAdapter.headerLayoutCount)
    }

    /**
     * Only marks the item as essence, with no toggle back, then redraws its header-offset row.
     */
    override fun onAddEssenceComplete(position: Int) {
        val bean = mActiveListAdapter.data[position]
        bean.is_essence="1"
        mActiveListAdapter.notifyItemChanged(position + mActiveListAdapter.headerLayoutCount)
    }


    /**
     * Handles every failed request. It undoes whichever of the refresh or load-more states is
     * active, and marks load-more as failed only when it was loading.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
        refreshLayout?.apply {
            isEnabled = true
            if (isRefreshing){isRefreshing = false}
        }

        mActiveListAdapter.apply {
            setEnableLoadMore(true)
            if (isLoading) {
                loadMoreFail()
            }
        }

    }

    /**
     * 刷新
     */
    private fun refresh(){
        // Paging is blocked during a refresh; onRefreshSuccess or onFailed re-enables it.
        mActiveListAdapter.setEnableLoadMore(false)
        // The integer position is sent as a string, together with the user id and groupId.
        mViewModel.refresh(GlobalContants.getUserId(),groupId,type.toString())
    }

    /**
     * 加载更多
     */
    private fun loadMore(){
        // Pull-to-refresh is blocked while a page loads; onLoadmoreSuccess or onFailed re-enables
        // it.
        refreshLayout?.isEnabled = false
        mViewModel.loadmore(GlobalContants.getUserId(),groupId,type.toString())
    }

}
