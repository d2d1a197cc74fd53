package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

import com.google.common.base.Function;

public final class FadeGainFunction implements Function {
    public final long start;
    public final DefaultGainProvider.FadeProvider fadeProvider;
    public final long length;

    public FadeGainFunction(long j, long j2, DefaultGainProvider.FadeProvider fadeProvider) {
        this.start = j;
        this.fadeProvider = fadeProvider;
        this.length = j2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        long j = this.length;
        // The input must be an android.util.Pair; any other type throws ClassCastException.
        Pair pair = (Pair) obj;
        return DefaultGainProvider.Builder.a(this.start, this.fadeProvider, j, pair);
    }
}
