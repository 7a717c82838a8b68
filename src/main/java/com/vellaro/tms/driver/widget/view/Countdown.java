package com.vellaro.tms.driver.widget.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Resend-code countdown shown on a TextView (or Button): once a second the view shows the format
 * with the seconds left (e.g. "%s秒后重新获取"). When it runs out the view gets its earlier text
 * back and the listener's onFinish runs. It stops by itself when the activity goes away.
 */
public class Countdown {

    private final TextView mView;
    private final String mFormat;
    private final int mSeconds;
    private final Activity mActivity;
    private final boolean mDisableWhileRunning;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private CountdownListener mListener;
    private CharSequence mOriginalText;
    private int mRemaining;
    private boolean mRunning;

    public interface CountdownListener {
        void onStart();

        void onUpdate(int currentRemainingSeconds);

        void onFinish();
    }

    /**
     * @param format              text shown while running; %s receives the seconds left
     * @param seconds             length of the countdown
     * @param disableWhileRunning true to make the view unclickable until the countdown ends
     */
    public Countdown(TextView view, String format, int seconds, Activity activity, boolean disableWhileRunning) {
        mView = view;
        mFormat = format;
        mSeconds = seconds;
        mActivity = activity;
        mDisableWhileRunning = disableWhileRunning;
    }

    public void setCountdownListener(CountdownListener listener) {
        mListener = listener;
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mRemaining = mSeconds;
        mOriginalText = mView.getText();
        if (mDisableWhileRunning) {
            mView.setEnabled(false);
        }
        mView.setText(String.format(mFormat, mRemaining));
        if (mListener != null) {
            mListener.onStart();
        }
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops without calling onFinish, e.g. when the screen is destroyed.
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mRunning) {
            mView.setText(mOriginalText);
            if (mDisableWhileRunning) {
                mView.setEnabled(true);
            }
        }
        mRunning = false;
    }

    private void tick() {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            stop();
            return;
        }
        mRemaining--;
        if (mRemaining > 0) {
            mView.setText(String.format(mFormat, mRemaining));
            if (mListener != null) {
                mListener.onUpdate(mRemaining);
            }
            mHandler.postDelayed(mTick, 1000);
            return;
        }
        mRunning = false;
        mView.setText(mOriginalText);
        if (mDisableWhileRunning) {
            mView.setEnabled(true);
        }
        if (mListener != null) {
            mListener.onFinish();
        }
    }
}
