/*
 * Wraps a target object and an action ID as a Runnable so the work runs later. run picks the
 * action from the ID and casts the target to the type that action needs.
 */
package com.torlavio.unfold.ui.pro.category;

import kotlin.jvm.functions.Function0;

// Runs one of two deferred actions, picked by actionId.
public final class DelayedFragmentAction implements Runnable {
    public final int actionId;
    public final Object target;

    public DelayedFragmentAction(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        // The target's type must match the ID: a Function0 for 0, a BrandFontsFragment otherwise,
        // or the cast in run fails.
        Object obj = this.target;
        switch (i) {
            case 0:
                BrandColorsFragment$loadBrandColors$2.invokeAction((Function0) obj);
                return;
            // Every ID other than 0, not just 1, lands here.
            default:
                BrandFontsFragment$refresh$1.refreshFragment((BrandFontsFragment) obj);
                return;
        }
    }
}
