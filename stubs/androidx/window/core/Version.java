// Stand-in for androidx.window's core Version: VERSION_0_1, and the lazy bigInteger (major, minor, patch in 32-bit steps) versions compare by.
package androidx.window.core;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Version {
    public static final Version VERSION_0_1 = new Version(0, 1, 0);

    public final Lazy<BigInteger> bigInteger;

    public Version(int major, int minor, int patch) {
        this.bigInteger = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}
