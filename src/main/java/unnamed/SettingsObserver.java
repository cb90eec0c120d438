/*
 * Forwards content changes to the Http2Listener as onSettingChanged(settingId), on the thread of
 * the constructor's Handler; both fields are set after construction, and a null callback ignores
 * changes.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public int settingId;
    public Http2Listener callback;

    public SettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.callback != null) {
            this.callback.onSettingChanged(this.settingId);
        }
    }
}
