/*
 * Routes a single-argument callback to one of sixteen static handlers on the edit activity, chosen
 * by an integer fixed at construction. The incoming argument is cast to the type the chosen
 * handler expects: a list, Boolean, effect renderer, Integer, View, String or MotionEvent. The
 * handler's result is returned unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.views.EffectRenderer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EditActivityDispatcher implements Function1 {
    public final EditActivity activity;
    // Selects which activity handler receives the argument
    public final int variant;

    public EditActivityDispatcher(EditActivity editActivity, int i) {
        this.variant = i;
        this.activity = editActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each selector implies an argument type: for example, 4 to 7 and 11 to 14 take a View, 9
        // and 10 a MotionEvent, and 8 a String. A wrong non-null type throws ClassCastException
        // before the handler runs.
        switch (this.variant) {
            case 0:
                return EditActivity.handleUxbFilePickerResult2(this.activity, (ArrayList) obj);
            case 1:
                return EditActivity.openWebStoryDetailsAction(this.activity, (Boolean) obj);
            case 2:
                return EditActivity.pasteEffectsAction(this.activity, (EffectRenderer) obj);
            case 3:
                return EditActivity.setupEvents2(this.activity, (Integer) obj);
            case 4:
                return EditActivity.handleSetupEvents(this.activity, (View) obj);
            case 5:
                return EditActivity.onEditorClick(this.activity, (View) obj);
            case 6:
                return EditActivity.handleSetupViewClick(this.activity, (View) obj);
            case 7:
                return EditActivity.runSetupEventsStep13(this.activity, (View) obj);
            case 8:
                return EditActivity.runSetupEventsStep1(this.activity, (String) obj);
            case 9:
                return EditActivity.setupEventsTouchAction(this.activity, (MotionEvent) obj);
            case 10:
                return EditActivity.onEditorTouch(this.activity, (MotionEvent) obj);
            case 11:
                return EditActivity.handleSetupClick(this.activity, (View) obj);
            case 12:
                return EditActivity.runSetupEventsStep8(this.activity, (View) obj);
            case 13:
                return EditActivity.runSetupEventsStep9(this.activity, (View) obj);
            case 14:
                return EditActivity.showEyeDropOverlayClick(this.activity, (View) obj);
            // Any selector above 14 or below 0 ends here and expects a list. Case 0 also takes an
            // ArrayList but goes to a different handler.
            default:
                return EditActivity.handleUxbFileReplaceResultAction(this.activity, (ArrayList) obj);
        }
    }
}
