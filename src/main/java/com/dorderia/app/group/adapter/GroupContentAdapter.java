/*
 * Binds group article beans to item_group_content_1 rows. convert fills in the title, body,
 * author, group name, like and reply counts, sets the follow and like states with matching icons,
 * loads the avatar and feeds the image URLs into a nine-image grid. Taps on the follow card, like
 * and more views go to the adapter's child-click listener. A tap on the row itself serializes the
 * bean to JSON and opens the dynamic details route. The string flags is_gz, user_digg and
 * is_essence drive every toggled state.
 */
package com.dorderia.app.group.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.GsonBuilder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.dorderia.app.R;
import com.dorderia.app.main.adapter.NewsAdapter;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.GroupArticleBean;
import com.brasabex.lib_common.utils.StringUtils;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupContentAdapter extends BaseQuickAdapter<GroupArticleBean, BaseViewHolder> {


    public GroupContentAdapter() {
        super(R.layout.item_group_content_1);
        // Registering in the constructor means every instance opens the details page on a row tap
        // without any setup by the caller.
        setOnItemClickListener();
    }

    /**
     * Six spaces are put in front of essence titles only, shifting the title text to the right.
     */
    private String PREFIX = "      ";

    @Override
    protected void convert(BaseViewHolder holder, GroupArticleBean bean) {
        // Registering these child views sends their taps to the adapter's item-child click
        // listener instead of the row click handler.
        holder.addOnClickListener(R.id.cvFocus);
        holder.addOnClickListener(R.id.tvLike);
        holder.addOnClickListener(R.id.imgMore);
        // Only the exact string "1" counts as true, so a null, "0" or any other value reads as
        // false.
        boolean isFollow = "1".equals(bean.getIs_gz());
        boolean isGood   = "1".equals(bean.getUser_digg());
        boolean isJinghua = "1".equals(bean.getIs_essence());
        // setGone shows a view on true and removes it with GONE on false. imgJJ is set twice and
        // the later call decides, so the badge shows only for an essence article with a non-empty
        // title. Empty title or content collapses that row, and a null or empty atlas collapses
        // the grid.
        holder
                .setText(R.id.tvTitle, isJinghua ? PREFIX + bean.getTitle() : bean.getTitle())
                .setText(R.id.tvContent, bean.getContent())
                .setText(R.id.tvFocus, isFollow ? "已关注" : "关注")
                .setText(R.id.tvName, bean.getNickname())
                .setText(R.id.tvTime, bean.getGroup_name())
                .setText(R.id.tvLike, bean.getDigg_count())
                .setText(R.id.tvCommend, bean.getReply())
                .setChecked(R.id.ctvFocus, isFollow)
                .setGone(R.id.imgJJ, isJinghua)
                .setGone(R.id.tvTitle, !StringUtils.isEmpty(bean.getTitle()))
                .setGone(R.id.imgJJ, isJinghua && !StringUtils.isEmpty(bean.getTitle()))
                .setGone(R.id.tvContent, !StringUtils.isEmpty(bean.getContent()))
                .setGone(R.id.tvContent, !StringUtils.isEmpty(bean.getContent()))
                .setGone(R.id.nineGridView, bean.getAtlas() == null || bean.getAtlas().isEmpty() ? false : true);

        TextView tvFocus = holder.getView(R.id.tvFocus);
        // Rows are recycled, so the icon is cleared explicitly when the user is followed;
        // otherwise a previous row's plus icon would stay.
        if (isFollow) {
            tvFocus.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawableLeft =
                    mContext.getResources().getDrawable(R.drawable.icon_group_plus_black);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's
            // intrinsic size is applied first.
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(),
                    drawableLeft.getIntrinsicHeight());
            tvFocus.setCompoundDrawables(drawableLeft, null, null, null);
        }

        Drawable drawableLeft =
                mContext.getResources().getDrawable(isGood ? R.drawable.ic_liked : R.drawable.ic_like);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        TextView tvLike = holder.getView(R.id.tvLike);
        tvLike.setCompoundDrawables(drawableLeft, null, null, null);

        // One drawable from PhotoUtil serves as both the loading placeholder and the error image
        // for the avatar.
        int place = PhotoUtil.getPhoto();
        ImageLoader.getInstance().load(bean.getAvatar())
                .isGif(false)
                .placeholder(place)
                .error(place)
                .into(holder.getView(R.id.cimgPhoto));

        //九宫格
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String>            atlas  = bean.getAtlas();
        if (atlas != null) {
            // Each URL is used as both the thumbnail and the full image, and a null atlas leaves
            // the list empty.
            for (String s : atlas) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(s);
                info.setBigImageUrl(s);
                imageInfo.add(info);
            }
        }
        NineGridView nineGridView = holder.getView(R.id.nineGridView);
        // A new grid adapter is built on every bind, so a recycled grid never shows a previous
        // row's images.
        NewsAdapter.MyNineGridViewAdapter adapter =
                new NewsAdapter.MyNineGridViewAdapter(mContext, imageInfo);
        nineGridView.setAdapter(adapter);
    }

    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getItemViewType(position);
                Map<String, String> params= new HashMap<>();
                // The whole bean is passed as JSON under dynamicString, with its id also under
                // articleId. position indexes getData() directly.
                params.put("dynamicString",new GsonBuilder().create().toJson(getData().get(position)));
                params.put("articleId",getData().get(position).getId());
                RouteUtil.actionStart("/module_model/module_dynamic_details_activity", params);
            }
        });
    }

}
