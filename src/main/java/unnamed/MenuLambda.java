/*
 * Carries the arguments of one of three menu composables so the composition can call it again with
 * a fresh Composer and int. Each constructor fixes the variant and stores its five arguments in
 * the shared Object fields. Which parameter goes into which field differs between constructors,
 * and invoke casts each field back to the type that its variant's constructor stored.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuLambda implements Function2 {
    public final int variant;

    public final Object source;
    public final Object state;
    public final Object payload;

    /**
     * Declared as the Function supertype because the constructors store either a Function0 or a
     * Function3 here.
     */
    public final Function action;
    public final Object scroll;


    /**
     * Variant 1 stores the modifier in payload and the context menu provider in scroll, so in this
     * variant scroll does not hold a ScrollState.
     */
    public MenuLambda(final Modifier modifier, final MutableState mutableState, final Function2 source, final BasicTextContextMenuProvider basicTextContextMenuProvider, final Function0 action) {
        this.variant = 1;
        this.payload = modifier;
        this.state = mutableState;
        this.source = source;
        this.scroll = basicTextContextMenuProvider;
        this.action = action;
    }

    public MenuLambda(final MutableTransitionState source, final MutableState mutableState, final ScrollState scroll, final Modifier modifier, final Function3 function3) {
        this.variant = 0;
        this.source = source;
        this.state = mutableState;
        this.scroll = scroll;
        this.payload = modifier;
        this.action = function3;
    }

    /**
     * Variant 2 puts two of its three Function2 arguments into state and payload, which hold a
     * MutableState and a Modifier in the other variants.
     */
    public MenuLambda(final Function0 source, final ScrollState scroll, final Function2 function1, final Function2 function2, final Function2 function3) {
        this.variant = 2;
        this.source = source;
        this.scroll = scroll;
        this.state = function1;
        this.payload = function2;
        this.action = function3;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0 and 1 takes the side menu branch, which casts source to
        // Function0.
        switch (this.variant) {
            case 0: {
                return AndroidMenu_androidKt.b((MutableTransitionState)this.source, (MutableState)this.state, (ScrollState)this.scroll, (Modifier)this.payload, (Function3)this.action, (Composer)p1, (Integer)p2);
            }
            case 1: {
                return PlatformDefaultTextContextMenuProviders_androidKt.e((Modifier)this.payload, (MutableState)this.state, (Function2)this.source, (BasicTextContextMenuProvider)this.scroll, (Function0)this.action, (Composer)p1, (Integer)p2);
            }
            default: {
                return SideMenuKt.sideMenuContentRestart((Function0)this.source, (ScrollState)this.scroll, (Function2)this.state, (Function2)this.payload, (Function2)this.action, (Composer)p1, (Integer)p2);
            }
        }
    }
}
