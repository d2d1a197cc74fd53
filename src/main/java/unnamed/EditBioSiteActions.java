/*
 * Wraps an EditBioSiteActivity as a no-argument function whose call runs one of seven static
 * activity methods and returns that method's result unchanged.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity;

import kotlin.jvm.functions.Function0;

// Activity callbacks; kind picks which one runs.
public final class EditBioSiteActions implements Function0 {

    public final int kind;
    public final EditBioSiteActivity activity;

    public EditBioSiteActions(EditBioSiteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 each select their own method; any other value, for example 6, 9 or -1,
        // falls through to G.
        switch (kind) {
            case 0:
                return EditBioSiteActivity.z(activity);
            case 1:
                return EditBioSiteActivity.I(activity);
            case 2:
                return EditBioSiteActivity.A(activity);
            case 3:
                return EditBioSiteActivity.N(activity);
            case 4:
                return EditBioSiteActivity.C(activity);
            case 5:
                return EditBioSiteActivity.E(activity);
            default:
                return EditBioSiteActivity.G(activity);
        }
    }
}
