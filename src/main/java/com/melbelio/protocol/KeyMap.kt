/*
 * Builds one lookup table from Android key codes to Linux evdev codes and answers single lookups
 * from it. The table is filled in four groups: letters from an ordered array, digits and function
 * keys from offsets, and the other keys from a flat array of code pairs. Any Android key that is
 * not put in the table gives null, so callers must deal with keys that have no evdev code.
 */
package com.melbelio.protocol

import android.view.KeyEvent

/** Android key codes to Linux evdev codes (input-event-codes.h), the codes the host expects in Message.Key. */
object KeyMap {
    /**
     * Also used as the values for KEYCODE_DEL and KEYCODE_ENTER in the pair array, so changing one
     * of these changes what that key sends.
     */
    const val KEY_BACKSPACE = 14
    const val KEY_ENTER = 28

    /**
     * Evdev codes of A to Z in alphabet order, not in numeric order. Index i belongs to KEYCODE_A
     * + i, because Android numbers the letters one after another. For example, Q is at index 16
     * and maps to 16.
     */
    private val letters = intArrayOf(
        30, 48, 46, 32, 18, 33, 34, 35, 23, 36, 37, 38, 50, 49, 24, 25, 16, 19, 31, 20, 22, 47, 17, 45, 21, 44,
    )

    private val table: Map<Int, Int> = HashMap<Int, Int>().apply {
        for (i in 0 until 26) put(KeyEvent.KEYCODE_A + i, letters[i])
        // Android puts 0 before 1, but evdev puts it after 9. So 1 to 9 map to 2 to 10, and 0 gets
        // 11 on its own.
        for (i in 1..9) put(KeyEvent.KEYCODE_0 + i, 1 + i)
        put(KeyEvent.KEYCODE_0, 11)
        // F1 to F10 map to 59 to 68. Evdev's F11 and F12 don't follow on from F10, so they are put
        // by hand.
        for (i in 0 until 10) put(KeyEvent.KEYCODE_F1 + i, 59 + i)
        put(KeyEvent.KEYCODE_F11, 87)
        put(KeyEvent.KEYCODE_F12, 88)
        val pairs = intArrayOf(
            KeyEvent.KEYCODE_ESCAPE, 1, KeyEvent.KEYCODE_MINUS, 12, KeyEvent.KEYCODE_EQUALS, 13,
            KeyEvent.KEYCODE_DEL, KEY_BACKSPACE, KeyEvent.KEYCODE_TAB, 15, KeyEvent.KEYCODE_LEFT_BRACKET, 26,
            KeyEvent.KEYCODE_RIGHT_BRACKET, 27, KeyEvent.KEYCODE_ENTER, KEY_ENTER, KeyEvent.KEYCODE_CTRL_LEFT, 29,
            KeyEvent.KEYCODE_SEMICOLON, 39, KeyEvent.KEYCODE_APOSTROPHE, 40, KeyEvent.KEYCODE_GRAVE, 41,
            KeyEvent.KEYCODE_SHIFT_LEFT, 42, KeyEvent.KEYCODE_BACKSLASH, 43, KeyEvent.KEYCODE_COMMA, 51,
            KeyEvent.KEYCODE_PERIOD, 52, KeyEvent.KEYCODE_SLASH, 53, KeyEvent.KEYCODE_SHIFT_RIGHT, 54,
            KeyEvent.KEYCODE_NUMPAD_MULTIPLY, 55, KeyEvent.KEYCODE_ALT_LEFT, 56, KeyEvent.KEYCODE_SPACE, 57,
            KeyEvent.KEYCODE_CAPS_LOCK, 58, KeyEvent.KEYCODE_NUM_LOCK, 69, KeyEvent.KEYCODE_SCROLL_LOCK, 70,
            KeyEvent.KEYCODE_NUMPAD_7, 71, KeyEvent.KEYCODE_NUMPAD_8, 72, KeyEvent.KEYCODE_NUMPAD_9, 73,
            KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 74, KeyEvent.KEYCODE_NUMPAD_4, 75, KeyEvent.KEYCODE_NUMPAD_5, 76,
            KeyEvent.KEYCODE_NUMPAD_6, 77, KeyEvent.KEYCODE_NUMPAD_ADD, 78, KeyEvent.KEYCODE_NUMPAD_1, 79,
            KeyEvent.KEYCODE_NUMPAD_2, 80, KeyEvent.KEYCODE_NUMPAD_3, 81, KeyEvent.KEYCODE_NUMPAD_0, 82,
            KeyEvent.KEYCODE_NUMPAD_DOT, 83, KeyEvent.KEYCODE_NUMPAD_ENTER, 96, KeyEvent.KEYCODE_CTRL_RIGHT, 97,
            KeyEvent.KEYCODE_NUMPAD_DIVIDE, 98, KeyEvent.KEYCODE_SYSRQ, 99, KeyEvent.KEYCODE_ALT_RIGHT, 100,
            KeyEvent.KEYCODE_MOVE_HOME, 102, KeyEvent.KEYCODE_DPAD_UP, 103, KeyEvent.KEYCODE_PAGE_UP, 104,
            KeyEvent.KEYCODE_DPAD_LEFT, 105, KeyEvent.KEYCODE_DPAD_RIGHT, 106, KeyEvent.KEYCODE_MOVE_END, 107,
            KeyEvent.KEYCODE_DPAD_DOWN, 108, KeyEvent.KEYCODE_PAGE_DOWN, 109, KeyEvent.KEYCODE_INSERT, 110,
            KeyEvent.KEYCODE_FORWARD_DEL, 111, KeyEvent.KEYCODE_VOLUME_MUTE, 113, KeyEvent.KEYCODE_VOLUME_DOWN, 114,
            KeyEvent.KEYCODE_VOLUME_UP, 115, KeyEvent.KEYCODE_NUMPAD_EQUALS, 117, KeyEvent.KEYCODE_BREAK, 119,
            KeyEvent.KEYCODE_NUMPAD_COMMA, 121, KeyEvent.KEYCODE_META_LEFT, 125, KeyEvent.KEYCODE_META_RIGHT, 126,
            KeyEvent.KEYCODE_MENU, 127,
        )
        // The array alternates Android code and evdev code, so it must keep an even length. If an
        // Android code appears twice, the later value wins.
        for (i in pairs.indices step 2) put(pairs[i], pairs[i + 1])
    }

    /** The evdev code of an Android key code, or null when the key has none. */
    fun androidToEvdev(keyCode: Int): Int? = table[keyCode]
}
