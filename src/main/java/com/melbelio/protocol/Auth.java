/*
 * Computes HMAC-SHA256 proofs over a handshake hash and formats public-key fingerprints. Each
 * proof is a MAC over a fixed purpose label followed by the handshake hash. proof keys it with the
 * normalized code, passwordProof with a key derived from the password by SHA-256, and accountProof
 * with a caller-supplied key. Because the labels differ, the same secret and hash still give a
 * different result for each method.
 */
package com.melbelio.protocol;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;


public final class Auth {
    /**
     * Each label is encoded once with charset Charsets.US_ASCII and feeds exactly one kind of MAC or digest.
     */
    private static final byte[] LABEL;
    private static final byte[] PASSWORD_AUTH_LABEL;
    private static final byte[] PASSWORD_KEY_LABEL;
    private static final byte[] ACCOUNT_AUTH_LABEL;
    public static final Auth INSTANCE = new Auth();

    private static CharSequence hexByte(byte b) {
        // Formatter treats a negative Byte as unsigned, so (byte) -1 gives "FF" and (byte) 10
        // gives "0A".
        return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
    }

    static {
        Charset charset = Charsets.US_ASCII;
        byte[] authLabel = "melbelio-auth-v1".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(authLabel, "getBytes(...)");
        LABEL = authLabel;
        byte[] passwordKeyLabel = "melbelio-password-v1".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(passwordKeyLabel, "getBytes(...)");
        PASSWORD_KEY_LABEL = passwordKeyLabel;
        byte[] passwordAuthLabel = "melbelio-pw-auth-v1".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(passwordAuthLabel, "getBytes(...)");
        PASSWORD_AUTH_LABEL = passwordAuthLabel;
        byte[] accountAuthLabel = "melbelio-account-auth-v1".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(accountAuthLabel, "getBytes(...)");
        ACCOUNT_AUTH_LABEL = accountAuthLabel;
    }

    private Auth() {
    }

    public final String normalizeCode(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder sb = new StringBuilder();
        int len = input.length();
        for (int i = 0; i < len; i++) {
            char ch = input.charAt(i);
            if (!CharsKt.isWhitespace(ch) && ch != '-') {
                char upperCase = Character.toUpperCase(ch);
                if (upperCase == '0') {
                    sb.append('0');
                } else if (upperCase != '1' && upperCase != 'I' && upperCase != 'L') {
                    if (upperCase == 'O') {
                        sb.append('0');
                    } else {
                        sb.append(upperCase);
                    }
                } else {
                    sb.append('1');
                }
            }
        }
        String normalized = sb.toString();
        Intrinsics.checkNotNullExpressionValue(normalized, "toString(...)");
        return normalized;
    }

    public final byte[] proof(String code, byte[] handshakeHash) throws InvalidKeyException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(handshakeHash, "handshakeHash");
        // The key is the normalized code in charset Charsets.UTF_8, so "ab-lo" and "AB10" give the same
        // 32-byte MAC. A code that normalizes to nothing makes SecretKeySpec throw
        // IllegalArgumentException.
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] key = normalizeCode(code).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(key, "getBytes(...)");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        mac.update(LABEL);
        mac.update(handshakeHash);
        byte[] result = mac.doFinal();
        Intrinsics.checkNotNullExpressionValue(result, "doFinal(...)");
        return result;
    }

    /**
     * Feeds the key, then the label, then the handshake hash. A new Mac is made on every call, so
     * concurrent callers never share MAC state.
     */
    private final byte[] hmac(byte[] key, byte[] label, byte[] handshakeHash) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        mac.update(label);
        mac.update(handshakeHash);
        byte[] result = mac.doFinal();
        Intrinsics.checkNotNullExpressionValue(result, "doFinal(...)");
        return result;
    }

    /**
     * Returns SHA-256 of PASSWORD_KEY_LABEL followed by StringsKt.trim(password) in charset Charsets.UTF_8, so the
     * MAC key is always 32 bytes whatever the password length.
     */
    public final byte[] passwordKey(String password) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(password, "password");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(PASSWORD_KEY_LABEL);
        byte[] bytes = StringsKt.trim(password).toString().getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        digest.update(bytes);
        byte[] key = digest.digest();
        Intrinsics.checkNotNullExpressionValue(key, "digest(...)");
        return key;
    }

    public final byte[] passwordProof(String password, byte[] handshakeHash) throws InvalidKeyException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(handshakeHash, "handshakeHash");
        return hmac(passwordKey(password), PASSWORD_AUTH_LABEL, handshakeHash);
    }

    public final byte[] accountProof(byte[] accountKey, byte[] handshakeHash) throws InvalidKeyException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(handshakeHash, "handshakeHash");
        return hmac(accountKey, ACCOUNT_AUTH_LABEL, handshakeHash);
    }

    /**
     * Computes both the code proof and the password proof of the same secret over the same hash,
     * and returns ArraysKt.plus applied to them, code proof first.
     */
    public final byte[] codeOrPasswordProof(String secret, byte[] handshakeHash) throws InvalidKeyException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(secret, "input");
        Intrinsics.checkNotNullParameter(handshakeHash, "handshakeHash");
        return ArraysKt.plus(proof(secret, handshakeHash), passwordProof(secret, handshakeHash));
    }

    public final String fingerprint(byte[] publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        // at most the first eight bytes of the key
        Collection head = EmptyList.INSTANCE;
        // Length above 8 copies the first 8 bytes, 2 to 8 copies all of them, 1 uses CollectionsKt.listOf on the
        // single byte, and 0 keeps EmptyList.INSTANCE.
        int length = publicKey.length;
        int i = 0;
        ArrayList list;
        if (8 < length) {
            list = new ArrayList<>(8);
            head = list;
            int taken = 0;
            for (; i < length; i++) {
                list.add(Byte.valueOf(publicKey[i]));
                if (++taken == 8) {
                    break;
                }
            }
        } else if (length != 0) {
            if (length != 1) {
                list = new ArrayList<>(length);
                head = list;
                for (; i < length; i++) {
                    list.add(Byte.valueOf(publicKey[i]));
                }
            } else {
                head = CollectionsKt.listOf(publicKey[0]);
            }
        }
        // upper-case hex, grouped by four digits and joined with ':'
        return CollectionsKt.joinToString(StringsKt.chunked(CollectionsKt.joinToString(head, "", "", "", -1, "...", b -> hexByte((Byte) b)), 4), ":", "", "", -1, "...", null);
    }
}
