/*
 * Exposes thirty argument-free static calls through Function0, selected by kind, returning each
 * result as an Object. Most cases return the callee's result directly. Cases 25 and 27 receive a
 * primitive boolean and box it with Boolean.valueOf so it can be returned as Object. Kinds 0 to 28
 * are listed, and any other value runs DurationSliderKt.noOpStartAction.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.duration_picker.components.slider.DurationSliderKt;

import io.ktor.client.plugins.DoubleReceivePluginKt;

import kotlin.jvm.functions.Function0;

public final class StaticFlagProvider implements Function0 {
    // Selects which static call invoke() makes.
    public final int kind;

    public StaticFlagProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // flag is assigned only in cases 25 and 27, where the callee returns a primitive boolean;
        // every other case returns without touching it.
        boolean flag;
        switch (i) {
            case 0:
                // The case numbers do not follow the numeric suffixes of the called names: kind 0
                // calls emptyAction27 and kind 1 calls emptyAction16. Finding the call for a kind
                // therefore means reading this switch.
                return DigitalDownloadsOnboardingScreenKt.emptyAction27();
            case 1:
                return DigitalDownloadsOnboardingScreenKt.emptyAction16();
            case 2:
                return DigitalDownloadsOnboardingScreenKt.emptyAction17();
            case 3:
                return DigitalDownloadsOnboardingScreenKt.emptyAction19();
            case 4:
                return DigitalDownloadsOnboardingScreenKt.defaultFalseFlag();
            case 5:
                return DigitalDownloadsOnboardingScreenKt.defaultFalseState();
            case 6:
                return DigitalDownloadsOnboardingScreenKt.defaultFalseValue();
            case 7:
                return DigitalDownloadsOnboardingScreenKt.emptyAction24();
            case 8:
                return DigitalDownloadsScreenKt.emptyClickAction();
            case 9:
                return DigitalDownloadsScreenKt.emptyBackAction();
            case 10:
                return DigitalDownloadsScreenKt.emptyDismissAction();
            case 11:
                return DigitalDownloadsScreenKt.emptyRetryAction();
            case 12:
                return DigitalDownloadsScreenKt.initialTrueFlag();
            case 13:
                return DigitalDownloadsScreenKt.initialFalseFlag();
            case 14:
                return DigitalDownloadsScreenKt.initialFalseState();
            case 15:
                return DigitalDownloadsScreenKt.initialFalseValue();
            case 16:
                return DoubleReceivePluginKt.b();
            case 17:
                return DragGestureDetectorKt.k();
            case 18:
                return DragGestureDetectorKt.n();
            case 19:
                return DragGestureDetectorKt.c();
            case 20:
                return DragGestureDetectorKt.b();
            case 21:
                return DragGestureDetectorKt.l();
            case 22:
                return DragGestureDetectorKt.d();
            case 23:
                return DragGestureDetectorKt.s();
            case 24:
                return DragGestureDetectorKt.f();
            case 25:
                flag = DragGestureDetectorKt.e();
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance rather
                // than allocating a new object.
                return Boolean.valueOf(flag);
            case 26:
                return DragGestureDetectorKt.h();
            case 27:
                flag = DragGestureDetectorKt.a();
                return Boolean.valueOf(flag);
            case 28:
                return DrawablePainterKt.a();
            // Kind 29 and every unlisted kind land here.
            default:
                return DurationSliderKt.noOpStartAction();
        }
    }
}
