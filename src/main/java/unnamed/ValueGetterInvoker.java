/*
 * No-argument factory returning one value picked by classId. The values come from Braze in-app
 * message helpers, Compose indication and component-size defaults, inspection tables, dialog
 * state, inset helpers, Instagram adapters and diff callbacks, a ktor debug detector, a JDBC
 * driver helper, JSON serializers and a layout adapter. It holds only the selector and calls the
 * target again on every invoke.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import app.cash.sqldelight.driver.jdbc.JdbcDriver;

import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import com.torlavio.unfold.adapters.InstagramPhotoAdapter;
import com.torlavio.unfold.android.util.extension.InsetExtensionsKt;
import com.torlavio.unfold.dialog.compose.InfoPopupDialogKt;
import com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter;

import io.ktor.util.debug.IntellijIdeaDebugDetector;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ValueGetterInvoker implements Function0 {
    public final int classId;

    /**
     * Selectors 0 to 28 map to named targets; every other value returns the layout adapter from
     * the default branch.
     */
    public ValueGetterInvoker(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return InAppMessageSlideup.m();
            case 1:
                return InAppMessageSlideupView.d();
            case 2:
                return InAppMessageViewUtils.a();
            case 3:
                return InAppMessageViewUtils.c();
            case 4:
                return InAppMessageViewUtils.b();
            case 5:
                return IndicationKt.a();
            case 6:
                return InfoPopupDialogKt.createPopupState();
            case 7:
                return InfoPopupDialogKt.createContentState();
            case 8:
                return InsetExtensionsKt.resolveBottomInsets();
            case 9:
                return InspectionTablesKt.a();
            case 10:
                // Cases 10 to 13 build Instagram list parts: an adapter for the media fragment,
                // diff callbacks for two adapters, and an adapter for the picker dialog.
                return InstagramMediaFragment.createMediaAdapter();
            case 11:
                return InstagramMediaListAdapter.createDiffCallback();
            case 12:
                return InstagramPhotoAdapter.createDiffCallback();
            case 13:
                return InstagramPhotosPickerDialog.createPhotoAdapter();
            case 14:
                return IntellijIdeaDebugDetector.a();
            case 15:
                return IntentUtils.a();
            case 16:
                // Cases 16 and 18 call two members of the Material 3 size helper, and case 17
                // calls the Material one. Only the package tells them apart.
                return InteractiveComponentSizeKt.b();
            case 17:
                return androidx.compose.material.InteractiveComponentSizeKt.a();
            case 18:
                return InteractiveComponentSizeKt.a();
            case 19:
                return JdbcDriver.a();
            case 20:
                // Cases 20 to 24 reach five static members of JsonElementSerializer and cases 25
                // to 28 reach four members of Braze's JsonUtils. These are not in method-name
                // order, so match cases by number.
                return JsonElementSerializer.d();
            case 21:
                return JsonElementSerializer.b();
            case 22:
                return JsonElementSerializer.c();
            case 23:
                return JsonElementSerializer.f();
            case 24:
                return JsonElementSerializer.e();
            case 25:
                return JsonUtils.c();
            case 26:
                return JsonUtils.a();
            case 27:
                return JsonUtils.b();
            case 28:
                return JsonUtils.d();
            default:
                return LayoutItemFragment.createLayoutAdapter();
        }
    }
}
