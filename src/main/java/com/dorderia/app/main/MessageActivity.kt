package com.dorderia.app.main

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brasabex.lib_common.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.dorderia.app.chat.C2CChatActivity
import com.dorderia.app.utils.StateViewUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMManager
import kotlinx.android.synthetic.main.activity_message.*

/**
 * The user's chats: each conversation of the IM service with its last message; a tap opens it.
 */
@Route(path = "/module_model/module_message_activity")
class MessageActivity : BaseActivity() {

    private val adapter = object : BaseQuickAdapter<TIMConversation, BaseViewHolder>(R.layout.item_conversation) {
        override fun convert(helper: BaseViewHolder, item: TIMConversation) {
            helper.setText(R.id.tvPeer, item.peer)
            helper.setText(R.id.tvLastMessage, item.messages.lastOrNull()?.text ?: "")
        }
    }

    override fun getContentView(): Int = R.layout.activity_message

    override fun initView() {
        tvTitle.text = "消息"
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(recyclerView)
        adapter.emptyView = StateViewUtil.getEmptyView(this, "暂无消息")
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        adapter.setOnItemClickListener { _, _, position ->
            C2CChatActivity.actionStart(this, adapter.data[position].peer)
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.setNewData(TIMManager.getInstance().conversationList)
    }
}
