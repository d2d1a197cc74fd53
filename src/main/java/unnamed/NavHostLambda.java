/*
 * Captures the full argument list of one of three composables so it can be invoked later with only
 * a Composer and an Integer. Each constructor fixes the type itself: the first targets
 * NavHostKt.g, the second NavHostKt.h, and the third TimelinePanelKt.composeTimelinePanel. All
 * three share the same fifteen slots. For type 2, fields such as route, alignment and arguments
 * therefore hold functions, and invoke casts each slot back to what the chosen function expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineState;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class NavHostLambda implements Function2 {
    public final /* synthetic */ int type;
    /**
     * Declared as Object because its contents vary with the type: a NavHostController for types 0
     * and 1, and a TimelineState for type 2.
     */
    public final /* synthetic */ Object host;
    public final /* synthetic */ Object route;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Object alignment;
    public final /* synthetic */ Object routeClass;
    public final /* synthetic */ Object arguments;
    public final /* synthetic */ Function1 enterTransition;
    public final /* synthetic */ Function1 exitTransition;
    public final /* synthetic */ Function1 popEnterTransition;
    public final /* synthetic */ Function1 popExitTransition;
    public final /* synthetic */ Function1 sizeTransform;
    /**
     * Held as the Function supertype because types 0 and 1 store a Function1 here while type 2
     * stores a Function0; each branch casts it back.
     */
    public final /* synthetic */ Function builder;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ int changed3;

    /**
     * The second argument is untyped and is kept in route, while the fifth, a KClass, goes to
     * routeClass; invoke passes them back in those same positions.
     */
    public /* synthetic */ NavHostLambda(NavHostController navHostController, Object obj, Modifier modifier, Alignment alignment, KClass kClass, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        type = 0;
        host = navHostController;
        route = obj;
        this.modifier = modifier;
        this.alignment = alignment;
        routeClass = kClass;
        arguments = map;
        enterTransition = function1;
        exitTransition = function12;
        popEnterTransition = function13;
        popExitTransition = function14;
        sizeTransform = function15;
        builder = function16;
        changed = i;
        changed2 = i2;
        changed3 = i3;
    }

    /**
     * Both the second and fifth arguments are KClass values. Unlike type 0, the second is stored
     * in routeClass and the fifth in route, and invoke swaps them back so each returns to its
     * original position.
     */
    public /* synthetic */ NavHostLambda(NavHostController navHostController, KClass kClass, Modifier modifier, Alignment alignment, KClass kClass2, Map map, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i, int i2, int i3) {
        type = 1;
        host = navHostController;
        this.routeClass = kClass;
        this.modifier = modifier;
        this.alignment = alignment;
        route = kClass2;
        arguments = map;
        enterTransition = function1;
        exitTransition = function12;
        popEnterTransition = function13;
        popExitTransition = function14;
        sizeTransform = function15;
        builder = function16;
        changed = i;
        changed2 = i2;
        changed3 = i3;
    }

    /**
     * Packs the timeline panel arguments into the navigation-named slots: the three Function2
     * values go into route, alignment and routeClass, and the first Function0 goes into arguments.
     */
    public /* synthetic */ NavHostLambda(TimelineState timelineState, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, Function1 function15, Function0 function02, int i, int i2, int i3) {
        type = 2;
        host = timelineState;
        this.modifier = modifier;
        route = function2;
        alignment = function22;
        routeClass = function23;
        enterTransition = function1;
        exitTransition = function12;
        arguments = function0;
        popEnterTransition = function13;
        popExitTransition = function14;
        sizeTransform = function15;
        builder = function02;
        changed = i;
        changed2 = i2;
        changed3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the Integer, so a null second argument fails for any type; the
        // three ints go back in the order they were stored.
        switch (this.type) {
            case 0:
                return NavHostKt.g(
                        (NavHostController) this.host,
                        this.route,
                        this.modifier,
                        (Alignment) this.alignment,
                        (KClass) this.routeClass,
                        (Map) this.arguments,
                        this.enterTransition,
                        this.exitTransition,
                        this.popEnterTransition,
                        this.popExitTransition,
                        this.sizeTransform,
                        (Function1) this.builder,
                        this.changed,
                        this.changed2,
                        this.changed3,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );

            case 1:
                return NavHostKt.h(
                        (NavHostController) this.host,
                        (KClass) this.routeClass,
                        this.modifier,
                        (Alignment) this.alignment,
                        (KClass) this.route,
                        (Map) this.arguments,
                        this.enterTransition,
                        this.exitTransition,
                        this.popEnterTransition,
                        this.popExitTransition,
                        this.sizeTransform,
                        (Function1) this.builder,
                        this.changed,
                        this.changed2,
                        this.changed3,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );

            // The constructors set type only to 0, 1 or 2, so only the timeline constructor
            // reaches this branch, which casts the slots back to Function2 and Function0.
            default:
                return TimelinePanelKt.composeTimelinePanel(
                        (TimelineState) this.host,
                        this.modifier,
                        (Function2) this.route,
                        (Function2) this.alignment,
                        (Function2) this.routeClass,
                        this.enterTransition,
                        this.exitTransition,
                        (Function0) this.arguments,
                        this.popEnterTransition,
                        this.popExitTransition,
                        this.sizeTransform,
                        (Function0) this.builder,
                        this.changed,
                        this.changed2,
                        this.changed3,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );
        }
    }
}
