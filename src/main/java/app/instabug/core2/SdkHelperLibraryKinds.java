/*
 * Static helpers and one nested implementation that bind native pointers into a table query,
 * delete whole text spans around a collapsed cursor, log profile-installer result codes and create
 * Cipher or Signature instances. The nested class's kind field is read only by createInstance,
 * where it picks the engine; the other methods keep no state between calls.
 */
package app.instabug.core2;

import a0.TextSpan;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.x_2;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import c0.InputConnectionWrapper;
import d9.CryptoFactory;

/**
 * Library code merged into app.instabug.core2.SdkHelper, moved here verbatim: second copies of served
 * libraries' code. Nothing in the tree calls these methods or uses SdkHelper as a crypto engine
 * factory or profile-installer diagnostics callback (grepped every method name, CryptoFactory and
 * androidx.profileinstaller; the only diagnostics callback passed, in StartupTask, is the library's own).
 * Kept out of the build: the libraries supply this code.
 * - bindRealmQueryArgs: Realm's RealmQuery argument binding (native pointers of managed objects).
 * - removeSpansInRange: AndroidX emoji2's EmojiProcessor.handleDeleteSurroundingText.
 * - d/m: AndroidX profileinstaller's LOG_DIAGNOSTICS callback.
 * - createInstance: Tink's EngineWrapper TCipher/TSignature.
 */
public final class SdkHelperLibraryKinds {

    public static final class SdkHelper implements CryptoFactory, androidx.profileinstaller.b_2 {
        /**
         * Read only by createInstance: 10 selects Cipher, any other value Signature.
         */
        public final int kind;

        public SdkHelper(int kind) {
            this.kind = kind;
        }

    /**
     * Gathers each argument's long from a() in order into one array and hands it, with the key
     * path mapping and index, to the query's h; an empty argument list gives an empty array.
     */
    public static void bindRealmQueryArgs(TableQuery tableQuery, OsKeyPathMapping keyPathMapping, String index, x_2... arguments) {
        long[] jArr = new long[arguments.length];
        try {
            for (int i = 0; i < arguments.length; i++) {
                long nativePtr = arguments[i].a();
                jArr[i] = nativePtr;
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        tableQuery.h(keyPathMapping, index, jArr);
    }

    /**
     * n counts units before the cursor and n2 units after; with bl they are code points, otherwise
     * chars. Returns true only when at least one TextSpan touches that range, which is then
     * widened to cover every such span whole and deleted.
     */
    public static boolean removeSpansInRange(InputConnectionWrapper builder, Editable editable, int n, int n2, boolean bl) {
        if (editable == null) {
            return false;
        }
        if (n < 0 || n2 < 0) {
            return false;
        }
        int n3 = Selection.getSelectionStart(editable);
        int n4 = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor qualifies: no selection or a selected range returns false
        // without editing.
        if (n3 == -1 || n4 == -1 || n3 != n4) {
            return false;
        }
        if (bl) {
            // Walk back n code points; a broken surrogate pair makes the range invalid (-1)
            int remaining = Math.max(n, 0);
            int textLength = editable.length();
            if (n3 < 0 || textLength < n3 || remaining < 0) {
                n3 = -1;
            } else {
                boolean pendingLowSurrogate = false;
                while (remaining != 0) {
                    n3--;
                    if (n3 < 0) {
                        // Running past the start clamps to 0, unless half a pair was read, which
                        // makes the range invalid.
                        n3 = pendingLowSurrogate ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(n3);
                    if (pendingLowSurrogate) {
                        if (!Character.isHighSurrogate(ch)) {
                            n3 = -1;
                            break;
                        }
                        remaining--;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(ch)) {
                        n3 = -1;
                        break;
                    } else {
                        pendingLowSurrogate = true;
                    }
                }
            }
            // Walk forward n2 code points with the same surrogate pair rules
            int remainingAfter = Math.max(n2, 0);
            int textLength2 = editable.length();
            if (n4 < 0 || textLength2 < n4 || remainingAfter < 0) {
                n4 = -1;
            } else {
                boolean pendingHighSurrogate = false;
                while (remainingAfter != 0) {
                    // Running past the end leaves n4 at the text length, except with a dangling
                    // high surrogate.
                    if (n4 >= textLength2) {
                        if (pendingHighSurrogate) {
                            n4 = -1;
                        }
                        break;
                    }
                    char ch = editable.charAt(n4);
                    if (pendingHighSurrogate) {
                        if (!Character.isLowSurrogate(ch)) {
                            n4 = -1;
                            break;
                        }
                        remainingAfter--;
                        n4++;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingAfter--;
                        n4++;
                    } else if (Character.isLowSurrogate(ch)) {
                        n4 = -1;
                        break;
                    } else {
                        n4++;
                        pendingHighSurrogate = true;
                    }
                }
            }
            if (n3 == -1 || n4 == -1) {
                return false;
            }
        } else {
            // Without bl the counts are chars, clamped to the text: cursor 5, n = 2, n2 = 1 in a
            // 10-char text gives [3, 6].
            n3 = Math.max(n3 - n, 0);
            n4 = Math.min(n4 + n2, editable.length());
        }
        TextSpan[] spans = editable.getSpans(n3, n4, TextSpan.class);
        if (spans != null && spans.length > 0) {
            for (TextSpan dynamicSpan2 : spans) {
                int spanStart = editable.getSpanStart(dynamicSpan2);
                int spanEnd = editable.getSpanEnd(dynamicSpan2);
                // Each overlapping span can only widen the range: a span from 2 to 4 turns [3, 6]
                // into [2, 6].
                n3 = Math.min(spanStart, n3);
                n4 = Math.max(spanEnd, n4);
            }
            // Clamped to 0 and the text length before deleting.
            int deleteStart = Math.max(n3, 0);
            int deleteEnd = Math.min(n4, editable.length());
            builder.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            builder.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Maps a result code to its name and logs it under the ProfileInstaller tag; 9 and unknown
     * codes log an empty message.
     */
    @Override
    public void d(int resultCode, Serializable data) {
        String resultMessage;
        switch (resultCode) {
            case 1:
                resultMessage = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultMessage = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultMessage = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultMessage = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultMessage = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultMessage = "";
                break;
        }
        // Codes 6, 7 and 8 go to the error log with data cast to Throwable; every other code is a
        // debug line without it.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultMessage);
        } else {
            Log.e("ProfileInstaller", resultMessage, (Throwable) data);
        }
    }

    /**
     * Kind 10 gives Cipher.getInstance, any other kind Signature.getInstance; a null provider uses
     * the platform's provider lookup, otherwise the given provider object.
     */
    @Override
    public Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return this.kind != 10 ? provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider) : provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }

    /**
     * Logs a fixed diagnostic line under the same tag as d.
     */
    @Override
    public void m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    }
}
