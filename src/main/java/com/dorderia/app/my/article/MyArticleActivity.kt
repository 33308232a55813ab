/*
 * Shows a refreshable, paged list of news items and loads its pages through the injected view
 * model, always with the "portal" key and the current user id. Results come back through the
 * MyView callbacks. Refresh and load-more are kept apart: a refresh turns load-more off until
 * onRefreshComplete or onFailed, and a load-more turns pull-to-refresh off until
 * onLoadMoreComplete or onFailed. Follow and like taps reach the view model only for a logged-in
 * user; otherwise they open the login route. The completion callbacks then change the stored flag
 * on the row in place and redraw it.
 */
package com.dorderia.app.my.article

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.my.di.DaggerMyComponent
import com.dorderia.app.my.di.MyModule
import com.dorderia.app.my.di.MyView
import com.dorderia.app.my.di.MyViewModel
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.entity.NewsBean
import com.brivoza.lib_common.utils.RouteUtil
import kotlinx.android.synthetic.main.activity_my_article.*
import javax.inject.Inject

/**
 * The router opens this screen by this path.
 */
@Route(path = "/module_model/module_my_article_activity")
class MyArticleActivity : BaseActivity(), MyView, NewsAdapter.OnFolowListener {
    override fun getContentView() = R.layout.activity_my_article
    @Inject
    lateinit var mMyViewModel: MyViewModel
    /**
     * Builds the Dagger component from the app component and a module given this activity twice,
     * then fills the injected mMyViewModel.
     */
    override fun componentInject(appComponent: AppComponent?) {
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(MyModule(this, this))
                .build()
                .inject(this)
    }

    /**
     * Set in initView; initListener uses it, and a lateinit read before that assignment throws.
     */
    lateinit var newsAdapter:NewsAdapter
    override fun initView() {
        tvTitle.text="我的文章"
       newsAdapter = NewsAdapter()
        newsAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }
    override fun initListener() {
        imgBack.setOnClickListener {
           finish()
        }

        refreshLayout.setOnRefreshListener { refresh() }
        // Load-more is bound to the same recyclerView the adapter was attached to in initView.
        newsAdapter.setOnLoadMoreListener({loadMore()},recyclerView )

        // The position is an index into newsAdapter.data, the rows shown at the top level.
        newsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val newsBean = newsAdapter.data[position]
            when (view.id) {
                R.id.imgLoseInterest -> loseInterest(position)
                R.id.ctvFocus-> {
                    if(GlobalContants.isLogin()){
                        // A null item means no row sits at that position, so the tap is ignored.
                        var data = newsAdapter.getItem(position)?:return@setOnItemChildClickListener
                        // Toggle rule: a null or "0" flag sends "1" to follow, and any other value
                        // sends "0"; for example, is_gz "1" sends "0".
                        var isGz= if(data!!.is_gz==null){
                            "1"
                        }else if(data!!.is_gz=="0"){
                            "1"
                        } else{
                            "0"
                        }
                       // The same index goes in as both parent and child position, so
                       // onFollowComplete takes the top-level branch for this row.
                       mMyViewModel.follow(position,position,GlobalContants.getUserId(),data!!.user_id,isGz)
                    }
                    else{
                        RouteUtil.actionStart(mContext as Activity,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                    }
                }
                R.id.tvLike->{
                    if(GlobalContants.isLogin()){
                        var data = newsAdapter.getItem(position)?:return@setOnItemChildClickListener
                        // This uses the same toggle rule on user_digg: null or "0" becomes "1",
                        // and anything else becomes "0".
                        var likeStatus= if(data.user_digg==null){
                            "1"
                        }else if(data.user_digg=="0"){
                            "1"
                        } else{
                            "0"
                        }
                       mMyViewModel.like(position,GlobalContants.getUserId(),data.id,likeStatus)
                    }else{
                        RouteUtil.actionStart(mContext as Activity,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
                    }
                }
                R.id.imgShare->{
                    if (newsBean != null) {

                        // The first atlas image is used as the share picture, or an empty string
                        // when the item has none.
                        val imageUrl = if (!newsBean.atlas.isEmpty()) newsBean.atlas[0] else ""
                        val shareTools = ShareTools()
                        shareTools.share(mContext,newsBean.share_url,newsBean.share_title,newsBean.share_content,imageUrl,R.mipmap.ic_launcher)
                    }
                }
            }
        }

        // The layout is measured and the spinner is shown before the first load. The fetch starts
        // 800 ms later instead of at once.
        refreshLayout.measure(0,0)
        refreshLayout.isRefreshing=true
        refreshLayout.postDelayed({refresh()},800)
    }

   /**
    * Load-more is turned off so a page append cannot mix with the reload; onRefreshComplete or
    * onFailed turn it back on.
    */
   private fun refresh() {
        newsAdapter.setEnableLoadMore(false)
        mMyViewModel.refresh("portal",GlobalContants.getUserId())
    }

   private fun loadMore() {
        // Pull-to-refresh is turned off while the next page loads; onLoadMoreComplete or onFailed
        // turn it back on.
        refreshLayout?.isEnabled=false
        mMyViewModel.loadMore("portal",GlobalContants.getUserId())
    }

    override fun onRefreshComplete(data: List<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        newsAdapter.setEnableLoadMore(true)
        // With null data the current rows stay, but the empty-view check below still runs on them.
        if (data != null) {
            newsAdapter.clearState()
            newsAdapter.setNewData(data)
        }
        if(newsAdapter.data.isEmpty()){
            newsAdapter.setEmptyView(StateViewUtil.getEmptyView(mContext,"您还没有发布文章/动态"))
        }
    }

    override fun onLoadMoreComplete(data: List<NewsBean>?) {
        refreshLayout?.isEnabled=true
        // A null or empty page ends paging for good; a page with rows is appended and the next
        // load-more is allowed.
        if (data == null || data.isEmpty()) {
            newsAdapter.loadMoreEnd()
        } else {
            newsAdapter.addData(data)
            newsAdapter.loadMoreComplete()
        }
    }

    private fun loseInterest(position: Int) {

    }

    override fun onFollow(parentPosition: Int, position: Int,isGz: String?) {
        // Picks the user at the child index inside the row's user list; getOrNull gives null when
        // the index is out of range, and the method then returns.
        var user = newsAdapter.getItem(parentPosition)?.user?.getOrNull(position)?:return
        if(newsAdapter.getItem(parentPosition)!=null){
            if(GlobalContants.isLogin()){
                var isGz= if(user.is_gz==null){
                    "1"
                }else if(user.is_gz=="0"){
                    "1"
                } else{
                    "0"
                }
                // This sends the nested user's id and not the row's author id. Both indexes are
                // passed so the completion callback can find the same user.
                mMyViewModel.follow(parentPosition,position,GlobalContants.getUserId(),newsAdapter.getItem(parentPosition)!!.user[position].id,isGz)
            }else{
                RouteUtil.actionStart(mContext as Activity,"/module_model/module_login_activity",R.anim.slide_in_from_bottom,R.anim.slide_normal)
            }
        }
    }

    /**
     * A failure may come from a refresh or a load-more, so both the spinner state and the paging
     * state are reset.
     */
    override fun onFailed(code: Int, errorMsg: String?) {
        refreshLayout?.let {
            it.isEnabled=true
            if(it.isRefreshing){
                it.isRefreshing=false
            }
        }
        newsAdapter.setEnableLoadMore(true)
        if(newsAdapter.isLoading){
            newsAdapter.loadMoreFail()
        }
    }

    override fun onFollowComplete(parentPosition: Int, position: Int) {
        // view type 6 shows a nested list of users inside the item
        if (newsAdapter.getItemViewType(parentPosition) == 6) {
            var isGz= if(newsAdapter.data[parentPosition].user[position].is_gz==null){
                "1"
            }else if(newsAdapter.data[parentPosition].user[position].is_gz=="0"){
                "1"
            } else{
                "0"
            }
            newsAdapter.data[parentPosition].user[position].is_gz=isGz
            val recyclerView = newsAdapter.getViewByPosition(parentPosition, R.id.recyclerView) as? RecyclerView ?: return
            val holder: BaseViewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? BaseViewHolder ?: return
            // "1" means followed and shows the checked label; any other value shows the follow
            // prompt.
            val isFollow = "1" == isGz
            holder.setText(R.id.ctvFocus, if (isFollow) "已关注" else "+  关注")
                    .setChecked(R.id.ctvFocus, isFollow)
        } else {
            // Here position alone indexes the top-level rows; the ctvFocus tap passes the same
            // value for both positions.
            var isGz= if(newsAdapter.data[position].is_gz==null){
                "1"
            }else if(newsAdapter.data[position].is_gz=="0"){
                "1"
            } else{
                "0"
            }
           newsAdapter.data[position].is_gz=isGz
           newsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The server's error message is shown as a toast; the row's follow flag is left as it was.
     */
    override fun onFollowFailed(code: Int, errorMsg: String?) {
        com.brasabex.lib_common.utils.ToastUtil.show(errorMsg)
    }

    /**
     * Recomputes the row's user_digg field from its current value and redraws only that row with
     * notifyItemChanged.
     */
    override fun onLikeComplete(position: Int) {
        var likeStatus= if(newsAdapter.data[position].user_digg==null){
            "1"
        }else if(newsAdapter.data[position].user_digg=="0"){
            "1"
        } else{
            "0"
        }

        var likeCount= if(newsAdapter.data[position].user_digg==null){
            "1"
        }else if(newsAdapter.data[position].user_digg=="0"){
            newsAdapter.data[position].user_digg.toInt()+1
        } else{
            newsAdapter.data[position].user_digg.toInt()-1
        }
        newsAdapter.data[position].user_digg=likeStatus
        newsAdapter.data[position].user_digg=likeCount.toString()
        newsAdapter.notifyItemChanged(position)
    }

    /**
     * The like state of the row stays unchanged; only the error text is shown.
     */
    override fun onLikeFailed(code: Int, errorMsg: String?) {
        com.brasabex.lib_common.utils.ToastUtil.show(errorMsg)
    }

}
