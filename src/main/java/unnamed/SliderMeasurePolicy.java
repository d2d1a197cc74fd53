/*
 * Closes over a SliderState and a float to provide a measure block taking a MeasureScope, a
 * Measurable and Constraints. It forwards all five to SliderDefaults.j, with the float first.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasurePolicy implements Function3 {
    /**
     * Passed first on every measure. It is final, so a different value needs a new instance.
     */
    public final float value;
    public final SliderState state;

    public SliderMeasurePolicy(SliderState sliderState, float f) {
        this.value = f;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object measurableObject, Object constraintsObject) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) measurableObject;
        Constraints constraints = (Constraints) constraintsObject;
        return SliderDefaults.j(this.value, this.state, measureScope, measurable, constraints);
    }
}
