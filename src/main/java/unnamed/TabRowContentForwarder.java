/*
 * Captures the complete argument list of a tab row composable so it can be run again as a
 * two-argument function of a Composer and an Integer. On each call the values are read into locals
 * and passed in the same order to one of four entry points: one in the material TabRowKt and three
 * in the material3 TabRowKt, picked by the id.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContentForwarder implements Function2 {
    public final int id;
    public final int selectedTabIndex;
    public final Modifier modifier;
    /**
     * containerColor and contentColor are stored as packed long color values and forwarded without
     * conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    /**
     * changed and defaults come from construction and are the same on every call, so only the
     * composer and the Integer passed to invoke vary.
     */
    public final int changed;
    public final int defaults;

    public TabRowContentForwarder(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int id) {
        this.id = id;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Re-invokes the tab row composable selected by id with the captured arguments.
    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        int forceFlags;
        int id = this.id;
        int selectedTabIndex = this.selectedTabIndex;
        Modifier modifier = this.modifier;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        Function3 indicator = this.indicator;
        Function2 divider = this.divider;
        Function2 tabs = this.tabs;
        int changed = this.changed;
        int defaults = this.defaults;
        // Id 0 goes to the material library, ids 1 and 2 go to material3 c and j, and any other id
        // goes to material3 a. All four receive identical arguments.
        switch (id) {
            case 0:
                composer = (Composer) first;
                // A second argument that is not an Integer throws ClassCastException here, before
                // the tab row runs.
                forceFlags = (Integer) second;
                return TabRowKt.d(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, changed, defaults, composer, forceFlags);
            case 1:
                composer = (Composer) first;
                forceFlags = (Integer) second;
                return androidx.compose.material3.TabRowKt.c(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, changed, defaults, composer, forceFlags);
            case 2:
                composer = (Composer) first;
                forceFlags = (Integer) second;
                return androidx.compose.material3.TabRowKt.j(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, changed, defaults, composer, forceFlags);
            default:
                composer = (Composer) first;
                forceFlags = (Integer) second;
                return androidx.compose.material3.TabRowKt.a(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, changed, defaults, composer, forceFlags);
        }
    }
}
