/*
 * Maps a category name string to a localized value through Android Resources. Kind 0 uses the link
 * section editor's localizeCategoryName, and any other kind uses the offering section editor's.
 */
package unnamed;

import android.content.res.Resources;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;

import kotlin.jvm.functions.Function1;

public final class LocalizedStringResolver implements Function1 {
    public final int kind;
    public final Resources resources;

    public LocalizedStringResolver(Resources resources, int i) {
        this.kind = i;
        this.resources = resources;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Resources resources = this.resources;
        // The cast runs before the switch, so a non-String argument throws ClassCastException
        // whatever the kind.
        String categoryName = (String) obj;
        switch (i) {
            case 0:
                return LinkSectionEditorScreenKt.localizeCategoryName(resources, categoryName);
            default:
                return OfferingSectionEditorScreenKt.localizeCategoryName(resources, categoryName);
        }
    }
}
