package com.melbelio.protocol

import com.melbelio.protocol.ImeTextTracker.Action.Backspace
import com.melbelio.protocol.ImeTextTracker.Action.Enter
import com.melbelio.protocol.ImeTextTracker.Action.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ViewportImeTest {
    @Test
    fun imeTrackerDiffsAgainstWhatWasSent() {
        val z = "\u200b"
        val t = ImeTextTracker(z)
        assertEquals(listOf(Text("hello")) to true, t.onChange("${z}hello", null))
        // Composing Hangul with the cursor given: each syllable update replaces the last one.
        assertEquals(listOf(Text("ㅎ")) to false, t.onChange("${z}ㅎ", 2))
        assertEquals(listOf(Backspace(1), Text("하")) to false, t.onChange("${z}하", 2))
        assertEquals(listOf(Backspace(1), Text("한")) to false, t.onChange("${z}한", 2))
        assertEquals(emptyList<ImeTextTracker.Action>() to true, t.onChange("${z}한", null))
        // Sentinel deleted: the user pressed backspace on an empty field.
        assertEquals(listOf(Backspace(1)) to true, t.onChange("", null))
        assertEquals(listOf(Text("a"), Enter, Text("b")) to true, t.onChange("${z}a\nb", null))
        // Only text up to the cursor is forwarded; an edit inside it backspaces to the common prefix.
        assertEquals(listOf(Text("cat")) to false, t.onChange("${z}cats", 4))
        assertEquals(listOf(Backspace(1), Text("r")) to false, t.onChange("${z}cars", 4))
        assertEquals(listOf(Enter) to false, t.onChange("${z}car\n", 5))
    }

    @Test
    fun viewportFitZoomPanAndMapping() {
        val t = ViewportTransform(1000.0, 500.0, 200.0, 200.0)
        assertEquals(2.5, t.baseScale(), 0.0)
        assertEquals(RectF64(250.0, 0.0, 500.0, 500.0), t.contentRect())
        // Left/top edges are inside, right/bottom edges and the black bars are not.
        assertEquals(0f to 0f, t.viewToNormalized(250.0, 0.0))
        assertEquals(0.5f to 0.5f, t.viewToNormalized(500.0, 250.0))
        assertNull(t.viewToNormalized(750.0, 500.0))
        assertNull(t.viewToNormalized(750.0, 10.0))
        assertNull(t.viewToNormalized(249.0, 10.0))
        assertEquals(1f to 0f, t.viewToNormalizedClamped(900.0, -5.0))
        assertEquals(375.0 to 250.0, t.normalizedToView(0.25f, 0.5f))

        t.zoomAt(2.0, 500.0, 250.0)
        assertEquals(RectF64(0.0, -250.0, 1000.0, 1000.0), t.contentRect())
        // Pan is limited so the content never leaves a gap: ±0 across, ±250 down.
        t.panX = 300.0; t.panY = -400.0
        t.clampPan()
        assertEquals(0.0 to -250.0, t.panX to t.panY)
        t.zoomAt(100.0, 0.0, 0.0)
        assertEquals(8.0, t.zoom, 0.0)

        // Zooming at an off-centre point keeps it under the finger where the clamp allows.
        val u = ViewportTransform(1000.0, 500.0, 200.0, 200.0)
        u.zoomAt(2.0, 300.0, 100.0)
        assertEquals(0.0, u.panX, 0.0)
        assertEquals(100.0, u.normalizedToView(0.1f, 0.2f).second, 1e-3)

        assertEquals(RectF64(0.0, -250.0, 1000.0, 1000.0), ViewportTransform(1000.0, 500.0, 200.0, 200.0, FitMode.Fill).contentRect())
        assertEquals(RectF64(400.0, 150.0, 200.0, 200.0), ViewportTransform(1000.0, 500.0, 200.0, 200.0, FitMode.Original).contentRect())
        val empty = ViewportTransform(1000.0, 500.0, 0.0, 0.0)
        assertNull(empty.viewToNormalized(1.0, 1.0))
        assertNull(empty.viewToNormalizedClamped(1.0, 1.0))
    }
}
