// Stand-in for the AgentWeb library (com.just.agentweb), written for this app.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView set up with JavaScript enabled and placed into a parent ViewGroup, built with
 * {@code AgentWeb.with(activity).setAgentWebParent(parent, params)...createAgentWeb().ready().go(url)}.
 * No loading indicator is ever drawn.
 */
public final class AgentWeb {

    private final WebView webView;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.jsAccessEntrace = new JsAccessEntrace(webView);
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Calls into the page's JavaScript. */
    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    /** Pauses and resumes the web view with its screen. */
    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Stops loading, removes the web view from its parent and destroys it. */
    public void destroy() {
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }

    /** Collects the parent, its layout params and the WebViewClient. */
    public static final class Builder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Asks for no loading indicator; none is drawn in any case. */
        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** Creates the web view and adds it to the parent given to setAgentWebParent. */
        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
            WebView webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            if (layoutParams != null) {
                parent.addView(webView, layoutParams);
            } else {
                parent.addView(webView);
            }
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    /** A created AgentWeb that has not loaded a page yet. */
    public static final class PreAgentWeb {

        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // This step does nothing here because createAgentWeb has already set up the web view;
            // in the library, ready() does part of that setup.
            return this;
        }

        /** Loads the url (nothing for a null or empty one) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Calls JavaScript functions of the loaded page. */
    public static final class JsAccessEntrace {

        private final WebView webView;

        private JsAccessEntrace(WebView webView) {
            this.webView = webView;
        }

        /**
         * Calls the page's global function {@code method} with the given values as JavaScript
         * string arguments (null as null), ignoring its result. Must run on the main thread.
         */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    appendJsString(js, params[i]);
                }
            }
            js.append(");");
            webView.evaluateJavascript(js.toString(), null);
        }

        private static void appendJsString(StringBuilder js, String value) {
            if (value == null) {
                js.append("null");
                return;
            }
            js.append('\'');
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                switch (c) {
                    case '\'':
                    case '"':
                    case '\\':
                        js.append('\\').append(c);
                        break;
                    case '\n':
                        js.append("\\n");
                        break;
                    case '\r':
                        js.append("\\r");
                        break;
                    case '\u2028':
                        js.append("\\u2028");
                        break;
                    case '\u2029':
                        js.append("\\u2029");
                        break;
                    case '<':
                        js.append("\\x3c");
                        break;
                    default:
                        js.append(c);
                }
            }
            js.append('\'');
        }
    }

    /** Forwards screen pause and resume to the web view. */
    public static final class WebLifeCycle {

        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            // Only this web view is paused; the library's WebLifeCycle also calls pauseTimers,
            // which pauses JavaScript timers for every WebView in the process.
            webView.onPause();
        }

        public void onResume() {
            // Unlike the library, this does not call resumeTimers.
            webView.onResume();
        }
    }
}
