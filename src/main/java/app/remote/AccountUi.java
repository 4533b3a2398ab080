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
    public AccountUi(String email, List hosts, boolean loading, boolean busy, String error) {
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        this.email = email;
        this.hosts = hosts;
        this.loading = loading;
        this.busy = busy;
        this.error = error;
    }

    public AccountUi(int mask, String email, String error) {
        // Bit 1 forces email to null and bit 16 forces error to null. hosts gets EmptyList.INSTANCE, and
        // both flags become false. ActionLambda passes 31, which sets both bits.
        this((mask & 1) != 0 ? null : email, EmptyList.INSTANCE, false, false, (mask & 16) != 0 ? null : error);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static AccountUi copy(AccountUi accountUi, List hosts, boolean loading, boolean busy, String error, int mask) {
        // email is always carried over; copy has no parameter for it, so bit 1 has no effect. Bits
        // 2, 4, 8 and 16 keep hosts, loading, busy and error.
        String email = accountUi.email;
        if ((mask & 2) != 0) {
            hosts = accountUi.hosts;
        }
        if ((mask & 4) != 0) {
            loading = accountUi.loading;
        }
        if ((mask & 8) != 0) {
            busy = accountUi.busy;
        }
        if ((mask & 16) != 0) {
            error = accountUi.error;
        }
        accountUi.getClass();
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        return new AccountUi(email, hosts, loading, busy, error);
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
        String email = this.email;
        // email, hosts, loading and busy are folded with multiplier 31. error is added last
        // without a multiplier, and null values count as 0.
        int combine = HashSteps.booleanStep(HashSteps.booleanStep((this.hosts.hashCode() + ((email == null ? 0 : email.hashCode()) * 31)) * 31, 31, this.loading), 31, this.busy);
        String error = this.error;
        return combine + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "AccountUi(email=" + this.email + ", hosts=" + this.hosts + ", loading=" + this.loading + ", busy=" + this.busy + ", error=" + this.error + ")";
    }
}
