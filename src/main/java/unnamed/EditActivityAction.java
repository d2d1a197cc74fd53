/*
 * No-argument Kotlin function bound to an EditActivity; each invoke runs one of eighteen static
 * EditActivity functions and returns its result. The variant fixed at construction picks the
 * function. Values 0 through 16 are mapped one by one, and every other value, including 17 or a
 * negative number, goes to applyEditText.
 */
package unnamed;

import com.torlavio.unfold.EditActivity;

import kotlin.jvm.functions.Function0;

public final class EditActivityAction implements Function0 {
    /**
     * Must stay aligned with the switch below, because renumbering a case changes which step every
     * instance built with that number triggers.
     */
    public final int variant;
    public final EditActivity activity;

    public EditActivityAction(EditActivity editActivity, int i) {
        this.variant = i;
        this.activity = editActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers do not follow the step names: for example variant 14 runs
        // onSetupEventsDone, 4 runs invokeSetupEvents and 6 runs runSetupEventsStep6.
        switch (this.variant) {
            case 0: return EditActivity.createNewCarouselPageOrShowUpsell2(this.activity);
            case 1: return EditActivity.runSetupEventsStep14(this.activity);
            case 2: return EditActivity.runSetupEventsStep15(this.activity);
            case 3: return EditActivity.runSetupEventsStep16(this.activity);
            case 4: return EditActivity.invokeSetupEvents(this.activity);
            case 5: return EditActivity.refreshPageTemplateAction(this.activity);
            case 6: return EditActivity.runSetupEventsStep6(this.activity);
            case 7: return EditActivity.setEditTextStep1Action(this.activity);
            case 8: return EditActivity.setupCarouselEvents(this.activity);
            case 9: return EditActivity.updateUxBResourcesAction(this.activity);
            case 10: return EditActivity.resolvePagesAdapter(this.activity);
            case 11: return EditActivity.getCarouselEdgeScrollerBehaviour2(this.activity);
            case 12: return EditActivity.createCarouselMostVisiblePageChangeObserver(this.activity);
            case 13: return EditActivity.applyEditTextSetup(this.activity);
            case 14: return EditActivity.onSetupEventsDone(this.activity);
            case 15: return EditActivity.runSetupEventsStep13Inner(this.activity);
            case 16: return EditActivity.invokeSetEditTextLambda(this.activity);
            default: return EditActivity.applyEditText(this.activity);
        }
    }
}
