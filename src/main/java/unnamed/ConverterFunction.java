/*
 * Packs thirty single-argument conversions into one Function1 whose behavior is fixed by the tag
 * given at construction. invoke casts its argument to the type the selected case expects and
 * returns the result of one static helper. The helpers are KSP symbol utilities, coil3
 * cache-control helpers that take a date-time format builder, and Compose animation vector
 * converters. The tag is the only field and it is final, so instances with equal tags act the
 * same.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;

import com.google.devtools.ksp.UtilsKt;
import com.google.devtools.ksp.symbol.KSClassDeclaration;
import com.google.devtools.ksp.symbol.KSDeclaration;
import com.google.devtools.ksp.symbol.KSFunctionDeclaration;
import com.google.devtools.ksp.symbol.KSTypeReference;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class ConverterFunction implements Function1 {
    /**
     * Tags 0 to 28 each pick a named case. Every other value, including negatives, falls to the
     * default converter.
     */
    public final int tag;

    public ConverterFunction(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts the argument to its own expected type, so passing a value of the wrong
        // type for the tag throws ClassCastException instead of returning a result.
        switch (tag) {
            case 0:
                return UtilsKt.l((KSFunctionDeclaration) value);
            case 1:
                return UtilsKt.g((KSTypeReference) value);
            case 2:
                // The fully qualified name is needed because the imported simple name UtilsKt
                // already refers to the KSP class, and both classes share that name.
                return coil3.network.cachecontrol.internal.UtilsKt.c((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 3:
                return UtilsKt.d((KSTypeReference) value);
            case 4:
                return coil3.network.cachecontrol.internal.UtilsKt.h((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 5:
                return UtilsKt.k((KSDeclaration) value);
            case 6:
                return coil3.network.cachecontrol.internal.UtilsKt.l((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 7:
                return coil3.network.cachecontrol.internal.UtilsKt.g((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 8:
                return coil3.network.cachecontrol.internal.UtilsKt.p((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 9:
                return coil3.network.cachecontrol.internal.UtilsKt.r((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 10:
                return coil3.network.cachecontrol.internal.UtilsKt.a((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 11:
                return coil3.network.cachecontrol.internal.UtilsKt.k((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 12:
                return coil3.network.cachecontrol.internal.UtilsKt.m((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 13:
                return coil3.network.cachecontrol.internal.UtilsKt.f((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 14:
                return coil3.network.cachecontrol.internal.UtilsKt.e((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 15:
                return coil3.network.cachecontrol.internal.UtilsKt.j((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 16:
                return coil3.network.cachecontrol.internal.UtilsKt.b((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 17:
                return coil3.network.cachecontrol.internal.UtilsKt.i((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 18:
                return coil3.network.cachecontrol.internal.UtilsKt.q((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 19:
                return UtilsKt.m((KSTypeReference) value);
            case 20:
                return coil3.network.cachecontrol.internal.UtilsKt.n((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 21:
                return UtilsKt.e((KSClassDeclaration) value);
            case 22:
                return coil3.network.cachecontrol.internal.UtilsKt.d((DateTimeFormatBuilder.WithDateTimeComponents) value);
            case 23:
                // Cases 23 to 28 and the default route to the animation vector converters. Their
                // argument types switch between plain values (Float, Integer, Dp, DpOffset) and
                // animation vectors (AnimationVector1D, AnimationVector2D).
                return VectorConvertersKt.e((Float) value);
            case 24:
                return VectorConvertersKt.l((Integer) value);
            case 25:
                return VectorConvertersKt.f((AnimationVector1D) value);
            case 26:
                return VectorConvertersKt.b((Dp) value);
            case 27:
                return VectorConvertersKt.d((AnimationVector1D) value);
            case 28:
                return VectorConvertersKt.g((DpOffset) value);
            // Tag 29 and tag 100 both land here, so the argument must be an AnimationVector2D.
            default:
                return VectorConvertersKt.i((AnimationVector2D) value);
        }
    }
}
