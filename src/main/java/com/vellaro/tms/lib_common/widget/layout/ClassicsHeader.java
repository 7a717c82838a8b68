/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library: an animated GIF above a
 * short text label, stacked vertically and centred. The refresh layout drives it through the
 * RefreshHeader callbacks, but only onStateChanged and onFinish do anything. onStateChanged swaps
 * the label and the GIF as the state moves between idle or pulling, ready to release, and
 * refreshing. The constructor's context is kept and reused for every Glide load.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.vellaro.tms.lib_common.R;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private ImageView mProgressView;
    private TextView mHeaderText;
    private Context mContext;

    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets up the fixed children: a 100x50 dp GIF view on top, then the label in a 20 dp tall row.
     * The label is 12 in TextView's default sp unit, and the header is at least 30 dp high.
     */
    private void initView(Context context) {
        mContext = context;
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        mHeaderText = new TextView(context);
        mProgressView = new ImageView(context);
        mHeaderText.setTextSize(12);
        int width = SmartUtil.dp2px(100);
        int height = SmartUtil.dp2px(50);
        addView(mProgressView, width, height);
        addView(mHeaderText, ViewGroup.LayoutParams.WRAP_CONTENT, SmartUtil.dp2px(20));
        int minHeight = SmartUtil.dp2px(30);
        setMinimumHeight(minHeight);


    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down together with the pulled content rather than stay
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The same delay is returned whether or not the refresh succeeded.
        int delayMillis = 500;
        //下拉刷新后延迟500毫秒再做回弹动画
        return delayMillis;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only three states are handled; any other state, such as the one reached when a refresh
        // finishes, leaves the last label and GIF in place.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉刷新");
                // The GIF load is skipped while the Activity is finishing or destroyed, because
                // Glide.with refuses a destroyed Activity; the label is still updated.
                if (!isDestroy((Activity) mContext)) {
                    Glide.with(mContext).asGif().load(R.drawable.refresh_start).into(mProgressView);
                }
                mProgressView.setVisibility(View.VISIBLE);
                break;
            case Refreshing:
                mHeaderText.setText("刷新中");
                if (!isDestroy((Activity) mContext)) {
                Glide.with(mContext).asGif().load(R.drawable.refresh_loading).into(mProgressView);
                }
                mProgressView.setVisibility(View.VISIBLE);
                break;
            // Unlike the other two cases this one leaves the image view's visibility untouched,
            // and it reuses the pulling-state GIF.
            case ReleaseToRefresh:
                //释放刷新
                if (!isDestroy((Activity) mContext)) {
                    Glide.with(mContext).asGif().load(R.drawable.refresh_start).into(mProgressView);
                }
                mHeaderText.setText("松开刷新");
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * A null Activity counts as gone, so callers treat it like a finishing or destroyed one.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
