/*
 * Lets a FragmentActivity receive configuration or intent values through one Consumer type,
 * forwarding each value with the activity to one of two static methods.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityCallback implements Consumer {
    // 0 handles a configuration change, anything else a new intent
    public final int callbackType;
    public final FragmentActivity activity;

    public FragmentActivityCallback(FragmentActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    /**
     * value is cast without a check, so an instance of type 0 that is handed an Intent throws
     * ClassCastException.
     */
    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.callbackType) {
            case 0:
                FragmentActivity.q(this.activity, (Configuration) value);
                return;
            default:
                FragmentActivity.s(this.activity, (Intent) value);
                return;
        }
    }
}
