package unnamed;

import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;

import kotlin.jvm.functions.Function0;

public final class BottomMenuLambda implements Function0 {
    /**
     * Only 0 has its own case; any other value runs the done-button handler.
     */
    public final int kind;
    public final ProjectBottomButtonMenuComponent component;

    public BottomMenuLambda(ProjectBottomButtonMenuComponent projectBottomButtonMenuComponent, int i) {
        this.kind = i;
        this.component = projectBottomButtonMenuComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProjectBottomButtonMenuComponent projectBottomButtonMenuComponent = this.component;
        switch (i) {
            case 0:
                // Each branch hands back the static helper's return value as the function's
                // result.
                return ProjectBottomButtonMenuComponent.createLazyButtonAdapter(projectBottomButtonMenuComponent);
            default:
                return ProjectBottomButtonMenuComponent.handleDoneButtonClick(projectBottomButtonMenuComponent);
        }
    }
}
