/*
 * Adapts mapInputField to a Kotlin single-argument function by casting its argument to
 * OfferingSectionEditorInputField. An argument of any other type throws ClassCastException.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering;

import kotlin.jvm.functions.Function1;

public final class OfferingSectionInputFieldMapper implements Function1 {
  @Override
  public final Object invoke(Object o) {
    return OfferingSectionEditorScreenKt.mapInputField((OfferingSectionEditorInputField) o);
  }
}
