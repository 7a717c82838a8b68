package com.just.agentweb;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for AgentWeb (not served here), on the platform WebView: the builder chain creates a
 * WebView in the given parent, applies the chrome client, the web client and the settings, and
 * go(url) loads the page. No progress indicator and no error page are shown. Only the members
 * this app calls.
 */
public class AgentWeb {

    /** The only level this app asks for; the platform WebView's own checks apply. */
    public enum SecurityType {
        STRICT_CHECK
    }

    /** Gives the WebView. */
    public interface WebCreator {
        WebView getWebView();
    }

    /** Adds Java objects to the page's JavaScript. */
    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    /** Passes the screen's lifecycle on to the WebView. */
    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    /** Calls a JavaScript function of the page with string arguments. */
    public interface JsAccessEntrace {
        void quickCallJs(String method, String... params);
    }

    /** Loads content into the WebView. */
    public interface UrlLoader {
        void loadData(String data, String mimeType, String encoding);
    }

    private final WebView webView;
    private final IAgentWebSettings settings;

    private AgentWeb(WebView webView, IAgentWebSettings settings) {
        this.webView = webView;
        this.settings = settings;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public UrlLoader getUrlLoader() {
        return webView::loadData;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder script = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                script.append(i == 0 ? "" : ",").append(JSONObject.quote(params[i]));
            }
            String js = script.append(')').toString();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(js, null);
            } else {
                webView.post(() -> webView.evaluateJavascript(js, null));
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /** Goes back in the page history on the back key when there is history. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The chain from {@link #with(Activity)} to {@link #go(String)}. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private IAgentWebSettings settings;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder closeIndicator() {
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            return this;
        }

        /**
         * The way is ignored here; DefaultWebClient refuses every non-http(s) link whatever is
         * set.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Ignored too; that refusal happens whether or not this is called.
         */
        public Builder interceptUnkownUrl() {
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Unlike AgentWeb, where this gives a PreAgentWeb and ready() does the setup, here the
         * WebView is built, attached and configured at once, so ready() does nothing.
         */
        public Builder createAgentWeb() {
            WebView webView = new WebView(activity);
            if (parent != null) {
                if (layoutParams != null) {
                    parent.addView(webView, index, layoutParams);
                } else {
                    parent.addView(webView, index);
                }
            }
            webView.setWebViewClient(new DefaultWebClient());
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            if (settings != null) {
                settings.toSetting(webView);
            }
            agentWeb = new AgentWeb(webView, settings);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
            }
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
