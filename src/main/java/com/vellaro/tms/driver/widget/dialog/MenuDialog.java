/*
 * Builds a menu dialog whose Builder fills a RecyclerView through MenuAdapter; each row shows its
 * item's toString(). Picking a row or tapping cancel first dismisses when auto-dismiss is on, then
 * reports to OnListener; a row pick passes the position and the raw item. Each setList call arms a
 * one-shot layout listener whose deferred run() caps the list at three quarters of the screen
 * height, so long menus scroll instead of growing past that. Centered gravity switches to a scale
 * animation and empties the cancel text.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.lib_common.aop.SingleClick;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 菜单选择框
 */
public final class MenuDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements View.OnLayoutChangeListener, Runnable, BaseQuickAdapter.OnItemClickListener {

        /** 是否自动关闭 */
        private boolean mAutoDismiss = true;

        /** 列表控件 */
        private final RecyclerView mRecyclerView;
        /** 适配器对象 */
        private final MenuAdapter mAdapter;
        /** 取消按钮 */
        private final TextView mCancelView;

        /** 点击事件监听 */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            mRecyclerView = findViewById(R.id.rv_menu_list);
            mCancelView = findViewById(R.id.tv_menu_cancel);

            // Cancel taps are routed to onClick below.
            setOnClickListener(mCancelView);

            mAdapter = new MenuAdapter(R.layout.menu_item);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
        }

        @Override
        public Builder setGravity(int gravity) {
            // Both center gravities clear the cancel text and switch to the scale animation before
            // the base gravity is applied; every other gravity keeps the bottom animation and the
            // cancel text.
            switch (gravity) {
                case Gravity.CENTER_VERTICAL:
                case Gravity.CENTER:
                    setCancel(null);
                    setAnimStyle(BaseDialog.ANIM_SCALE);
                    break;
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * 设置列表数据
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                // String resources are resolved here, so the adapter only holds plain strings.
                data.add(getString(id));
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(List data) {
            // Replaces the adapter data; elements can be any objects, since rows display
            // toString().
            mAdapter.setNewData(data);
            // 添加新数据的时候重新布局
            mRecyclerView.addOnLayoutChangeListener(this);
            return this;
        }

        /**
         * 设置取消按钮文本
         */
        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        /**
         * 设置选择后自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置点击事件监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // Dismiss happens before the callback. Only the cancel view triggers onCancel.
            if (mAutoDismiss) {
                dismiss();
            }
            if (view == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * {@link View.OnLayoutChangeListener}
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // 移除View布局改变监听
            mRecyclerView.removeOnLayoutChangeListener(this);
            // The listener removes itself, so the check runs once per setList. Passing this to
            // post defers run() instead of resizing inside the layout callback.
            post(this);
        }

        /**
         * 限制列表最大高度为屏幕高度的四分之三
         */
        @Override
        public void run() {
            // The cap divides before it multiplies: a 1920-pixel screen gives 480 * 3 = 1440, and
            // a 1923-pixel screen also gives 1440.
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // 如果当前的 RecyclerView 高度大于最大显示高度
            if (mRecyclerView.getHeight() > getScreenHeight() / 4 * 3) {
                // Params are only reassigned when the height differs, since setLayoutParams
                // requests another layout.
                if (layoutParams.height != getScreenHeight() / 4 * 3) {
                    layoutParams.height = getScreenHeight() / 4 * 3;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            } else {
                // Going back to WRAP_CONTENT lets a list capped for earlier data shrink when
                // setList supplies fewer items.
                if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * 获取屏幕的高度
         */
        private int getScreenHeight() {
            // Returns heightPixels from the default display's metrics.
            WindowManager windowManager = getSystemService(WindowManager.class);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
        /**
         * {@link BaseQuickAdapter.OnItemClickListener}
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position is the adapter index, and the item passed is the raw list element, which
            // OnListener receives unchecked as T.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }

    }

    /**
     * 适配器
     */
    private static final class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public MenuAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        /**
         * Left empty, because row binding is done in onBindViewHolder after the base call.
         */
        @Override
        protected void convert(BaseViewHolder holder, Object s) {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Row text comes from the item's toString(), so list elements must not be null.
            super.onBindViewHolder(holder, position);
            // 根据位置设置对应的 View
            holder.setText(R.id.tv_menu_text,getItem(position).toString());

            if (position == 0) {
                if (getItemCount() == 1) {
                    // 如果只有一个数据的情况下就隐藏分隔线
                    holder.setVisible(R.id.v_menu_line,false);
                } else {
                    // 因为分隔线是写在条目底部的，列表有多个数据，但是第一个条目时，应该显示分隔线
                    holder.setVisible(R.id.v_menu_line,true);
                }
            } else {
                if (position == getItemCount() - 1) {
                    // 这个是列表数据的最后一个条目，不需要显示分隔线
                    holder.setVisible(R.id.v_menu_line,false);
                } else {
                    // 其他条目全部显示分隔线
                    holder.setVisible(R.id.v_menu_line,true);
                }
            }
        }



    }

    /**
     * 事件监听
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         *
         * @param position   选择的位置
         * @param data       数据
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}

    }


}
