/*
 * Callback interface receiving an int value together with the clicked View.
 */
package unnamed;

import android.view.View;

public interface ClickListenerCompat {
	void _internalCallbackOnClick(int i, View view);
}
