// Stand-in for the Baidu OAuth sign-in page: sign-in is refused, the page ends at once with RESULT_CANCELED.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.os.Bundle;

public class WebViewActivity extends Activity {
    /** Set by the result callback before it finishes the page. */
    public boolean v;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
