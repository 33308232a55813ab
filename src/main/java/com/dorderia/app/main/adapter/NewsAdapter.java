/*
 * Renders a mixed news feed whose rows use ten item types mapped to six layouts: types 1, 2, 4 and
 * 5 share one layout, and types 6 and 9 host a horizontal nested RecyclerView of users. convert
 * branches on view type to fill text, like and follow state, avatars and image grids. Row taps
 * open the article details screen, or, for type 5, the dynamic details screen with the whole bean
 * as JSON. Once a row has attached, nested lists share the outer RecyclerView's view pool. Their
 * scroll state is saved into a position-keyed SparseArray when a row is recycled and restored on
 * the next bind of that position.
 */
package com.dorderia.app.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.dorderia.app.R;
import com.dorderia.app.utils.PhotoUtil;
import com.brasabex.imageloader.ImageLoader;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.utils.StringUtils;
import com.brivoza.lib_common.utils.RouteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {

    /**
     * Saved nested-list scroll states keyed by outer adapter position; entries are written on
     * recycle, read in convert for types 6 and 9, and emptied by clearState.
     */
    private SparseArray<Parcelable> mStateSparseArrsy = new SparseArray<>();
    /**
     * The outer RecyclerView's pool, captured in onViewAttachedToWindow; it stays null until the
     * first row attaches, so nested lists bound before that keep their own pools.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Receives follow taps from FocusableInfoAdapter rows; while it is null those taps do nothing.
     */
    private OnFolowListener mOnFolowListener;

    public NewsAdapter() {
        super(new ArrayList<>());
        // Several types share item_news_type_2 and are told apart only by the view type checks in
        // convert and in the click listener.
        addItemType(1, R.layout.item_news_type_2);
        addItemType(2, R.layout.item_news_type_2);
        addItemType(3, R.layout.item_news_type_3);
        addItemType(4, R.layout.item_news_type_2);
        addItemType(5, R.layout.item_news_type_2);
        addItemType(6, R.layout.item_news_type_6);
        addItemType(7, R.layout.item_news_type_7);
        addItemType(8, R.layout.item_news_type_8);
        addItemType(9, R.layout.item_news_type_9);
        addItemType(10, R.layout.item_news_type_10);
        setOnItemClickListener();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // This position is the key that convert later uses to look up the saved state for the same
        // row position.
        int position = holder.getAdapterPosition();
        // Only nested-list rows have a layout manager to save; every other type stores null, so a
        // state left at that position by an earlier nested row is overwritten and not restored.
        if (holder.getItemViewType() == 6 || holder.getItemViewType() == 9) {
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (null != layoutManager) {
                Parcelable state = layoutManager.onSaveInstanceState();
                mStateSparseArrsy.append(position, state);
            } else {
                mStateSparseArrsy.append(position, null);
            }
        } else {
            mStateSparseArrsy.append(position, null);
        }
        super.onViewRecycled(holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        if (helper.getItemViewType() == 1 ||
                helper.getItemViewType() == 2 ||
                helper.getItemViewType() == 4 ||
                helper.getItemViewType() == 5) {
            // These child ids are registered for the library's child-click callback; this class
            // sets no child-click listener itself.
            helper.addOnClickListener(R.id.imgLoseInterest);
            helper.addOnClickListener(R.id.ctvFocus);
            helper.addOnClickListener(R.id.tvLike);
            helper.addOnClickListener(R.id.imgShare);
            // is_gz and user_digg use "1" for true; any other value shows not-followed and
            // not-liked.
            boolean isFocus = "1".equals(item.getIs_gz());
            boolean isLike = "1".equals(item.getUser_digg());


            // setGone takes a visibility flag, so each optional text shows only when non-empty and
            // the grid only when atlas has pictures; the char '#' concatenates with the source to
            // give a string such as "#news".
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvContent, item.getContent())
                    .setText(R.id.tvSource, '#' + item.getSource())
                    .setText(R.id.tvName, item.getNickname())
                    .setText(R.id.tvLike, item.getDigg_count())
                    .setText(R.id.tvCommend, item.getReply())
                    .setText(R.id.tvGroupName, item.getGroup_name())
                    .setText(R.id.ctvFocus, isFocus ? "已关注" : "+  关注")
                    .setChecked(R.id.ctvFocus, isFocus)
                    .setGone(R.id.tvTitle, !StringUtils.isEmpty(item.getTitle()))
                    .setGone(R.id.tvContent, !StringUtils.isEmpty(item.getContent()))
                    .setGone(R.id.tvSource, !StringUtils.isEmpty(item.getSource()))
                    .setGone(R.id.tvContent, !StringUtils.isEmpty(item.getContent()))
                    .setGone(R.id.nineGridView, item.getAtlas() != null && !item.getAtlas().isEmpty());


            // setCompoundDrawables needs explicit bounds, so the like icon is sized to its
            // intrinsic dimensions before it is placed left of the count.
            Drawable liked = mContext.getResources().getDrawable(isLike ? R.drawable.ic_liked : R.drawable.ic_like);
            liked.setBounds(0, 0, liked.getIntrinsicWidth(), liked.getIntrinsicHeight());
            ((TextView) helper.getView(R.id.tvLike)).setCompoundDrawables(liked, null, null, null);


            int defaultPhoto = PhotoUtil.getPhoto();
            ImageLoader.getInstance()
                    .load(item.getAvatar())
                    .isGif(false)
                    .placeholder(defaultPhoto)
                    .error(defaultPhoto)
                    .into((ImageView) helper.getView(R.id.cimgPhoto));

            // Each picture URL serves as both thumbnail and full image; a null atlas yields an
            // empty list, and a fresh grid adapter is set on every bind.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            List<String> pictures = item.getAtlas();
            if (pictures != null) {
                for (String url : pictures) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
            }
            ((NineGridView) helper.getView(R.id.nineGridView)).setAdapter(new MyNineGridViewAdapter(mContext, imageInfo));

        } else if (helper.getItemViewType() == 3) {
            helper.addOnClickListener(R.id.imgLoseInterest);

            // The info line fills a string resource with source, reply count and create time, in
            // that order.
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvNewsInfo, String.format(mContext.getResources().getString(R.string.str_news_resource_commend_time),
                            item.getSource(), item.getReply(), item.getCreate_time()));
            // Reads the first atlas entry without a size check, so type 3 items are expected to
            // carry at least one picture.
            ImageLoader.getInstance()
                    .load(item.getAtlas().get(0))
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into((ImageView) helper.getView(R.id.imgPicture));

        } else if (helper.getItemViewType() == 6) {

            // A new horizontal layout manager and a new FocusableInfoAdapter are created on every
            // bind; the inner adapter keeps this row's position for follow callbacks.
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            if (null != recycledViewPool) {
                recyclerView.setRecycledViewPool(recycledViewPool);
            }

            FocusableInfoAdapter adapter = new FocusableInfoAdapter(helper.getAdapterPosition());
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(item.getUser());
            // Restoring after setNewData scrolls the new layout manager back to where this
            // position was when its row was last recycled; null or non-LinearLayoutManager states
            // are ignored.
            Parcelable state = mStateSparseArrsy.get(helper.getAdapterPosition());
            if (null != state && state instanceof LinearLayoutManager.SavedState) {
                layoutManager.onRestoreInstanceState(state);
            }

        } else if (helper.getItemViewType() == 7) {
            helper.addOnClickListener(R.id.imgLoseInterest);

            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvNewsInfo, String.format(mContext.getResources().getString(R.string.str_news_resource_commend_time),
                            item.getSource(), item.getReply(), item.getCreate_time()));

            // Up to three pictures fill the three slots in order; slots past the atlas size get no
            // load call.
            if (item.getAtlas().size() > 0) {
                ImageLoader.getInstance()
                        .load(item.getAtlas().get(0))
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into((ImageView) helper.getView(R.id.imgPicture1));
            }
            if (item.getAtlas().size() > 1) {
                ImageLoader.getInstance()
                        .load(item.getAtlas().get(1))
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into((ImageView) helper.getView(R.id.imgPicture2));
            }
            if (item.getAtlas().size() > 2) {
                ImageLoader.getInstance()
                        .load(item.getAtlas().get(2))
                        .isGif(false)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into((ImageView) helper.getView(R.id.imgPicture3));
            }
        } else if (helper.getItemViewType() == 8) {
            helper.addOnClickListener(R.id.imgLoseInterest);

            // Type 8 shows only the title and info line, with no picture.
            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvNewsInfo, String.format(mContext.getResources().getString(R.string.str_news_resource_commend_time),
                            item.getSource(), item.getReply(), item.getCreate_time()));
        } else if (helper.getItemViewType() == 9) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            if (null != recycledViewPool) {
                recyclerView.setRecycledViewPool(recycledViewPool);
            }

            // Type 9 repeats the type 6 setup with FocusAdapter, which binds names and avatars but
            // no follow action.
            FocusAdapter adapter = new FocusAdapter(helper.getAdapterPosition());
            adapter.bindToRecyclerView(recyclerView);
            adapter.setNewData(item.getUser());
            Parcelable state = mStateSparseArrsy.get(helper.getAdapterPosition());
            if (null != state && state instanceof LinearLayoutManager.SavedState) {
                layoutManager.onRestoreInstanceState(state);
            }


        } else if (helper.getItemViewType() == 10) {
            helper.addOnClickListener(R.id.imgLoseInterest);

            helper.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvNewsInfo, String.format(mContext.getResources().getString(R.string.str_news_resource_commend_time),
                            item.getSource(), item.getReply(), item.getCreate_time()));
            // Like type 3, this branch expects at least one atlas entry.
            ImageLoader.getInstance()
                    .load(item.getAtlas().get(0))
                    .isGif(false)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into((ImageView) helper.getView(R.id.imgPicture));
        }
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Refreshed on every attach and handed to nested RecyclerViews in convert; the cap of 10
        // is set for view type 0, which none of the outer types 1 to 10 use and which FocusAdapter
        // avoids by reporting its layout id.
        recycledViewPool = getRecyclerView().getRecycledViewPool();
        //设置循环池最大数量为 10
        recycledViewPool.setMaxRecycledViews(0, 10);
    }

    /**
     * Lists users for type 6 rows with their follow state; parentPosition is the outer row
     * position captured when the row was bound.
     */
    public class FocusableInfoAdapter extends BaseQuickAdapter<NewsBean.UserBean, BaseViewHolder> {
        private int parentPosition;

        public FocusableInfoAdapter(int parentPosition) {
            super(R.layout.item_circle);
            this.parentPosition = parentPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsBean.UserBean item) {
            boolean isFocus = "1".equals(item.getIs_gz());
            helper.setText(R.id.tvTitle, item.getName())
                    .setText(R.id.ctvFocus, isFocus ? "已关注" : "+  关注")
                    .setChecked(R.id.ctvFocus, isFocus);

            int defaultPhoto = PhotoUtil.getPhoto();
            ImageLoader.getInstance()
                    .load(item.getAvatar())
                    .isGif(false)
                    .placeholder(defaultPhoto)
                    .error(defaultPhoto)
                    .into((ImageView) helper.getView(R.id.cimgPhoto));

            // The click reads the holder's position and that user's is_gz at tap time, so the
            // listener gets the state before any change; this adapter does not flip is_gz itself.
            helper.getView(R.id.ctvFocus).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFolowListener != null) {
                        mOnFolowListener.onFollow(parentPosition, helper.getAdapterPosition(), getData().get(helper.getAdapterPosition()).getIs_gz());
                    }
                }
            });
        }
    }


    public class FocusAdapter extends BaseQuickAdapter<NewsBean.UserBean, BaseViewHolder> {
        private int parentPosition;

        public FocusAdapter(int parentPosition) {
            super(R.layout.item_focus);
            this.parentPosition = parentPosition;
        }

        /**
         * Returning the layout id keeps these item types distinct from the outer feed's types 1 to
         * 10 when both share the outer pool.
         */
        @Override
        protected int getDefItemViewType(int position) {
            return R.layout.item_focus;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsBean.UserBean item) {
            // The read count is set and then hidden, since setGone with false means not visible.
            helper.setText(R.id.tvTitle, item.getName())
                    .setText(R.id.tvFollowCount, item.getRead())
                    .setGone(R.id.tvFollowCount, false);
            int defaultPhoto = PhotoUtil.getPhoto();
            ImageLoader.getInstance()
                    .load(item.getAvatar())
                    .isGif(false)
                    .placeholder(defaultPhoto)
                    .error(defaultPhoto)
                    .into((ImageView) helper.getView(R.id.cimgPhoto));
        }
    }


    /**
     * Installed from the constructor; the route depends only on the row's view type.
     */
    public void setOnItemClickListener() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (adapter.getItemViewType(position) == 5) {
                    HashMap<String, String> map = new HashMap<>();
                    // Type 5 passes the whole bean serialised by Gson along with its id, while
                    // every other type passes only articleId.
                    map.put("dynamicString", new GsonBuilder().create().toJson(getData().get(position)));
                    map.put("articleId", getData().get(position).getId());
                    RouteUtil.actionStart("/module_model/module_dynamic_details_activity", map);

                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("articleId", getData().get(position).getId());
                    RouteUtil.actionStart("/module_model/module_article_details_activity", map);
                }

            }
        });
    }


    /**
     * Needed when the feed is replaced, because saved states are keyed by position and would
     * otherwise be restored onto unrelated rows at the same positions.
     */
    public void clearState() {
        if (null != mStateSparseArrsy) {
            mStateSparseArrsy.clear();
        }
    }

    /**
     * On a grid tap, after the library's own click handling, opens the image browser with all
     * full-size URLs as a JSON array and the tapped index as a string.
     */
    public static class MyNineGridViewAdapter extends NineGridViewAdapter {

        public MyNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
            super(context, imageInfo);
        }

        @Override
        protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
            super.onImageItemClick(context, nineGridView, index, imageInfo);
            ArrayList<String> images = new ArrayList<>(imageInfo.size());
            for (ImageInfo info : imageInfo) {
                images.add(info.getBigImageUrl());
            }

            Map<String, String> map = new HashMap<>();
            map.put("images", new Gson().toJson(images));
            map.put("index", String.valueOf(index));
            RouteUtil.actionStart("/module_model/module_browse_image_activity", map);
        }
    }

    /**
     * parentPositon is the outer feed row, sonPosition the user within its nested list, and state
     * that user's is_gz value at tap time.
     */
    public interface OnFolowListener {

        public void onFollow(int parentPositon, int sonPosition, String state);
    }

    public void setOnFolowListener(OnFolowListener mOnFolowListener) {
        this.mOnFolowListener = mOnFolowListener;
    }
}
