/*
 * Defers one single-argument call as a no-argument Kotlin function. The constructor captures one
 * object and a kind; invoke() casts the object to the type the selected target expects and returns
 * that target's result. The thirty targets span the Braze SDK and its push and UI helpers, several
 * app views and debug settings, Compose text and date picker helpers, ktor content and OkHttp
 * connection code. Nothing is computed here beyond the cast and the dispatch, so the target alone
 * decides what is returned or thrown.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationChannel;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.material3.DatePickerColors;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.CoroutineLiveData;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.IBrazeDeeplinkHandler;
import com.braze.enums.Gender;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.firebase.messaging.RemoteMessage;
import com.torlavio.unfold.authentication.DebugAuthActivity;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorHuePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorSaturationValuePickerView;
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameViewModel;
import com.torlavio.unfold.config.DebugDynamicConfig;
import com.torlavio.unfold.config.DebugExperiment;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.marketing.engagement.braze.BrazeStore;
import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog;
import com.torlavio.unfold.template_animator.tree.CropRectAnimationNode;
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer;
import com.torlavio.unfold.views.BrightnessEditor;

import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import java.util.EnumSet;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

// Calls the target chosen by kind with the captured argument.
public final class StaticCallSupplier implements Function0 {
    /**
     * 0 to 28 select the listed targets; every other value, including negatives, selects the
     * DefaultInAppMessageViewWrapper call.
     */
    public final int kind;
    /**
     * Held as Object, so its runtime type must match the cast in the branch for kind. For example,
     * a Gender with kind 8 reaches BrazeUser.Q, but the same Gender with kind 7 throws
     * ClassCastException.
     */
    public final Object arg;

    /**
     * Argument comes before kind, and both are final, so one instance always repeats the same call
     * with the same object.
     */
    public StaticCallSupplier(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Goes through the Kotlin companion object, reached by its static Companion field.
                return Braze.Companion.u((EnumSet) arg);
            case 1:
                BrazeDeeplinkHandler.Companion companion = null;
                return companion.a((IBrazeDeeplinkHandler) arg);
            case 2:
                return BrazeFirebaseMessagingService.Companion.j((RemoteMessage) arg);
            case 3:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) arg);
            case 4:
                BrazeNotificationStyleFactory.Companion companion3 = null;
                return companion3.d((BrazeNotificationPayload.ConversationMessage) arg);
            case 5:
                return BrazeNotificationUtils.g0((NotificationChannel) arg);
            case 6:
                return BrazePushReceiver.Companion.w((NotificationManagerCompat) arg);
            case 7:
                return BrazeStore.sharedPreferencesOf((Application) arg);
            case 8:
                return BrazeUser.Q((Gender) arg);
            case 9:
                return BrazeWebViewClient.e((BrazeWebViewClient) arg);
            case 10:
                // Cases 10, 14, 15, 16, 19 and 24 all call a static createValue, but each is
                // declared on a different class, so each branch must keep its own class qualifier
                // and cast.
                return BrightnessEditor.createValue((BrightnessEditor) arg);
            case 11:
                return BufferingPreviewPlayer.scopeHolderFor((BufferingPreviewPlayer) arg);
            case 12:
                return CIOHeaders.b((CIOHeaders) arg);
            case 13:
                return ClaimUsernameViewModel.createCheckHandleDebounce((ClaimUsernameViewModel) arg);
            case 14:
                return ColorHuePickerView.createValue((ColorHuePickerView) arg);
            case 15:
                return ColorSaturationValuePickerView.createValue((ColorSaturationValuePickerView) arg);
            case 16:
                return ColoredCircleButton.createValue((ColoredCircleButton) arg);
            case 17:
                return CompressedContentKt.b((OutgoingContent.ByteArrayContent) arg);
            case 18:
                return ConnectPlan.b((Handshake) arg);
            case 19:
                return ConnectedAccountsDialog.createValue((ConnectedAccountsDialog) arg);
            case 20:
                return ContentCardsFragment.c((ContentCardsUpdatedEvent) arg);
            case 21:
                // Cases 21 and 22 both use CoreTextFieldKt but expect different argument types, a
                // LegacyTextFieldState and an Orientation.
                return CoreTextFieldKt.h((LegacyTextFieldState) arg);
            case 22:
                return CoreTextFieldKt.l((Orientation) arg);
            case 23:
                return CoroutineLiveData.a((CoroutineLiveData) arg);
            case 24:
                return CropRectAnimationNode.createValue((CropRectAnimationNode) arg);
            case 25:
                return DatePickerColors.a((DatePickerColors) arg);
            case 26:
                return DebugAuthActivity.inflateBinding((DebugAuthActivity) arg);
            case 27:
                // Cases 27 and 28 call the same-named remoteValueFrom on two different debug
                // config classes.
                return DebugDynamicConfig.remoteValueFrom((DebugDynamicConfig) arg);
            case 28:
                return DebugExperiment.remoteValueFrom((DebugExperiment) arg);
            default:
                // Reached by any kind above 28 or below 0, so the argument must then be a
                // DefaultInAppMessageViewWrapper.
                return DefaultInAppMessageViewWrapper.a((DefaultInAppMessageViewWrapper) arg);
        }
    }
}
