/*
 * Puts thirty unrelated single-argument functions behind one Function1 whose only state is kind,
 * so instances capture no values and differ only by that integer. invoke casts the argument to the
 * type the selected target expects and returns the target's result unchanged. Arguments include
 * semantics receivers, grid span scopes, throwables, bitmaps, text buffers, pointer changes,
 * descriptor builders, characters, SQL cursors and map entries.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteSchemaKt;

import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.torlavio.unfold.adapters.InstagramPhotoAdapter;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.models.animation.AnimationValue;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel;
import com.torlavio.unfold.util.ImageViewsExtensionsKt;
import com.torlavio.unfold.util.template_animation.KeyFrameExtensionsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class IdentifierFunctionDispatcher implements Function1 {
    /**
     * Selects the target: 0 to 28 name specific cases, and any other value runs the last one.
     */
    public final int kind;

    public IdentifierFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return IconButtonKt.c((SemanticsPropertyReceiver)object);
            case 1:
                return IconButtonKt.h((SemanticsPropertyReceiver)object);
            case 2:
                return IconCatalogueScreenKt.gridItemSpan((LazyGridItemSpanScope)object);
            case 3:
                return IconCatalogueScreenKt.mapAvailableIcon((AvailableIcon)object);
            case 4:
                return IconKt.g((ContentDrawScope)object);
            case 5:
                return ImageSourceProvider.a((String)object);
            case 6:
                return ImageViewsExtensionsKt.onFirstLoadFailure((Throwable)object);
            case 7:
                // This is the only case that passes the argument without a cast, so any object
                // type is accepted here.
                return ImageViewsExtensionsKt.onLoadResult(object);
            case 8:
                return ImageViewsExtensionsKt.onSecondLoadFailure((Throwable)object);
            case 9:
                return ImageViewsExtensionsKt.onFirstBitmapLoaded((Bitmap)object);
            case 10:
                return ImageViewsExtensionsKt.onThirdLoadFailure((Throwable)object);
            case 11:
                return ImageViewsExtensionsKt.onSecondBitmapLoaded((Bitmap)object);
            case 12:
                return ImeEditCommand_androidKt.g((TextFieldBuffer)object);
            case 13:
                return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange)object);
            case 14:
                return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange)object);
            case 15:
                return InstagramMediaFragment.clearHeaderMenuItems((NavigationHeaderState)object);
            case 16:
                return InstagramMediaFragment.markAccountPickerErrorState(
                        (NavigationHeaderState)object);
            case 17:
                return InstagramMediaViewModel.mapPlannerMedia((PlannerMedia)object);
            case 18:
                return InstagramPhotoAdapter.defaultClick((Integer)object);
            case 19:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder)object);
            case 20:
                // Cases 20 to 25 each hand a boxed Character to a different function of the same
                // class, so kind alone decides which function runs.
                return InstantKt.b((Character)object);
            case 21:
                return InstantKt.e((Character)object);
            case 22:
                return InstantKt.c((Character)object);
            case 23:
                return InstantKt.a((Character)object);
            case 24:
                return InstantKt.f((Character)object);
            case 25:
                return InstantKt.d((Character)object);
            case 26:
                return JdbcSqliteSchemaKt.a((SqlCursor)object);
            case 27:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder)object);
            case 28:
                // Expects a single Map.Entry rather than a whole map.
                return JsonObject.a((Map.Entry)object);
            // Every kind from 29 up, and any negative kind, ends here.
            default:
                return KeyFrameExtensionsKt.mapAnimationValue((AnimationValue)object);
        }
    }
}
