package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for Broccoli's PlaceholderParameter (not served here): how one view is covered while
 * its content loads (the drawable shown over it and its animation). Only the members this app
 * calls.
 */
public class PlaceholderParameter {

    private final View view;
    private final Drawable drawable;
    private final Animation animation;

    private PlaceholderParameter(Builder builder) {
        view = builder.view;
        drawable = builder.drawable;
        animation = builder.animation;
    }

    public static class Builder {

        private View view;
        private Drawable drawable;
        private Animation animation;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
