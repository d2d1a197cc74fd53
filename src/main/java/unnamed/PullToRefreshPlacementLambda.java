/*
 * Captures everything a pull-to-refresh indicator placement needs and replays it when layout hands
 * over a placement scope. It forwards the placeable, state, refreshing flag, the two float
 * dimensions and the shape, in that order, to a static pull-to-refresh defaults helper.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Has no variant field, so every invocation goes to the same helper with the same captured values.
 */
public final class PullToRefreshPlacementLambda implements Function1 {
   public final float primaryDimension;
   public final float secondaryDimension;
   public final Placeable placeable;
   public final PullToRefreshState state;
   public final Shape shape;
   public final boolean isRefreshing;

   public PullToRefreshPlacementLambda(Placeable placeable, PullToRefreshState state, boolean isRefreshing, float primaryDimension, float secondaryDimension, Shape shape) {
      this.placeable = placeable;
      this.state = state;
      this.isRefreshing = isRefreshing;
      this.primaryDimension = primaryDimension;
      this.secondaryDimension = secondaryDimension;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object scope) {
      return PullToRefreshDefaults.d(
         this.placeable, this.state, this.isRefreshing, this.primaryDimension, this.secondaryDimension, this.shape, (Placeable.PlacementScope)scope
      );
   }
}
