/*
 * Adapts a View click to one listener that serves several bound views, tagging each click with the
 * id fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of a generated binding: hands the click, with the id of the bound listener, to the
 * binding's _internalCallbackOnClick.
 */
public final class CallbackListener implements View.OnClickListener {
    final ClickListenerCompat mListener;
    /**
     * Passed back unchanged with every click, so one _internalCallbackOnClick can tell which bound
     * view fired.
     */
    final int mSourceId;

    public CallbackListener(ClickListenerCompat listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
