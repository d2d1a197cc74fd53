/*
 * Packages a deferred call for a Callable executor. Depending on kind, call either builds a Lottie
 * composition from a Context, an InputStream and a name, or passes a WorkManager Processor, a list
 * and a name to a Processor routine.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LottieTaskCallable implements Callable {
    /**
     * 0 selects the Lottie path and any other value the Processor path. target and argument must
     * match the chosen path's types, or call throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final String name;

    public LottieTaskCallable(int i, String str, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return LottieCompositionFactory.i((Context) this.target, (InputStream) this.argument, this.name);
            default:
                return Processor.a((Processor) this.target, (ArrayList) this.argument, this.name);
        }
    }
}
