/*
 * Wraps captured arguments in a two-argument function that a Compose runtime can call with a
 * Composer and an Integer. That call is forwarded to one of three composable entry points, chosen
 * by $id. The constructor fixes every captured value once. invoke() then casts $index, $query and
 * $callback to the types the chosen target expects, so each id must be paired with matching
 * argument types or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.ui.home.sidemenu.HomeScreenSideMenuKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
    public final Function $callback;
    public final boolean $flag;
    // Selects which composable invoke() calls
    public final int $id;
    public final Object $index;
    public final Object $query;

    public ComposeLambdaAdapter(boolean flag, Object index, Object query, Function callback, int id) {
        this.$id = id;
        this.$flag = flag;
        this.$index = index;
        this.$query = query;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 are matched explicitly. Every other id, including negative ones, renders the
        // search bar.
        switch (this.$id) {
            case 0:
                return BackdropScaffoldKt.h(this.$flag, (BackdropScaffoldState) this.$index, (Function2) this.$query, (Function2) this.$callback, (Composer) obj, (Integer) obj2);
            case 1:
                return HomeScreenSideMenuKt.renderSideMenuItem(this.$flag, (String) this.$index, (String) this.$query, (Function0) this.$callback, (Composer) obj, (Integer) obj2);
            default:
                return UnfoldSearchBarKt.renderSearchBar(this.$flag, (String) this.$index, (Function1) this.$query, (Function0) this.$callback, (Composer) obj, (Integer) obj2);
        }
    }
}
