/*
 * Wraps a FloatProducer in a Function0 that passes it, on each call, to one of three Compose
 * functions chosen by kind. Kind 0 goes to OutlinedTextFieldKt, 1 to PullToRefreshKt, and any
 * other value to TextFieldKt.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerInvoker
implements Function0 {
    // selects which function invoke() forwards to
    public final int kind;
    public final FloatProducer producer;

    public FloatProducerInvoker(FloatProducer floatProducer, int n) {
        this.kind = n;
        this.producer = floatProducer;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return TextFieldKt.a(this.producer);
            }
            case 1: {
                return PullToRefreshKt.c(this.producer);
            }
            // Kind 0 has no body here and drops out of the switch to the OutlinedTextFieldKt call
            // below.
            case 0: 
        }
        return OutlinedTextFieldKt.b(this.producer);
    }
}
