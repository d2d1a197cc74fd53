/*
 * Maps a kind to one single-argument static function and exposes it as a Function1. The functions
 * come from a wide mix of libraries: Ktor, Compose text and date pickers, lifecycle creation
 * extras, WorkManager data, DataStore, and kotlinx datetime and serialization. The only state is
 * kind. Invoke casts its argument to the type the chosen target expects and returns the target's
 * result, so callers must pass a value of that type for the kind they built.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.datastore.DataStoreDelegateKt;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.work.Data;

import io.ktor.http.CookieKt;
import io.ktor.network.sockets.DatagramSendChannelKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.serializers.DatePeriodComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SwitchedStaticFunction1 implements Function1 {
    /**
     * Values 0 to 28 have their own branch, and every other value reaches
     * DateTimeComponents.Formats.j, 30 targets in all.
     */
    public final int kind;

    public SwitchedStaticFunction1(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of the wrong type for the chosen kind throws ClassCastException at the
                // cast, before the target runs; a null argument passes any of these casts.
                return CookieKt.c((Pair) obj);
            case 1:
                return CoreTextFieldKt.r((TextLayoutResult) obj);
            case 2:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) obj);
            case 3:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 4:
                return CreationExtrasKt.a((MutableCreationExtras) obj);
            case 5:
                return Data.a((Map.Entry) obj);
            case 6:
                // Cases 6 and 7 both take a Context and reach two different members of
                // DataStoreDelegateKt, just as cases 8 and 9 take a Throwable for
                // DatagramSendChannelKt.
                return DataStoreDelegateKt.b((Context) obj);
            case 7:
                return DataStoreDelegateKt.a((Context) obj);
            case 8:
                return DatagramSendChannelKt.b((Throwable) obj);
            case 9:
                return DatagramSendChannelKt.a((Throwable) obj);
            case 10:
                return DatePeriodComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 11:
                // Cases 11 and 12 take a boxed Integer, while 13 to 15 take a
                // SemanticsPropertyReceiver, so a caller that switches between these kinds must
                // also switch the argument type.
                return DatePickerKt.a((Integer) obj);
            case 12:
                return DatePickerKt.k((Integer) obj);
            case 13:
                return DatePickerKt.y((SemanticsPropertyReceiver) obj);
            case 14:
                return DatePickerKt.d((SemanticsPropertyReceiver) obj);
            case 15:
                return DateRangePickerKt.g((SemanticsPropertyReceiver) obj);
            case 16:
                // Cases 16 to 28 and the default all take a
                // DateTimeFormatBuilder.WithDateTimeComponents and reach fourteen different
                // members of DateTimeComponents.Formats, so the same builder can be fed to any of
                // them.
                return DateTimeComponents.Formats.f((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 17:
                return DateTimeComponents.Formats.m((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 18:
                return DateTimeComponents.Formats.b((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 19:
                return DateTimeComponents.Formats.c((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 20:
                return DateTimeComponents.Formats.n((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 21:
                return DateTimeComponents.Formats.e((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 22:
                return DateTimeComponents.Formats.g((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 23:
                return DateTimeComponents.Formats.i((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 24:
                return DateTimeComponents.Formats.k((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 25:
                return DateTimeComponents.Formats.h((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 26:
                return DateTimeComponents.Formats.a((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 27:
                return DateTimeComponents.Formats.l((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            case 28:
                return DateTimeComponents.Formats.d((DateTimeFormatBuilder.WithDateTimeComponents) obj);
            default:
                return DateTimeComponents.Formats.j((DateTimeFormatBuilder.WithDateTimeComponents) obj);
        }
    }
}
