/*
 * Defers one of eighteen no-argument calls, holding up to four captured arguments and choosing the
 * target by an integer kind when invoke runs. Four constructors fill the same four Object slots:
 * two general ones take kind from the caller, and the other two fix kind at 4 and 9. invoke casts
 * each slot back to the type its target needs, so what a slot holds must match the kind, and a
 * mismatch shows up only at invoke time as ClassCastException. Slot order differs between targets,
 * so each case has to be read for its own slot-to-parameter mapping.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.ui.unit.Density;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventStateKt;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import bo.app.g6;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.torlavio.unfold.announcement.AnnouncementCallback;
import com.torlavio.unfold.announcement.AnnouncementManagerImpl;
import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement;
import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreenKt;
import com.russhwolf.settings.SharedPreferencesSettings;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DeferredCallInvoker implements Function0 {
    /**
     * Chooses the call in invoke: 0 through 16 name specific cases, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Captured arguments. Several cases pass them in an order other than first to fourth, so the
     * field names carry no meaning of their own.
     */
    public final Object first, second, third, fourth;

    /**
     * Puts the two strings into third and second and the two objects into first and fourth, which
     * is the layout cases 3 and 16 read.
     */
    public DeferredCallInvoker(String str, Object object, String str2, Object object2, int kind) {
        this.kind = kind;
        this.third = str;
        this.first = object;
        this.second = str2;
        this.fourth = object2;
    }

    /**
     * Stores the arguments in declaration order, first to fourth, for the cases that read them
     * that way.
     */
    public DeferredCallInvoker(int kind, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public DeferredCallInvoker(Braze braze, String str, BrazeProperties brazeProperties, 
            BrazeProperties brazeProperties2) {
        // Fixes kind at 4 and stores the name in third and the two properties objects in second
        // and fourth, the slots case 4 reads.
        this.kind = 4;
        this.first = braze;
        this.third = str;
        this.second = brazeProperties;
        this.fourth = brazeProperties2;
    }

    public DeferredCallInvoker(CoroutineScope coroutineScope, LazyListState lazyListState, Map map, String str) {
        // Fixes kind at 9 and stores the map in fourth and the string in third; case 9 passes them
        // back in this constructor's parameter order.
        this.kind = 9;
        this.first = coroutineScope;
        this.second = lazyListState;
        this.fourth = map;
        this.third = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnnouncementManagerImpl.handleToastAnnouncement((ToastAnnouncement)this.first,
                        (AnnouncementManagerImpl)this.second,
                        (String)this.third, (AnnouncementCallback)this.fourth);
            case 1:
                return BasicTooltipKt.a((Function0)this.first, (TooltipState)this.second,
                        (CoroutineScope)this.third, (MutableState)this.fourth);
            case 2:
                return BottomSheetScaffoldKt.p((BottomSheetValue)this.first, (Density)this.second,
                        (AnimationSpec)this.third, (Function1)this.fourth);
            case 3:
                // Reads third before first, so the string from the first constructor parameter
                // comes first in the call.
                return Braze.v1((String)this.third, (Braze)this.first, (String)this.second,
                        (String)this.fourth);
            case 4:
                return Braze.h2((Braze)this.first, (String)this.third,
                        (BrazeProperties)this.second, (BrazeProperties)this.fourth);
            case 5:
                return DrawerKt.t((BottomDrawerValue)this.first, (Density)this.second,
                        (Function1)this.third, (AnimationSpec)this.fourth);
            case 6:
                return GapComposer.f((GapComposer)this.first, (ChangeList)this.second,
                        (SlotReader)this.third, (MovableContentStateReference)this.fourth);
            case 7:
                // first and third are passed uncast, as plain Objects.
                return InfiniteTransitionKt.a(this.first, (InfiniteTransition.TransitionAnimationState)this.second, 
                        this.third, (InfiniteRepeatableSpec)this.fourth);
            case 8:
                return LayoutSelectorScreenKt.syncLayoutListSelection((Map)this.first, (State)this.second,
                        (LazyListState)this.third, (MutableIntState)this.fourth);
            case 9:
                // Takes the map from fourth and the string from third, reversing the slot order
                // but matching the parameter order of the kind-9 constructor.
                return LayoutSelectorScreenKt.scrollToLayout((CoroutineScope)this.first, (LazyListState)this.second,
                        (Map)this.fourth, (String)this.third);
            case 10:
                return ModalBottomSheetKt.b((SheetState)this.first, (CoroutineScope)this.second,
                        (Animatable)this.third, (Function0)this.fourth);
            case 11:
                return NavigationDrawerKt.d((DrawerState)this.first, (Density)this.second,
                        (FiniteAnimationSpec)this.third, (FiniteAnimationSpec)this.fourth);
            case 12:
                return RememberNavigationEventStateKt.a((NavigationEventState)this.first,
                        (NavigationEventInfo)this.second, (List)this.third, (List)this.fourth);
            case 13:
                return SharedPreferencesSettings.i((Function1)this.first,
                        (SharedPreferencesSettings)this.second, (String)this.third, (String)this.fourth);
            case 14:
                return SwipeToDismissBoxKt.h((SwipeToDismissBoxValue)this.first, (Density)this.second,
                        (Function1)this.third, (Function1)this.fourth);
            case 15:
                return WorkForegroundUpdater.a((WorkForegroundUpdater)this.first ,(UUID)this.second,
                        (ForegroundInfo)this.third, (Context)this.fourth);
            case 16:
                // Passes three strings from third, first and second, in that order, followed by
                // the instance in fourth.
                return g6.a((String)this.third, (String)this.first, (String)this.second, (g6)this.fourth);
            // Any kind outside 0 to 16 lands here. third is cast to a boxed Long, so a null passes
            // the cast as null.
            default:
                return bo.app.l2.a((bo.app.l2)this.first, (JSONObject)this.second, (Long)this.third,
                        (List)this.fourth);
        }
    }
}
