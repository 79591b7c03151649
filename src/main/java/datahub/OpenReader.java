/*
 * Opens a File as a UTF-8 BufferedReader with an 8192-character buffer, exposed as a shared
 * one-argument function. The caller owns the returned reader and must close it.
 */
package datahub;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class OpenReader extends Lambda implements Function1 {
    public static final OpenReader INSTANCE = new OpenReader(1);
    public OpenReader(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            File file = (File) obj;
            Intrinsics.checkNotNullExpressionValue(file, "file");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            return new BufferedReader(reader, 8192);
        } catch (Throwable thrown) {
            // Any failure, such as a missing file, is rethrown unchanged; the throw keyword only
            // tells the compiler that this branch ends, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
