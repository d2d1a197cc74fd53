/*
 * Holds the arguments of a composable call and repeats that call whenever it is invoked with a
 * Composer and an Integer. The selector picks one of three Kotlin functions (navigation header,
 * recent projects container, side menu footer), and each receives the stored modifier, list,
 * content lambda and two ints, then the composer and integer given to invoke. All fields are
 * final, so every invocation passes the same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.navigation_header.NavigationHeaderKt;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsContainerKt;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHeaderRenderer implements Function2 {
    public final Modifier modifier;
    public final int intArgOne;
    public final int intArgTwo;
    public final List entries;
    public final int selector;
    public final Function1 content;

    /**
     * Takes the list and content lambda before the modifier, with the selector last; invoke still
     * passes them in modifier, list, content order.
     */
    public ComposeHeaderRenderer(List entries, Function1 content, Modifier modifier, int intArgOne, int intArgTwo, int selector) {
        this.selector = selector;
        this.entries = entries;
        this.content = content;
        this.modifier = modifier;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    /**
     * Fixes the selector at 2, so an instance built this way always takes the default branch. Its
     * argument order differs from the first constructor: here the modifier comes first.
     */
    public ComposeHeaderRenderer(Modifier modifier, List entries, Function1 content, int intArgOne, int intArgTwo) {
        this.selector = 2;
        this.modifier = modifier;
        this.entries = entries;
        this.content = content;
        this.intArgOne = intArgOne;
        this.intArgTwo = intArgTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws ClassCastException if the second argument is not an Integer, and
        // NullPointerException while unboxing if it is null.
        int intValue = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0: return NavigationHeaderKt.recomposeMenuItemsContent(this.modifier, this.entries, this.content, this.intArgOne, this.intArgTwo, composer, intValue);
            case 1: return SduiRecentProjectsContainerKt.recomposeRecentProjectsContainer(this.modifier, this.entries, this.content, this.intArgOne, this.intArgTwo, composer, intValue);
            // Handles 2 and any other selector value, including negatives.
            default: return SideMenuKt.updateSocialMediaItemsFooter(this.modifier, this.entries, this.content, this.intArgOne, this.intArgTwo, composer, intValue);
        }
    }
}
