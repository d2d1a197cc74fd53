/*
 * Forwards each Function1 call to SensorKt$rememberSensorData$1$1.onSensorValue after casting the
 * argument to Float, and an argument of any other type throws ClassCastException.
 */
package com.torlavio.unfold.library.design.compose.modifier;

import kotlin.jvm.functions.Function1;

public final class SensorDataAdapter implements Function1 {
    public SensorDataAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SensorKt$rememberSensorData$1$1.onSensorValue((Float) obj);
    }
}
