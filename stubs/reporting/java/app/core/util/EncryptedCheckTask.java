/* Stand-in for the bug-report library's "is this attachment encrypted" check (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The stand-in file cipher (crypto.FileCipher) encrypts no file, so no attachment is encrypted. */
package app.core.util;

import java.util.concurrent.Callable;

public final class EncryptedCheckTask implements Callable<Boolean> {

    private final String path;

    public EncryptedCheckTask(String path) {
        this.path = path;
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
