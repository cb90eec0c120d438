/*
 * Runnable that applies one of three UI steps to the target, chosen by caseIndex. 0 hides the
 * keyboard and calls a.C.a.c() when C is set. 1 hides y, copies B.r into s.b and shows u. Any
 * other value hides y and shows t.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ViewSwitchTask implements Runnable {

	public final int caseIndex;
	public final com.baidu.oauth.sdkbqt.auth.a target;

    public ViewSwitchTask(com.baidu.oauth.sdkbqt.auth.a target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
				com.baidu.oauth.sdkbqt.auth.a a = this.target;
				if (a.C != null) {
                    // The target's context is cast to Activity, so a context that is not an
                    // Activity throws ClassCastException.
                    AppUtils.hideKeyboard((Activity) a.getContext());
                    a.C.a.c();
                    return;
                }
                return;
            case 1:
				com.baidu.oauth.sdkbqt.auth.a a2 = this.target;
                View view = a2.y;
				if (view != null) {
					view.setVisibility(View.GONE);
				}
                a2.s.b = a2.B.r;
                View view2 = a2.u;
				if (view2 != null) {
					view2.setVisibility(View.VISIBLE);
				}
                return;
            default:
				com.baidu.oauth.sdkbqt.auth.a a3 = this.target;
                View view3 = a3.y;
				if (view3 != null) {
					view3.setVisibility(View.GONE);
				}
                View view4 = a3.t;
				if (view4 != null) {
					view4.setVisibility(View.VISIBLE);
				}
                return;
        }
    }
}
