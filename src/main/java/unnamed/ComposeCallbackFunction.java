/*
 * Acts as one Function1 that sends a single call to one of nine static targets, chosen by the
 * classId fixed at construction. The constructor stores three untyped values and a boolean. invoke
 * casts those values back, together with its own argument p1, to the types the chosen target
 * expects. Because the fields are typed Object, a mismatch between classId and the stored values
 * only shows up as a ClassCastException when invoke runs, never at construction. Any classId
 * outside 0 to 7 falls to the default branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;

import app.cash.sqldelight.TransactionWithoutReturn;
import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.SqlSchema;
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver;
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteSchemaKt;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPickerKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeCallbackFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 7 select the numbered cases, and every other value,
     * including negatives and 8, reaches the default.
     */
    public final int classId;
    public final Object receiver;
    public final Object argument;
    public final Object extra;
    public final boolean flag;

    /**
     * All three constructors store the same five values and differ only in where the boolean sits
     * in the parameter list. Which one was used has no effect on invoke; only classId and the
     * stored values matter.
     */
    public ComposeCallbackFunction(Object receiver, Object argument, Object extra, boolean flag, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
        this.flag = flag;
    }

    public ComposeCallbackFunction(Object receiver, Object argument, boolean flag, Object extra, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
    }

    public ComposeCallbackFunction(Object receiver, boolean flag, Object argument, Object extra, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.flag = flag;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        boolean flag = this.flag;
        Object extra = this.extra;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each target takes its values in its own order, so the field-to-parameter mapping must be
        // read per branch. For example, the boolean is second in case 2 but third in case 3, and
        // p1 comes last everywhere except case 4.
        switch (this.classId) {
            case 0:
                // p1 arrives as the draw scope. The receiver must be a Function0, argument an
                // ImageBitmap and extra a ColorFilter, or the cast fails here.
                return AndroidSelectionHandles_androidKt.e((Function0) receiver, flag, (ImageBitmap) argument, (ColorFilter) extra, (ContentDrawScope) p1);
            case 1:
                // extra must be an AfterVersion array, which may be empty; p1 is cast to the
                // transaction type and passed last.
                return JdbcSqliteSchemaKt.b((JdbcSqliteDriver) receiver, flag, (SqlSchema) argument, (AfterVersion[]) extra, (TransactionWithoutReturn) p1);
            case 2:
                // Cases 2 and 3 both take a List from receiver and receive a lazy grid or list
                // scope as p1. Grid versus list is decided only by classId, so swapping the two
                // ids hands the target the wrong scope type.
                return LinkedSocialGridConnectedScreenKt.buildPostItems((List) receiver, flag, (Function1) argument, (LinkedSocialPlatform) extra, (LazyGridScope) p1);
            case 3:
                return MediaTrackEffectsEditorKt.addEffectItems((List) receiver, (EffectItem) argument, flag, (Function1) extra, (LazyListScope) p1);
            case 4:
                // Unlike every other case, p1 is passed first here and must be a
                // ModalBottomSheetValue; receiver must be a Density.
                return ((ModalBottomSheetState.Companion) null).a((ModalBottomSheetValue) p1, (Density) receiver, (Function1) argument, (AnimationSpec) extra, flag);
            case 5:
                // p1 is the Android Context, and both receiver and argument must be Function0
                // values.
                return ThumbnailPickerKt.createPreviewImageView((Function0) receiver, (Function0) argument, flag, (ThumbnailPicker.Corners) extra, (Context) p1);
            case 6:
                return UserJavascriptInterfaceBase.b((UserJavascriptInterfaceBase) receiver, (String) argument, (String) extra, flag, (BrazeUser) p1);
            case 7:
                return WideNavigationRailKt.i((Animatable) receiver, (ModalWideNavigationRailState) argument, (RailPredictiveBackState) extra, flag, (GraphicsLayerScope) p1);
            default:
                // Reached for classId 8 and any unlisted value. p1 is cast to Throwable, and a
                // null p1 passes that cast unchanged.
                return WorkerWrapper.a((ListenableWorker) receiver, flag, (String) argument, (WorkerWrapper) extra, (Throwable) p1);
        }
    }
}
