/*
 * Hosts a web view with JavaScript enabled, loading the "url" argument after passing it through
 * OkHttpHelper.serverUrl, and takes its title from the "title" argument. Link navigation is
 * intercepted. When serverUrl changes the address, the rewritten one is loaded instead; otherwise
 * the web view follows the link itself.
 */
package com.mj6789.mjygh.ui.fragment.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.view.MyWebView;

/**
 * Shows the page "url" under the title "title"; links open inside it.
 */
public class WebFra extends TitleFragment {
    @BindView(R.id.webView)
    MyWebView webView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Example: if serverUrl returns the address unchanged, to equals url and returning
                // false lets the web view load it; if it returns a different string, that string
                // is loaded and true cancels the original navigation.
                String url = request.getUrl().toString();
                String to = OkHttpHelper.serverUrl(url);
                if (to.equals(url)) {
                    return false;
                }
                view.loadUrl(to);
                return true;
            }
        });
        // The client is installed before this first load, so links followed from the page go
        // through the rewrite above; both arguments must be present.
        webView.loadUrl(OkHttpHelper.serverUrl(getArguments().getString("url")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        // Read from the arguments each time the title is requested.
        return getArguments().getString("title");
    }
}
