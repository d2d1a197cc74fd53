/*
 * Binds one captured target to a four-argument callback and routes each call to one of ten static
 * functions chosen by the selector. Selectors 1 to 4 and the default share one shape: a View,
 * WindowInsetsCompat, InitialPadding and InitialMargin, with the target cast to the owning view or
 * sheet. The other cases take font, Compose content, SQLite query, text selection or transform
 * gesture arguments. Each case casts the four arguments to the types its call expects.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.View;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.android.util.extension.InitialMargin;
import com.torlavio.unfold.android.util.extension.InitialPadding;
import com.torlavio.unfold.biosite.presentation.components.EditableItemRowKt;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.sounds.presentation.MusicMenuView;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet;
import com.torlavio.unfold.views.text.TextToolsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MultiTargetFunction4 implements Function4 {

    /**
     * Any value outside 0 to 8 falls through to the video trimmer padding call.
     */
    public final int selector;
    /**
     * Its runtime type must match the cast for the selector; for example, selector 2 needs a
     * MusicMenuView and selector 6 a SupportSQLiteQuery.
     */
    public final Object target;

    public MultiTargetFunction4(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        return switch (selector) {
            case 0 -> AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) target, (FontFamily) arg1, (FontWeight) arg2, (FontStyle) arg3, (FontSynthesis) arg4);
            case 1 -> BottomSheetHost.handleBottomInsets((BottomSheetHost) target, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
            // Cases 2 to 4 call EditActivity's static helpers, each with a different menu view as
            // the target.
            case 2 -> EditActivity.openMusicBrowserInsetsAction((MusicMenuView) target, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
            case 3 -> EditActivity.pressEditChooserStickersAction((StickersMenuView) target, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
            case 4 -> EditActivity.setEditTextInsetsAction((TextToolsView) target, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
            // Boolean and Integer are forwarded as boxed objects, so a null reaches the callee
            // without failing here.
            case 5 -> EditableItemRowKt.renderRemoveIcon((Function0) target, (AnimatedContentScope) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            case 6 -> FrameworkSQLiteDatabase.e((SupportSQLiteQuery) target, (SQLiteDatabase) arg1, (SQLiteCursorDriver) arg2, (String) arg3, (SQLiteQuery) arg4);
            case 7 -> SelectionManager.c((SelectionManager) target, (Boolean) arg1, (LayoutCoordinates) arg2, (Offset) arg3, (SelectionAdjustment) arg4);
            // Here the target is a State object, not a view, and the Offset and Float pairs are
            // forwarded in the order they arrive.
            case 8 -> TransformableStateKt.c((State) target, (Offset) arg1, (Float) arg2, (Offset) arg3, (Float) arg4);
            default -> VideoTrimmerBottomSheet.applyNavigationBarPadding((VideoTrimmerBottomSheet) target, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
        };
    }
}
