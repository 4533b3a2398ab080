/*
 * Tests points against a rectangle; left and top edges count as inside, right and bottom don't.
 */
package com.melbelio.protocol

/**
 * Axis-aligned rectangle given by its top-left corner and size.
 */
data class RectF64(val x: Double, val y: Double, val w: Double, val h: Double) {
    fun contains(px: Double, py: Double): Boolean =
        px >= x && py >= y && px < x + w && py < y + h
}
