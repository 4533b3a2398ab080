/*
 * The app's one-argument functions in one class, chosen by index: 7 and 8 turn a recent entry into
 * its stored line, target and name separated by a tab; 9 and 11 give a display's logical x, 10 and
 * 12 its logical y (the display sort keys, x then y).
 */
package app.util;

import app.remote.RecentEntry;

import com.melbelio.protocol.DisplayInfo;

import kotlin.jvm.functions.Function1;

public final class Transforms implements Function1 {
    public final int index;

    public Transforms(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 7:
            case 8:
                RecentEntry entry = (RecentEntry) value;
                return entry.target + "\t" + entry.name;
            case 9:
            case 11:
                return Integer.valueOf(((DisplayInfo) value).getLogicalX());
            case 10:
            case 12:
                return Integer.valueOf(((DisplayInfo) value).getLogicalY());
            default:
                throw new IllegalStateException("no lambda " + this.index);
        }
    }
}
