/*
 * Closes over a list and a Function1 and forwards them, together with the single invoke argument,
 * to one of six helpers selected by kind. Kinds 0, 4 and the default treat the argument as a
 * LazyListScope. Kinds 1 to 3 treat it as an Integer passed alongside the list and the function.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScopeKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsSimpleModifierPageKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListScopeBuilder implements Function1 {
    // selects which target this lambda forwards to
    public final int kind;
    public final Function1 function;
    public final List list;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so an
     * instance built either way behaves identically.
     */
    public LazyListScopeBuilder(List list, Function1 function1, int i) {
        this.kind = i;
        this.list = list;
        this.function = function1;
    }

    public LazyListScopeBuilder(Function1 function1, List list, int i) {
        this.kind = i;
        this.function = function1;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        List list = this.list;
        // Every value other than 0 to 4, for example 5 or 9, reaches the default branch.
        switch (i) {
            case 0:
                return EditThemeTabContentKt.invokePreMadeThemePickerItems(list, function1, (LazyListScope) obj);
            case 1:
                // The Integer cast throws ClassCastException if a LazyListScope is passed to kinds
                // 1 to 3. The reverse holds for the scope-based kinds.
                return LazyPlaneScopeKt.itemLayoutInfo(list, (Integer) obj, function1);
            case 2:
                return LazyPlaneScopeKt.itemKeyAt(list, (Integer) obj, function1);
            case 3:
                return LazyPlaneScopeKt.itemContentType(list, (Integer) obj, function1);
            case 4:
                return OfferingImporterScreenKt.addStoreItems(list, function1, (LazyListScope) obj);
            default:
                return VideoTransitionsSimpleModifierPageKt.addOptionItems(list, function1, (LazyListScope) obj);
        }
    }
}
