/*
 * Converts between normalized content positions and view pixels for content drawn inside a view.
 * The fit-mode scale times zoom gives the content size, and the content rect is centred in the
 * view, then shifted by pan. Every conversion rebuilds that rect from the current mutable fields,
 * so changes to sizes, mode, zoom or pan take effect on the next call. zoomAt and ensureVisible
 * move pan and then end with clampPan.
 */
package com.melbelio.protocol

/**
 * Pure viewport transform: maps normalized [0,1] content coords to view pixels
 * and back. Supports fit/fill/original, zoom and pan.
 * No Android deps — unit-testable.
 */
class ViewportTransform(
    var viewW: Double,
    var viewH: Double,
    var contentW: Double,
    var contentH: Double,
    var mode: FitMode = FitMode.Fit,
) {
    var zoom: Double = 1.0   // clamped to 1..8 by zoomAt
    /**
     * Pan is an offset in view pixels from the centred position.
     */
    var panX: Double = 0.0
    var panY: Double = 0.0

    /** Scale from content pixels to view px for the current fit mode; 0 if any size is not positive. */
    fun baseScale(): Double {
        if (contentW <= 0.0 || contentH <= 0.0 || viewW <= 0.0 || viewH <= 0.0) return 0.0
        val sx = viewW / contentW
        val sy = viewH / contentH
        return when (mode) {
            // Example: view 1000x500 and content 200x200 give sx 5 and sy 2.5; Fit takes 2.5 so
            // all content shows, while Fill takes 5 and crops.
            FitMode.Fit -> minOf(sx, sy)
            FitMode.Fill -> maxOf(sx, sy)
            FitMode.Original -> 1.0
        }
    }

    /** Clamp pan so the content always covers the view (no gaps). */
    fun clampPan() {
        val s = baseScale() * zoom
        val sw = contentW * s
        val sh = contentH * s
        // Example: a scaled width of 1200 in a 1000 view allows pan of ±100; narrower content gets
        // 0, which pins it to the centre.
        val maxPanX = maxOf((sw - viewW) / 2.0, 0.0)
        val maxPanY = maxOf((sh - viewH) / 2.0, 0.0)
        panX = panX.coerceIn(-maxPanX, maxPanX)
        panY = panY.coerceIn(-maxPanY, maxPanY)
    }

    /** Content rect in view pixels. */
    fun contentRect(): RectF64 {
        val s = baseScale() * zoom
        val sw = contentW * s
        val sh = contentH * s
        val x = (viewW - sw) / 2.0 + panX
        val y = (viewH - sh) / 2.0 + panY
        return RectF64(x, y, sw, sh)
    }

    /** Keep cursor ROI inside safe margin (in view px). */
    fun ensureVisible(nx: Float, ny: Float, margin: Double = 48.0) {
        val vp = normalizedToView(nx, ny)
        // Each edge shifts pan by exactly how far the point overshoots the margin.
        if (vp.first < margin) panX += (margin - vp.first)
        if (vp.first > viewW - margin) panX -= (vp.first - (viewW - margin))
        if (vp.second < margin) panY += (margin - vp.second)
        if (vp.second > viewH - margin) panY -= (vp.second - (viewH - margin))
        clampPan()
    }

    fun normalizedToView(nx: Float, ny: Float): Pair<Double, Double> {
        val r = contentRect()
        return (r.x + nx * r.w) to (r.y + ny * r.h)
    }

    /** Inverse: view px → normalized. Null if cursor is outside content (black bar). */
    fun viewToNormalized(vx: Double, vy: Double): Pair<Float, Float>? {
        val r = contentRect()
        if (r.w <= 0.0 || r.h <= 0.0) return null
        if (!r.contains(vx, vy)) return null
        val nx = ((vx - r.x) / r.w).toFloat()
        val ny = ((vy - r.y) / r.h).toFloat()
        return nx to ny
    }

    /** Inverse that returns a clamped normalized (for drags); null only for an empty content rect. */
    fun viewToNormalizedClamped(vx: Double, vy: Double): Pair<Float, Float>? {
        val r = contentRect()
        if (r.w <= 0.0 || r.h <= 0.0) return null
        val nx = ((vx - r.x) / r.w).coerceIn(0.0, 1.0).toFloat()
        val ny = ((vy - r.y) / r.h).coerceIn(0.0, 1.0).toFloat()
        return nx to ny
    }

    fun zoomAt(scaleFactor: Double, focusX: Double, focusY: Double) {
        // Keep focused point fixed under zoom.
        val before = viewToNormalizedClamped(focusX, focusY)
        zoom = (zoom * scaleFactor).coerceIn(1.0, 8.0)
        if (before != null) {
            val afterShown = normalizedToView(before.first, before.second)
            // Pan moves by the anchor's drift, so the anchor returns under the focus unless
            // clampPan then limits it.
            panX += (focusX - afterShown.first)
            panY += (focusY - afterShown.second)
        }
        clampPan()
    }
}
