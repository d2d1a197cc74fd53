/*
 * Six named duotone presets, each pairing a start and an end color written as hex strings in
 * #RRGGBB form.
 */
package com.torlavio.unfold.fragments.filter

enum class DuotonePreset(
    val startColor: String,
    val endColor: String,
) {
    Alpha("#BB250B", "#FFCF24"),
    Beta("#6A004A", "#FFDAC5"),
    Gamma("#3F31C5", "#F9E23B"),
    Delta("#0E5F5D", "#FFAE83"),
    Epsilon("#090D58", "#FF4B40"),
    Zeta("#2438C1", "#67E4C2"),
}
