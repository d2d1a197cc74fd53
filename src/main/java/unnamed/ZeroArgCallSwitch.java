/*
 * Turns one of thirty argument-free calls into a Function0 chosen by kind at construction. The
 * targets include bitmap and decoder helpers, a blocking bridge, bottom app bar defaults, bottom
 * sheet and sheet host helpers, brand fragments and dialogs, and ten Braze static methods. Kinds 0
 * to 28 map one to one, and any other value, such as 30 or -1, runs Braze.n0().
 */
package unnamed;

import androidx.compose.material3.BottomAppBarDefaults;

import coil3.decode.BlackholeDecoder;

import com.braze.Braze;
import com.facebook.imageutils.BitmapUtil;
import com.torlavio.unfold.dialog.bottomsheet.BottomSheet;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHostManager;
import com.torlavio.unfold.dialogs.BrandMembersDialog;
import com.torlavio.unfold.library.design.compose.modal.BottomSheetFooterKt;
import com.torlavio.unfold.ui.pro.category.BrandColorsFragment;
import com.torlavio.unfold.ui.pro.category.BrandFontsFragment;
import com.torlavio.unfold.ui.pro.category.BrandStickersFragment;
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;

import io.ktor.http.content.BlockingBridgeKt;

import kotlin.jvm.functions.Function0;

// Runs one of several no-argument calls, chosen by kind.
public final class ZeroArgCallSwitch implements Function0 {
    public final int kind;

    public ZeroArgCallSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For example, kind 14 runs BrandColorsFragment.f() and kind 20 runs Braze.v(). Since the
        // field is final, an instance always runs the same call.
        switch (kind) {
            case 0: return BitmapUtil.a();
            case 1: return BlackholeDecoder.Factory.a();
            case 2: return BlockingBridgeKt.a();
            case 3: return BottomAppBarDefaults.a();
            // Kinds 4 to 13 all go to bottom sheet classes: 4 to 6 the dialog sheet, 7 and 8 the
            // footer, 9 to 11 the host, and 12 and 13 the host manager.
            case 4: return BottomSheet.f();
            case 5: return BottomSheet.c();
            case 6: return BottomSheet.a();
            case 7: return BottomSheetFooterKt.b();
            case 8: return BottomSheetFooterKt.a();
            case 9: return BottomSheetHost.n();
            case 10: return ((BottomSheetHost.Companion) null).b();
            case 11: return ((BottomSheetHost.Companion) null).a();
            case 12: return BottomSheetHostManager.b();
            case 13: return BottomSheetHostManager.a();
            case 14: return BrandColorsFragment.f();
            case 15: return BrandFontsFragment.c();
            case 16: return BrandMembersDialog.c();
            case 17: return BrandMembersDialog.e();
            case 18: return BrandStickersFragment.c();
            case 19: return BrandsStickerListFragment.k();
            case 20: return Braze.v();
            case 21: return Braze.w();
            case 22: return Braze.R();
            case 23: return Braze.s1();
            case 24: return Braze.i1();
            case 25: return Braze.T();
            case 26: return Braze.g3();
            case 27: return Braze.a0();
            case 28: return Braze.C0();
            default: return Braze.n0();
        }
    }
}
