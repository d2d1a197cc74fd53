package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.planner.presentation.PlannerActivity;

import kotlin.jvm.functions.Function2;

/**
 * Id 0 renders screenContent, and any other id renders rootContent for the same activity.
 */
public final class PlannerActivityContentFunction implements Function2 {
    public final int id;
    public final PlannerActivity activity;

    public PlannerActivityContentFunction(PlannerActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int id = this.id;
        PlannerActivity activity = this.activity;
        // Both casts happen before the switch. A null changedValue therefore throws
        // NullPointerException whichever id is set.
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        switch (id) {
            case 0:
                return PlannerActivity.screenContent(activity, composer, intValue);
            default:
                return PlannerActivity.rootContent(activity, composer, intValue);
        }
    }
}
