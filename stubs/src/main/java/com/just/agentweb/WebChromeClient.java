package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient (not served here): the platform chrome client, which the
 * app subclasses and hands to {@link AgentWeb.Builder#setWebChromeClient}.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
