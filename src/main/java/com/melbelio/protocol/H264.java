/*
 * Extracts the first SPS and PPS NAL units from an Annex B H.264 access unit. It finds every 00 00
 * 01 start code, slices the bytes between consecutive codes, and returns a pair (sps, pps).
 * Either element is null when no unit of that type is present.
 */
package com.melbelio.protocol;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class H264 {
    public static final H264 INSTANCE = new H264();

    private H264() {
    }

    public final Pair<byte[], byte[]> parameterSets(byte[] au) {
        Intrinsics.checkNotNullParameter(au, "au");
        // offsets right after each 00 00 01 start code
        ArrayList starts = new ArrayList();
        int i = 0;
        while (i + 3 <= au.length) {
            if (au[i] == 0 && au[i + 1] == 0 && au[i + 2] == 1) {
                starts.add(Integer.valueOf(i + 3));
                i += 3;
            } else {
                i++;
            }
        }
        byte[] sps = null;
        byte[] pps = null;
        int index = 0;
        for (Object offset : starts) {
            int next = index + 1;
            int start = ((Number) offset).intValue();
            // A unit ends at the next start code. Trimming trailing zeros also removes the extra
            // leading 00 of a four-byte 00 00 00 01 code.
            int end = next < starts.size() ? ((Number) starts.get(next)).intValue() - 3 : au.length;
            while (end > start && au[end - 1] == 0) {
                end--;
            }
            // A start code at the very end of the buffer leaves no header byte, so it is skipped.
            if (start < au.length) {
                // Every extracted unit is given a four-byte 00 00 00 01 prefix, whatever code
                // preceded it.
                byte[] nalUnit = ArraysKt.plus(new byte[]{0, 0, 0, 1}, ArraysKt.copyOfRange(au, start, end));
                // The low five bits of the header are the NAL unit type; for example, 0x67 & 31 =
                // 7 (SPS) and 0x68 & 31 = 8 (PPS).
                int nalType = au[start] & 31;
                if (nalType == 7) {
                    // Only the first SPS and first PPS are kept; later duplicates are ignored.
                    if (sps == null) {
                        sps = nalUnit;
                    }
                } else if (nalType == 8 && pps == null) {
                    pps = nalUnit;
                }
            }
            index = next;
        }
        return new Pair<>(sps, pps);
    }
}
