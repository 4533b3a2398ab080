package app.remote;

import kotlin.jvm.internal.Intrinsics;


public final class RecentEntry {
    public final String name;
    public final String target;

    public RecentEntry(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "target");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.target = str;
        this.name = str2;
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
        return this.name.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Recent(target=" + this.target + ", name=" + this.name + ")";
    }
}
