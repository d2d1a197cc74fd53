package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda bound to two longs; kind selects the target it forwards to.
public final class LongPairFunction0 implements Function0 {
    public final long value2;
    public final long value;
    public final int kind;

    /**
     * Order matters: j becomes value and j2 becomes value2, and both targets receive them in that
     * order. Swapping the arguments swaps what each target sees.
     */
    public LongPairFunction0(long j, long j2, int i) {
        this.kind = i;
        this.value = j;
        this.value2 = j2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.t1(this.value, this.value2);
            default:
                return bo.app.jg.a(this.value, this.value2);
        }
    }
}
