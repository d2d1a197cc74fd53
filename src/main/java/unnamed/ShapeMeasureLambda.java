/*
 * One class serves as two kinds of three-argument lambda. In cases 0 and 1 it is a layout measure
 * block that takes a MeasureScope, a Measurable and Constraints; in the other case it is a
 * composable that takes a BoxWithConstraintsScope, a Composer and an int. The captured object is a
 * shape in the measure cases and a carousel item state in the composable case, so the shared shape
 * field holds either one. Both floats go to every target in the same order, horizontal first.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.FanningCarouselItemState;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import kotlin.jvm.functions.Function3;

public final class ShapeMeasureLambda implements Function3 {
    /**
     * The first constructor can set 0 or 1, and the second constructor fixes 2; any value other
     * than 0 and 1 reaches the carousel branch.
     */
    public final int caseIndex;
    public final float horizontalOffset;
    public final float verticalOffset;
    /**
     * Typed Object so it can hold either a Shape or a FanningCarouselItemState; each branch casts
     * it to the type its target needs.
     */
    public final Object shape;

    /**
     * Accepts any Shape, but case 0 needs a CornerBasedShape and case 1 needs a
     * ShapeWithHorizontalCenterOptically; any other shape makes invoke throw ClassCastException.
     */
    public ShapeMeasureLambda(float horizontalOffset, float verticalOffset, Shape shape, int caseIndex) {
        this.caseIndex = caseIndex;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.shape = shape;
    }

    /**
     * Fixes caseIndex at 2 so the carousel branch reads the stored item state. The item state
     * comes first in this constructor, unlike the shape in the first one.
     */
    public ShapeMeasureLambda(FanningCarouselItemState itemState, float horizontalOffset, float verticalOffset) {
        this.caseIndex = 2;
        this.shape = itemState;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0: {
                CornerBasedShape cornerBasedShape = (CornerBasedShape) shape;
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                return HorizontalCenterOpticallyKt.b(horizontalOffset,
                        verticalOffset,
                        cornerBasedShape,
                        measureScope,
                        measurable,
                        constraints);
            }
            case 1: {
                ShapeWithHorizontalCenterOptically shapeWithHorizontalCenterOptically = (ShapeWithHorizontalCenterOptically) shape;
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                return HorizontalCenterOpticallyKt.a(horizontalOffset,
                        verticalOffset,
                        shapeWithHorizontalCenterOptically,
                        measureScope,
                        measurable,
                        constraints);
            }
            default: {
                FanningCarouselItemState fanningCarouselItemState = (FanningCarouselItemState) shape;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) p1;
                Composer composer = (Composer) p2;
                // p3 is unboxed only in this branch; in the measure branches p3 is a Constraints
                // value.
                int intValue = ((Integer) p3).intValue();
                return SduiFanningCarouselViewKt.restartFanningCarouselItem(fanningCarouselItemState,
                        horizontalOffset,
                        verticalOffset,
                        boxWithConstraintsScope,
                        composer,
                        intValue);
            }
        }
    }
}
