// Stand-in for AEAD parameters (key, 128-bit tag, nonce, associated data) under its made-up name; BouncyCastle's.
package graphics;

import org.bouncycastle.crypto.params.AEADParameters;

public class AeadParameters {
    public final AEADParameters real;

    public AeadParameters(core.KeyParams key, byte[] nonce, byte[] associatedData) {
        this.real = new AEADParameters(key.real, 128, nonce, associatedData);
    }
}
