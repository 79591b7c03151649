package app.security.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The test-password and question cipher that TestRepository uses (Koin single, IndexedFactory 24).
 * hash is SHA-256 in lower-case hex. The scheme and key of encrypt/decrypt are a contract with the
 * portal that the tree does not hold, so both fail with UnsupportedOperationException through
 * their callers' error paths until that contract is known.
 */
public final class CredentialCipher {

    public final String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String encrypt(String text) {
        throw new UnsupportedOperationException("The portal's credential cipher scheme is not in the tree");
    }

    public final String decrypt(String text) {
        throw new UnsupportedOperationException("The portal's credential cipher scheme is not in the tree");
    }
}
