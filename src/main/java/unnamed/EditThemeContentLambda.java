/*
 * Holds the arguments for an edit-theme tab composable. It forwards them, along with the Composer
 * and integer Compose passes to invoke, to one of two EditThemeFragment functions. Both targets
 * get the same five captured values in the same order, so the selector only decides which one
 * runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class EditThemeContentLambda implements Function2 {
    public final EditThemeFragment fragment;
    public final AvailableColorTheme.Colors colors;
    public final boolean flag;
    public final EditThemeViewModel.CustomThemeQuickActions quickActions;
    public final List items;
    // Selects which composable invoke() forwards to.
    public final int i;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 reaches the WithState variant; every other value reaches the plain one.
        switch (this.i) {
            case 0:
                // The second argument is cast to Integer and unboxed with intValue, so a null or
                // non-Integer argument throws before the composable runs.
                return EditThemeFragment.composeTabContentWithState(this.items, this.fragment, this.colors, this.quickActions, this.flag, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditThemeFragment.composeTabContent(this.items, this.fragment, this.colors, this.quickActions, this.flag, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The trailing int is the selector, not a flag; the boolean is stored as flag and passed last
     * before the Composer.
     */
    public EditThemeContentLambda(List list, EditThemeFragment editThemeFragment, AvailableColorTheme.Colors colors, EditThemeViewModel.CustomThemeQuickActions customThemeQuickActions, boolean z, int i) {
        this.i = i;
        this.items = list;
        this.fragment = editThemeFragment;
        this.colors = colors;
        this.quickActions = customThemeQuickActions;
        this.flag = z;
    }
}
