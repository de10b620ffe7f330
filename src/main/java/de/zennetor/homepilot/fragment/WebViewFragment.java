/*
 * Creates a WebView in code and loads the URL from the "url" argument, if there is one.
 */
package de.zennetor.homepilot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * Shows the web page of the "url" argument; links open in the same view.
 */
public class WebViewFragment extends SherlockFragment {
    public static final String TAG = "WebViewFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // A plain WebViewClient makes link clicks load inside this WebView, not in another app.
        webView.setWebViewClient(new WebViewClient());
        // Missing arguments or a missing "url" key leave a blank view, with no error.
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
