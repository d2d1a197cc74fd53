/*
 * Adapts one of four fragment callbacks to Kotlin's Function1 so it can be passed wherever a
 * one-argument function is expected. The id given to the constructor picks the callback once.
 * Every invoke call casts its argument to StoryItemField and dispatches on that id.
 */
package com.torlavio.unfold.fragments;

import com.torlavio.unfold.models.StoryItemField;

import kotlin.jvm.functions.Function1;

public final class PreviewFieldFunction implements Function1 {
    // Selects which of the fragment's field callbacks this function runs
    public final int functionId;
    public final LayoutItemPreviewFragment fragment;

    public PreviewFieldFunction(LayoutItemPreviewFragment layoutItemPreviewFragment, int i) {
        this.functionId = i;
        this.fragment = layoutItemPreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.functionId;
        LayoutItemPreviewFragment layoutItemPreviewFragment = this.fragment;
        StoryItemField element = (StoryItemField) obj;
        // Ids 0 and 2 return the callback's result unchanged, while ids 1 and 3 box a boolean. Any
        // id other than 0, 1 or 2, including negative ones, reaches the default case.
        switch (i) {
            case 0:
                return LayoutItemPreviewFragment$prepareContainer$4$1.transformField(layoutItemPreviewFragment, element);
            case 1:
                return Boolean.valueOf(LayoutItemPreviewFragment$prepareContainer$4$1.filterField(layoutItemPreviewFragment, element));
            case 2:
                return LayoutItemPreviewFragment$refreshUI$1.refreshField(layoutItemPreviewFragment, element);
            default:
                return Boolean.valueOf(LayoutItemPreviewFragment$refreshUI$1.matchesField(layoutItemPreviewFragment, element));
        }
    }
}
