// Stand-in for androidx.window's core Version under its minified name: i is VERSION_0_1, h the lazy bigInteger (major, minor, patch in 32-bit steps).
package l1;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class i_2 {
    public static final i_2 i = new i_2(0, 1, 0);

    public final Lazy<BigInteger> h;

    public i_2(int major, int minor, int patch) {
        this.h = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}
