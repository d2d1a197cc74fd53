/*
 * Packs one of two list operations on an acuity-links section into a Kotlin Function1. The
 * constructor stores the operation's argument and kind, and invoke casts its input to the section
 * and forwards both to the removal or reordering helper.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Applies a list action to the section: 0 removes a link, anything else reorders the links. */
public final class AcuityLinkListAction implements Function1 {
    public final int actionKind;
    public final Object argument;

    public AcuityLinkListAction(Object argument, int actionKind) {
        this.actionKind = actionKind;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionKind) {
            case 0:
                // The argument must be a Link and the input a SectionAcuityLinks. A non-null value
                // of another type throws ClassCastException at these casts.
                return AcuityLinksListViewModel$removeLink$1.apply((SectionAcuityLinks.Link) this.argument, (SectionAcuityLinks) obj);
            default:
                return AcuityLinksListViewModel$reorderLinks$1.apply((List) this.argument, (SectionAcuityLinks) obj);
        }
    }
}
