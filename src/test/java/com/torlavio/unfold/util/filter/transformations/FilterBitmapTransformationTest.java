/*
 * Runs FilterBitmapTransformation on tiny solid bitmaps and checks what each kind of
 * FilterParameters does to the pixels. apply builds the transformation for the given parameters
 * and transforms the source at its own size. It uses a BitmapPoolAdapter, a Glide pool that keeps
 * no bitmaps. The tests cover a named filter, an absent, blank or unknown filter name, an
 * adjustment without a filter, and duotone.
 */
package com.torlavio.unfold.util.filter.transformations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler;
import com.torlavio.unfold.util.filter.FilterNames;
import com.torlavio.unfold.util.filter.model.DuotoneColorRange;
import com.torlavio.unfold.util.filter.model.FilterParameters;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterBitmapTransformationTest {

    /**
     * Red, green and blue all differ, so a grey result or a shifted colour shows up in the
     * channels.
     */
    private static final int ORANGE = Color.rgb(230, 120, 30);
    private static final Map<ImageProcessorHandler.Adjustment, Double> NO_ADJUSTMENTS = Collections.emptyMap();

    private Bitmap apply(FilterParameters parameters, Bitmap source) {
        FilterBitmapTransformation transformation =
                new FilterBitmapTransformation(parameters, ApplicationProvider.getApplicationContext());
        return transformation.transform(new BitmapPoolAdapter(), source, source.getWidth(), source.getHeight());
    }

    private static Bitmap orange() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(ORANGE);
        return bitmap;
    }

    @Test
    public void namedFilterIsApplied() {
        // Noir must give grey, meaning the three channels of the pixel are equal.
        int noir = apply(new FilterParameters(FilterNames.NOIR, 1.0, NO_ADJUSTMENTS, null), orange()).getPixel(1, 1);
        assertEquals(Color.red(noir), Color.green(noir));
        assertEquals(Color.green(noir), Color.blue(noir));

        int warm = apply(new FilterParameters(FilterNames.WARM, 1.0, NO_ADJUSTMENTS, null), orange()).getPixel(0, 0);
        assertNotEquals(ORANGE, warm);
        // Halving the second argument from 1.0 to 0.5 must change the result, so that value scales
        // the filter's effect.
        int halfWarm = apply(new FilterParameters(FilterNames.WARM, 0.5, NO_ADJUSTMENTS, null), orange()).getPixel(0, 0);
        assertNotEquals(warm, halfWarm);
    }

    @Test
    public void noFilterOrUnknownNameLeavesTheBitmap() {
        Bitmap source = orange();
        // assertSame checks identity. For null parameters, and for a blank name with no
        // adjustments, the source object itself must come back.
        assertSame(source, apply(null, source));
        assertSame(source, apply(new FilterParameters(" ", 1.0, NO_ADJUSTMENTS, null), source));
        // An unknown name may return another bitmap, but its colour must still be orange.
        assertEquals(ORANGE, apply(new FilterParameters("NoSuchFilter", 1.0, NO_ADJUSTMENTS, null), source).getPixel(0, 0));
    }

    @Test
    public void adjustmentAloneIsApplied() {
        Map<ImageProcessorHandler.Adjustment, Double> desaturate =
                Collections.singletonMap(ImageProcessorHandler.Adjustment.Saturation, -1.0);
        int gray = apply(new FilterParameters(" ", 1.0, desaturate, null), orange()).getPixel(0, 0);
        // Orange has red 230 and blue 30, so red can only equal blue if the saturation adjustment
        // ran without any named filter.
        assertEquals(Color.red(gray), Color.blue(gray));
    }

    @Test
    public void duotoneMapsBlackAndWhiteToItsColours() {
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.BLACK);
        source.setPixel(1, 0, Color.WHITE);
        DuotoneColorRange range = new DuotoneColorRange("#BB250B", "#FFCF24");
        // Black at x = 0 must become exactly the range's first colour, and white at x = 1 exactly
        // its second.
        Bitmap result = apply(new FilterParameters(FilterNames.DUOTONE, 1.0, NO_ADJUSTMENTS, range), source);
        assertEquals(Color.parseColor("#BB250B"), result.getPixel(0, 0));
        assertEquals(Color.parseColor("#FFCF24"), result.getPixel(1, 0));
    }
}
