/*
 * Holds an immutable snapshot of account data: an optional email, a hosts list, loading and busy
 * flags, and an optional error. Callers derive new snapshots with a bit-masked copy, and the
 * ActionLambda logout path resets one through the masked constructor.
 */
package app.remote;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUi {
    public final String email;
    public final List hosts;
    public final boolean loading;
    public final boolean busy;
    public final String error;

    /**
     * Only hosts goes through Intrinsics.checkNotNullParameter. email and error may be null.
     */
    public AccountUi(String str, List list, boolean z, boolean z2, String str2) {
        Intrinsics.checkNotNullParameter(list, "hosts");
        this.email = str;
        this.hosts = list;
        this.loading = z;
        this.busy = z2;
        this.error = str2;
    }

    public AccountUi(int i, String str, String str2) {
        // Bit 1 forces email to null and bit 16 forces error to null. hosts gets EmptyList.INSTANCE, and
        // both flags become false. ActionLambda passes 31, which sets both bits.
        this((i & 1) != 0 ? null : str, EmptyList.INSTANCE, false, false, (i & 16) != 0 ? null : str2);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static AccountUi copy(AccountUi accountUi, List list, boolean z, boolean z2, String str, int i) {
        // email is always carried over; copy has no parameter for it, so bit 1 has no effect. Bits
        // 2, 4, 8 and 16 keep hosts, loading, busy and error.
        String str2 = accountUi.email;
        if ((i & 2) != 0) {
            list = accountUi.hosts;
        }
        List list2 = list;
        if ((i & 4) != 0) {
            z = accountUi.loading;
        }
        boolean z3 = z;
        if ((i & 8) != 0) {
            z2 = accountUi.busy;
        }
        boolean z4 = z2;
        if ((i & 16) != 0) {
            str = accountUi.error;
        }
        accountUi.getClass();
        Intrinsics.checkNotNullParameter(list2, "hosts");
        return new AccountUi(str2, list2, z3, z4, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountUi)) {
            return false;
        }
        AccountUi accountUi = (AccountUi) obj;
        return Intrinsics.areEqual(this.email, accountUi.email) && Intrinsics.areEqual(this.hosts, accountUi.hosts) && this.loading == accountUi.loading && this.busy == accountUi.busy && Intrinsics.areEqual(this.error, accountUi.error);
    }

    public final int hashCode() {
        String str = this.email;
        // email, hosts, loading and busy are folded with multiplier 31. error is added last
        // without a multiplier, and null values count as 0.
        int combine = HashSteps.booleanStep(HashSteps.booleanStep((this.hosts.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31, 31, this.loading), 31, this.busy);
        String str2 = this.error;
        return combine + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "AccountUi(email=" + this.email + ", hosts=" + this.hosts + ", loading=" + this.loading + ", busy=" + this.busy + ", error=" + this.error + ")";
    }
}
