/*
 * One-argument function that pairs a stored target and argument with the call argument and
 * forwards all three to one of twelve static helpers selected by the variant. The casts differ per
 * branch, so the constructor's two objects must match the types the chosen variant expects. A
 * mismatch only shows as ClassCastException when invoke runs. Targets span bottom sheet handlers,
 * Braze user calls, ktor header building, view collection, window insets and WorkManager DAO
 * helpers.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.databinding.BottomSheetUpdateFontV2Binding;
import com.torlavio.unfold.databinding.BottomSheetUploadBrandMediaBinding;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;

import io.ktor.client.engine.UtilsKt;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.content.OutgoingContent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MultiTargetFunction3 implements Function1 {
    // Selects which target the call is routed to
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, argument, variant. For example, new MultiTargetFunction3(dao,
     * workName, 7) later calls WorkNameDao_Impl.c(dao, workName, connection).
     */
    public MultiTargetFunction3(Object object, Object object2, int n) {
        this.variant = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object invoke(Object call) {
        int variant = this.variant;
        Object obj = this.argument;
        // Despite the field name, target holds a plain value in several variants: a String in 2
        // and 3, Data in 9 and WorkInfo.State in 10, not an owner object.
        Object obj1 = this.target;
        switch (variant) {
            case 0:
                return UpdateFontBottomSheet.handleViewCommand((UpdateFontBottomSheet) obj1, (BottomSheetUpdateFontV2Binding) obj, (ViewCommand) call);
            case 1:
                return UploadAssetsBottomSheet.onLoadingStateChanged((UploadAssetsBottomSheet) obj1, (BottomSheetUploadBrandMediaBinding) obj, (Boolean) call);
            case 2:
                return UserJavascriptInterfaceBase.v((String) obj1, (Integer) obj, (BrazeUser) call);
            case 3:
                return UserJavascriptInterfaceBase.E((String) obj1, (String[]) obj, (BrazeUser) call);
            case 4:
                return UtilsKt.a((Headers) obj1, (OutgoingContent) obj, (HeadersBuilder) call);
            case 5:
                return ViewExtensionsKt.collectViews((Function1) obj1, (ArrayList) obj, (View) call);
            case 6:
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) obj1, (View) obj, (DisposableEffectScope) call);
            case 7:
                // From variant 7 on, the call argument is a SQLiteConnection, and the stored pair
                // supplies the DAO or values used with it.
                return WorkNameDao_Impl.c((WorkNameDao_Impl) obj1, (WorkName) obj, (SQLiteConnection) call);
            case 8:
                return WorkProgressDao_Impl.d((WorkProgressDao_Impl) obj1, (WorkProgress) obj, (SQLiteConnection) call);
            case 9:
                return WorkSpecDao_Impl.R((Data) obj1, (String) obj, (SQLiteConnection) call);
            case 10:
                return WorkSpecDao_Impl.d((WorkInfo.State) obj1, (String) obj, (SQLiteConnection) call);
            // Variant 11 and any out-of-range value go to WorkTagDao_Impl.a.
            default:
                return WorkTagDao_Impl.a((WorkTagDao_Impl) obj1, (WorkTag) obj, (SQLiteConnection) call);
        }
    }
}
