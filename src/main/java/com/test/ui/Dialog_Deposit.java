package com.test.ui;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the deposit page over the game, in a WebView that keeps the page's navigation inside it.
 */
public class Dialog_Deposit extends Dialog {
    private final WebView webView;

    public Dialog_Deposit(Activity activity) {
        super(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
    }

    public void userDeposit(String url, int mark) {
        webView.loadUrl(url);
    }
}
