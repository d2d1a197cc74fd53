/*
 * Captures the full argument list of a top app bar composable so it can be called again as a
 * two-argument function of a Composer and an Integer. The eleven captured values are stored at
 * construction and passed in the same order on every call, so only the composer and the integer
 * change between calls. The id decides which of two AppBarKt entry points receives them.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentForwarder implements Function2 {
    public final int id;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    /**
     * collapsedHeight and expandedHeight are forwarded as given, in that order, right after
     * actions.
     */
    public final float collapsedHeight;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changed and defaults keep the values captured at construction for every call, unlike the
     * integer passed to invoke.
     */
    public final int changed;
    public final int defaults;

    public AppBarContentForwarder(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float collapsedHeight, float expandedHeight, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int changed, int defaults, int id) {
        this.id = id;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Re-invokes the app bar composable selected by id with the captured arguments.
    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        int forceFlags;
        // Id 0 calls AppBarKt.j, and every other id calls AppBarKt.z with the identical argument
        // list.
        switch (this.id) {
            case 0:
                composer = (Composer) first;
                // A second argument that is not an Integer throws ClassCastException here, before
                // either composable runs.
                forceFlags = (Integer) second;
                return AppBarKt.j(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer, forceFlags);
            default:
                composer = (Composer) first;
                forceFlags = (Integer) second;
                return AppBarKt.z(this.title, this.modifier, this.navigationIcon, this.actions, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer, forceFlags);
        }
    }
}
