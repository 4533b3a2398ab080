// Stand-in for Compose's Composer: the one runtime composer.
// Groups keep their remembered slots per group path, so remembered values survive recomposition; nothing is
// skipped; every pass runs from the root. Nodes are ordinary Android Views placed by position in their parent.
package androidx.compose.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Mod;
import androidx.compose.ui.ModSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The marker rememberedValue() returns for an empty slot. */
    public static final Object Empty = new Object();

    public boolean inserting;
    public int compoundKeyHash;

    private static final Map<ComposeView, Boolean> OWNERS = new WeakHashMap<>();
    private static final WeakHashMap<View, String> TAGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable RECOMPOSE = () -> {
        for (ComposeView owner : new ArrayList<>(OWNERS.keySet())) {
            owner.recompose();
        }
    };
    private static Composer composing;

    /** Schedules one recomposition of every shown composition on the main Looper; asks the queue, so a dropped post leaves no stuck flag. */
    public static void invalidate() {
        // Any changed state recomposes every registered owner from the root, unlike Compose, which
        // invalidates only the scopes that read the changed state.
        if (!MAIN.hasCallbacks(RECOMPOSE)) {
            MAIN.post(RECOMPOSE);
        }
    }

    /** The composer whose pass is running on this (the main) thread, or null between passes. */
    public static Composer current() {
        return composing;
    }

    private static final class Group {
        final String path;
        final List<Object> slots;
        final boolean inserting;
        final Map<String, Integer> keyCounts = new HashMap<>();
        int cursor;
        int pending = -1;
        int nodeCount;

        Group(String path, List<Object> slots, boolean inserting) {
            this.path = path;
            this.slots = slots;
            this.inserting = inserting;
        }
    }

    private static final class Frame {
        final ViewGroup container;
        int index;

        Frame(ViewGroup container) {
            this.container = container;
        }
    }

    private static final class PendingNode {
        Object policy;
        Modifier modifier;
        boolean placed;
    }

    /** A Row or Column node: spacing between children in dp. */
    static final class LineLayout extends LinearLayout {
        float spacingDp;

        LineLayout(Context context) {
            super(context);
        }
    }

    /** A Box node: gravity of children without their own alignment. */
    static final class BoxLayout extends FrameLayout {
        int childGravity = Gravity.TOP | Gravity.START;

        BoxLayout(Context context) {
            super(context);
        }
    }

    private final ComposeView owner;
    private Map<String, List<Object>> table = new HashMap<>();
    private Map<String, List<Object>> visited;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<PendingNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Map<CompositionLocal, Object>> provided = new ArrayDeque<>();
    private final Map<CompositionLocal, Object> defaults = new HashMap<>();
    private final List<Runnable> afterPass = new ArrayList<>();
    private Frame overlays;

    public Composer(ComposeView owner) {
        this.owner = owner;
        OWNERS.put(owner, Boolean.TRUE);
    }

    public Context getContext() {
        return owner.getContext();
    }

    public ComposeView getOwnerView() {
        return owner;
    }

    /** One pass over content from the root; views are reconciled in place, dropped groups are forgotten. */
    public void compose(Object content, ViewGroup contentLayer, ViewGroup overlayLayer) {
        visited = new HashMap<>();
        groups.clear();
        frames.clear();
        nodes.clear();
        provided.clear();
        List<Object> rootSlots = table.get("");
        groups.push(new Group("", rootSlots != null ? rootSlots : new ArrayList<>(), rootSlots == null));
        visited.put("", groups.peek().slots);
        frames.push(new Frame(contentLayer));
        overlays = new Frame(overlayLayer);
        syncFields();
        composing = this;
        try {
            ComposableLambdaImpl.invoke2(content, this, 1);
        } finally {
            composing = null;
            trim(frames.getLast());
            trim(overlays);
            table.keySet().removeAll(visited.keySet());
            forgetAll();
            table = visited;
        }
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Leaves the composition: every remembered value is forgotten and the views are removed. */
    public void dispose(ViewGroup contentLayer, ViewGroup overlayLayer) {
        forgetAll();
        table = new HashMap<>();
        contentLayer.removeAllViews();
        overlayLayer.removeAllViews();
        OWNERS.remove(owner);
    }

    /** Every value remembered in the table's groups is forgotten. */
    private void forgetAll() {
        for (List<Object> slots : table.values()) {
            for (Object slot : slots) {
                forget(slot);
            }
        }
    }

    private static void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    /** Runs after the current pass has placed every view (effects). */
    public void afterPass(Runnable action) {
        afterPass.add(action);
    }

    protected void syncFields() {
        Group group = groups.peek();
        inserting = group != null && group.inserting;
        // Here the hash is the hashCode of the group's path string, not Compose's running
        // combination of group keys and positions.
        compoundKeyHash = group != null ? group.path.hashCode() : 0;
    }

    // ---- groups and slots

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public ScopeUpdateScope endRestartGroup() {
        endGroup();
        // A new scope is returned every time, unlike Compose, which returns null when the group
        // read no state that could restart it.
        return new ScopeUpdateScope();
    }

    private void startGroup(Object key) {
        Group parent = groups.peek();
        parent.pending = -1;
        String base = parent.path + "/" + key;
        int occurrence = parent.keyCounts.merge(base, 1, Integer::sum) - 1;
        String path = base + "#" + occurrence;
        List<Object> slots = table.get(path);
        Group group = new Group(path, slots != null ? slots : new ArrayList<>(), slots == null);
        visited.put(path, group.slots);
        groups.push(group);
        syncFields();
    }

    private void endGroup() {
        groups.pop();
        groups.peek().pending = -1;
        syncFields();
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        int index = group.cursor++;
        group.pending = index;
        return index < group.slots.size() ? group.slots.get(index) : Empty;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        int index = group.pending >= 0 ? group.pending : group.cursor++;
        group.pending = -1;
        while (group.slots.size() <= index) {
            group.slots.add(Empty);
        }
        Object old = group.slots.set(index, value);
        if (old != value) {
            forget(old);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T remember(Supplier<T> init) {
        Object value = rememberedValue();
        if (value == Empty) {
            value = init.get();
            updateRememberedValue(value);
        }
        return (T) value;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        return store(old != Empty && Objects.equals(old, value), value);
    }

    public boolean changedInstance(Object value) {
        return store(rememberedValue() == value, value);
    }

    /** The slot just read keeps its value when same, else takes value; true when it changed. */
    private boolean store(boolean same, Object value) {
        if (same) {
            groups.peek().pending = -1;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean getSkipping() {
        // This is always false, so no group is ever skipped; Compose returns true when the group's
        // inputs are unchanged and nothing in it is invalid.
        return false;
    }

    /**
     * This has an empty body here; in Compose it skips the rest of the current group and keeps its
     * slots and nodes.
     */
    public void skipToGroupEnd() {
    }

    // ---- composition locals

    public Object consume(Object local) {
        for (Map<CompositionLocal, Object> values : provided) {
            if (values.containsKey(local)) {
                return values.get(local);
            }
        }
        CompositionLocal key = (CompositionLocal) local;
        // Defaults here are built from the owner's Context and cached per composer; Compose's
        // default factory takes no argument.
        return defaults.computeIfAbsent(key, k -> k.defaultFactory.apply(getContext()));
    }

    public void provide(CompositionLocal[] locals, Object[] values, Runnable content) {
        Map<CompositionLocal, Object> map = new HashMap<>();
        for (int i = 0; i < locals.length; i++) {
            map.put(locals[i], values[i]);
        }
        provided.push(map);
        try {
            content.run();
        } finally {
            provided.pop();
        }
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        // This always returns an empty map, unlike Compose, which returns the locals in scope at
        // this point of the composition.
        return new CompositionLocalMap();
    }

    // ---- layout nodes (the node-emission sequence of Row, Column and Box)

    public void startReusableNode() {
        startGroup("node");
        nodes.push(new PendingNode());
    }

    /**
     * The factory is ignored here; Compose calls it to create the node, while this stub makes the
     * node's view later through place.
     */
    public void createNode(Function0 factory) {
    }

    /**
     * This has an empty body here; Compose marks the existing node for reuse.
     */
    public void useNode() {
    }

    /** Applies one node setter value: the measure policy and the modifier shape the node's view. */
    public void apply(Object value, Function2 setter) {
        if (nodes.isEmpty()) {
            return;
        }
        PendingNode node = nodes.peek();
        if (setter == ComposeUiNode.SetMeasurePolicy) {
            node.policy = value;
        } else if (setter == ComposeUiNode.SetModifier) {
            node.modifier = (Modifier) value;
            place(node);
        }
    }

    private void place(PendingNode node) {
        if (node.placed) {
            return;
        }
        node.placed = true;
        MeasurePolicy policy = (MeasurePolicy) node.policy;
        int orientation = policy != null ? policy.orientation() : -1;
        ViewGroup view;
        if (orientation < 0) {
            BoxLayout box = startView("Box", BoxLayout::new, node.modifier);
            box.childGravity = policy != null && policy.gravity() != 0 ? policy.gravity() : Gravity.TOP | Gravity.START;
            view = box;
        } else {
            LineLayout line = startView(orientation == 0 ? "Row" : "Column", LineLayout::new, node.modifier);
            line.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            line.setGravity(policy.gravity());
            line.spacingDp = policy.spacingDp();
            view = line;
        }
        view.setClipChildren(false);
    }

    private void placePending() {
        if (!nodes.isEmpty() && !nodes.peek().placed) {
            place(nodes.peek());
        }
    }

    private void endNode() {
        PendingNode node = nodes.pop();
        place(node);
        endView();
        endGroup();
    }

    // ---- views

    public <V extends View> V emitView(Object kind, Function<Context, V> factory, Modifier modifier) {
        placePending();
        Frame frame = frames.peek();
        ModSpec spec = Mod.resolve(modifier);
        V view = place(frame, kind + "|" + nodePath(), factory);
        apply(view, frame, spec);
        return view;
    }

    @SuppressWarnings("unchecked")
    public <V extends ViewGroup> V startView(Object kind, Function<Context, V> factory, Modifier modifier) {
        placePending();
        Frame frame = frames.peek();
        ModSpec spec = Mod.resolve(modifier);
        View outer;
        V inner;
        if (spec.scroll == 0) {
            inner = place(frame, kind + "|" + nodePath(), factory);
            outer = inner;
        } else {
            FrameLayout wrapper = place(frame, kind + "|scroll" + spec.scroll + "|" + nodePath(), context -> {
                FrameLayout scroller = spec.scroll == 1 ? new ScrollView(context) : new HorizontalScrollView(context);
                View content = factory.apply(context);
                scroller.addView(content, new FrameLayout.LayoutParams(
                        spec.scroll == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        spec.scroll == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
                return scroller;
            });
            outer = wrapper;
            inner = (V) wrapper.getChildAt(0);
        }
        apply(outer, frame, spec);
        frames.push(new Frame(inner));
        return inner;
    }

    public FrameLayout startOverlay(Object kind) {
        placePending();
        FrameLayout layer = place(overlays, kind + "|" + nodePath(), FrameLayout::new);
        layer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frames.push(new Frame(layer));
        return layer;
    }

    public void endView() {
        trim(frames.pop());
    }

    private String nodePath() {
        Group group = groups.peek();
        return group.path + "@" + group.nodeCount++;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V place(Frame frame, String tag, Function<Context, V> factory) {
        ViewGroup parent = frame.container;
        int index = frame.index++;
        for (int j = index; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            if (tag.equals(TAGS.get(child))) {
                if (j != index) {
                    parent.removeViewAt(j);
                    parent.addView(child, index);
                }
                return (V) child;
            }
        }
        V view = factory.apply(getContext());
        TAGS.put(view, tag);
        parent.addView(view, index);
        return view;
    }

    private static void trim(Frame frame) {
        ViewGroup parent = frame.container;
        for (int j = parent.getChildCount() - 1; j >= frame.index; j--) {
            parent.removeViewAt(j);
        }
    }

    /** Layout params from the modifier for the parent's kind, then the modifier's view operations. */
    private void apply(View view, Frame frame, ModSpec spec) {
        float density = view.getResources().getDisplayMetrics().density;
        int width = spec.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(spec.widthDp) ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(spec.widthDp * density);
        int height = spec.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(spec.heightDp) ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(spec.heightDp * density);
        ViewGroup parent = frame.container;
        int gravity = spec.align != null ? spec.align.gravity() : -1;
        ViewGroup.LayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout line = (LinearLayout) parent;
            boolean horizontal = line.getOrientation() == LinearLayout.HORIZONTAL;
            float weight = Float.isNaN(spec.weight) ? 0f : spec.weight;
            if (weight > 0f) {
                if (horizontal) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height, weight);
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            if (parent instanceof LineLayout && frame.index > 1) {
                int spacing = Math.round(((LineLayout) parent).spacingDp * density);
                if (horizontal) {
                    lp.leftMargin = spacing;
                } else {
                    lp.topMargin = spacing;
                }
            }
            params = lp;
        } else {
            int childGravity = parent instanceof BoxLayout ? ((BoxLayout) parent).childGravity : Gravity.TOP | Gravity.START;
            params = new FrameLayout.LayoutParams(width, height, gravity != -1 ? gravity : childGravity);
        }
        view.setLayoutParams(params);
        for (java.util.function.Consumer<View> op : spec.viewOps) {
            op.accept(view);
        }
    }
}
