/*
 * Holds one object and two ints captured at construction and passes them, unchanged, to a static
 * helper when called. One instance can act as a ListenerSet event, where otherData must be an
 * AnalyticsListener.EventTime, or as a window-insets listener, where otherData must be a
 * ViewGroup.MarginLayoutParams. A mismatched otherData is not checked at construction and throws
 * ClassCastException only when the method runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

public final /* synthetic */ class AnalyticsEventWrapper implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final /* synthetic */ Object otherData;
    public final /* synthetic */ int firstInt;
    public final /* synthetic */ int smallInt;

    public AnalyticsEventWrapper(final Object otherData, final int firstInt, final int smallInt) {
        this.otherData = otherData;
        this.firstInt = firstInt;
        this.smallInt = smallInt;
    }

    @Override
    public void invoke(final Object o) {
        // ListenerSet supplies the listener, which is cast to AnalyticsListener and passed last,
        // after the three captured values.
        DefaultAnalyticsCollector.P((AnalyticsListener.EventTime)this.otherData, this.firstInt, this.smallInt, (AnalyticsListener)o);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        // Returns whatever insets the helper returns, so the caller's inset dispatch continues
        // with that result.
        return SearchView.b((ViewGroup.MarginLayoutParams)this.otherData, this.firstInt, this.smallInt, view, windowInsetsCompat);
    }
}
