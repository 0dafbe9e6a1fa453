package com.garbeno.yuwenbubian602;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garbeno.shuxuebubian202.R;

/**
 * Shows the page named by the extras name and weburl, as AboutActivity sends them.
 */
public class WebviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Bundle bundle = getIntent().getExtras();
        TextView name = findViewById(R.id.name);
        // Without a name extra the title shows empty, since TextView takes null as empty text.
        name.setText(bundle.getString("name"));

        WebView webview = findViewById(R.id.webview);
        // Links open inside this page rather than in a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(bundle.getString("weburl"));
    }
}
