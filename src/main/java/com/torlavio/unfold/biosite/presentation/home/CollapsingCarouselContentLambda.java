/*
 * Wraps a deferred call to BioSiteHomeScreenKt.carouselHeightModifier as a no-argument Kotlin
 * function. The column scope, nested scroll connection and carousel state are captured once at
 * construction. Each invoke passes all three, unchanged, to that function.
 */
package com.torlavio.unfold.biosite.presentation.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class CollapsingCarouselContentLambda implements Function0 {
    public final ColumnScope columnScope;
    public final CollapsingBioSiteCarouselNestedScrollConnection nestedScrollConnection;
    /**
     * Held as the State object itself rather than a value read from it, so each invoke passes the
     * same holder to the callee.
     */
    public final State carouselState;

    public CollapsingCarouselContentLambda(ColumnScopeInstance columnScopeInstance, CollapsingBioSiteCarouselNestedScrollConnection nestedScrollConnection, State carouselState) {
        this.columnScope = columnScopeInstance;
        this.nestedScrollConnection = nestedScrollConnection;
        this.carouselState = carouselState;
    }

    @Override
    public final Object invoke() {
        // Computes nothing itself; the result is whatever carouselHeightModifier returns for the
        // three captured values.
        return BioSiteHomeScreenKt.carouselHeightModifier(columnScope, nestedScrollConnection, carouselState);
    }
}
