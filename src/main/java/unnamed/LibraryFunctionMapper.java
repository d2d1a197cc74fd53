/*
 * Puts thirty one-argument library and app functions behind the single Function1 interface, so one
 * class can stand in for any of them. The int given to the constructor fixes which function invoke
 * forwards to. invoke casts its argument to the type that function takes and returns the
 * function's result unchanged. The instance holds only that int, so instances with the same kind
 * behave identically.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavio.unfold.architecture.compose.LocalActivityKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.library.design.recyclerview.ListReorderItemTouchHelper;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.LookAheadSuspendSession;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.serializers.LocalDateComponentSerializer;
import kotlinx.datetime.serializers.LocalDateTimeComponentSerializer;
import kotlinx.datetime.serializers.LocalTimeComponentSerializer;
import kotlinx.io.Source;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class LibraryFunctionMapper implements Function1 {
    /**
     * Values 0 to 28 select the listed cases. Any other value, including a negative one, reaches
     * the default branch, which expects a Boolean.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 to 3 return the enter and exit slide transitions of the linked stores
            // onboarding screen for an AnimatedContentTransitionScope, first the left-hand pair
            // and then the right-hand pair.
            case 0:
                return LinkedStoresOnboardingScreenKt.enterSlideFromLeft((AnimatedContentTransitionScope) obj);
            case 1:
                return LinkedStoresOnboardingScreenKt.exitSlideToLeft((AnimatedContentTransitionScope) obj);
            case 2:
                return LinkedStoresOnboardingScreenKt.enterSlideFromRight((AnimatedContentTransitionScope) obj);
            case 3:
                return LinkedStoresOnboardingScreenKt.exitSlideToRight((AnimatedContentTransitionScope) obj);
            // Cases 4 and 5 pass a semantics receiver to the Material 3 and the Material list item
            // helpers. Both classes are named ListItemKt, so the second is written fully
            // qualified.
            case 4:
                return ListItemKt.a((SemanticsPropertyReceiver) obj);
            case 5:
                return androidx.compose.material.ListItemKt.f((SemanticsPropertyReceiver) obj);
            // Cases 6 and 7 ask the reorder touch helper whether a view holder may be moved or
            // swapped.
            case 6:
                return ListReorderItemTouchHelper.canMoveViewHolder((RecyclerView.ViewHolder) obj);
            case 7:
                return ListReorderItemTouchHelper.canSwapViewHolder((RecyclerView.ViewHolder) obj);
            case 8:
                return LivePreviewTextureView.noOpSurfaceAvailable((LivePreviewTextureView.CompositionSurfaceHolder) obj);
            // Cases 9 and 10 both supply the local activity from a CompositionLocalAccessorScope,
            // first through the app helper and then through the androidx helper. The androidx
            // helper is fully qualified because both classes have the same simple name.
            case 9:
                return LocalActivityKt.provideLocalActivity((CompositionLocalAccessorScope) obj);
            case 10:
                return androidx.activity.compose.LocalActivityKt.a((CompositionLocalAccessorScope) obj);
            // Cases 11 to 22 cover kotlinx-datetime descriptor builders for the date, date-time
            // and time serializers, plus format builders. Each cast must match the builder variant
            // the target takes (WithDate, WithDateTime or WithTime), or it throws
            // ClassCastException.
            case 11:
                return LocalDateComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 12:
                return LocalDateFormatKt.c((DateTimeFormatBuilder.WithDate) obj);
            case 13:
                return LocalDateFormatKt.b((DateTimeFormatBuilder.WithDate) obj);
            case 14:
                return LocalDateTimeComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 15:
                return LocalDateTimeFormatKt.a((DateTimeFormatBuilder.WithDateTime) obj);
            case 16:
                return LocalDateTimeFormatKt.d((DateTimeFormatBuilder.WithDateTime) obj);
            case 17:
                return LocalDateTimeFormatKt.c((DateTimeFormatBuilder.WithDateTime) obj);
            case 18:
                return LocalTimeComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 19:
                return LocalTimeFormatKt.c((DateTimeFormatBuilder.WithTime) obj);
            case 20:
                return LocalTimeFormatKt.d((DateTimeFormatBuilder.WithTime) obj);
            case 21:
                return LocalTimeFormatKt.a((DateTimeFormatBuilder.WithTime) obj);
            case 22:
                return LocalTimeFormatKt.b((DateTimeFormatBuilder.WithTime) obj);
            // Cases 23 to 27 forward to Ktor logging helpers. They take, in order, a
            // LoggingConfig, a ByteReadChannel, an HttpClientCall, another ByteReadChannel and a
            // ClientPluginBuilder.
            case 23:
                return LoggingKt.g((LoggingConfig) obj);
            case 24:
                return LoggingKt.e((ByteReadChannel) obj);
            case 25:
                return LoggingKt.d((HttpClientCall) obj);
            case 26:
                return LoggingKt.f((ByteReadChannel) obj);
            case 27:
                return LoggingKt.a((ClientPluginBuilder) obj);
            case 28:
                return LookAheadSuspendSession.a((Source) obj);
            // Every kind not matched above lands here. An argument that is not a Boolean fails the
            // cast with ClassCastException.
            default:
                return MapDelegatesKt.b((Boolean) obj);
        }
    }

    public LibraryFunctionMapper(int i) {
        this.kind = i;
    }
}
