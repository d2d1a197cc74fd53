/*
 * Produces one offset as a boxed Float. The two floats and the Compose State are captured once,
 * and every invoke hands them to SensorKt.offsetX or offsetY by kind, so the offset is computed
 * anew on each call.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.torlavio.unfold.library.design.compose.modifier.SensorKt;

import kotlin.jvm.functions.Function0;

public final class SensorValueFunction0 implements Function0 {
    public final int kind;
    public final float threshold;
    public final float scale;
    public final State sensorState;

    public SensorValueFunction0(float f, float f2, State state, int i) {
        this.kind = i;
        this.threshold = f;
        this.scale = f2;
        this.sensorState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives the X offset; every other kind gives the Y offset.
        switch (this.kind) {
            case 0:
                return Float.valueOf(SensorKt.offsetX(this.threshold, this.scale, this.sensorState));
            default:
                return Float.valueOf(SensorKt.offsetY(this.threshold, this.scale, this.sensorState));
        }
    }
}
