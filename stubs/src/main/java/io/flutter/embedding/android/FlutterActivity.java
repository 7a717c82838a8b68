package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Flutter's FlutterActivity (not served here; there is no Flutter engine to draw the
 * screen): a plain, empty Activity. Only the members this app calls.
 */
public class FlutterActivity extends Activity {

    /** Intent extra naming the cached engine the screen would attach to. */
    private static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(cachedEngineId);
    }

    /** Builds the Intent that opens the screen on a cached engine. */
    public static class CachedEngineIntentBuilder {
        private final String cachedEngineId;

        CachedEngineIntentBuilder(String cachedEngineId) {
            this.cachedEngineId = cachedEngineId;
        }

        public Intent build(Context context) {
            return new Intent(context, FlutterActivity.class).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
