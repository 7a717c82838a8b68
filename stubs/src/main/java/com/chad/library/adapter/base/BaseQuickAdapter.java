package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseQuickAdapter (not served here): a
 * RecyclerView adapter that inflates one item layout and hands each item to
 * {@link #convert(BaseViewHolder, Object)}. Only the members this app calls.
 * <ul>
 * <li>Header views come first, together as one item.</li>
 * <li>The empty view is the only item while the data is empty (unless turned off with
 * {@link #isUseEmpty(boolean)}).</li>
 * <li>Positions given to the click listeners and to {@link #getItem(int)} are data positions
 * (headers not counted).</li>
 * <li>Load more: once a listener is set, binding the last item asks for more (posted, after the
 * layout pass), unless a request is still out ({@link #loadMoreComplete()} ends it), the list is
 * at its end ({@link #loadMoreEnd()}, cleared by {@link #setNewData(List)}), or, after
 * {@link #disableLoadMoreIfNotFullPage()}, the items do not fill the list.</li>
 * </ul>
 * Holders are always created as {@link BaseViewHolder}, the only holder type the app uses.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_EMPTY = 0x10000555;

    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headerViews = new ArrayList<>();
    private View emptyView;
    private boolean useEmpty = true;

    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean onlyWhenFull;
    private boolean loading;
    private boolean loadMoreEnded;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** The item at this data position, or null when there is none. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void isUseEmpty(boolean use) {
        useEmpty = use;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return childClickListener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /** The requested page has arrived (or failed): the next bind of the last item asks again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There is nothing more to load. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    /** From now on, no more is asked for while the items do not fill the list. */
    public void disableLoadMoreIfNotFullPage() {
        onlyWhenFull = true;
    }

    private int headerCount() {
        return headerViews.isEmpty() ? 0 : 1;
    }

    private boolean showsEmpty() {
        return data.isEmpty() && emptyView != null && useEmpty;
    }

    /** Data position of a holder, or NO_POSITION for a header, the empty view or a removed item. */
    int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || holder.getItemViewType() != TYPE_DATA) {
            return RecyclerView.NO_POSITION;
        }
        return position - headerCount();
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        return position < headerCount() ? TYPE_HEADER : TYPE_DATA;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView;
        if (viewType == TYPE_HEADER) {
            LinearLayout headers = new LinearLayout(mContext);
            headers.setOrientation(LinearLayout.VERTICAL);
            headers.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView = headers;
        } else if (viewType == TYPE_EMPTY) {
            itemView = new FrameLayout(mContext);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            itemView = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(itemView);
        holder.adapter = this;
        if (viewType == TYPE_DATA) {
            itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return (K) holder;
    }

    /**
     * Headers and the empty view are put into their container when bound, taken from wherever
     * they were, so one view may serve as both.
     */
    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_EMPTY) {
            ViewGroup container = (ViewGroup) holder.itemView;
            container.removeAllViews();
            for (View view : viewType == TYPE_HEADER ? headerViews : Collections.singletonList(emptyView)) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
            return;
        }
        convert(holder, getItem(position - headerCount()));
        if (position == getItemCount() - 1 && loadMoreListener != null && !loading && !loadMoreEnded) {
            loading = true;
            RecyclerView list = recyclerView;
            RequestLoadMoreListener listener = loadMoreListener;
            list.post(() -> {
                if (onlyWhenFull && !list.canScrollVertically(1) && !list.canScrollVertically(-1)) {
                    loading = false;
                } else {
                    listener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
