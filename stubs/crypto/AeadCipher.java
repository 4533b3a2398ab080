// Stand-in for an AEAD cipher (ChaCha20-Poly1305) under its made-up name; hands on to BouncyCastle.
package crypto;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;

public class AeadCipher {
    private final ChaCha20Poly1305 cipher = new ChaCha20Poly1305();

    public void init(boolean forEncryption, graphics.AeadParameters params) {
        cipher.init(forEncryption, params.real);
    }

    public int getOutputSize(int len) {
        return cipher.getOutputSize(len);
    }

    public int processBytes(byte[] in, byte[] out, int inOff, int len) {
        return cipher.processBytes(in, inOff, len, out, 0);
    }

    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        return cipher.doFinal(out, outOff);
    }
}
