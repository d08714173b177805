/*
 * Shows a fixed map web page inside a WebView with a progress bar, and keeps every followed link
 * in the same view. Each load goes to the network. A failed page load is replaced by an inline
 * error page. The WebView's back key steps back through the page history before leaving the
 * screen.
 */
package com.ixratix.fengshui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ixratix.R;

public class DiTuActivity extends AppCompatActivity {
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    /**
     * Inline HTML shown in place of a page that fails to load.
     */
    private String errorHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_di_tu);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the WebView's key listener, this finishes the screen directly without
                // stepping back through the page history.
                onBackPressed();
            }
        });
        setTitle("查看地图");

        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        mWebViewHome = (WebView) findViewById(R.id.webView_DiTu);
        errorHtml = "<html><head><title></title></head><body><table width='350' border='0'><tr><td align='center'>网络错误，请检查您的设备是否联网！</td></tr></table></body></html>";
        //可以设置支持javascript
        mWebViewHome.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebViewHome.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network, so without a connection the page
        // fails and onReceivedError shows errorHtml.
        mWebViewHome.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebViewHome.loadUrl("http://www.mapsite.example/ditu.htm");
        //设置显示进度条
        mWebViewHome.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; a later navigation shows it again with its progress.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setVisibility(View.VISIBLE);
                    pbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //设置网页在当前webView打开
        mWebViewHome.setWebViewClient(new DiTuWebViewClient());
        //返回键
        mWebViewHome.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down is acted on, so one back press moves back exactly one page; the
                // matching key-up falls through to return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebViewHome.canGoBack()) {
                        mWebViewHome.goBack();
                        return true;
                    }
                }
                // Returning false, including for back with no history left, lets the key reach the
                // activity, which then closes on back.
                return false;
            }
        });
    }

    public class DiTuWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 当点击链接时,系统会调用这个方法,可以在这里拦截并获取到链接中的内容
            view.loadUrl(url);
            return true;
            // 如果需要继续保持在当前WebView中跳转则在此处返回为true
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the failed page with errorHtml; the null encoding means the data is read as
            // plain text rather than base64.
            view.loadData(errorHtml, "text/html; charset=UTF-8", null);
        }
    }
}
