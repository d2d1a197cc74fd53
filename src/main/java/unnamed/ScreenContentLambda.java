/*
 * Defers one of three list-rendering calls that share the same list, callback and flags, so the
 * call can run later with a Composer and an integer. Kind 0 calls sectionList, kind 1 calls
 * sideMenuItems, and any other value calls transitionsList.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsSimpleModifierPageKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is restarted.
    public final int kind;
    public final int changedFlags;
    public final List items;
    public final Function1 callback;

    /**
     * Parameters come as changedFlags, kind, items, callback, unlike the field order. items and
     * callback are kept as given and handed to the target on every invoke.
     */
    public ScreenContentLambda(int changedFlags, int kind, List items, Function1 callback) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * changed must be a non-null Integer. Its unboxed value is the last argument, following
     * changedFlags and the Composer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return EditBioSiteSectionManagerScreenKt.sectionList(this.items, this.callback, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SideMenuKt.sideMenuItems(this.items, this.callback, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return VideoTransitionsSimpleModifierPageKt.transitionsList(this.items, this.callback, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
