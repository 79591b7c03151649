/*
 * Provides four shared function objects whose steps fit together over directories: LIST_FIRST
 * pairs a directory with its first child accepted by TypedFileFilter(6), IS_UNPAIRED tests that
 * pair for a missing child, DELETE_IF_EMPTY deletes the directory in that case, and GET_FIRST
 * returns the directory. The last three expect pairs shaped like the output of LIST_FIRST.
 */
package app.crashes;

import app.filters.TypedFileFilter;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function objects over a directory paired with its first child (or null); the mode selects the operation.
 */
public final class FileEntryFunctions extends Lambda implements Function1 {

    public final int mode;

    /**
     * The first constructor argument is the arity passed to Lambda and the second is the mode; the
     * mode numbers do not follow the order of these fields.
     */
    public static final FileEntryFunctions DELETE_IF_EMPTY = new FileEntryFunctions(1, 1);

    public static final FileEntryFunctions GET_FIRST = new FileEntryFunctions(1, 3);

    public static final FileEntryFunctions IS_UNPAIRED = new FileEntryFunctions(1, 2);

    public static final FileEntryFunctions LIST_FIRST = new FileEntryFunctions(1, 0);

    public FileEntryFunctions(int i, int i3) {
        super(i);
        this.mode = i3;
    }

    private final Pair listFirst(File file) {
        File[] fileArrListFiles;
        Intrinsics.checkNotNullParameter(file, "it");
        File file2 = null;
        // listFiles() returns null for a plain file or for a directory it cannot read, so such an
        // entry is also paired with null.
        if ((fileArrListFiles = file.listFiles(new TypedFileFilter(6))) != null) {
            file2 = (File) ArraysKt.firstOrNull(fileArrListFiles);
        }
        return new Pair(file, file2);
    }

    private final Unit deleteIfEmpty(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        File file = (File) pair.getFirst();
        // The decision uses the pair as it was computed, without listing the directory again.
        // deleteRecursively also removes any children the filter rejected.
        if (((File) pair.getSecond()) == null) {
            FilesKt.deleteRecursively(file);
        }
        return Unit.INSTANCE;
    }

    private final boolean isUnpaired(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return ((File) pair.getSecond()) == null;
    }

    private final File first(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return (File) pair.getFirst();
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.mode) {
            case 0:
                result = listFirst((File) obj);
                break;
            case 1:
                result = deleteIfEmpty((Pair) obj);
                break;
            case 2:
                result = Boolean.valueOf(isUnpaired((Pair) obj));
                break;
            default:
                result = first((Pair) obj);
                break;
        }
        return result;
    }
}
