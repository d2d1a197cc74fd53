/*
 * Gives the template picker two Function1 callbacks, each passing the stored activity along. Code
 * 0 forwards an AvailableTemplate to selectTemplate, and any other code forwards an Integer to
 * smoothScrollToTemplate.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate;
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity;

import kotlin.jvm.functions.Function1;

public final class SelectTemplateFunction1 implements Function1 {
    public final SelectTemplateActivity activity;
    public final int kind;
    /**
     * The argument cast depends on the branch, so callers with code 0 must pass a template and all
     * others an Integer, or the cast throws.
     */
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        SelectTemplateActivity activity = this.activity;
        switch (kind) {
            case 0: return SelectTemplateActivity.selectTemplate(activity, (AvailableTemplate) obj);
            default: return SelectTemplateActivity.smoothScrollToTemplate(activity, (Integer) obj);
        }
    }
    public SelectTemplateFunction1(SelectTemplateActivity selectTemplateActivity, int kind) {
        this.kind = kind;
        this.activity = selectTemplateActivity;
    }
}
