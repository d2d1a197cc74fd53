/*
 * Applies one of thirty static one-argument functions, picked by kind, to the value it is given
 * and returns that function's result. The argument arrives as Object and is cast to the type the
 * chosen function takes, so each kind must be paired with a value of the matching type; a mismatch
 * throws ClassCastException at the cast. Nothing is captured besides kind, so one instance can be
 * called any number of times with different arguments.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.core.animation.AnimatorKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.compose.AsyncImagePainter;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.facebook.common.closeables.AutoCleanupDelegateKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsUpsellClick;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.standalone.BioSiteAppPullRefreshTabContentKt;

import io.ktor.http.cio.internals.AsciiCharTree;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

// Dispatches a single argument to one of several static functions, chosen by kind
public final class SwitchArgFunction implements Function1 {

    public final int kind;

    /**
     * No range check: kind 30 and kind -1 both run the case 29 branch.
     */
    public SwitchArgFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Cases 0 and 1 both take an Animator but call different functions, so the two kinds
            // are not interchangeable.
            case 0:
                return AnimatorKt.b((Animator) arg);
            case 1:
                return AnimatorKt.a((Animator) arg);
            case 2:
                return AnnotatedStringKt.e((AnnotatedString.Annotation) arg);
            // Cases 3, 4 and 18 all receive a SemanticsPropertyReceiver, the receiver type of a
            // Compose semantics block.
            case 3:
                return AppBarKt.E((SemanticsPropertyReceiver) arg);
            case 4:
                return AppBarKt.v((SemanticsPropertyReceiver) arg);
            case 5:
                return ((AsciiCharTree.Companion) null).a((CharSequence) arg);
            case 6:
                return AsyncImagePainter.a((AsyncImagePainter.State) arg);
            case 7:
                return AudienceMemberDetailsKt.onContentPreviewCopy((String) arg);
            case 8:
                return AudienceMemberDetailsKt.onDetailsPreviewCopy((String) arg);
            case 9:
                return AutoCleanupDelegateKt.a((Closeable) arg);
            case 10:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) arg);
            // Cases 11 to 13 pass a BackdropValue to three different functions; which one runs
            // depends only on the kind number.
            case 11:
                return BackdropScaffoldKt.d((BackdropValue) arg);
            case 12:
                return BackdropScaffoldKt.j((BackdropValue) arg);
            case 13:
                return BackdropScaffoldState.a((BackdropValue) arg);
            // Cases 14 and 15 cast to Integer, and cases 17 and 24 to Double and Long. A value of
            // another boxed type, such as a Long for kind 14, fails at the cast.
            case 14:
                return BackgroundRemovalScreenKt.slideInOffset((Integer) arg);
            case 15:
                return BackgroundRemovalScreenKt.slideOutOffset((Integer) arg);
            case 16:
                return BadgeKt.e((RulerScope) arg);
            case 17:
                return BannerJavascriptInterface.g((Double) arg);
            case 18:
                return BasicSecureTextFieldKt.b((SemanticsPropertyReceiver) arg);
            case 19:
                return BasicSecureTextField_androidKt.b((Context) arg);
            // Cases 20 to 23 each take a TextLayoutResult and hand it to a different
            // BasicTextFieldKt function.
            case 20:
                return BasicTextFieldKt.t((TextLayoutResult) arg);
            case 21:
                return BasicTextFieldKt.y((TextLayoutResult) arg);
            case 22:
                return BasicTextFieldKt.o((TextLayoutResult) arg);
            case 23:
                return BasicTextFieldKt.c((TextLayoutResult) arg);
            case 24:
                return BasicTextKt.d((Long) arg);
            // Cases 25 to 28 pass an analytics period type, a social platform or an upsell click
            // to the static functions named in each case.
            case 25:
                return BioSiteAnalyticsScreenKt.ignorePeriodTypeSelected((ClickAnalyticsPeriod.Type) arg);
            case 26:
                return BioSiteAnalyticsScreenKt.ignoreSocialPlatformScrolled((LinkedSocialPlatform) arg);
            case 27:
                return BioSiteAppPullRefreshTabContentKt.rejectUpsellClick((AnalyticsUpsellClick) arg);
            case 28:
                return BioSiteAppPullRefreshTabContentKt.rejectUpsellTap((AnalyticsUpsellClick) arg);
            case 29:
            // Case 29 and default share one body, so any kind above 28 or below 0 casts the
            // argument to AudienceMemberUiModel and passes it to discardModel.
            default:
                return BioSiteAudienceScreenKt.discardModel((AudienceMemberUiModel) arg);
        }
    }
}
