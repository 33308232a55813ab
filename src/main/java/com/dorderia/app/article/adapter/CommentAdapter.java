/*
 * Binds each CommentBean to one item_comment row: content, nickname, time and like count as text,
 * a like icon chosen from is_like, and the avatar loaded through ImageLoader. One drawable serves
 * as both the loading placeholder and the failure image. Taps on the like area are only registered
 * here, and whoever sets the adapter's child click listener receives them.
 */
package com.dorderia.app.article.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorderia.app.R;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.CommentBean;

/**
 * 评论适配器
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, com.chad.library.adapter.base.BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    /**
     * Icon choice: a null or "0" is_like shows ic_like, and any other value, for example "1",
     * shows ic_liked.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        //评论内容、昵称、评论时间、点赞数、是否点赞
        helper.setText(R.id.tvCommentContent, item.getContent())
                .setText(R.id.tvNickName, item.getName())
                .setText(R.id.tvTime, item.getCreate_time())
                .setText(R.id.tvLikeCount,item.getLike_count())
                .setImageResource(R.id.imgLike, item.getIs_like() == null || "0".equals(item.getIs_like()) ? R.drawable.ic_like : R.drawable.ic_liked);

        //头像
        ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.drawable.ic_photo_1).error(R.drawable.ic_photo_1).into(helper.getView(R.id.cimgPhoto));

        //点赞事件
        helper.addOnClickListener(R.id.llLike);
    }
}
