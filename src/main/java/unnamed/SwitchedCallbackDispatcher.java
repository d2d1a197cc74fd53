/*
 * Packs thirty one-argument callbacks from unrelated app classes and libraries into a single
 * Function1. The int mode, fixed at construction, picks which static call invoke() makes, and the
 * stored receiver and the invoke argument become that call's two parameters. Both are held as
 * Object and cast only when invoke() runs, so a caller must pair each mode with a receiver and an
 * argument of the types its branch casts to. A mismatch throws ClassCastException at that point,
 * not at construction. The call's return value is passed back as-is.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.DataStoreImpl;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.SQLiteConnection;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;
import com.canhub.cropper.CropImageActivity;
import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuAdapter;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuBottomSheet;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuItem;
import com.torlavio.unfold.content_creator_menu.ContentCreatorSubMenuBottomSheet;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption;
import com.torlavio.unfold.models.Font;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.sounds.presentation.BrowseMusicFragment;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonBottomSheetFragment;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity;
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAdapter;
import com.torlavio.unfold.ui.contextmenu.ContextMenuView;
import com.torlavio.unfold.ui.cropmediaview.CropMediaView;
import com.torlavio.unfold.ui.pro.category.BrandFontsFragment;
import com.torlavio.unfold.ui.pro.category.BrandStickersFragment;
import com.torlavio.unfold.util.export.pipelines.CapabilitySelectorPipeline;
import com.torlavio.unfold.video_engine.frame_stream.DecoderFrameStream;
import com.torlavio.unfold.video_engine.gl.program.GlTextureExternalProgram;
import com.torlavio.unfold.views.BrightnessEditor;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.CodecsKt;
import io.ktor.http.cio.CIOHeaders;

import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SwitchedCallbackDispatcher implements Function1 {
    // Selects which call invoke() makes; receiver is cast to the type that call expects.
    public final int mode;
    /**
     * Held as Object because its type differs by mode, e.g. a BrandFontsFragment for mode 0 but a
     * StringBuilder for mode 12.
     */
    public final Object receiver;

    /**
     * Receiver comes first and mode last; nothing is checked here, so a bad pairing only shows on
     * the first invoke().
     */
    public SwitchedCallbackDispatcher(Object receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Values 0 to 28 have their own branches; 29 and any other unmatched value, including
        // negatives, fall to the default, which treats the receiver as an HttpClientConfig.
        switch (this.mode) {
            case 0:
                return BrandFontsFragment.onFontSelected((BrandFontsFragment) this.receiver, (Font) argument);
            case 1:
                return BrandKitAdapter.ViewHolder.onCheckedChanged((BrandKitAdapter.ViewHolder) this.receiver, (Boolean) argument);
            case 2:
                // Modes 2 and 7 both take a ViewCommand but cast the receiver to different
                // classes, so swapping their mode numbers fails at the receiver cast.
                return BrandKitV2Activity.handleViewCommand((BrandKitV2Activity) this.receiver, (ViewCommand) argument);
            case 3:
                return BrandStickersFragment.onStickerSelected((BrandStickersFragment) this.receiver, (Sticker) argument);
            case 4:
                return BrazeGeofenceManager.a((BrazeGeofenceManager) this.receiver, (IBrazeLocation) argument);
            case 5:
                return BrightnessEditor.onBrightnessChanged((BrightnessEditor) this.receiver, (Integer) argument);
            case 6:
                // Modes 6, 24 and 28 all take a Throwable as the argument, each paired with a
                // different receiver type: ReceiveChannel, DataStoreImpl and
                // DefaultClientSSESession.
                return BroadcastKt.a((ReceiveChannel) this.receiver, (Throwable) argument);
            case 7:
                return BrowseMusicFragment.handleViewCommand((BrowseMusicFragment) this.receiver, (ViewCommand) argument);
            case 8:
                return CIOHeaders.a((CIOHeaders) this.receiver, (Integer) argument);
            case 9:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) this.receiver, (ContentDrawScope) argument);
            case 10:
                return CapabilitySelectorPipeline.onProgressChanged((CapabilitySelectorPipeline) this.receiver, (Float) argument);
            case 11:
                // Modes 11 and 25 both use a SemanticsPropertyReceiver, but as the receiver in
                // mode 11 and as the argument in mode 25, where the receiver is a kotlin Pair.
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.receiver, (TraversableNode) argument);
            case 12:
                // The receiver here is a StringBuilder and the argument a boxed Byte, so every
                // invoke() on one instance passes the same builder object.
                return CodecsKt.b((StringBuilder) this.receiver, (Byte) argument);
            case 13:
                return ComparisonBottomSheetFragment.onStringSelected((ComparisonBottomSheetFragment) this.receiver, (String) argument);
            case 14:
                return CompositionLocalKt.b((HostDefaultKey) this.receiver, (CompositionLocalAccessorScope) argument);
            case 15:
                return ContentCreatorMenuAdapter.onPositionClicked((ContentCreatorMenuAdapter) this.receiver, (Integer) argument);
            case 16:
                return ContentCreatorMenuBottomSheet.onMenuItemClicked((ContentCreatorMenuBottomSheet) this.receiver, (ContentCreatorMenuItem) argument);
            case 17:
                return ContentCreatorSubMenuBottomSheet.onSubOptionClicked((ContentCreatorSubMenuBottomSheet) this.receiver, (StartFromScratchSubOption) argument);
            case 18:
                return ContextMenuGesturesKt.a((ContextMenuState) this.receiver, (Offset) argument);
            case 19:
                return ContextMenuView.onViewClicked((ContextMenuView) this.receiver, (View) argument);
            case 20:
                return ContextualSerializer.a((ContextualSerializer) this.receiver, (ClassSerialDescriptorBuilder) argument);
            case 21:
                return ((CoroutinesRoom.Companion) null).a((Callable) this.receiver, (SQLiteConnection) argument);
            case 22:
                return CropImageActivity.w((CropImageActivity) this.receiver, (OnBackPressedCallback) argument);
            case 23:
                return CropMediaView.onMatrixChanged((CropMediaView) this.receiver, (Matrix) argument);
            case 24:
                return DataStoreImpl.b((DataStoreImpl) this.receiver, (Throwable) argument);
            case 25:
                return DatePickerKt.v((Pair) this.receiver, (SemanticsPropertyReceiver) argument);
            case 26:
                // Passes the connection given to invoke() to runQuery together with the stored DAO
                // instance.
                return DeclarativeSubscriptionDataDao_Impl.runQuery((DeclarativeSubscriptionDataDao_Impl) this.receiver, (SQLiteConnection) argument);
            case 27:
                return DecoderFrameStream.drawWithProgram((DecoderFrameStream) this.receiver, (GlTextureExternalProgram) argument);
            case 28:
                return DefaultClientSSESession.a((DefaultClientSSESession) this.receiver, (Throwable) argument);
            default:
                // Reached for mode 29 and for every value that matches no case above, e.g. 40 or
                // -1; both values must then be the ktor config types.
                return DefaultResponseValidationKt.a((HttpClientConfig) this.receiver, (HttpCallValidatorConfig) argument);
        }
    }
}
