/*
 * Shows one category's news as a list that can be pulled to refresh and loads more items at the
 * end, and lets the user follow authors, like items, share them and hide them. Dagger injects a
 * NewsViewModel that is built with this fragment as its NewsView. The fragment sends requests to
 * it, and the view model answers through the NewsView callbacks, which change the adapter's data
 * in place. Loading starts the first time the fragment becomes visible, and each LoginEvent
 * reloads the list. A refresh turns off load-more and a load-more turns off the refresh gesture;
 * the completion and failure callbacks turn them back on.
 */
package com.dorderia.app.main.fragment

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.dorderia.app.main.adapter.NewsAdapter
import com.dorderia.app.main.di.news.DaggerNewsComponent
import com.dorderia.app.main.di.news.NewsModule
import com.dorderia.app.main.di.news.NewsView
import com.dorderia.app.main.di.news.NewsViewModel
import com.dorderia.app.utils.ShareTools
import com.dorderia.app.utils.StateViewUtil
import com.dorderia.app.utils.itemDecoration
import com.dorderia.app.utils.linearLayoutManager
import com.dorderia.app.utils.schemeColors
import com.brasabex.lib_common.base.GlobalContants
import com.brasabex.lib_common.base.LazyLoadBaseFragment
import com.brasabex.lib_common.di.AppComponent
import com.brasabex.lib_common.dialog.BaseDialog
import com.brasabex.lib_common.dialog.CommonDialog
import com.brasabex.lib_common.dialog.ViewConvertListener
import com.brasabex.lib_common.dialog.ViewHolder
import com.brasabex.lib_common.entity.NewsBean
import com.brasabex.lib_common.entity.event.LoginEvent
import com.brasabex.lib_common.utils.EventBusUtil
import com.brasabex.lib_common.utils.ToastUtil
import com.brivoza.lib_common.utils.RouteUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.refresh_layout.*
import org.greenrobot.eventbus.Subscribe

@Route(path = "/module_model/module_home_children_fragment")
class HomeChildrenFragment :LazyLoadBaseFragment() ,NewsView
        , NewsAdapter.OnFolowListener {
    @Inject
    lateinit var newsViewModel: NewsViewModel
    lateinit var newsAdapter: NewsAdapter
    // The generated injector fills this from the route argument "title".
    @Autowired
    lateinit var title: String
    // The generated injector fills this from the route argument "id". Every refresh and load-more
    // request sends it.
    @Autowired
    lateinit var categoryId: String

    override fun getContentView(): Int =R.layout.refresh_layout

    // The fragment is passed as both NewsModule arguments. inject then sets newsViewModel, which
    // every request below goes through, so this must run before initListener or any load.
    override fun componentInject(appComponent: AppComponent?) {
        DaggerNewsComponent.builder()
                .appComponent(appComponent)
                .newsModule(NewsModule(this, this))
                .build()
                .inject(this)
    }

    // The adapter is bound to recyclerView here, before initListener attaches its load-more
    // listener to the same view. recyclerView and refreshLayout are synthetic views from
    // refresh_layout.
    override fun initView() {
        newsAdapter= NewsAdapter()
        newsAdapter.setOnFolowListener(this)
        newsAdapter.bindToRecyclerView(recyclerView)
        recyclerView.linearLayoutManager()
        recyclerView.itemDecoration()
        refreshLayout.schemeColors()
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener { refresh() }
        newsAdapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        newsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.imgLoseInterest->{
                    loseInterest(position)
                }
                R.id.ctvFocus->{
                    if (GlobalContants.isLogin()){
                        val bean=newsAdapter.getItem(position)
                        if (bean!=null){
                            // The requested state is the opposite of the current one: null or "0"
                            // becomes "1", any other value becomes "0". For example, is_gz "1"
                            // sends "0".
                            val isFocus=if (bean.is_gz==null)"1" else {
                                when(bean.is_gz){
                                    "0"->"1"
                                    else->"0"
                                }
                            }
                            // position is sent as both parentPosition and position because a
                            // top-level row has no nested list. onFollowComplete gets both values
                            // back.
                            newsViewModel.follow(position, position, GlobalContants.getUserId(),bean.user_id,isFocus)
                        }
                    }else{
                        // A user who is not logged in is sent to the login screen, and no request
                        // is made.
                        RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                                R.anim.slide_in_from_bottom, R.anim.slide_normal)
                    }

                }
                R.id.tvLike->{
                    if (GlobalContants.isLogin()){
                        val bean=newsAdapter.getItem(position)
                        if (bean!=null){
                           // This uses the same flip rule as following, applied to user_digg.
                           val mode=if (bean.user_digg==null)"1" else {
                                when(bean.user_digg){
                                    "0"->"1"
                                    else->"0"
                                }
                            }
                            newsViewModel.like(position,GlobalContants.getUserId(),bean.id,mode)
                        }
                    }else{
                        RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                                R.anim.slide_in_from_bottom, R.anim.slide_normal)
                    }
                }
                R.id.imgShare->{
                    val bean=newsAdapter.data[position]
                    // The first atlas image is shared. If atlas is empty, an empty image string is
                    // passed.
                    val img=if (bean.atlas.isNotEmpty()) bean.atlas[0] else ""
                    val shareTools=ShareTools()
                    shareTools.share(activity as AppCompatActivity,bean.share_url,bean.share_title,bean.share_content,img,R.mipmap.ic_launcher)

                }
            }
        }
    }

    // The adapter calls this for a user inside a nested list. parentPosition is the news row, and
    // position is the index in that row's user list.
    override fun onFollow(parentPosition: Int,position: Int, is_gz: String?) {
        val bean=newsAdapter.getItem(position)
        if(bean!=null){
            if(GlobalContants.isLogin()){
                // The flip is worked out from the is_gz value the adapter passes in, not from the
                // stored data.
                val mode=if (is_gz==null)"1" else {
                    when(is_gz){
                        "0"->"1"
                        else->"0"
                    }
                }
                // The followed id is read from user[position] of the row at parentPosition.
                newsViewModel.follow(parentPosition, position, GlobalContants.getUserId(), newsAdapter.getItem(parentPosition)!!.user[position].id,mode)
            }else{
                RouteUtil.actionStart(mContext as Activity, "/module_model/module_login_activity",
                        R.anim.slide_in_from_bottom, R.anim.slide_normal)
            }
        }
    }

    // Runs once, on first visibility. It registers with EventBus, shows the spinner and starts the
    // first refresh after 800 ms.
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        EventBusUtil.regist(this)
        // The layout is measured so the refresh spinner can show before the first layout pass.
        refreshLayout.measure(0,0)
        refreshLayout.isRefreshing=true
        refreshLayout.postDelayed(object: Runnable {
            override fun run() {
                refresh()
            }

        }, 800)
    }
    // A null list keeps the current data and a non-null list replaces it. The empty view appears
    // whenever the adapter ends up with no data.
    override fun onRefreshComplete(t: List<NewsBean>?) {
        refreshLayout?.isRefreshing = false
        newsAdapter.setEnableLoadMore(true)
        t?.apply{
            newsAdapter.clearState()
            newsAdapter.setNewData(this)
        }
        if (newsAdapter.data.isEmpty()){
            newsAdapter.emptyView=StateViewUtil.getEmptyView(mContext,"暂无数据")
        }

    }

    // A non-empty page is appended and more loading stays possible. An empty or null page ends
    // load-more.
    override fun onLoadMoreComplete(t: List<NewsBean>?) {
        refreshLayout?.isEnabled = true
        t?.let {
            if (it.isNotEmpty()){
                newsAdapter.addData(it)
                newsAdapter.loadMoreComplete()
            }else{
                newsAdapter.loadMoreEnd()
            }
        }?:newsAdapter.loadMoreEnd()
    }

    // Resets both loading modes so the user can pull to refresh or load more again. A load-more
    // that is in progress is marked failed so it can be retried.
    override fun onFailed() {
        refreshLayout?.apply {
            this.isEnabled = true
            if (this.isRefreshing)this.isRefreshing = false
        }
        newsAdapter.setEnableLoadMore(true)
        if (newsAdapter.isLoading){newsAdapter.loadMoreFail()}
    }

    // For view types other than 6, position indexes data directly and that item's is_gz flips. For
    // type 6, the flag on user[position] of the row at parentPosition flips. Only that nested
    // row's view holder is updated, without reloading the whole list.
    override fun onFollowComplete(parentPosition: Int,position: Int) {
        if(newsAdapter.getItemViewType(parentPosition)!=6){
            // The request succeeded, so the same flip rule is applied to the local copy.
            val isFocus=if (newsAdapter.data[position].is_gz==null)"1" else {
                when(newsAdapter.data[position].is_gz){
                    "0"->"1"
                    else->"0"
                }
            }
            newsAdapter.data[position].is_gz=isFocus
            newsAdapter.notifyDataSetChanged()
        }else{
            val isFocus:String=if (newsAdapter.data[parentPosition].user[position].is_gz==null)"1" else {
               when((newsAdapter.data[parentPosition].user[position].is_gz)){
                    "0"->"1"
                    else->"0"
                }
            }
            newsAdapter.data[parentPosition].user[position].is_gz=isFocus

            val recyclerView=newsAdapter.getViewByPosition(parentPosition,R.id.recyclerView)as RecyclerView
            val viewHolder=recyclerView.findViewHolderForAdapterPosition(position)as BaseViewHolder
            // When isFocus is "1", the label reads "已关注" and the view is checked. Otherwise it
            // reads "+  关注" and is unchecked.
            viewHolder.setText(R.id.ctvFocus,if (("1"==isFocus))"已关注" else "+  关注")
                    .setChecked(R.id.ctvFocus,"1"==isFocus)
        }

    }

    override fun onFollowFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun onLikeComplete(position: Int) {
        // The count moves with the like state: null gives 1; a count the user had not liked
        // (user_digg null or "0") goes up by one, a liked one goes down by one.
        val like_count=if (newsAdapter.data[position].digg_count==null)1 else {
            when{
                (newsAdapter.data[position].user_digg?:"0")=="0"-> newsAdapter.data[position].digg_count.toInt()+1
                else ->  newsAdapter.data[position].digg_count.toInt()-1
            }
        }
        // The count above is worked out from the old user_digg, so it must run before the flag
        // flips here. For example, digg_count "5" with user_digg "0" becomes "6" with user_digg
        // "1".
        val isLike:String=if (newsAdapter.data[position].user_digg==null)"1" else {
            when(newsAdapter.data[position].user_digg){
                "0"->"1"
                else->"0"
            }
        }
        newsAdapter.data[position].user_digg=isLike
        newsAdapter.data[position].digg_count= like_count.toString()
        // Only this row is redrawn.
        newsAdapter.notifyItemChanged(position)
    }

    override fun onLikeFailed(code: Int, errorMsg: String?) {
        ToastUtil.show(errorMsg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the registration in onFragmentFirstVisible.
        EventBusUtil.unregist(this)
    }
    // After a login, the list reloads so that per-user flags come from the new user id.
    @Subscribe
    fun onEventMainThread(loginEvent: LoginEvent){
        refresh()
    }

    /**
     * 刷新
     */
    private fun refresh(){
        // Load-more stays off during a refresh. onRefreshComplete or onFailed turns it back on.
        newsAdapter.setEnableLoadMore(false)
        val user_Id =GlobalContants.getUserId()
        newsViewModel.refresh(user_Id,categoryId)
    }

    /**
     * 加载更多
     */
    private fun loadMore(){
        // The refresh gesture stays off while a page loads. onLoadMoreComplete or onFailed turns
        // it back on.
        refreshLayout?.isEnabled=false
        val user_Id =GlobalContants.getUserId()
        newsViewModel.loadMore(user_Id,categoryId)
    }

    // Removes the row whose block or shield request succeeded. The position is the one given to
    // userBlack or userShield.
    override fun onHandComplete(posotopm: Int) {
        newsAdapter.remove(posotopm)
    }
    // Shows a dialog with four options. Three options call userBlack: two with the news id and one
    // with the author's user_id. The fourth calls userShield with the news id. bean is read when
    // the dialog view is converted, and position is passed on so that onHandComplete can remove
    // the row.
    private fun loseInterest(position:Int){
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_lose_interest)
                .setConvertListener(object: ViewConvertListener {
                    override fun convertView(holder: ViewHolder?, dialog: BaseDialog?) {
                        val bean=newsAdapter.data[position]
                        holder!!.getView<View>(R.id.cvLoseInterest).setOnClickListener {
                            newsViewModel.userBlack(position,GlobalContants.getUserId(),bean.id)
                            dialog!!.dismiss()
                        }
                        holder.getView<View>(R.id.cvShield).setOnClickListener {
                            newsViewModel.userBlack(position,GlobalContants.getUserId(),bean.id)
                            dialog!!.dismiss()
                        }
                        holder.getView<View>(R.id.cvBlackUser).setOnClickListener {
                            newsViewModel.userBlack(position,GlobalContants.getUserId(),bean.user_id)
                            dialog!!.dismiss()
                        }
                        holder.getView<View>(R.id.cvContent).setOnClickListener {
                            newsViewModel.userShield(position,GlobalContants.getUserId(),bean.id)
                            dialog!!.dismiss()
                        }
                    }

                })
                .setShowBottom(false)
                .setMargin(50)
                .show(childFragmentManager)

    }

}
