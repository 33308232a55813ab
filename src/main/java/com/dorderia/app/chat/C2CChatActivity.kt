package com.dorderia.app.chat

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.brasabex.lib_common.base.BaseActivity
import com.brasabex.lib_common.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorderia.app.R
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import kotlinx.android.synthetic.main.activity_c2c_chat.*

/**
 * A one-to-one chat over the IM service: the messages with the peer and a box to send more.
 */
class C2CChatActivity : BaseActivity() {

    companion object {
        private const val KEY_IDENTIFIER = "identifier"

        @JvmStatic
        fun actionStart(context: Context, identifier: String?) {
            context.startActivity(Intent(context, C2CChatActivity::class.java).putExtra(KEY_IDENTIFIER, identifier))
        }
    }

    private lateinit var conversation: TIMConversation

    private val adapter = object : BaseQuickAdapter<TIMMessage, BaseViewHolder>(R.layout.item_chat_message) {
        override fun convert(helper: BaseViewHolder, item: TIMMessage) {
            helper.setText(R.id.tvSender, item.sender)
            helper.setText(R.id.tvText, item.text)
        }
    }

    override fun getContentView(): Int = R.layout.activity_c2c_chat

    override fun initView() {
        val peer = intent.getStringExtra(KEY_IDENTIFIER) ?: ""
        tvTitle.text = peer
        conversation = TIMManager.getInstance().getConversation(peer)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(recyclerView)
        adapter.setNewData(conversation.messages)
    }

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        tvSend.setOnClickListener {
            val text = etMessage.text.toString().trim()
            if (text.isEmpty()) {
                return@setOnClickListener
            }
            conversation.sendMessage(TIMMessage(text), object : TIMCallBack {
                override fun onSuccess() {
                    etMessage.setText("")
                    adapter.setNewData(conversation.messages)
                    recyclerView.scrollToPosition(adapter.data.size - 1)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtil.show("发送失败,请重新登录")
                }
            })
        }
    }
}
