// Stand-in for Material 3's AndroidMenu_androidKt: DropdownMenu (an overlay panel below its anchor) and DropdownMenuItem.
package androidx.compose.material3;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.activity.compose.BackHandlers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public class AndroidMenu_androidKt {
    /**
     * DropdownMenu: while expanded, a panel in an overlay below the enclosing box (the anchor), its items in a vertical
     * list; a tap outside or Back calls onDismissRequest. The caller's defaults mask marks its placeholders as
     * given, so null and 0 mean default here.
     */
    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1357940614);
        BackHandlers.Registration dismissal = composer.remember(BackHandlers.Registration::new);
        View anchor = composer.emitView("material3.DropdownMenu.anchor", View::new, Mod.then(null, spec -> {
            spec.widthDp = 0;
            spec.heightDp = 0;
        }));
        if (expanded) {
            dismissal.show(onDismissRequest);
            ColorScheme scheme = Widgets.colors(composer);
            // Unlike Compose, whose DropdownMenu opens in a popup that is moved by offset and
            // styled by shape, border and the elevations, this stub ignores offset, scrollState,
            // properties, shape, tonalElevation, shadowElevation and border, and places the panel
            // in an overlay with a fixed 3 dp elevation and 4 dp corners.
            FrameLayout layer = composer.startOverlay("material3.DropdownMenu");
            layer.setOnClickListener(v -> dismissal.dismiss());
            MenuPanel panel = composer.startView("material3.DropdownMenu.panel", MenuPanel::new, modifier);
            panel.anchor = anchor;
            // A containerColor of 0 gives surfaceContainer here, where Compose would use the
            // colour given.
            Widgets.background(panel, containerColor != 0L ? containerColor : scheme.surfaceContainer, 0L, 4);
            panel.setElevation(Widgets.px(panel, 3));
            panel.setClickable(true);
            MenuList list = composer.startView("material3.DropdownMenu.list", MenuList::new, null);
            list.setPadding(0, Widgets.px(list, 8), 0, Widgets.px(list, 8));
            Widgets.withContent(composer, scheme.onSurface, Widgets.typography(composer).labelLarge,
                    () -> content.invoke(Widgets.COLUMN_SCOPE, composer, 0));
            composer.endView();
            composer.endView();
            composer.endView();
        } else {
            dismissal.hide();
        }
        composer.endReplaceableGroup(false);
    }

    /** DropdownMenuItem: a clickable full-width row of the leading icon, the text and the trailing icon. */
    public static void DropdownMenuItem(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 0x20) != 0 || enabled;
        ColorScheme scheme = Widgets.colors(composer);
        Typography type = Widgets.typography(composer);
        long textColor = isEnabled ? scheme.onSurface : Widgets.faded(scheme.onSurface, 0.38f);
        long iconColor = isEnabled ? scheme.onSurfaceVariant : Widgets.faded(scheme.onSurface, 0.38f);
        LinearLayout item = composer.startView("material3.DropdownMenuItem", Widgets::row,
                Mod.then((defaults & 4) == 0 ? modifier : null, spec -> spec.fillWidth = true));
        item.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // colors and contentPadding are ignored here, unlike Compose: the row always has 12 dp
        // side padding, scheme colours and a 48 dp minimum height.
        int padding = Widgets.px(item, 12);
        item.setPadding(padding, 0, padding, 0);
        item.setMinimumHeight(Widgets.px(item, 48));
        item.setEnabled(isEnabled);
        item.setOnClickListener(isEnabled ? v -> onClick.invoke() : null);
        item.setClickable(isEnabled);
        if ((defaults & 8) == 0 && leadingIcon != null) {
            icon(composer, "material3.DropdownMenuItem.leading", leadingIcon, iconColor, type.labelLarge, 0, 12);
        }
        Widgets.withContent(composer, textColor, type.labelLarge, () -> text.invoke(composer, 0));
        if ((defaults & 0x10) == 0 && trailingIcon != null) {
            icon(composer, "material3.DropdownMenuItem.trailing", trailingIcon, iconColor, type.labelLarge, 12, 0);
        }
        composer.endView();
        Widgets.describeByTexts(item);
    }

    private static void icon(Composer composer, String kind, ComposableLambdaImpl content, long color, TextStyle style,
            float startDp, float endDp) {
        FrameLayout box = composer.startView(kind, FrameLayout::new, null);
        box.setMinimumWidth(Widgets.px(box, 24));
        box.setPadding(Widgets.px(box, startDp), 0, Widgets.px(box, endDp), 0);
        Widgets.withContent(composer, color, style, () -> content.invoke(composer, 0));
        composer.endView();
    }

    /**
     * The menu's panel: below the anchor's box (above it when there is more room there), start-aligned with it
     * (end-aligned in the right half), kept on screen.
     */
    static final class MenuPanel extends ScrollView {
        View anchor;
        private boolean above;
        private final int[] location = new int[2];

        MenuPanel(Context context) {
            super(context);
        }

        /** The anchor's box in the overlay's coordinates, or null while either is detached. */
        private Rect anchorBounds() {
            View box = anchor != null ? (View) anchor.getParent() : null;
            View layer = (View) getParent();
            if (box == null || layer == null) {
                return null;
            }
            box.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            layer.getLocationInWindow(location);
            left -= location[0];
            top -= location[1];
            return new Rect(left, top, left + box.getWidth(), top + box.getHeight());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Rect bounds = anchorBounds();
            if (bounds != null) {
                int margin = Widgets.px(this, 8);
                int below = MeasureSpec.getSize(heightMeasureSpec) - bounds.bottom - margin;
                int over = bounds.top - margin;
                above = getMeasuredHeight() > below && over > below;
                int room = Math.max(above ? over : below, Widgets.px(this, 48));
                if (getMeasuredHeight() > room) {
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST));
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            Rect bounds = anchorBounds();
            if (bounds == null) {
                return;
            }
            int width = r - l;
            int layerWidth = ((View) getParent()).getWidth();
            int x = bounds.centerX() > layerWidth / 2 ? bounds.right - width : bounds.left;
            x = Math.max(0, Math.min(x, layerWidth - width));
            setTranslationX(x - l);
            setTranslationY((above ? bounds.top - (b - t) : bounds.bottom) - t);
        }
    }

    /** The menu's item list: as wide as its widest item (112 to 280 dp), every full-width item stretched to that. */
    static final class MenuList extends LinearLayout {
        MenuList(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                widest = Math.max(widest, child.getMeasuredWidth());
            }
            int width = Math.max(widest, Widgets.px(this, 112));
            width = Math.min(width, Widgets.px(this, 280));
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
