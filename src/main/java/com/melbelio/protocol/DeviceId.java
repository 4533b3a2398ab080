/*
 * Validates and formats nine-digit device IDs. normalize rejects text containing anything but
 * digits, spaces and dashes, drops the separators, and accepts exactly nine digits. format reuses
 * it to print the ID in groups of three.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceId {
    public static final DeviceId INSTANCE = new DeviceId();

    private DeviceId() {
    }

    public final String normalize(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // only digits, spaces and dashes are accepted
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char ch = s.charAt(i);
            // Character.isDigit also accepts Unicode digits from other scripts; those are kept as
            // they are.
            if (!Character.isDigit(ch) && ch != ' ' && ch != '-') {
                return null;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char ch = s.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        // For example, "123-456 789" gives "123456789", while "12 34" has only four digits and
        // gives null.
        if (digits.length() != 9) {
            digits = null;
        }
        return digits;
    }

    public final String format(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        String normalized = normalize(s);
        // Text that fails validation is returned unchanged, so format never rejects input.
        if (normalized == null) {
            return s;
        }
        String first = normalized.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
        String second = normalized.substring(3, 6);
        Intrinsics.checkNotNullExpressionValue(second, "substring(...)");
        String third = normalized.substring(6);
        Intrinsics.checkNotNullExpressionValue(third, "substring(...)");
        return first + " " + second + " " + third;
    }
}
