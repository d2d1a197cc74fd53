/*
 * Collects thirty static no-argument calls behind a single Function0 type selected by an index.
 * The calls come from Braze support code, Compose Material 3 navigation rails, Jetpack
 * WindowManager and kotlinx-datetime. invoke evaluates one switch expression and returns that
 * call's result as Object. No result is stored, so each invoke makes the call again.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.braze.support.WebContentUtils;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.format.YearMonthFormatKt;

public final class SdkValueSupplier implements Function0 {
    /**
     * Cases cover 0 to 28. Index 29 and every other value, negatives included, reach the default
     * and run bo.app.c5.g. Indices are positional, so reordering the cases changes what existing
     * callers get.
     */
    public final int caseIndex;

    public SdkValueSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        return switch (i) {
            case 0 -> ViewUtils.d();
            case 1 -> ViewUtils.h();
            case 2 -> WebContentUtils.f();
            case 3 -> WebContentUtils.j();
            case 4 -> WebContentUtils.k();
            case 5 -> WebViewUtilsKt.a();
            case 6 -> WideNavigationRailKt.f();
            case 7 -> WideNavigationRailKt.b();
            case 8 -> WideNavigationRail_androidKt.c();
            case 9 -> WindowAreaController.a();
            case 10 -> WindowInfoTracker.Companion.a();
            case 11 -> YearMonthFormatKt.b();
            case 12 -> YearMonthJvmKt.a();
            case 13 -> bo.app.a0.a();
            case 14 -> bo.app.ae.l();
            case 15 -> com.braze.support.b.a();
            case 16 -> bo.app.b.b();
            case 17 -> bo.app.b1.a();
            case 18 -> bo.app.b6.a();
            case 19 -> bo.app.ba.a();
            case 20 -> com.braze.support.c.b();
            case 21 -> com.braze.support.c.a();
            case 22 -> com.braze.support.c.c();
            case 23 -> com.braze.support.c.d();
            case 24 -> bo.app.c2.g();
            case 25 -> bo.app.c2.e();
            case 26 -> bo.app.c2.c();
            case 27 -> bo.app.c2.a();
            case 28 -> bo.app.c2.b();
            default -> bo.app.c5.g();
        };
    }
}
