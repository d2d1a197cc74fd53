/*
 * Turns a section handle model into a one-argument function over a list of social handles. kind 0
 * routes the list to updateSocialHandles, and any other kind routes it to replaceSocialHandles;
 * each returns that method's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SocialsListFunction implements Function1
{
    public final int kind;
    public final SectionHandleUiModel model;
    public SocialsListFunction(final SectionHandleUiModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }
    
    @Override
    public final Object invoke(final Object handles) {
        switch (this.kind) {
            default: {
                return EditBioSiteSocialsViewModel.replaceSocialHandles(this.model, (List)handles);
            }
            case 0: {
                return EditBioSiteSocialsViewModel.updateSocialHandles(this.model, (List)handles);
            }
        }
    }
}
