package cn.kuaishang.kssdk.util;

import android.content.Context;
import android.content.Intent;

import cn.kuaishang.kssdk.activity.KSConversationActivity;

/**
 * Stand-in for the KS customer-service SDK's intent builder (vendor SDK, not served here): only
 * the members this app calls. The intent opens the stand-in conversation screen.
 */
public class KSIntentBuilder {

    private final Context context;

    public KSIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, KSConversationActivity.class);
    }
}
