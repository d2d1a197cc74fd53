/*
 * Captures the full argument list of one of three Material 3 composables, two app bar members and
 * one navigation drawer member, and replays it when Compose invokes the instance with a Composer
 * and an Integer. Each constructor fixes its own classId, 0, 1 or 2, so the constructor chosen
 * decides the branch in invoke. Three loosely typed fields, leadingArgument, paddingOrShape and
 * scrollBehaviorOrProducer, hold different types per branch. invoke casts them back before
 * forwarding them with p1 and the unboxed p2.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarComposable implements Function2 {
    public final int classId;
    /**
     * Holds a floating action button Function2 for classId 0, an Arrangement.Horizontal for 1, and
     * a DrawerPredictiveBackState for 2.
     */
    public final Object leadingArgument;
    public final Modifier modifier;
    /**
     * Holds PaddingValues for classId 0 and 1, and a Shape for 2.
     */
    public final Object paddingOrShape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Holds a BottomAppBarScrollBehavior for classId 0 and 1, and a FloatProducer for 2.
     */
    public final Object scrollBehaviorOrProducer;
    public final WindowInsets windowInsets;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Yields classId 1. The horizontal arrangement goes into leadingArgument, the slot the other
     * constructors use for the action button or the back state.
     */
    public TopBarComposable(Modifier modifier, long containerColor, long contentColor, PaddingValues paddingValues, Arrangement.Horizontal horizontal, float elevation, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 content, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.paddingOrShape = paddingValues;
        this.leadingArgument = horizontal;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollBehaviorOrProducer = bottomAppBarScrollBehavior;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Yields classId 2. This is the only constructor that stores a Shape and a FloatProducer, and
     * the default branch casts to exactly those types.
     */
    public TopBarComposable(DrawerPredictiveBackState drawerPredictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, FloatProducer floatProducer, Function3 content, int changed, int defaults) {
        this.classId = 2;
        this.leadingArgument = drawerPredictiveBackState;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.paddingOrShape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrollBehaviorOrProducer = floatProducer;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Yields classId 0. The floating action button content is stored in leadingArgument, and
     * content itself is the first parameter here.
     */
    public TopBarComposable(Function3 content, Modifier modifier, Function2 floatingActionButton, long containerColor, long contentColor, float elevation, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, int changed, int defaults) {
        this.classId = 0;
        this.content = content;
        this.modifier = modifier;
        this.leadingArgument = floatingActionButton;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingOrShape = paddingValues;
        this.windowInsets = windowInsets;
        this.scrollBehaviorOrProducer = bottomAppBarScrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Argument order differs per branch to match each target. Case 0 passes content first.
        // Case 1 puts padding and arrangement before elevation and content near the end. The
        // default starts with the back state and window insets.
        switch (this.classId) {
            case 0:
                Function2 floatingActionButton = (Function2) this.leadingArgument;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrShape;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior) this.scrollBehaviorOrProducer;
                return AppBarKt.p(this.content, this.modifier, floatingActionButton, this.containerColor, this.contentColor, this.elevation, paddingValues, this.windowInsets, bottomAppBarScrollBehavior, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                PaddingValues paddingValues2 = (PaddingValues) this.paddingOrShape;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.leadingArgument;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior2 = (BottomAppBarScrollBehavior) this.scrollBehaviorOrProducer;
                return AppBarKt.a(this.modifier, this.containerColor, this.contentColor, paddingValues2, horizontal, this.elevation, this.windowInsets, bottomAppBarScrollBehavior2, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState) this.leadingArgument;
                Shape shape = (Shape) this.paddingOrShape;
                FloatProducer floatProducer = (FloatProducer) this.scrollBehaviorOrProducer;
                // Reached for classId 2, the only other value a constructor sets. p2 must be a
                // non-null Integer because it is unboxed.
                return NavigationDrawerKt.w(drawerPredictiveBackState, this.windowInsets, this.modifier, shape, this.containerColor, this.contentColor, this.elevation, floatProducer, this.content, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
