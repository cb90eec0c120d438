/*
 * Ends the OAuth web view activity with its outcome, finishing the activity in both cases. Success
 * returns RESULT_OK with the result JSON as a string extra under extra_oauth_result_json. Failure
 * returns RESULT_CANCELED with an intent built from the result's code and message. Both callbacks
 * cast the incoming result to OAuthSuccessResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

public final class OAuthResultCallback implements OAuthCallback {

    public final WebViewActivity activity;

    public OAuthResultCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onSuccess(OAuthResult oAuthResult) {
        OAuthSuccessResult result = (OAuthSuccessResult) oAuthResult;
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", result.resultJson.toString());
        this.activity.v = true;
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public void onFailure(OAuthResult oAuthResult) {
        OAuthSuccessResult result = (OAuthSuccessResult) oAuthResult;
        Intent intent = IntentFactory.createResultIntent(result.code, result.getMessage());
        this.activity.setResult(Activity.RESULT_CANCELED, intent);
        this.activity.finish();
    }
}
