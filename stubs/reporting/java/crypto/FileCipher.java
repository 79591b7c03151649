/* Stand-in for the bug-report library's file block cipher (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its key is not here, so each call fails with an exception its callers catch. */
package crypto;

import java.security.GeneralSecurityException;

public final class FileCipher {

    private FileCipher() {
    }

    public static byte[] encrypt(byte[] block) throws GeneralSecurityException {
        throw new GeneralSecurityException("no file encryption key available");
    }

    public static byte[] decrypt(byte[] block) throws GeneralSecurityException {
        throw new GeneralSecurityException("no file encryption key available");
    }
}
