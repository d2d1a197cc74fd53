/*
 * Packs thirty deferred static calls into one Function0, with cases 0 to 28 explicit and the
 * default as the thirtieth. invoke casts the two stored values to the types the selected case
 * needs and returns whatever the target returns. Because both values are stored as Object, a
 * mismatch between which and the captured types is not caught at construction; it surfaces as a
 * ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.datastore.DataStoreSingletonDelegate;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;
import coil3.network.DeDupeConcurrentRequestStrategy;

import com.braze.BrazeUser;
import com.braze.enums.DataStoreKey;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.DataStoreProvider;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment;
import com.torlavio.unfold.backgroundpicker.databinding.FragmentColorPickerBinding;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllItemState;
import com.torlavio.unfold.views.ClassicEditorWatermarkView;

import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

import org.json.JSONArray;

// Shared lambda holder: "which" selects the static call, "first" and "second" are its captured arguments.
public final class StaticCallForwarder implements Function0 {
    public final int which;
    public final Object first;
    public final Object second;

    /**
     * This overload takes its arguments as second, which, first, the reverse of the general
     * constructor, so a String captured as first must be passed last; both overloads fill the same
     * three fields.
     */
    public StaticCallForwarder(Object second, int which, String first) {
        this.which = which;
        this.second = second;
        this.first = first;
    }

    /**
     * General overload: any two references, null included, are stored without checks.
     */
    public StaticCallForwarder(Object first, Object second, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int which = this.which;
        Object second = this.second;
        Object first = this.first;
        // Field order does not always match target parameter order: cases 10, 12 and 17 pass
        // second before first, so those cases must be constructed with the String as first.
        switch (which) {
            case 0:
                // Cases 0 and 1 both take a String as first, paired with an Intent for the push
                // receiver and with a JSONArray for the user call.
                return BrazePushReceiver.Companion.y((String) first, (Intent) second);
            case 1:
                return BrazeUser.p((String) first, (JSONArray) second);
            case 2:
                return BrowseAllKt.onClick_u24lambda$15$lambda$12((Function1) first, (SduiBrowseAllItemState) second);
            case 3:
                return CancelWorkRunnable.c((WorkManagerImpl) first, (UUID) second);
            case 4:
                return ClassicEditorWatermarkView.createGestureDetector$lambda$3((Context) first, (ClassicEditorWatermarkView) second);
            case 5:
                return ClickableAppBarItem.c((ClickableAppBarItem) first, (AppBarMenuState) second);
            case 6:
                return ColorPalettePickerFragment.displayAllColors$lambda$31((FragmentColorPickerBinding) first, (ColorPalettePickerFragment) second);
            case 7:
                return ComponentRegistry.Builder.d((Fetcher.Factory) first, (KClass) second);
            case 8:
                // second is passed without a cast here, so this case accepts any object, including
                // null.
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) first, second);
            case 9:
                // Cases 9, 10, 11, 13 and 14 pair a DataStoreKey with a Boolean, String, Float,
                // Long or Integer value, and each goes to its own DataStoreProvider function. Case
                // 12 instead passes a provider with a String.
                return DataStoreProvider.h((DataStoreKey) first, (Boolean) second);
            case 10:
                return DataStoreProvider.d((DataStoreKey) second, (String) first);
            case 11:
                return DataStoreProvider.a((DataStoreKey) first, (Float) second);
            case 12:
                return DataStoreProvider.k((DataStoreProvider) second, (String) first);
            case 13:
                return DataStoreProvider.g((DataStoreKey) first, (Long) second);
            case 14:
                return DataStoreProvider.j((DataStoreKey) first, (Integer) second);
            case 15:
                return ((DataStoreProvider.Companion) null).a((String) first, (CoroutineScope) second);
            case 16:
                // Cases 16 and 17 each pass a delegate or strategy instance together with the
                // value it works on, a Context or a String, in the positions shown.
                return DataStoreSingletonDelegate.a((DataStoreSingletonDelegate) first, (Context) second);
            case 17:
                return DeDupeConcurrentRequestStrategy.a((DeDupeConcurrentRequestStrategy) second, (String) first);
            case 18:
                return DefaultBrazeImageLoader.d((String) first, (DefaultBrazeImageLoader) second);
            case 19:
                return DefaultBrazeImageLoader.n((Map.Entry) first, (Uri) second);
            case 20:
                // Cases 20 to 22 share a target class but take different pairs: a Channel or a
                // CoroutineScope with a ModalWideNavigationRailOverrideScope, or a CoroutineScope
                // with an Animatable.
                return DefaultModalWideNavigationRailOverride.f((Channel) first, (ModalWideNavigationRailOverrideScope) second);
            case 21:
                return DefaultModalWideNavigationRailOverride.g((CoroutineScope) first, (ModalWideNavigationRailOverrideScope) second);
            case 22:
                return DefaultModalWideNavigationRailOverride.e((CoroutineScope) first, (Animatable) second);
            case 23:
                return DefaultTextContextMenuDropdownProvider_androidKt.k((TextContextMenuItem) first, (TextContextMenuSession) second);
            case 24:
                return DefaultTextContextMenuDropdownProvider_androidKt.e((TextContextMenuDataProvider) first, (Function0) second);
            case 25:
                return DialogHostKt.d((DialogNavigator) first, (NavBackStackEntry) second);
            case 26:
                return DigitalDownloadsOnboardingScreenKt.DigitalDownloadsOnboardingRoot$lambda$4((Function0) first, (ManagedActivityResultLauncher) second);
            case 27:
                // Cases 27 and 28 differ only in the state type, DrawerState or BottomDrawerState,
                // each paired with a CoroutineScope.
                return DrawerKt.q((DrawerState) first, (CoroutineScope) second);
            case 28:
                return DrawerKt.x((BottomDrawerState) first, (CoroutineScope) second);
            // The default branch also catches any which outside 0 to 28, negatives included. Such
            // a value runs DrawerKt.m, and the casts throw ClassCastException unless first is a
            // DrawerValue and second a Function1 (null passes both).
            default:
                return DrawerKt.m((DrawerValue) first, (Function1) second);
        }
    }
}
