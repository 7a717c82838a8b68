package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Flutter's FlutterView (not served here; no engine draws into it): an empty frame. */
public class FlutterView extends FrameLayout {

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
