/*
 * Function0 holding an EditThemeFragment; each invocation runs one of six static fragment actions
 * chosen by kind and returns that action's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment;

import kotlin.jvm.functions.Function0;

public final class EditThemeFragmentSupplier implements Function0 {
    public final int kind;
    public final EditThemeFragment fragment;

    public EditThemeFragmentSupplier(EditThemeFragment editThemeFragment, int i) {
        this.kind = i;
        this.fragment = editThemeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EditThemeFragment editThemeFragment = this.fragment;
        // Kinds 0 to 4 map one-to-one to back navigation and to selecting the text, background,
        // button background and button text editors. Kind 5 and any other value run the from-image
        // handler.
        switch (i) {
            case 0:
                return EditThemeFragment.navigateBackFromFooter(editThemeFragment);
            case 1:
                return EditThemeFragment.selectTextEditor(editThemeFragment);
            case 2:
                return EditThemeFragment.selectBackgroundEditor(editThemeFragment);
            case 3:
                return EditThemeFragment.selectButtonBackgroundEditor(editThemeFragment);
            case 4:
                return EditThemeFragment.selectButtonTextEditor(editThemeFragment);
            default:
                return EditThemeFragment.onFromImageClicked(editThemeFragment);
        }
    }
}
