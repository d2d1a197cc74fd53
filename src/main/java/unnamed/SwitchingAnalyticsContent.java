/*
 * Wraps one analytics period into a three-argument composable body. invoke receives a scope, a
 * Composer and an int, and passes the stored period along with them to one of two section
 * functions. Selector 0 expects a ColumnScope receiver, and any other value expects a
 * LazyItemScope, so the selector must match where the body is placed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;

import kotlin.jvm.functions.Function3;

/**
 * Scoped composable content for the analytics period; the target is chosen by {@code ret_val}.
 */
public final class SwitchingAnalyticsContent implements Function3 {
  public final int ret_val;
  public final ClickAnalyticsPeriod target;

  public SwitchingAnalyticsContent(final com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod target, final int ret_val) {
    this.ret_val = ret_val;
    this.target = target;
  }

  @Override
  public Object invoke(java.lang.Object target, java.lang.Object statement, java.lang.Object p2) {
    return switch(ret_val) {
      case 0 -> AnalyticsGeneralSectionKt.analyticsGeneralSectionContent(this.target, (ColumnScope) target, (Composer) statement, (int) p2);
      default -> BioSiteAnalyticsScreenKt.generalSectionRecompose(this.target, (LazyItemScope) target, (Composer) statement, (int) p2);
    };
  }
}
