/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and a changed-flags integer. The constructor taking PaddingValues sets kind 0 and
 * forwards to AppBarKt.l; the one taking two Function3 slots sets kind 1 and forwards to
 * NavigationRailKt.c. Every field is final, so each invocation passes the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda capturing params with kind: app bar vs navigation rail
public final class AppBarOrRailContent implements Function2 {

    public final Modifier modifier;
    public final long longOne;
    public final long longTwo;
    public final float floatValue;
    /**
     * For kind 0, slot holds the PaddingValues and content holds the title lambda.
     */
    public final Object slot;
    public final Function3 content;
    /**
     * Captured flag words of the original call; the fresh flag word given to invoke travels
     * separately as the last argument.
     */
    public final int changed;
    public final int changedTwo;
    public final int kind;

    public AppBarOrRailContent(Modifier modifier, long appBarContainerColor, long appBarContentColor,
                               float tonalElevation, PaddingValues windowInsets, Function3 title,
                               int changed, int changedTwo) {
        this.kind = 0;
        this.modifier = modifier;
        this.longOne = appBarContainerColor;
        this.longTwo = appBarContentColor;
        this.floatValue = tonalElevation;
        this.slot = windowInsets;
        this.content = title;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    public AppBarOrRailContent(Modifier modifier, long railContainerColor, long railContentColor,
                               float railElevation, Function3 headerSlot, Function3 content,
                               int changed, int changedTwo) {
        this.kind = 1;
        this.modifier = modifier;
        this.longOne = railContainerColor;
        this.longTwo = railContentColor;
        this.floatValue = railElevation;
        // Kind 1 stores the header lambda in content and the body lambda in slot; the default
        // branch passes content before slot, so the callee still gets header then body.
        this.content = headerSlot;
        this.slot = content;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                // A non-Integer flags argument throws ClassCastException here, before the callee
                // runs.
                int changedVal = (Integer) rawChanged;
                return AppBarKt.l(
                        modifier, longOne, longTwo, floatValue, (PaddingValues) slot,
                        content, changed, changedTwo, composer, changedVal);
            }
            // Only the two constructors set kind, so this branch serves kind 1.
            default: {
                Composer composer = (Composer) rawComposer;
                int changedVal = (Integer) rawChanged;
                return NavigationRailKt.c(
                        modifier, longOne, longTwo, floatValue, this.content, (Function3) this.slot,
                        changed, changedTwo, composer, changedVal);
            }
        }
    }
}
