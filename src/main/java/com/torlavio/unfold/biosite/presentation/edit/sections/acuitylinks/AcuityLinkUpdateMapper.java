/*
 * Wraps one of four text updates to a single link as a Kotlin Function1 over
 * SectionAcuityLinks.Link. The same string value goes to whichever detail-screen helper updateKind
 * selects, and that helper's result is returned as is.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;

import kotlin.jvm.functions.Function1;

/* Applies one of the detail screen's link updates (button copy, description, image, title) with the given value. */
public final class AcuityLinkUpdateMapper implements Function1 {
    public final int updateKind;
    public final String value;

    public AcuityLinkUpdateMapper(String value, int updateKind) {
        this.updateKind = updateKind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null input that is not a Link throws ClassCastException here, before any update
        // runs.
        SectionAcuityLinks.Link link = (SectionAcuityLinks.Link) obj;
        switch (this.updateKind) {
            case 0:
                return AcuityLinksDetailViewModel$updateButtonCopy$1.apply(this.value, link);
            case 1:
                return AcuityLinksDetailViewModel$updateDescription$1.apply(this.value, link);
            case 2:
                return AcuityLinksDetailViewModel$updateImage$1.apply(this.value, link);
            // Any kind other than 0, 1 or 2 lands here, so both 3 and -1 update the title.
            default:
                return AcuityLinksDetailViewModel$updateTitle$1.apply(this.value, link);
        }
    }
}
