package results;

/**
 * The bytes read from an attachment (decrypted where it was encrypted) and whether reading
 * succeeded; a failed read carries empty bytes.
 */
public final class DecryptionResult {
    public final byte[] data;
    public final boolean valid;

    public DecryptionResult(byte[] data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }
}
