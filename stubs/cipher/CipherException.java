// Stand-in for the AEAD's bad-tag exception under its made-up name; BouncyCastle's InvalidCipherTextException.
package cipher;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class CipherException extends InvalidCipherTextException {
}
