/*
 * The gesture a touch sequence has become so far: one finger pending, held or dragging; two
 * fingers pending, scrolling or zooming; three fingers.
 */
package app.coroutine

enum class GesturePhase { None, Pending, LongPressed, Drag, TwoPending, TwoScroll, TwoZoom, Three }
