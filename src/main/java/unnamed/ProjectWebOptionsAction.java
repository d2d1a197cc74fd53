/*
 * A Function0 that, on each call, returns ProjectWebOptionsViewModel.getState for kind 0 or
 * buildInitialState for any other kind, applied to the stored view model.
 */
package unnamed;

import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel;

import kotlin.jvm.functions.Function0;

public final class ProjectWebOptionsAction
implements Function0 {
    // selects which view model function invoke() forwards to
    public final int kind;
    public final ProjectWebOptionsViewModel viewModel;

    public ProjectWebOptionsAction(ProjectWebOptionsViewModel projectWebOptionsViewModel, int n) {
        this.kind = n;
        this.viewModel = projectWebOptionsViewModel;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ProjectWebOptionsViewModel.buildInitialState(this.viewModel);
            }
            // Empty case 0 drops out of the switch to the getState call, while every other value
            // has already returned from default.
            case 0: 
        }
        return ProjectWebOptionsViewModel.getState(this.viewModel);
    }
}
