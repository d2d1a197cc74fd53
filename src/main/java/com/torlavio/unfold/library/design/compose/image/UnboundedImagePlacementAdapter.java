/*
 * Adapts a one-argument Kotlin function call to UnboundedImageKt$UnboundedImage$2$1.placeEmpty. It
 * casts the argument to Placeable.PlacementScope and returns placeEmpty's result, and an argument
 * of any other type throws ClassCastException.
 */
package com.torlavio.unfold.library.design.compose.image;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class UnboundedImagePlacementAdapter implements Function1 {
    public UnboundedImagePlacementAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UnboundedImageKt$UnboundedImage$2$1.placeEmpty((Placeable.PlacementScope) obj);
    }
}
