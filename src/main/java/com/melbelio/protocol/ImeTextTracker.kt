/*
 * Keeps a record of what was typed on the host and diffs every editor change against it; callers
 * pass the whole buffer to onChange after each edit and forward the returned actions in order.
 */
package com.melbelio.protocol

/**
 * Turns the editor's buffer into host keystrokes: each change is diffed against
 * what was already sent, producing backspaces for the removed tail plus the new
 * text, with newlines forwarded as Enter.
 */
public class ImeTextTracker(
    /**
     * Zero-width marker expected at the start of the editor buffer. When it is
     * missing, one extra backspace is sent to account for its deletion.
     */
    public val sentinel: String = "\u200B",
) {
    public sealed interface Action {
        public data class Text(val text: String) : Action
        public data object Enter : Action
        public data class Backspace(val count: Int) : Action
    }

    /** What we believe the host field holds right now (without the sentinel). */
    public var sent: String = ""
        private set

    /**
     * [text] is the editor's whole buffer (sentinel included); [cursor] is the end
     * of the range to forward, or null for the whole buffer. Returns the actions to
     * forward and whether the tracked text was reset.
     */
    public fun onChange(text: String, cursor: Int?): Pair<List<Action>, Boolean> {
        val hadSentinel = text.startsWith(sentinel)
        val offset = if (hadSentinel) sentinel.length else 0
        val content = text.substring(offset)
        // cursor counts the sentinel, so it is shifted and clamped: with the sentinel, cursor 0
        // gives -1, clamped to 0.
        val current = content.substring(
            0,
            if (cursor != null) (cursor - offset).coerceIn(0, content.length) else content.length,
        )
        val actions = mutableListOf<Action>()

        // E.g. sent "cat", current "car": common is 2, so one backspace, then Text("r").
        val common = sent.commonPrefixWith(current).length
        // A missing sentinel means the user deleted it: account for that keystroke too.
        val backspaces = sent.length - common + (if (hadSentinel) 0 else 1)
        if (backspaces > 0) actions += Action.Backspace(backspaces)

        // A remainder of a, newline, b gives Text("a"), Enter, Text("b"); a lone newline gives
        // only Enter, since empty pieces add no Text.
        current.substring(common).split('\n').forEachIndexed { index, line ->
            if (index > 0) actions += Action.Enter
            if (line.isNotEmpty()) actions += Action.Text(line)
        }

        sent = current
        val reset = cursor == null || !hadSentinel
        // After a reset the next call diffs against an empty string, so its whole range is sent as
        // new text.
        if (reset) sent = ""
        return actions to reset
    }
}
