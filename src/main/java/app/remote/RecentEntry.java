/*
 * Holds one recent target and its display name as an immutable value whose equality covers both
 * fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;


public final class RecentEntry {
    public final String name;
    public final String target;

    /**
     * Rejects null for either argument, so every field is non-null, which hashCode relies on.
     */
    public RecentEntry(String target, String name) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(name, "name");
        this.target = target;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentEntry)) {
            return false;
        }
        RecentEntry recentEntry = (RecentEntry) obj;
        return Intrinsics.areEqual(this.target, recentEntry.target) && Intrinsics.areEqual(this.name, recentEntry.name);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the target hash plus the name hash, consistent with equals; saveRecent
        // still dedupes by target alone.
        return this.name.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Recent(target=" + this.target + ", name=" + this.name + ")";
    }
}
