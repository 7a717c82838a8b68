package com.zhihu.matisse.ui;

import android.app.Activity;

/**
 * Stand-in for Matisse's picker screen (not served here). The stand-in picker uses the system's
 * picker instead, so this screen is never started; the app only tests activities against it.
 */
public class MatisseActivity extends Activity {
}
