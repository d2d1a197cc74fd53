package com.torlavio.unfold.ui.edit;

import kotlin.jvm.functions.Function0;

/**
 * Chooses one of three export block checks on the presenter. Nothing is evaluated until invoke()
 * runs.
 */
public final class EditPresenterBlockCheck implements Function0 {
    public final EditPresenter presenter;
    // Selects which export block check invoke() runs.
    public final int variant;

    public EditPresenterBlockCheck(EditPresenter editPresenter, int variant) {
        this.variant = variant;
        this.presenter = editPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        EditPresenter editPresenter = this.presenter;
        switch (variant) {
            case 0:
                return EditPresenter$blockedSubscriptionExporting$2$2.evaluate(editPresenter);
            case 1:
                return EditPresenter$blockedWebStoryExporting$2$3.evaluate(editPresenter);
            // Every variant other than 0 or 1, including negative values, runs the brand-content
            // check.
            default:
                return EditPresenter$shouldBlockBrandContentExporting$2$2.evaluate(editPresenter);
        }
    }
}
