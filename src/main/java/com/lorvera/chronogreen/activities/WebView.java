/*
 * Shows a web page inside the app: the URL comes from the PARAM_WEBVIEW_URL extra, and an optional
 * PARAM_WEBVIEW_TITLE extra sets the toolbar title. MyBrowser loads each followed link in the same
 * view.
 */
package com.lorvera.chronogreen.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityWebViewBinding;

public class WebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        String webURl = getIntent().getStringExtra("PARAM_WEBVIEW_URL");

        binding.webView.setWebViewClient(new MyBrowser());
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The URL is loaded after the client and settings are set, so the first page already uses
        // them.
        binding.webView.loadUrl(webURl);

        if (getIntent().hasExtra("PARAM_WEBVIEW_TITLE"))
            binding.toolBar.setTitle(getIntent().getStringExtra("PARAM_WEBVIEW_TITLE"));

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Static, so it holds no reference to the activity. Each followed link is loaded into the view
     * passed in rather than handed to another app.
     */
    private static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
