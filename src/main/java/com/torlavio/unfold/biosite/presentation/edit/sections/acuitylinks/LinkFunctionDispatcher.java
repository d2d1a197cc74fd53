/*
 * Implements a one-argument Kotlin function whose behavior is fixed by the integer given at
 * construction. invoke casts the argument to the type the selected static method expects and
 * returns that method's result as an Object.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;

import kotlin.jvm.functions.Function1;

/**
 * Shared function object that forwards to one of several lambda bodies, chosen by its id.
 */
public final class LinkFunctionDispatcher implements Function1 {
    /**
     * Chooses the target in invoke. Values 0 to 5 pick their own cases, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int id;

    public LinkFunctionDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 2, 3, 5 and the default case need a SectionAcuityLinks.Link, and ids 1 and 4 need
        // a String. Any other argument type throws ClassCastException.
        switch (this.id) {
            case 0:
                return AcuityLinksDetailViewModel$removeImage$1.invoke$lambda3((SectionAcuityLinks.Link) obj);
            case 1:
                return LinkInputField.creatingModel$lambda15$lambda14((String) obj);
            case 2:
                return LinkInputField.creatingModel$lambda15$lambda9((SectionAcuityLinks.Link) obj);
            case 3:
                return LinkInputField.creatingModel$lambda15$lambda8((SectionAcuityLinks.Link) obj);
            case 4:
                return LinkInputField.creatingModel$lambda1((String) obj);
            case 5:
                return LinkInputField.creatingModel$lambda0((SectionAcuityLinks.Link) obj);
            default:
                return LinkInputField.creatingModel$lambda15$lambda7((SectionAcuityLinks.Link) obj);
        }
    }
}
