package com.vellaro.tms.lib_common.util.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow put together by its {@link Builder}: the content view, its size, the animation
 * style and whether touches outside it count; the listener given to {@link Builder#create} hears
 * every dismissal, whatever caused it.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /** Told when the popup has closed. */
    public interface CommonPopupWindowDismiss {
        void onDismiss();
    }

    public static class Builder {
        private View view;
        private int width;
        private int height;
        private int animationStyle = -1;
        private boolean outsideTouchable;

        public Builder(Context context) {
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** When false, touches outside the popup reach the window below and leave it open. */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create(CommonPopupWindowDismiss dismiss) {
            CommonPopupWindow popup = new CommonPopupWindow(view, width, height);
            popup.setAnimationStyle(animationStyle);
            popup.setOutsideTouchable(outsideTouchable);
            popup.setOnDismissListener(dismiss::onDismiss);
            return popup;
        }
    }
}
