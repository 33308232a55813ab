/*
 * Binds NewsBean items to item_my_commend rows and sends a tapped row to a detail screen. convert
 * fills the nickname, time, title, avatar and first atlas image for each row. The constructor
 * registers the click listener, which reads the tapped item from getData() by its position.
 */
package com.dorderia.app.my.commend;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.GsonBuilder;
import com.dorderia.app.R;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.NewsBean;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.HashMap;
import java.util.Map;

public class MyCommendAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public MyCommendAdapter() {
        super(R.layout.item_my_commend);
        // Registers the routing listener at construction, so every adapter built here navigates on
        // tap without further setup.
        setOnItemClickListener();
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        // Text fields are set straight from the bean; a null value is passed to setText unchanged.
        holder.setText(R.id.tvNickName, item.getNickname())
                .setText(R.id.tvTime, item.getCreate_time())
                .setText(R.id.tvTitle, item.getTitle());

        // The same default resource serves as both placeholder and error image, so a loading or
        // failed avatar shows it.
        int defHeadRes = PhotoUtil.getPhoto();
        ImageLoader.getInstance().load(item.getAvatar())
                .isGif(false)
                .placeholder(defHeadRes)
                .error(defHeadRes)
                .into(holder.getView(R.id.imgPhoto));

        // Only the first atlas entry is shown; an item with an empty or null atlas shows the placeholder.
        if (item.getAtlas() == null || item.getAtlas().isEmpty()) {
            holder.setImageResource(R.id.imgPicture, R.drawable.placeholder);
        } else {
            ImageLoader.getInstance().load(item.getAtlas().get(0))
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.getView(R.id.imgPicture));
        }
    }

    public void setOnItemClickListener() {
        // getData().get(position) is read on every click; position must lie within the current
        // data list or get throws IndexOutOfBoundsException.
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // show_type 5 opens dynamic details and gets the whole item as JSON; every other
                // type opens article details with only the id.
                if (getData().get(position).getShow_type() == 5) { //动态
                    Map<String, String> param = new HashMap<>();
                    // The dynamic screen receives the whole item serialised to JSON by a default
                    // Gson instance, plus its id under articleId.
                    param.put("dynamicString", new GsonBuilder().create().toJson(getData().get(position)));
                    param.put("articleId", getData().get(position).getId());
                    RouteUtil.actionStart("/module_model/module_dynamic_details_activity", param);
                } else { //文章
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("articleId", getData().get(position).getId());
                    RouteUtil.actionStart("/module_model/module_article_details_activity", map1);
                }
            }
        });
    }
}
