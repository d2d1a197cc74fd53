/*
 * Captures the progress, offset, rotation and packed size of a carousel card. Given a graphics
 * layer scope, it applies either the right-card or the left-card transform to it.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import kotlin.jvm.functions.Function1;

public final class FanningCarouselLayerFunction implements Function1 {
    // Selects which card transform is applied
    public final int variant;
    public final float progress;
    public final float offset;
    /**
     * A single long rather than two floats; it is passed on as is and never unpacked here.
     */
    public final long size;
    public final float rotation;

    /**
     * The constructor takes progress, offset, rotation, selector, size, but the transforms take
     * progress, size, offset, rotation, so positions differ between creation and use.
     */
    public FanningCarouselLayerFunction(float f, float f2, float f3, int i, long j) {
        this.variant = i;
        this.progress = f;
        this.offset = f2;
        this.size = j;
        this.rotation = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return SduiFanningCarouselViewKt.applyRightCardTransform(this.progress, this.size, this.offset, this.rotation, graphicsLayerScope);
            // Any selector other than 0 applies the left-card transform.
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                return SduiFanningCarouselViewKt.applyLeftCardTransform(this.progress, this.size, this.offset, this.rotation, graphicsLayerScope2);
        }
    }
}
