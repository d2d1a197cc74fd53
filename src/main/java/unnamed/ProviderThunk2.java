/*
 * Packs thirty no-argument suppliers into one Function0, selected by an int kind from 0 to 28,
 * with any other value falling through to BannerJavascriptInterface.d. Each instance holds only
 * kind, so this one class stands for any of these calls and returns whatever its target returns.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;

import com.braze.models.Banner;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSourceKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.video_engine.encoder.AudioSourceTrackEncoder;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk2 implements Function0 {
    public final int kind;

    public ProviderThunk2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds are grouped by target class: 1 to 4 give the AuthDelegate start, success, cancel
        // and failure messages in that order, 6 to 18 the thirteen BackgroundInAppMessagePreparer
        // methods, and 20 to 25 the BackgroundRemovalScreenKt no-op variants.
        switch (this.kind) {
            case 0: {
                return AudioSourceTrackEncoder.logMessage();
            }
            case 1: {
                return AuthDelegate.startMessage();
            }
            case 2: {
                return AuthDelegate.successMessage();
            }
            case 3: {
                return AuthDelegate.cancelMessage();
            }
            case 4: {
                return AuthDelegate.failureMessage();
            }
            case 5: {
                return AutofillHighlightKt.a();
            }
            case 6: {
                // Within 6 to 18 the method letters do not follow kind order (6 is i, 7 is o, 8 is
                // e), so look up each case rather than inferring a target from position.
                return BackgroundInAppMessagePreparer.i();
            }
            case 7: {
                return BackgroundInAppMessagePreparer.o();
            }
            case 8: {
                return BackgroundInAppMessagePreparer.e();
            }
            case 9: {
                return BackgroundInAppMessagePreparer.n();
            }
            case 10: {
                return BackgroundInAppMessagePreparer.q();
            }
            case 11: {
                return BackgroundInAppMessagePreparer.c();
            }
            case 12: {
                return BackgroundInAppMessagePreparer.m();
            }
            case 13: {
                return BackgroundInAppMessagePreparer.s();
            }
            case 14: {
                return BackgroundInAppMessagePreparer.a();
            }
            case 15: {
                return BackgroundInAppMessagePreparer.k();
            }
            case 16: {
                return BackgroundInAppMessagePreparer.r();
            }
            case 17: {
                return BackgroundInAppMessagePreparer.g();
            }
            case 18: {
                return BackgroundInAppMessagePreparer.h();
            }
            case 19: {
                return BackgroundPickerDataSourceKt.requireBackgroundPickerDataSourceMessage();
            }
            case 20: {
                // Kinds 20 to 25 map to noOp, noOpDelta, noOpGamma, noOpAlpha, noOpBeta and
                // noOpEpsilon, which is not Greek-letter order.
                return BackgroundRemovalScreenKt.noOp();
            }
            case 21: {
                return BackgroundRemovalScreenKt.noOpDelta();
            }
            case 22: {
                return BackgroundRemovalScreenKt.noOpGamma();
            }
            case 23: {
                return BackgroundRemovalScreenKt.noOpAlpha();
            }
            case 24: {
                return BackgroundRemovalScreenKt.noOpBeta();
            }
            case 25: {
                return BackgroundRemovalScreenKt.noOpEpsilon();
            }
            case 26: {
                return Banner.c();
            }
            case 27: {
                return BannerJavascriptInterface.i();
            }
            case 28: {
                return BannerJavascriptInterface.e();
            }
        }
        // Kind 29 and every value outside 0 to 28, negatives included, reach this call; no kind is
        // rejected.
        return BannerJavascriptInterface.d();
    }
}
