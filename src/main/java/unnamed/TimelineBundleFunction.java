/*
 * A Guava Function that maps a Bundle through one of two static Timeline methods, passing along an
 * index fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Timeline;

import com.google.common.base.Function;

public final class TimelineBundleFunction implements Function {
    public final int kind;
    public final int index;

    public TimelineBundleFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Kind 0 uses the first method, and every other kind uses the second.
        switch (this.kind) {
            case 0:
                return Timeline.a(this.index, (Bundle) obj);
            default:
                return Timeline.b(this.index, (Bundle) obj);
        }
    }
}
