// Stand-in for the Baidu OAuth SDK's web page holder view (obfuscated name kept): a frame holding its WebView.
package com.baidu.oauth.sdkbqt.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class a extends FrameLayout {
    public final WebView s;

    public a(Context context) {
        super(context);
        s = new WebView(context);
        addView(s);
    }
}
