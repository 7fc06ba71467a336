/*
 * Stand-in for AgentWeb 1.x/2.0 (not the real library): puts an android.webkit.WebView (with a thin
 * progress bar when an indicator is asked for) into the given parent, applies the given clients and
 * loads the url; back, key handling and the WebView's lifecycle go straight to the WebView.
 */
package com.just.library;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with an optional progress bar, built once by the Builder and driven through the
 * returned AgentWeb; much of the real library's setup is not imitated.
 */
public class AgentWeb {
    public enum SecurityType {
        default_check, strict
    }

    private final WebView mWebView;
    private final ProgressBar mIndicator;

    private AgentWeb(Builder builder) {
        mWebView = new WebView(builder.mActivity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.mSecurityType == SecurityType.strict) {
            settings.setAllowFileAccess(false);
            settings.setSavePassword(false);
        }
        FrameLayout frame = new FrameLayout(builder.mActivity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mUseIndicator) {
            mIndicator = new ProgressBar(builder.mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            int height = (int) (2 * builder.mActivity.getResources().getDisplayMetrics().density);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            mIndicator = null;
        }
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        // Only onProgressChanged and onReceivedTitle reach the caller's chrome client; other
        // callbacks, such as JavaScript dialogs or file choosers, get WebChromeClient's default
        // handling, whereas the real library passes them on to the given client.
        mWebView.setWebChromeClient(new ChromeClient(builder.mWebChromeClient, builder.mTitleCallback));
        builder.mParent.addView(frame, builder.mLayoutParams);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView get() {
                return mWebView;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                destroy();
            }
        };
    }

    public void destroy() {
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.destroy();
    }

    public interface WebCreator {
        WebView get();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }

    /** Drives the indicator and the title callback, and passes everything on to the caller's client. */
    private final class ChromeClient extends WebChromeClient {
        private final WebChromeClient mDelegate;
        private final ReceivedTitleCallback mTitleCallback;

        ChromeClient(WebChromeClient delegate, ReceivedTitleCallback titleCallback) {
            mDelegate = delegate;
            mTitleCallback = titleCallback;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (mDelegate != null) {
                mDelegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mTitleCallback != null) {
                mTitleCallback.onReceivedTitle(view, title);
            }
            if (mDelegate != null) {
                mDelegate.onReceivedTitle(view, title);
            }
        }
    }

    public static final class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private ReceivedTitleCallback mTitleCallback;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private SecurityType mSecurityType = SecurityType.default_check;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mUseIndicator = true;
            return this;
        }

        /**
         * Does nothing here; the real builder gives the indicator the library's default colour.
         */
        public Builder defaultProgressBarColor() {
            return this;
        }

        public Builder setReceivedTitleCallback(ReceivedTitleCallback callback) {
            mTitleCallback = callback;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public Builder setSecutityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
