/*
 * Stateless Function1 that casts its argument to View, throwing ClassCastException for other
 * types, and returns transformView's result for it.
 */
package com.torlavio.unfold.fragments;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PreviewViewFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LayoutItemPreviewFragment$prepareContainer$4$1.transformView((View) obj);
    }
}
