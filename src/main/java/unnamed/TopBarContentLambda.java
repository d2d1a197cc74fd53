/*
 * Stores the arguments of one of four Material layout calls and replays them when invoked with a
 * Composer and a boxed int. The four calls are a titled top app bar, a content top app bar, a
 * navigation rail and a surface. The three Object slots primary, secondary and tertiary hold
 * different types per variant. Each constructor fixes classId, so invoke casts them back
 * consistently.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarContentLambda implements Function2 {
    public final int classId;
    /**
     * primary holds the title Function2 (classId 0), a Shape (1), WindowInsets (2) or the content
     * Function2 (3).
     */
    public final Object primary;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    /**
     * tertiary holds the actions Function3 (0), the content Function3 (1), the header Function3
     * (2) or a BorderStroke (3).
     */
    public final Object tertiary;
    /**
     * secondary holds the navigationIcon Function2 (0), PaddingValues (1), the content Function3
     * (2) or a Shape (3).
     */
    public final Object secondary;
    public final int changed;
    public final int defaults;

    /**
     * Navigation rail variant. The header goes in tertiary and the content in secondary, the
     * reverse of the content app bar variant, and case 2 passes tertiary before secondary to
     * match.
     */
    public TopBarContentLambda(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, float elevation, Function3 header, Function3 content, int changed, int defaults) {
        this.classId = 2;
        this.primary = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.tertiary = header;
        this.secondary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * App bar variant with free content: the Shape goes in primary, the PaddingValues in secondary
     * and the content in tertiary.
     */
    public TopBarContentLambda(Modifier modifier, long backgroundColor, long contentColor, Shape shape, float elevation, PaddingValues paddingValues, Function3 content, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.primary = shape;
        this.elevation = elevation;
        this.secondary = paddingValues;
        this.tertiary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Surface variant: its content is a Function2 stored in primary, the Shape goes in secondary
     * and the border goes in tertiary.
     */
    public TopBarContentLambda(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke borderStroke, float elevation, Function2 content, int changed, int defaults) {
        this.classId = 3;
        this.modifier = modifier;
        this.secondary = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.tertiary = borderStroke;
        this.elevation = elevation;
        this.primary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Titled app bar variant: the title goes in primary, the navigation icon in secondary and the
     * actions in tertiary, in the order the target expects.
     */
    public TopBarContentLambda(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, long backgroundColor, long contentColor, float elevation, int changed, int defaults) {
        this.classId = 0;
        this.primary = title;
        this.modifier = modifier;
        this.secondary = navigationIcon;
        this.tertiary = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the slots to the types its own constructor stored. The default branch
        // serves classId 3, the surface.
        switch (this.classId) {
            case 0:
                return AppBarKt.j((Function2) this.primary, this.modifier, (Function2) this.secondary, (Function3) this.tertiary, this.backgroundColor, this.contentColor, this.elevation, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.f(this.modifier, this.backgroundColor, this.contentColor, (Shape) this.primary, this.elevation, (PaddingValues) this.secondary, (Function3) this.tertiary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return NavigationRailKt.h((WindowInsets) this.primary, this.modifier, this.backgroundColor, this.contentColor, this.elevation, (Function3) this.tertiary, (Function3) this.secondary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SurfaceKt.d(this.modifier, (Shape) this.secondary, this.backgroundColor, this.contentColor, (BorderStroke) this.tertiary, this.elevation, (Function2) this.primary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
