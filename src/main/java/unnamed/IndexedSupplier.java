/*
 * Supplies one no-argument callback type whose result comes from one of thirty targets chosen by
 * kind. The constructor stores only kind, so no other state is captured and two instances with the
 * same kind behave alike. Each invoke makes a fresh call to the chosen target and returns its
 * value unchanged.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {

    /**
     * kind is the only input. Values 0 to 28 map to separate targets, and anything else, including
     * negatives, reaches the last onboarding-screen action.
     */
    public final int kind;

    public IndexedSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 23 reach the in-app message view wrapper, its companion, classes nested in it
        // and its web-view client listener. Kinds 24 to 29 reach other classes: the request
        // builder, the top app bar override, the bio-site delete use case and the onboarding
        // actions.
        switch (this.kind) {
            // The case number is the only link between a caller and its target, so renumbering or
            // inserting a case changes which target every instance with a later kind calls.
            case 0: {
                return DefaultInAppMessageViewWrapper.u();
            }
            case 1: {
                return DefaultInAppMessageViewWrapper.n();
            }
            case 2: {
                return DefaultInAppMessageViewWrapper.o();
            }
            case 3: {
                return DefaultInAppMessageViewWrapper.j();
            }
            case 4: {
                return DefaultInAppMessageViewWrapper.d();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper.e();
            }
            case 6: {
                return DefaultInAppMessageViewWrapper.l();
            }
            case 7: {
                return DefaultInAppMessageViewWrapper.t();
            }
            case 8: {
                return DefaultInAppMessageViewWrapper.p();
            }
            case 9: {
                return DefaultInAppMessageViewWrapper.g();
            }
            case 10: {
                return DefaultInAppMessageViewWrapper.f();
            }
            case 11: {
                return DefaultInAppMessageViewWrapper.k();
            }
            case 12: {
                return DefaultInAppMessageViewWrapper.r();
            }
            case 13: {
                return DefaultInAppMessageViewWrapper.q();
            }
            case 14: {
                return ((DefaultInAppMessageViewWrapper.Companion)null).b();
            }
            case 15: {
                return ((DefaultInAppMessageViewWrapper.Companion)null).a();
            }
            // Kinds 16 to 18 call into classes nested in the view wrapper rather than into the
            // wrapper itself.
            case 16: {
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            }
            case 17: {
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            }
            case 18: {
                return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
            }
            case 19: {
                return DefaultInAppMessageWebViewClientListener.f();
            }
            case 20: {
                return DefaultInAppMessageWebViewClientListener.h();
            }
            case 21: {
                return DefaultInAppMessageWebViewClientListener.i();
            }
            case 22: {
                return DefaultInAppMessageWebViewClientListener.a();
            }
            case 23: {
                return DefaultInAppMessageWebViewClientListener.e();
            }
            // From this case on, the targets lie outside the in-app message classes.
            case 24: {
                return DefaultRequest.DefaultRequestBuilder.b();
            }
            case 25: {
                return DefaultSingleRowTopAppBarOverride.c();
            }
            case 26: {
                return DeleteBioSiteUseCase.defaultAction();
            }
            case 27: {
                return DigitalDownloadsOnboardingScreenKt.emptyAction15();
            }
            case 28: {
                return DigitalDownloadsOnboardingScreenKt.emptyAction25();
            }
            // The default branch serves kind 29 and every unlisted value; for example, new
            // IndexedSupplier(30) also returns the result of emptyAction26.
            default: {
                return DigitalDownloadsOnboardingScreenKt.emptyAction26();
            }
        }
    }
}
