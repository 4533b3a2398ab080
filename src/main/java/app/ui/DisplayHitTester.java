/*
 * Turns a position on the layout canvas into a display selection. It scales the whole display
 * layout to fit the canvas, finds the first display whose scaled rectangle contains the position,
 * and passes that display's id to vm.selectDisplay. The layout bounds and the
 * display list are fixed at construction, but the canvas size is read from pointerScope.boundsSize on every
 * call.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;

import app.remote.SessionViewModel;

import com.melbelio.protocol.DisplayInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisplayHitTester implements Function1 {
    public final SuspendingPointerInputModifierNodeImpl pointerScope;
    public final float maxX;
    public final float minX;
    public final float maxY;
    public final float minY;
    public final List displays;
    public final SessionViewModel vm;

    public DisplayHitTester(SuspendingPointerInputModifierNodeImpl pointerScope, float maxX, float minX, float maxY, float minY, List displays, SessionViewModel vm) {
        this.pointerScope = pointerScope;
        this.maxX = maxX;
        this.minX = minX;
        this.maxY = maxY;
        this.minY = minY;
        this.displays = displays;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        Offset offset = (Offset) offsetArg;
        // The canvas size is packed into one long, with the width in the high 32 bits and the
        // height in the low 32.
        long size = this.pointerScope.boundsSize;
        float maxX = this.maxX;
        float minX = this.minX;
        float maxY = this.maxY;
        float minY = this.minY;
        // Scale that fits the whole display layout into the canvas
        float scale = Math.min(((int) (size >> 32)) / (maxX - minX), ((int) (size & 4294967295L)) / (maxY - minY));
        // Example: an 800×600 canvas and a layout spanning 0..3840 by 0..1080 give min(0.208,
        // 0.556) = 0.208, so a display at x 1920 with width 1920 covers 400..800 on the canvas.
        Iterator it = this.displays.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            DisplayInfo displayInfo = (DisplayInfo) next;
            float logicalX = (displayInfo.getLogicalX() - minX) * scale;
            float logicalY = (displayInfo.getLogicalY() - minY) * scale;
            float logicalWidth = (displayInfo.getLogicalWidth() * scale) + logicalX;
            float pointerX = offset.getX();
            // The bounds checks are inclusive, so a position on a border shared by two displays
            // selects whichever display comes first in the list.
            if (logicalX <= pointerX && pointerX <= logicalWidth) {
                float logicalHeight = (displayInfo.getLogicalHeight() * scale) + logicalY;
                float pointerY = offset.getY();
                if (logicalY <= pointerY && pointerY <= logicalHeight) {
                    break;
                }
            }
        }
        DisplayInfo hit = (DisplayInfo) next;
        // If no rectangle contains the position, next is null and no selection is made.
        if (hit != null) {
            int id = hit.getId();
            this.vm.selectDisplay(id);
        }
        return Unit.INSTANCE;
    }
}
