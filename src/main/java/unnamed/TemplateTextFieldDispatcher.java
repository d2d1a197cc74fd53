/*
 * Folds thirty unrelated one-argument callbacks into one Function1 class, selected by an integer
 * fixed at construction. invoke casts the single Object argument to the type its case expects and
 * returns the target's result. Instances share no state and need no call order. The targets cover
 * template element mapping, template database work over an SQLiteConnection or SqlCursor, text
 * color view callbacks and Compose text-field editing steps.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.sqlite.SQLiteConnection;

import app.cash.sqldelight.db.SqlCursor;

import com.torlavio.unfold.discovery.data.templatepicker.TemplatePreviewRepositoryLegacyBridge;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;
import com.torlavio.unfold.domain.project.TemplateIdResolver;
import com.torlavio.unfold.models.Element;
import com.torlavio.unfold.util.template_animation.TemplateAnimationParameters;
import com.torlavio.unfold.views.text.TextColorsBaseComponentView;
import com.mellevik.templatedatakit.db.templatepreview.TemplateQueries;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TemplateTextFieldDispatcher implements Function1 {

    // Selects which function this lambda forwards to.
    public final int classId;

    /**
     * Accepts any int. Values 0 to 28 pick a numbered case, and anything else falls to the default
     * branch.
     */
    public TemplateTextFieldDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Element element = (Element) obj;
                return TemplateAnimationParameters.mapElement(element);
            case 1:
                // Cases 1 and 2 both take an Integer and differ only in which TemplateIdResolver
                // function handles it.
                return TemplateIdResolver.resolveTemplateId((Integer) obj);
            case 2:
                Integer id = (Integer) obj;
                return TemplateIdResolver.resolveLegacyTemplateId(id);
            case 3:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 3 to 8 each run one TemplatePickerFamilyDao_Impl operation on the given
                // SQLiteConnection; this class neither opens nor closes the connection.
                return TemplatePickerFamilyDao_Impl.deleteAllFamilies(connection);
            case 4:
                SQLiteConnection countConnection = (SQLiteConnection) obj;
                return TemplatePickerFamilyDao_Impl.countFamilies(countConnection);
            case 5:
                return TemplatePickerFamilyDao_Impl.queryMaxOrder((SQLiteConnection) obj);
            case 6:
                SQLiteConnection versionConnection = (SQLiteConnection) obj;
                return TemplatePickerFamilyDao_Impl.queryLatestFamilyVersion(versionConnection);
            case 7:
                return TemplatePickerFamilyDao_Impl.queryAllCollections((SQLiteConnection) obj);
            case 8:
                return TemplatePickerFamilyDao_Impl.queryAllFamilies((SQLiteConnection) obj);
            case 9:
                return TemplatePreviewRepositoryLegacyBridge.asCharSequenceLambda((String) obj);
            case 10:
                return TemplateQueries.mapTemplateExistsCount((SqlCursor) obj);
            case 11:
                Boolean enabled = (Boolean) obj;
                // Cases 11 and 13 take a Boolean and case 12 an Integer; which
                // TextColorsBaseComponentView handler runs depends only on the selector.
                return TextColorsBaseComponentView.onEnabledChanged(enabled);
            case 12:
                return TextColorsBaseComponentView.onColorSelected((Integer) obj);
            case 13:
                Boolean visible = (Boolean) obj;
                return TextColorsBaseComponentView.onVisibilityChanged(visible);
            case 14:
                // Cases 14 and 15 share a SelectionMovementDeletionContext argument, and 16 to 23
                // a TextFieldPreparedSelection. Because the types are shared, a wrong selector
                // still passes the cast and runs a different step.
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) obj);
            case 15:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) obj);
            case 16:
                return TextFieldKeyInput.a((TextFieldPreparedSelection) obj);
            case 17:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 18:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 19:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 20:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 21:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 22:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 23:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 24:
                // Cases 24, 25 and 27 all take a TextFieldValue but go to three different classes.
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 25:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 26:
                return TextFieldScrollerPosition.b((List) obj);
            case 27:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 28:
                return TextFieldSelectionState.d((Rect) obj);
            default:
                // The only branch with no cast, so it accepts an argument of any type, including
                // under out-of-range selectors.
                return TextFieldValue.b(obj);
        }
    }
}
