// The stand-in modifier chain (Compose's CombinedModifier and its elements): each element edits a ModSpec.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class Mod implements Modifier {
    private final List<Consumer<ModSpec>> ops;

    private Mod(List<Consumer<ModSpec>> ops) {
        this.ops = ops;
    }

    /** The empty chain (for Modifier.Companion). */
    protected Mod() {
        this(Collections.emptyList());
    }

    /** One element (for element classes such as FillElement). */
    protected Mod(Consumer<ModSpec> op) {
        this(Collections.singletonList(op));
    }

    private static List<Consumer<ModSpec>> ops(Modifier modifier) {
        return modifier instanceof Mod ? ((Mod) modifier).ops : Collections.emptyList();
    }

    public static Modifier then(Modifier base, Consumer<ModSpec> op) {
        List<Consumer<ModSpec>> all = new ArrayList<>(ops(base));
        all.add(op);
        return new Mod(all);
    }

    public static Modifier then(Modifier first, Modifier second) {
        List<Consumer<ModSpec>> all = new ArrayList<>(ops(first));
        all.addAll(ops(second));
        return new Mod(all);
    }

    public static ModSpec resolve(Modifier modifier) {
        ModSpec spec = new ModSpec();
        for (Consumer<ModSpec> op : ops(modifier)) {
            op.accept(spec);
        }
        return spec;
    }
}
