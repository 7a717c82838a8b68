package cn.kuaishang.kssdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the KS customer-service SDK's conversation screen (the vendor's chat service can't
 * be had here): a plain screen, built in code, saying that customer service is not available.
 */
public class KSConversationActivity extends Activity {

    private static final String NOT_AVAILABLE = "在线客服暂不可用";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(NOT_AVAILABLE);
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        setContentView(message);
    }
}
