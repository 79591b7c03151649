/*
 * Runs one of four actions on a shared cache directory, chosen by mode when invoke is called. Mode
 * 0 passes the directory to e_2.U. Mode 1 lists the base names of its files. Mode 2 reads the most
 * recently modified file as JSON and pairs it with that file's base name. Any other mode runs
 * DirectoryOperation(2) on the directory. Every branch first fills the holder's directory from its
 * provider if it is still null, so all commands built on one holder reuse the same directory. A
 * null from the provider or from e_2.q0 gives that mode's empty result: Unit, an empty list or
 * null.
 */
package app.filecache;

import lombok.SneakyThrows;
import com.google.common.reflect.e_2;

import app.fileops.ConfigHolder;

import app.continuation.DirectoryOperation;
import app.continuation.FileOperation;

import kotlin.collections.EmptyList;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class CacheCommand extends Lambda implements Function0 {
    /**
     * Values 0, 1 and 2 pick their own branches, and every other int falls to the default branch.
     */
    public final int mode;

    public final CacheDirHolder holder;

    public CacheCommand(CacheDirHolder cacheDirHolder, int mode) {
        super(0);
        this.mode = mode;
        this.holder = cacheDirHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    @SneakyThrows
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CacheDirHolder cacheDirHolder = this.holder;
                // Filling is lazy. If the provider returns null, the field stays null and the
                // provider is asked again on the next invoke.
                if (cacheDirHolder.directory == null) {
                    cacheDirHolder.directory = cacheDirHolder.directoryProvider.getDirectory();
                }
                NamedCacheFile directory = cacheDirHolder.directory;
                if (directory != null) {
                    // Work continues only when e_2.q0 returns non-null, and its result is then
                    // used as the directory.
                    NamedCacheFile resolved = (NamedCacheFile) e_2.q0(directory);
                    if (resolved != null) {
                        e_2.U(resolved);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CacheDirHolder cacheDirHolder2 = this.holder;
                if (cacheDirHolder2.directory == null) {
                    cacheDirHolder2.directory = cacheDirHolder2.directoryProvider.getDirectory();
                }
                NamedCacheFile directory2 = cacheDirHolder2.directory;
                NamedCacheFile resolved2;
                File[] files;
                // The checks short-circuit. File.listFiles returns null when the path is not a
                // readable directory, and that case gives EmptyList just like a missing directory.
                if (directory2 != null && (resolved2 = (NamedCacheFile) e_2.q0(directory2)) != null
                        && (files = resolved2.listFiles()) != null) {
                    ArrayList arrayList = new ArrayList(files.length);
                    for (File file : files) {
                        Intrinsics.checkNotNullExpressionValue(file, "file");
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // The text after the last dot is dropped, and a name with no dot is kept
                        // whole. For example, "a.b.json" becomes "a.b" and "readme" stays
                        // "readme".
                        arrayList.add(StringsKt.substringBeforeLast(name, ".", name));
                    }
                    return arrayList;
                }
                return EmptyList.INSTANCE;
            }
            case 2: {
                CacheDirHolder cacheDirHolder3 = this.holder;
                if (cacheDirHolder3.directory == null) {
                    cacheDirHolder3.directory = cacheDirHolder3.directoryProvider.getDirectory();
                }
                NamedCacheFile directory3 = cacheDirHolder3.directory;
                Pair attachmentInfo = null;
                if (directory3 != null) {
                    NamedCacheFile resolved3 = (NamedCacheFile) e_2.q0(directory3);
                    if (resolved3 != null) {
                        File[] listFiles = resolved3.listFiles();
                        File file2;
                        // A null or empty listing leaves file2 null, so mode 2 returns null.
                        if (listFiles != null && listFiles.length != 0) {
                            // Pick the most recently modified file
                            file2 = listFiles[0];
                            int index = 1;
                            int lastIndex = listFiles.length - 1;
                            // With a single file, lastIndex is 0, and that file is chosen without
                            // the loop.
                            if (lastIndex != 0) {
                                long lastModified = file2.lastModified();
                                IntProgression progression = new IntRange(1, lastIndex);
                                int step = progression.getStep();
                                int last = progression.getLast();
                                // The range 1..lastIndex has step 1 and lastIndex is at least 1
                                // here, so hasNext starts true and the branch below is not taken.
                                boolean hasNext = step > 0 ? 1 <= last : 1 >= last;
                                if (!hasNext) {
                                    index = last;
                                }
                                while (hasNext) {
                                    int nextIndex;
                                    // Trace with lastModified values 5, 9, 7: file 0 starts at 5,
                                    // index 1 replaces it (9 > 5), and index 2 does not (7 < 9).
                                    // Index 2 equals last, so hasNext turns false and the loop
                                    // ends with the file at 9. Because the comparison is strict,
                                    // ties keep the earlier file.
                                    if (index == last) {
                                        if (!hasNext) {
                                            throw new NoSuchElementException();
                                        }
                                        nextIndex = index;
                                        hasNext = false;
                                    } else {
                                        nextIndex = index + step;
                                    }
                                    File file3 = listFiles[index];
                                    long lastModified2 = file3.lastModified();
                                    if (lastModified < lastModified2) {
                                        file2 = file3;
                                        lastModified = lastModified2;
                                    }
                                    index = nextIndex;
                                }
                            }
                        } else {
                            file2 = null;
                        }
                        if (file2 != null) {
                            // FixedFileMapper hands back file2 whatever directory it receives, so
                            // the read targets exactly the newest file.
                            FixedFileMapper fixedFileMapper = new FixedFileMapper(file2);
                            ConfigHolder configHolder = new ConfigHolder(6);
                            JSONObject jSONObject = (JSONObject) new FileOperation(fixedFileMapper, 5, configHolder).readJson(resolved3);
                            // If the JSON read yields null, the result stays null even though a
                            // file was found.
                            if (jSONObject != null) {
                                String name2 = file2.getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                // The pair is made of the base name, as in mode 1, and the parsed
                                // JSON.
                                attachmentInfo = new Pair(StringsKt.substringBeforeLast(name2, ".", name2), jSONObject);
                            }
                        }
                    }
                }
                return attachmentInfo;
            }
            default: {
                CacheDirHolder cacheDirHolder4 = this.holder;
                if (cacheDirHolder4.directory == null) {
                    cacheDirHolder4.directory = cacheDirHolder4.directoryProvider.getDirectory();
                }
                NamedCacheFile directory4 = cacheDirHolder4.directory;
                if (directory4 != null) {
                    NamedCacheFile resolved4 = (NamedCacheFile) e_2.q0(directory4);
                    if (resolved4 != null) {
                        new DirectoryOperation(2).run(resolved4);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
