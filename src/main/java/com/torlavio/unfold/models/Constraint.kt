/*
 * One layout rule: a percentage of the parent size, a dp constant, an aspect ratio and a centered
 * flag; each constructor sets one field and leaves the rest at zero and centered.
 */
package com.torlavio.unfold.models

class Constraint() {
    var constant: Float = 0f
    var percentage: Float = 0f
    var ratio: Float = 0f
    var centered = true

    constructor(centered: Boolean) : this() {
        this.centered = centered
    }

    constructor(percentage: Float) : this() {
        this.percentage = percentage
    }

}
