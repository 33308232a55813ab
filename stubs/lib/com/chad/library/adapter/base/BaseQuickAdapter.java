// Stand-in for BaseRecyclerViewAdapterHelper 2.x (BaseQuickAdapter), written for this app.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each bound by convert().
 *
 * <p>Rows, in adapter order: one header row (all header views stacked in a vertical LinearLayout),
 * then the items (or the empty view when there are none and one is set), then one footer row (all
 * footer views), then a load-more row while loading more is on. Positions given to the click
 * listeners are item positions, i.e. adapter positions minus the header row.
 *
 * <p>Loading more: after setOnLoadMoreListener, binding the last item (or the load-more row)
 * requests the next page once (posted to the main thread); the caller then reports
 * loadMoreComplete (ready for the next request), loadMoreEnd (no more pages until new data) or
 * loadMoreFail (the row offers a retry on tap).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x7ff00001;
    private static final int FOOTER_VIEW = 0x7ff00002;
    private static final int EMPTY_VIEW = 0x7ff00003;
    private static final int LOAD_MORE_VIEW = 0x7ff00004;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private final int mLayoutResId;
    private RecyclerView mRecyclerView;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private View mEmptyView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled;
    private int mLoadState = LOAD_IDLE;
    private Handler mMainHandler;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Package-private here, unlike the library, where this constructor taking an initial list is
     * public.
     */
    BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    /** Replaces the items with this list (kept as is, not copied); null means no items. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_IDLE;
        fitSpecialRowsToGrid();
        notifyDataSetChanged();
    }

    /** The adapter's own item list; changes to it show after a notify call. */
    public List<T> getData() {
        return mData;
    }

    /** The item at this item position, or null outside the list. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void addData(T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, T data) {
        boolean hadRows = hasItemRows();
        boolean hadLoadMore = hasLoadMoreRow();
        mData.add(position, data);
        notifyItemsInserted(hadRows, hadLoadMore, position, 1);
    }

    public void addData(Collection<? extends T> newData) {
        boolean hadRows = hasItemRows();
        boolean hadLoadMore = hasLoadMoreRow();
        int start = mData.size();
        mData.addAll(newData);
        notifyItemsInserted(hadRows, hadLoadMore, start, newData.size());
    }

    /** Inserts one item at this item position. */
    public void add(int position, T item) {
        addData(position, item);
    }

    /** Removes the item at this item position. */
    public void remove(int position) {
        boolean hadLoadMore = hasLoadMoreRow();
        mData.remove(position);
        if (!hasItemRows() || hadLoadMore != hasLoadMoreRow()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    private void notifyItemsInserted(boolean hadRows, boolean hadLoadMore, int position, int count) {
        if (!hadRows || hadLoadMore != hasLoadMoreRow()) {
            // The empty view (or nothing) was shown, or the load-more row appeared: rows reshape.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
        }
    }

    // ---- recycler view ----

    /** Sets this adapter on the RecyclerView and remembers it. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // There is no check for an earlier binding here; the library throws when the adapter is
        // already bound to a RecyclerView.
        mRecyclerView = recyclerView;
        takeContext(recyclerView.getContext());
        recyclerView.setAdapter(this);
    }

    /**
     * Protected, as in the library: in Kotlin, a screen's own synthetic recyclerView inside
     * adapter.apply { } must not resolve to this.
     */
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The view with viewId inside the row shown at this adapter position of the bound
     * RecyclerView, or null if that row is not laid out.
     */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getView(viewId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        takeContext(recyclerView.getContext());
        fitSpecialRowsToGrid();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }

    private void takeContext(Context context) {
        if (mContext != context) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    // ---- header, footer, empty view ----

    /** Adds a view to the header row (shown first, above the items). */
    public void addHeaderView(View header) {
        boolean created = mHeaderLayout == null;
        if (created) {
            mHeaderLayout = newStackLayout(header.getContext());
        }
        detachFromParent(header);
        mHeaderLayout.addView(header);
        if (created) {
            fitSpecialRowsToGrid();
            notifyItemInserted(0);
        }
    }

    /** Adds a view to the footer row (shown after the items). */
    public void addFooterView(View footer) {
        boolean created = mFooterLayout == null;
        if (created) {
            mFooterLayout = newStackLayout(footer.getContext());
        }
        detachFromParent(footer);
        mFooterLayout.addView(footer);
        if (created) {
            fitSpecialRowsToGrid();
            notifyItemInserted(getHeaderLayoutCount() + itemRowCount());
        }
    }

    /** 1 while there is a header row, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    /** The view shown in place of the items while there are none. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        fitSpecialRowsToGrid();
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    private static LinearLayout newStackLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup && !(parent instanceof RecyclerView)) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (listener != null && mRecyclerView != null && mRecyclerView.getAdapter() == this) {
            // Rows already on screen were bound before there was a listener.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder =
                        mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
                if (holder instanceof BaseViewHolder && !isSpecialType(holder.getItemViewType())) {
                    holder.itemView.setOnClickListener(((BaseViewHolder) holder).itemClick);
                }
            }
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (mOnItemClickListener != null && position >= 0) {
            mOnItemClickListener.onItemClick(this, view, position);
        }
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (mOnItemChildClickListener != null && position >= 0) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- load more ----

    /**
     * Turns loading more on with this listener. Requests come from the RecyclerView the adapter is
     * attached to; the RecyclerView argument is not needed for that and is not kept.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The library takes the RecyclerView argument as its own when none is bound yet; here it
        // is ignored, so getRecyclerView stays null until the adapter is attached or bound.
        boolean hadLoadMore = hasLoadMoreRow();
        mLoadMoreListener = listener;
        mLoadMoreEnabled = true;
        mLoadState = LOAD_IDLE;
        fitSpecialRowsToGrid();
        notifyLoadMoreRowToggled(hadLoadMore);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean hadLoadMore = hasLoadMoreRow();
        mLoadMoreEnabled = enable;
        notifyLoadMoreRowToggled(hadLoadMore);
    }

    public boolean isEnableLoadMore() {
        return mLoadMoreEnabled;
    }

    /** True from a load-more request until it is reported complete, ended or failed. */
    public boolean isLoading() {
        return mLoadState == LOAD_LOADING;
    }

    /** The requested page has been added; the next one is requested when the end is reached. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages; nothing more is requested until new data is set. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The request failed; tapping the load-more row asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        mLoadState = state;
        if (hasLoadMoreRow()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private boolean hasLoadMoreRow() {
        return mLoadMoreListener != null && mLoadMoreEnabled && !mData.isEmpty();
    }

    private void notifyLoadMoreRowToggled(boolean hadLoadMore) {
        boolean hasLoadMore = hasLoadMoreRow();
        int rowPosition = getHeaderLayoutCount() + itemRowCount() + footerRowCount();
        if (hadLoadMore && !hasLoadMore) {
            notifyItemRemoved(rowPosition);
        } else if (!hadLoadMore && hasLoadMore) {
            notifyItemInserted(rowPosition);
        }
    }

    private void requestLoadMoreIfReady() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mLoadState != LOAD_IDLE
                || mData.isEmpty()) {
            return;
        }
        mLoadState = LOAD_LOADING;
        postLoadMoreRequest();
    }

    private void postLoadMoreRequest() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        // Posted: the listener usually changes the adapter, which is not allowed during binding.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadState != LOAD_LOADING || mLoadMoreListener == null) {
                    return;
                }
                if (!mLoadMoreEnabled) {
                    mLoadState = LOAD_IDLE;
                    return;
                }
                mLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private void retryLoadMore() {
        if (mLoadState != LOAD_FAIL || mLoadMoreListener == null || !mLoadMoreEnabled) {
            return;
        }
        setLoadState(LOAD_LOADING);
        postLoadMoreRequest();
    }

    // ---- rows ----

    private boolean hasItemRows() {
        return !mData.isEmpty();
    }

    private boolean showsEmptyView() {
        return mData.isEmpty() && mEmptyView != null;
    }

    /** Rows between header and footer: the items, or the empty view. */
    private int itemRowCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    private int footerRowCount() {
        return mFooterLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + itemRowCount() + footerRowCount()
                + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        int index = position - header;
        // While the empty view shows, the header and footer rows stay in place here; by default
        // the library shows only the empty view, unless it is set to keep the header and footer
        // with it.
        if (showsEmptyView()) {
            if (index == 0) {
                return EMPTY_VIEW;
            }
            return FOOTER_VIEW;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < footerRowCount()) {
            return FOOTER_VIEW;
        }
        return LOAD_MORE_VIEW;
    }

    /** The view type of the item at this item position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    private static boolean isSpecialType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOAD_MORE_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        takeContext(parent.getContext());
        K holder;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW) {
            // A fresh frame per holder; the shared content view is moved into it on bind.
            FrameLayout frame = new FrameLayout(mContext);
            int height = viewType == EMPTY_VIEW ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            frame.setLayoutParams(fullRowParams(height));
            holder = newHolder(frame);
        } else if (viewType == LOAD_MORE_VIEW) {
            holder = newHolder(newLoadMoreView());
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    /** Inflates the row of an item with this view type. */
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return newHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    K newHolder(View view) {
        // Always creates a plain BaseViewHolder and casts it to K, unlike the library, which
        // creates an instance of the adapter's actual K subclass; with a subclass as K, the erased
        // cast fails later, where the holder is used as K.
        return (K) new BaseViewHolder(view);
    }

    private RecyclerView.LayoutParams fullRowParams(int height) {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null
                : mRecyclerView.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params =
                    new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setFullSpan(true);
            return params;
        }
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private View newLoadMoreView() {
        // A bare TextView with fixed text set in onBindViewHolder takes the place of the library's
        // load-more layout, which has a progress bar and separate loading, fail and end views and
        // can be replaced with setLoadMoreView.
        TextView view = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                mContext.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(fullRowParams(ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadMore();
            }
        });
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case HEADER_VIEW:
                showIn((ViewGroup) holder.itemView, mHeaderLayout);
                break;
            case FOOTER_VIEW:
                showIn((ViewGroup) holder.itemView, mFooterLayout);
                break;
            case EMPTY_VIEW:
                ViewGroup.LayoutParams own = mEmptyView.getLayoutParams();
                if (own != null) {
                    ViewGroup.LayoutParams frame = holder.itemView.getLayoutParams();
                    frame.width = own.width;
                    frame.height = own.height;
                }
                showIn((ViewGroup) holder.itemView, mEmptyView);
                break;
            case LOAD_MORE_VIEW:
                TextView text = (TextView) holder.itemView;
                if (mLoadState == LOAD_FAIL) {
                    text.setText("加载失败，点击重试");
                } else if (mLoadState == LOAD_END) {
                    text.setText("没有更多数据了");
                } else {
                    text.setText("正在加载…");
                }
                requestLoadMoreIfReady();
                break;
            default:
                int index = position - getHeaderLayoutCount();
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(holder.itemClick);
                }
                convert(holder, mData.get(index));
                if (index == mData.size() - 1) {
                    requestLoadMoreIfReady();
                }
                break;
        }
    }

    private static void showIn(ViewGroup frame, View content) {
        if (content == null || content.getParent() == frame) {
            return;
        }
        detachFromParent(content);
        frame.removeAllViews();
        frame.addView(content);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isSpecialType(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    /** In a grid, header, footer, empty and load-more rows take a whole line. */
    private void fitSpecialRowsToGrid() {
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null
                : mRecyclerView.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) manager;
        final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        if (previous instanceof FullRowLookup) {
            return;
        }
        grid.setSpanSizeLookup(new FullRowLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < getItemCount() && isSpecialType(getItemViewType(position))) {
                    return grid.getSpanCount();
                }
                return previous.getSpanSize(position);
            }
        });
    }

    private abstract static class FullRowLookup extends GridLayoutManager.SpanSizeLookup {
    }
}
