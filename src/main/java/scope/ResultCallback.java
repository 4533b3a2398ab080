/*
 * One-argument app lambdas merged into one class, chosen by index: 8 turns a recent entry into its
 * stored line, target and name separated by a tab.
 */
package scope;

import app.remote.RecentEntry;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    public final int index;

    public ResultCallback(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.index) {
            case 8:
                RecentEntry entry = (RecentEntry) obj;
                return entry.target + "\t" + entry.name;
            default:
                throw new IllegalStateException("no lambda " + this.index);
        }
    }
}
