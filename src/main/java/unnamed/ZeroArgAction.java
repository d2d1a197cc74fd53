/*
 * Zero-argument function that stores two objects and a boolean and, when invoked, passes them to
 * one of eleven static methods chosen by variant. Targets include Compose drawer and backdrop
 * calls, Braze calls, a launcher action, an okhttp HTTP/2 reader step and a navigation state call.
 * Each target casts the stored objects to its own types, so they must fit the chosen variant.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import bo.app.g6;
import bo.app.j1;

import com.braze.Braze;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class ZeroArgAction implements Function0 {
    /**
     * The second object passed on: a CoroutineScope for the drawer and backdrop branches, and a
     * String, Set, Settings or NavBackStackEntry elsewhere.
     */
    public final Object argument;
    public final boolean flag;
    public final Object target;
    public final int variant;

    /**
     * This constructor and the next store the same fields, differing only in whether the boolean
     * comes last or first. Neither checks the variant against the object types.
     */
    public ZeroArgAction(Object obj, Object obj2, boolean z, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    public ZeroArgAction(boolean z, Object obj, Object obj2, int i) {
        this.variant = i;
        this.flag = z;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes variant 6, so the reader runnable and Settings reach Http2Connection.ReaderRunnable.d
     * with the types it casts to.
     */
    public ZeroArgAction(Http2Connection.ReaderRunnable readerRunnable, boolean z, Settings settings) {
        this.variant = 6;
        this.target = readerRunnable;
        this.flag = z;
        this.argument = settings;
    }

    /**
     * Flag position differs by target: drawer and backdrop calls take it first, Braze, the
     * launcher and the navigation call take it last, and the reader call takes it in the middle.
     * Values above 9, and negatives, take the default branch, which casts target to Throwable.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.q(this.flag, (BackdropScaffoldState) this.target, (CoroutineScope) this.argument);
            case 1:
                return Braze.j0((String) this.target, (Set) this.argument, this.flag);
            case 2:
                return Braze.r2((Braze) this.target, (String) this.argument, this.flag);
            case 3:
                return DrawerKt.p(this.flag, (BottomDrawerState) this.target, (CoroutineScope) this.argument);
            case 4:
                return DrawerKt.g(this.flag, (DrawerState) this.target, (CoroutineScope) this.argument);
            case 5:
                return EditBioSiteLauncher.openPublishDialogAction((EditBioSiteLauncher) this.target, (String) this.argument, this.flag);
            case 6:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) this.target, this.flag, (Settings) this.argument);
            case 7:
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) this.target, (NavBackStackEntry) this.argument, this.flag);
            case 8:
                // This branch uses the material3 DrawerState, while case 4 uses the
                // androidx.compose.material one; the fully qualified name keeps the two same-named
                // types apart.
                return NavigationDrawerKt.a(this.flag, (androidx.compose.material3.DrawerState) this.target, (CoroutineScope) this.argument);
            case 9:
                return g6.a(this.flag, (String) this.target, (String) this.argument);
            default:
                return j1.b((Throwable) this.target, (bo.app.ye) this.argument, this.flag);
        }
    }
}
