/*
 * Turns raw Compose pointer events into remote-desktop actions, choosing a touch or mouse path
 * from the first change of each event. Touch events go through three passes. First, new downs and
 * moves update the shared pointer maps and pick a gesture phase. Then the phase sends moves,
 * drags, scrolls or zoom. Last, lifts end the gesture as a click, right click, button release or
 * display switch. A hold is timed by waiting for input with a timeout, so the timeout expiring is
 * what produces the hold right click. All gesture memory lives in the shared GestureState, so
 * phase, timers and held buttons carry over between loop iterations, while mouse events skip the
 * phases and forward position, wheel and button edges directly.
 */
package app.coroutine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import app.remote.InputMode
import com.melbelio.protocol.DisplayInfo
import com.melbelio.protocol.Message
import com.melbelio.protocol.MouseButton

/**
 * Holds no state of its own; everything it reads and writes goes through state, which the caller
 * builds once per pointer-input scope.
 */
class GestureCollector(private val state: GestureState) {

    /** Interpret pointer events for as long as the scope runs, driving [state]. */
    suspend fun AwaitPointerEventScope.collect() {
        // Local aliases for members of state; pointers keeps each finger's down position and
        // positions its latest position, both keyed by pointer id.
        val viewModel = state.viewModel
        val mode = state.inputMode
        val pointers = state.pointers
        val positions = state.positions
        val viewport = state.viewport
        val redraw = state.redraw
        while (true) {
            // A positive longPressAt means a hold is armed and zero means none.
            val deadline = state.longPressAt
            val ev = if (deadline > 0L) {
                val down = currentEvent.changes.firstOrNull()?.uptimeMillis ?: 0L
                // The wait is bounded by the time left until the hold deadline, measured from the
                // uptime of the current event's first change; e.g. deadline 1450 and uptime 1000
                // give a 450 ms wait, and a deadline already passed still waits 1 ms because of
                // the floor.
                withTimeoutOrNull((deadline - down).coerceAtLeast(1L)) { awaitPointerEvent() }
            } else {
                // No pending hold: suspend until the next events arrive.
                awaitPointerEvent(PointerEventPass.Main)
            }
            // A null event means the timeout expired with no new input, so the hold deadline was
            // reached.
            if (ev == null) {
                // Hold-to-right-click: only if we are still in a pending, zero-movement
                // state (no drag, no second finger).
                state.longPressAt = 0L
                // The phase check confirms that nothing moved past slop and that no second finger
                // arrived, since either would have moved the phase away from Pending.
                if (state.phase == GesturePhase.Pending) {
                    state.phase = GesturePhase.LongPressed
                    // In Direct mode the cursor is first moved to the finger's down point so the
                    // right click lands under it, and no click is sent if that point cannot be
                    // normalized; Trackpad mode clicks wherever the remote cursor already is.
                    if (mode == InputMode.Direct) {
                        pointers.values.firstOrNull()?.let {
                            state.normalizedPosition(it)
                                ?.let { (nx, ny) ->
                                    viewModel.sendPointerMove(nx, ny)
                                    viewModel.click(MouseButton.Right)
                                }
                        }
                    } else {
                        viewModel.click(MouseButton.Right)
                    }
                }
                // There is no event to read, so the touch and mouse passes are skipped for this
                // iteration.
                continue
            }
            val changes = ev.changes
            val firstChange = changes.firstOrNull() ?: continue
            val slop = state.slop

            // The first change decides the path for the whole event, so an event is handled
            // entirely as touch or entirely as mouse.
            if (firstChange.type != PointerType.Mouse) {
                // --- Reconcile the down transitions and moves for this frame, consuming each change. ---
                for (c in changes) {
                    val id = c.id.value
                    val pos = c.position
                    // A fresh down records both maps, and the number of fingers now down picks the
                    // gesture that starts.
                    if (c.pressed && !c.previousPressed) {
                        pointers[id] = pos
                        positions[id] = pos
                        when (pointers.size) {
                            1 -> {
                                val now = c.uptimeMillis
                                // pressTime is compared at lift to detect a quick two-finger tap.
                                state.pressTime = now
                                state.phase = GesturePhase.Pending
                                // Hold-to-right-click arms here and disarms below the moment the
                                // 1st finger actually moves (drag wins).
                                state.longPressAt = LONG_PRESS_MS + now
                                // A double tap is flagged only in Trackpad mode, when this down
                                // comes within 300 ms of the last tap and within three slops of
                                // where it was; e.g. with slop 8 the finger must land under 24 px
                                // away. A flagged press that then drags holds the left button.
                                state.doubleTap = mode == InputMode.Trackpad &&
                                    now - state.lastTapTime < DOUBLE_TAP_MS &&
                                    (pos - state.lastTapPos).getDistance() < slop * 3
                            }
                            2 -> {
                                // A second finger releases any left-button drag and disarms the
                                // hold before the two-finger gesture starts.
                                if (state.leftHeld) {
                                    viewModel.sendPointerButton(MouseButton.Left, false)
                                    state.leftHeld = false
                                }
                                state.longPressAt = 0L
                                state.phase = GesturePhase.TwoPending
                                // Span and centroid baselines decide later whether the gesture
                                // becomes a zoom or a scroll; the scroll accumulators start at
                                // zero so earlier remainders do not leak in.
                                val span = state.span()
                                state.pinchStart = span
                                state.pinchSpan = span
                                val centroid = state.centroid()
                                state.centroidStart = centroid
                                state.panAnchor = centroid
                                state.scrollX = 0f
                                state.scrollY = 0f
                            }
                            else -> if (pointers.size >= 3) {
                                state.phase = GesturePhase.Three
                                state.centroidStart = state.centroid()
                            }
                        }
                    } else if (c.pressed) {
                        positions[id] = pos
                    }
                    // Consuming each change keeps other handlers in this pass from acting on the
                    // same touch.
                    c.consume()
                }

                // --- Dispatch the live pointer set. ---
                when (state.phase) {
                    GesturePhase.Pending -> {
                        // Pending implies exactly one finger is down, so the first key is that
                        // finger.
                        val touchId = pointers.keys.first()
                        val touchNow = positions[touchId]!!
                        val touchStart = pointers[touchId]!!
                        // Movement is measured from the down point rather than the last frame, so
                        // slow creep still crosses slop eventually.
                        if ((touchNow - touchStart).getDistance() > slop) {
                            // Movement cancels hold-to-right-click — drag wins.
                            state.longPressAt = 0L
                            state.phase = GesturePhase.Drag
                            // A Direct drag presses left at the original down point, so the drag
                            // begins where the finger landed; Trackpad mode holds left only when
                            // the press was flagged as a double tap, and otherwise just moves the
                            // cursor.
                            if (mode == InputMode.Direct) {
                                state.normalizedPosition(pointers[touchId]!!)
                                    ?.let { (nx, ny) ->
                                        viewModel.sendPointerMove(nx, ny); viewModel.sendPointerButton(MouseButton.Left, true); state.leftHeld = true
                                    }
                            } else if (state.doubleTap) {
                                viewModel.sendPointerButton(MouseButton.Left, true); state.leftHeld = true
                            }
                        }
                    }

                    GesturePhase.Drag -> {
                        // A trackpad drag moves with the touch finger; hold-to-right-click was already
                        // cancelled when the finger first moved past slop.
                        val c = changes.firstOrNull { it.pressed } ?: changes.last()
                        if (mode == InputMode.Direct) {
                            // Direct mode maps the finger to an absolute normalized point, clamped
                            // to the content.
                            viewport().viewToNormalizedClamped(c.position.x.toDouble(), c.position.y.toDouble())?.let { (nx, ny) ->
                                viewModel.sendPointerMove(nx, ny)
                            }
                        } else {
                            // Trackpad mode moves the remote cursor relatively: the frame delta is
                            // scaled by acceleration and divided by the content size to give a
                            // normalized step.
                            val delta = c.position - c.previousPosition
                            val ct = viewport().contentRect()
                            // A zero-sized content rect would divide by zero, so movement is
                            // dropped until the rect has area.
                            if (ct.w > 0.0 && ct.h > 0.0) {
                                val mag = delta.getDistance()
                                // Acceleration grows with speed: a 5 px frame gives 0.2 + 1.2 =
                                // 1.4, a 25 px frame gives 2.2, and from 62.5 px up it stays at
                                // 3.7.
                                val accel =
                                    (mag / 25f).coerceAtMost(2.5f) + 1.2f // pointer acceleration curve
                                val dnx = (delta.x * accel / ct.w).toFloat()
                                val dny = (delta.y * accel / ct.h).toFloat()
                                // The new position is the current cursor plus the step, clamped to
                                // the 0..1 range of the remote screen.
                                val (cx, cy) = viewModel.cursorHolder.value
                                viewModel.sendPointerMove(
                                    (cx + dnx).coerceIn(0f, 1f),
                                    (cy + dny).coerceIn(0f, 1f)
                                )
                                // Follow the cursor while zoomed.
                                val (cx2, cy2) = viewModel.cursorState.value
                                // The cursor can leave the visible area only while zoomed in, so
                                // only then is the view shifted and redrawn.
                                if (viewport().zoom > 1.0) {
                                    viewport().ensureVisible(cx2, cy2); redraw()
                                }
                            }
                        }
                    }

                    GesturePhase.TwoPending, GesturePhase.TwoScroll, GesturePhase.TwoZoom -> {
                        val centroid = state.centroid()
                        val span = state.span()
                        // TwoPending commits on the first threshold crossed: a span change over
                        // two slops means zoom, otherwise centroid travel over one slop means
                        // scroll. Zoom is tested first, so a frame that crosses both becomes zoom,
                        // and the committed phase then lasts until the last finger lifts.
                        if (state.phase == GesturePhase.TwoPending) {
                            when {
                                Math.abs(span - state.pinchStart) > 2 * slop -> state.phase =
                                    GesturePhase.TwoZoom

                                (centroid - state.centroidStart).getDistance() > slop -> state.phase =
                                    GesturePhase.TwoScroll
                            }
                        }
                        when (state.phase) {
                            GesturePhase.TwoScroll -> {
                                // Finger travel becomes wheel units with natural direction: moving
                                // the centroid up 48 px adds +120 to scrollY, and fractions
                                // accumulate across frames.
                                state.scrollX += -(centroid.x - state.panAnchor.x) * SCROLL_UNITS / COL_SPAN
                                state.scrollY += -(centroid.y - state.panAnchor.y) * SCROLL_UNITS / ROW_SPAN
                                val sx = state.scrollX.toInt()
                                val sy = state.scrollY.toInt()
                                // Scroll is sent once either axis reaches 30 units, about 12 px of
                                // finger travel, and the whole units sent are subtracted so the
                                // fraction carries into the next frame.
                                if (Math.abs(sx) >= 30 || Math.abs(sy) >= 30) {
                                    if (sx != 0 || sy != 0) viewModel.session?.send(
                                        Message.Scroll(
                                            sx,
                                            sy
                                        )
                                    )
                                    state.scrollX -= sx; state.scrollY -= sy
                                }
                            }

                            GesturePhase.TwoZoom -> {
                                val transform = viewport()
                                val pinchSpan = state.pinchSpan
                                // The zoom ratio is this frame's span over the last frame's,
                                // applied about the centroid; a zero span on either side is
                                // skipped.
                                if (pinchSpan > 0f && span > 0f) {
                                    transform.zoomAt((span / pinchSpan).toDouble(), centroid.x.toDouble(), centroid.y.toDouble())
                                }
                                // Pan follows the centroid's frame-to-frame movement, so zoom and
                                // pan happen together, and clampPan keeps the view within bounds.
                                transform.panX = transform.panX + (centroid.x - state.panAnchor.x)
                                transform.panY = transform.panY + (centroid.y - state.panAnchor.y)
                                transform.clampPan()
                                redraw()
                            }

                            else -> {}
                        }
                        // Both anchors are updated every frame, including during TwoPending, so
                        // scroll, zoom and pan stay incremental and the first committed frame does
                        // not jump.
                        state.pinchSpan = span; state.panAnchor = centroid
                    }

                    // For three fingers only the latest centroid is kept, because the swipe is
                    // judged at lift.
                    GesturePhase.Three -> state.panAnchor = state.centroid()
                    else -> {}
                }

                // --- Reconcile the up transitions. ---
                for (c in changes) {
                    // Only a pressed-to-released transition counts as a lift.
                    if (c.pressed || !c.previousPressed) continue
                    // The count before removal decides below whether the anchor is cleared after a
                    // three-finger gesture.
                    val prevSize = pointers.size
                    val liftedId = c.id.value
                    pointers.remove(liftedId)
                    positions.remove(liftedId)
                    // The gesture ends only when the last finger lifts; lifting one of several
                    // fingers just shrinks the maps and leaves the phase as it is.
                    // The anchor moves to the fingers still down, so the next frame does not take
                    // the lift for travel (a scroll or pan by half the fingers' distance).
                    if (pointers.isEmpty()) {
                        state.longPressAt = 0L
                        val now = c.uptimeMillis
                        when (state.phase) {
                            // Still Pending at lift means the finger never moved past slop and the
                            // hold never fired; the tap time and position saved here feed the next
                            // down's double-tap test.
                            GesturePhase.Pending -> {
                                // A tap without movement is a left click.
                                val pos = c.position
                                if (mode == InputMode.Direct) {
                                    state.normalizedPosition(pos)?.let { (nx, ny) ->
                                        viewModel.sendPointerMove(nx, ny)
                                        viewModel.click(MouseButton.Left)
                                    }
                                } else {
                                    viewModel.click(MouseButton.Left)
                                }
                                state.lastTapTime = now
                                state.lastTapPos = pos
                            }

                            GesturePhase.Drag -> if (state.leftHeld) {
                                viewModel.sendPointerButton(MouseButton.Left, false)
                                state.leftHeld = false
                            }

                            // A quick two-finger tap is a right click.
                            GesturePhase.TwoPending -> if (now - state.pressTime < 300L) {
                                viewModel.click(MouseButton.Right)
                            }

                            // A horizontal three-finger swipe switches to the neighbouring display.
                            GesturePhase.Three -> {
                                // dx is the centroid's total travel from the start of the
                                // three-finger phase to its last frame, and more than 120 px
                                // either way switches display.
                                val dx = state.panAnchor.x - state.centroidStart.x
                                if (Math.abs(dx) > 120f) {
                                    // A leftward swipe steps to the next display and a rightward
                                    // one to the previous.
                                    val step = if (dx < 0f) 1 else -1
                                    val ui = viewModel.sessionHolder.value
                                    if (ui.displays.size >= 2) {
                                        // Displays are ordered by position, x then y, so the step
                                        // follows their layout, and an active id not found is
                                        // treated as the first.
                                        val sorted = (ui.displays as List<DisplayInfo>).sortedWith(
                                            compareBy<DisplayInfo>({ it.logicalX }, { it.logicalY })
                                        )
                                        val current = sorted.indexOfFirst { it.id == ui.currentDisplay }
                                            .coerceAtLeast(0)
                                        val target = current + step
                                        // Adding the size before the modulo wraps negative
                                        // targets; e.g. with three displays, current 0 and step -1
                                        // give (3 - 1) % 3 = 2, the last one.
                                        viewModel.selectDisplay(sorted[(sorted.size + target) % sorted.size].id)
                                    }
                                }
                            }

                            else -> {}
                        }
                        // Any left button still held is released at the end of every gesture,
                        // whatever phase it ended in.
                        if (state.leftHeld) {
                            viewModel.sendPointerButton(
                                MouseButton.Left,
                                false
                            ); state.leftHeld = false
                        }
                        // Clearing the phase and the double-tap flag makes the next down start
                        // fresh.
                        state.phase = GesturePhase.None
                        state.doubleTap = false
                        // After a gesture of three or more fingers the leftover anchor is cleared.
                        if (prevSize > 2) state.panAnchor = Offset.Zero
                    } else {
                        state.panAnchor = state.centroid()
                    }
                }
            } else {
                // Mouse input maps straight onto the remote pointer, its buttons and the wheel.
                val c = changes.last()
                val transform = viewport()
                if (ev.type == PointerEventType.Scroll) {
                    // Wheel deltas are scaled to 120 units per step and truncated; e.g. a delta of
                    // 0.5 gives 60, while a delta under 1/120 truncates to 0 and sends nothing.
                    val sx = (c.scrollDelta.x * SCROLL_UNITS).toInt()
                    val sy = (c.scrollDelta.y * SCROLL_UNITS).toInt()
                    if (sx != 0 || sy != 0) viewModel.session?.send(Message.Scroll(sx, sy))
                    c.consume()
                } else {
                    // The unclamped mapping is used here, and a null result sends no move.
                    transform.viewToNormalized(c.position.x.toDouble(), c.position.y.toDouble())?.let { (nx, ny) ->
                        viewModel.sendPointerMove(nx, ny)
                    }
                    // Buttons are compared with the last event's state so only edges are sent;
                    // with no previous state every button counts as released, so the first event
                    // sends presses only for buttons already down.
                    val previous = state.buttons
                    val buttons = ev.buttons
                    val primary = buttons.isPrimaryPressed
                    if (primary != (previous != null && previous.isPrimaryPressed)) {
                        viewModel.sendPointerButton(MouseButton.Left, primary)
                    }
                    val secondary = buttons.isSecondaryPressed
                    if (secondary != (previous != null && previous.isSecondaryPressed)) {
                        viewModel.sendPointerButton(MouseButton.Right, secondary)
                    }
                    val tertiary = buttons.isTertiaryPressed
                    if (tertiary != (previous != null && previous.isTertiaryPressed)) {
                        viewModel.sendPointerButton(MouseButton.Middle, tertiary)
                    }
                    val back = buttons.isBackPressed
                    if (back != (previous != null && previous.isBackPressed)) {
                        viewModel.sendPointerButton(MouseButton.Back, back)
                    }
                    val forward = buttons.isForwardPressed
                    if (forward != (previous != null && previous.isForwardPressed)) {
                        viewModel.sendPointerButton(MouseButton.Forward, forward)
                    }
                    // Kept as the baseline for the next event's edge comparison.
                    state.buttons = buttons
                    // Every change in the event is consumed, not just the last one used above.
                    for (change in changes) {
                        change.consume()
                    }
                }
            }
        }
    }
}

/**
 * Timing in milliseconds: a hold fires after 450 ms, and a second tap within 300 ms can start a
 * double-tap drag.
 */
private const val LONG_PRESS_MS = 450L
private const val DOUBLE_TAP_MS = 300L
/**
 * One wheel step in scroll units; COL_SPAN and ROW_SPAN are the pixels of finger travel that count
 * as one step horizontally and vertically.
 */
private const val SCROLL_UNITS = 120f
private const val COL_SPAN = 48f
private const val ROW_SPAN = 48f
