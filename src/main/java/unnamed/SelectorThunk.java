/*
 * Captures a receiver object and two ints, and when invoked passes them to one of six static
 * functions chosen by kind. The targets are BrazeImageUtils, BrazeUser, an Http2Connection reader,
 * lazy grid and list state helpers, and x7. The three constructors differ only in parameter order,
 * and the Month constructor fixes kind 1.
 */
package unnamed;

import android.graphics.BitmapFactory;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import bo.app.x7;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class SelectorThunk implements Function0 {
    public final int second;
    public final int first;
    public final Object receiver;
    // Selects which captured call invoke() dispatches to.
    public final int kind;

    /**
     * Takes the receiver first, then the two ints, with an explicit kind.
     */
    public SelectorThunk(Object receiver, int first, int second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    public SelectorThunk(int first, Month month, int second) {
        this.kind = 1;
        this.first = first;
        this.receiver = month;
        this.second = second;
    }

    /**
     * Takes the ints first and the receiver third; argument order is the only difference from the
     * first constructor.
     */
    public SelectorThunk(int first, int second, Object receiver, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Each branch casts receiver to the type its callee takes, so receiver and kind must be
        // chosen together. Kinds 3 and 4 pass the receiver last, after first and second.
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.c((BitmapFactory.Options) this.receiver, this.first, this.second);
            case 1:
                return BrazeUser.V(this.first, (Month) this.receiver, this.second);
            case 2:
                return Http2Connection.ReaderRunnable.b((Http2Connection) this.receiver, this.first, this.second);
            case 3:
                return LazyGridStateKt.c(this.first, this.second, (LazyGridPrefetchStrategy) this.receiver);
            case 4:
                return LazyListStateKt.c(this.first, this.second, (LazyListPrefetchStrategy) this.receiver);
            default:
                return x7.a((x7) this.receiver, this.first, this.second);
        }
    }
}
