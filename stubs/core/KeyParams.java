// Stand-in for a symmetric key parameter under its made-up name; BouncyCastle's KeyParameter.
package core;

import org.bouncycastle.crypto.params.KeyParameter;

public class KeyParams {
    public final KeyParameter real;

    public KeyParams(byte[] key, int keyLength) {
        this.real = new KeyParameter(key, 0, keyLength);
    }
}
