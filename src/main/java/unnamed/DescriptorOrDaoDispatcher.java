/*
 * Routes one argument to one of thirty static functions across serializer, DAO, screen and top app
 * bar classes, chosen by an integer fixed at construction. An instance holds nothing but that
 * integer, so instances with the same variant behave alike, and invoke casts the argument to the
 * type its branch expects. A mismatched argument type raises ClassCastException at the cast, while
 * a null passes the cast and reaches the target unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.biosite.data.capabilities.DefaultBioSiteCapabilities;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.serializers.DateTimePeriodComponentSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorOrDaoDispatcher implements Function1 {
    // selects which call invoke() forwards to
    public final int variant;

    /**
     * The caller's number alone picks the branch; it is not range-checked, so values outside 0 to
     * 28 all take the default.
     */
    public DescriptorOrDaoDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            // Variants 0 and 1 hand a ClassSerialDescriptorBuilder to the two date-time serializer
            // classes.
            case 0:
                return DateTimePeriodComponentSerializer.a((ClassSerialDescriptorBuilder) arg);
            case 1:
                return DayBasedDateTimeUnitSerializer.a((ClassSerialDescriptorBuilder) arg);
            // Variant 2 is the only branch that takes a DebugProbesImpl.CoroutineOwner.
            case 2:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) arg);
            // Variants 3 through 10 each pass the SQLiteConnection to a different
            // DeclarativeSubscriptionDataDao_Impl method; for example, new
            // DescriptorOrDaoDispatcher(5).invoke(connection) runs
            // insertSubscriptionData(connection).
            case 3:
                return DeclarativeSubscriptionDataDao_Impl.selectSubscriptionData((SQLiteConnection) arg);
            case 4:
                return DeclarativeSubscriptionDataDao_Impl.selectAllSubscriptionData((SQLiteConnection) arg);
            case 5:
                return DeclarativeSubscriptionDataDao_Impl.insertSubscriptionData((SQLiteConnection) arg);
            case 6:
                return DeclarativeSubscriptionDataDao_Impl.updateSubscriptionData((SQLiteConnection) arg);
            case 7:
                return DeclarativeSubscriptionDataDao_Impl.deleteSubscriptionData((SQLiteConnection) arg);
            case 8:
                return DeclarativeSubscriptionDataDao_Impl.deleteAllSubscriptionData((SQLiteConnection) arg);
            case 9:
                return DeclarativeSubscriptionDataDao_Impl.countSubscriptionData((SQLiteConnection) arg);
            case 10:
                return DeclarativeSubscriptionDataDao_Impl.observeSubscriptionData((SQLiteConnection) arg);
            // Variant 11 expects a BioSitePermissions.Permitted and variant 12 a URLBuilder; no
            // other branch accepts either type.
            case 11:
                return DefaultBioSiteCapabilities.mapPermitted((BioSitePermissions.Permitted) arg);
            case 12:
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder) arg);
            // Variants 13 and 14 call the same-named d on two different top app bar override
            // classes with the SemanticsPropertyReceiver.
            case 13:
                return DefaultSingleRowTopAppBarOverride.d((SemanticsPropertyReceiver) arg);
            case 14:
                return DefaultTwoRowsTopAppBarOverride.d((SemanticsPropertyReceiver) arg);
            // Variants 15 to 22 target DigitalDownloadsOnboardingScreenKt: the String ones are 15
            // and 21, 16 takes a Uri, and the remaining five take an
            // AnimatedContentTransitionScope.
            case 15:
                return DigitalDownloadsOnboardingScreenKt.onTextChanged((String) arg);
            case 16:
                return DigitalDownloadsOnboardingScreenKt.onFileSelected((Uri) arg);
            case 17:
                return DigitalDownloadsOnboardingScreenKt.enterTransition((AnimatedContentTransitionScope) arg);
            case 18:
                return DigitalDownloadsOnboardingScreenKt.exitTransition((AnimatedContentTransitionScope) arg);
            case 19:
                return DigitalDownloadsOnboardingScreenKt.popEnterTransition((AnimatedContentTransitionScope) arg);
            case 20:
                return DigitalDownloadsOnboardingScreenKt.popExitTransition((AnimatedContentTransitionScope) arg);
            case 21:
                return DigitalDownloadsOnboardingScreenKt.onValueChanged((String) arg);
            case 22:
                return DigitalDownloadsOnboardingScreenKt.contentTransition((AnimatedContentTransitionScope) arg);
            // Variants 23 to 27 each forward a String to a different DigitalDownloadsScreenKt
            // method.
            case 23:
                return DigitalDownloadsScreenKt.onTitleChange((String) arg);
            case 24:
                return DigitalDownloadsScreenKt.onDescriptionChange((String) arg);
            case 25:
                return DigitalDownloadsScreenKt.onPriceChange((String) arg);
            case 26:
                return DigitalDownloadsScreenKt.onUrlChange((String) arg);
            case 27:
                return DigitalDownloadsScreenKt.onNameChange((String) arg);
            case 28:
                return DiscoverScreenSectionDao_Impl.selectSections((SQLiteConnection) arg);
            // The default serves variant 29 and any unlisted number, so an out-of-range variant
            // runs deleteSections rather than failing.
            default:
                return DiscoverScreenSectionDao_Impl.deleteSections((SQLiteConnection) arg);
        }
    }
}
