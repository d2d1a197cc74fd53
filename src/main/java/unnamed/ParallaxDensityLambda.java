/*
 * Binds two Compose State objects to a one-argument Kotlin function whose argument type depends on
 * kind. Kinds 0 to 2 cast it to Density for the parallax layout helpers, while all other kinds
 * cast it to DrawScope for a radio button helper.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.library.design.compose.layout.ParallaxLayoutKt;

import kotlin.jvm.functions.Function1;

public final class ParallaxDensityLambda implements Function1 {
    public final int kind;
    public final State first;
    public final State second;

    public ParallaxDensityLambda(State first, State second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return ParallaxLayoutKt.tiltOffset(this.first, this.second, (Density) argument);
            case 1:
                return ParallaxLayoutKt.imageScaledOffset(this.first, this.second, (Density) argument);
            case 2:
                return ParallaxLayoutKt.scaledBlurOffset(this.first, this.second, (Density) argument);
            case 3:
                // Kind 3 uses the Material 3 RadioButtonKt; every other unmatched kind uses the
                // one from the androidx.compose.material package.
                return RadioButtonKt.a(this.first, this.second, (DrawScope) argument);
            default:
                return androidx.compose.material.RadioButtonKt.b(this.first, this.second, (DrawScope) argument);
        }
    }
}
