/*
 * Binds one Compose State to a no-argument function and, on each invoke, passes it to one of
 * twenty-five static helpers chosen by kind, returning the helper's result as is. The helpers
 * cover material3 app bars, navigation bars, rails and items, text fields, ripple, the selection
 * magnifier, the lazy list, grid, staggered grid and plane item providers, the navigation host,
 * and several app screens. The State object itself is handed over at call time. Any value read
 * from it is read by the helper when invoke runs, not when this object is built.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt;
import com.torlavio.unfold.ui.home.sidemenu.HomeScreenSideMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemProviderKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    /**
     * Codes 0 to 23 each pick one helper. Every other value, negatives and numbers above 23
     * included, falls to the timeline view model helper.
     */
    public final int kind;
    /**
     * Final, so one instance always passes the same State object.
     */
    public final State state;

    /**
     * Unlike the sibling getters in this package, this constructor takes the kind before the
     * captured object.
     */
    public StateValueGetter(int i, State state) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppBarColumnKt.b(this.state);
            case 1:
                return AppBarRowKt.b(this.state);
            case 2:
                return BackgroundRemovalControlsKt.i(this.state);
            case 3:
                // Several pairs of codes call different helpers on the same class: 3 and 4, 13 and
                // 14, 15 to 17, 18 and 19, and 22 and 23. Changing a code by one can therefore
                // silently switch which value comes back, with no cast error to show it.
                return DefaultModalWideNavigationRailOverride.d(this.state);
            case 4:
                return DefaultModalWideNavigationRailOverride.a(this.state);
            case 5:
                return HomeScreenSideMenuKt.a(this.state);
            case 6:
                return LazyGridItemProviderKt.a(this.state);
            case 7:
                return LazyLayoutKt.b(this.state);
            case 8:
                return LazyListItemProviderKt.a(this.state);
            case 9:
                return LazyPlaneItemProviderKt.a(this.state);
            case 10:
                return LazyPlaneItemProviderKt.b(this.state);
            case 11:
                return LazyStaggeredGridItemProviderKt.b(this.state);
            case 12:
                return NavHostKt.D(this.state);
            case 13:
                return NavigationBarKt.b(this.state);
            case 14:
                return NavigationBarKt.i(this.state);
            case 15:
                return NavigationItemKt.k(this.state);
            case 16:
                return NavigationItemKt.e(this.state);
            case 17:
                return NavigationItemKt.m(this.state);
            case 18:
                return NavigationRailKt.e(this.state);
            case 19:
                return NavigationRailKt.h(this.state);
            case 20:
                return RippleIndicationInstance.a(this.state);
            case 21:
                return SelectionMagnifierKt.c(this.state);
            case 22:
                return TextFieldImplKt.k(this.state);
            case 23:
                return TextFieldImplKt.f(this.state);
            default:
                return VideoTimelineEditorTimelineViewModel.a(this.state);
        }
    }
}
