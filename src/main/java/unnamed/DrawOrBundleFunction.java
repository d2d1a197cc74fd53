/*
 * Wraps either a draw step or a bundle-filling step as a one-argument function. The variant-0
 * constructor captures a long and padding values, and invoke then expects a ContentDrawScope. The
 * variant-1 constructor captures a message type and a long, and invoke then expects a Bundle. Only
 * the parameter order tells the two constructors apart.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog;

import kotlin.jvm.functions.Function1;

public final class DrawOrBundleFunction implements Function1 {
    public final int variant;
    public final long value;
    /**
     * PaddingValues for variant 0, a MessageType for variant 1.
     */
    public final Object payload;

    public DrawOrBundleFunction(long value, PaddingValues paddingValues) {
        this.variant = 0;
        this.value = value;
        this.payload = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.payload;
                return OutlinedTextFieldKt.b(this.value, paddingValues, (ContentDrawScope) arg);
            default:
                // An argument that is not a Bundle throws ClassCastException here, before anything
                // is written.
                Bundle bundle = (Bundle) arg;
                // the companion method is called on a null companion reference
                return ((PlannerBenefitBottomDialog.Companion) null).putDialogArguments((PlannerBenefitBottomDialog.MessageType) this.payload, this.value, bundle);
        }
    }

    public DrawOrBundleFunction(PlannerBenefitBottomDialog.MessageType messageType, long value) {
        this.variant = 1;
        this.payload = messageType;
        this.value = value;
    }
}
