/*
 * Runs one of several unrelated computations, chosen by an int kind, on an untyped receiver, all
 * through the single invoke method. The constructor only stores both values. invoke casts the
 * receiver to the type its kind expects, so a receiver of the wrong type fails with
 * ClassCastException. Kinds 6 and 7 turn annotation arguments into one-entry maps, kind 12 builds
 * an array from schedule items, kind 27 lists classpath roots and indexes each jar's zip central
 * directory, kind 28 hands out a held value once, and any other kind formats level descriptions as
 * strings. Any throwable, checked or not, leaves invoke unwrapped through rethrow.
 */
package app.media;

import app.anr.ScheduleEntry;
import app.schedule.ScheduleConfig;
import app.schedule.ScheduleContext;
import app.schedule.ScheduleItem;
import app.schedule.ScheduleResolver;
import app.util.ListUtils;
import app.view.ViewHierarchyUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import scopes.adapter.AdapterScope;
import app.annotations.AnnotatedArgument;
import app.annotations.AnnotatedItem;
import app.annotations.AnnotationArgument;
import app.annotations.AnnotationConstants;
import app.annotations.ArgumentNames;
import app.annotations.ArrayValueArgument;
import app.annotations.ClassValueArgument;
import app.binding.ViewBindings;
import app.collections.CollectionConstants;
import app.collections.CommonUtils;
import app.rx4.CrashReportHelper;
import app.instabug.util.CoreUtilsKt;
import app.shared.AttachmentInfo;
import app.util.StringCollector;
import app.zip.CompanionObject;
import app.zip.FilePath;
import app.zip.ScanContext;
import app.zip.ZipCentralDirectoryHeader;
import app.zip.ZipEntryHeader;
import app.zip.ZipFileSystemEntry;
import app.zip.ZipOpener;
import app.zip.ZipReader;
import app.zip.ZipSource;
import app.zip.ZipUtils;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.text.StringsKt;

import app.view.ViewHierarchyUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Second copy of library code merged into DependencyLookup: kinds 6 and 7 (kotlin-reflect's annotation
 * argument mapping), 12 (kotlin-reflect's package-part scopes of a Java package), 27 (okio's classpath
 * roots and zip index), 28 (kotlin-reflect's JvmBuiltIns settings)
 * and the former default branch (kotlin-reflect's Jsr305 report-level description). Nothing in the tree
 * builds DependencyLookup with these kinds; the build takes this code from the libraries, so this file
 * stays out of the build.
 */
public final class DependencyLookupLibraryKinds {
    /**
     * Selects the branch of invoke: 6, 7, 12, 27 and 28 have cases of their own, and every other
     * value falls through to the string-building code after the switch.
     */
    public final int kind;
    /**
     * Cast inside invoke to whatever type the chosen kind needs; nothing checks it beforehand.
     */
    public final Object receiver;

    /**
     * Stores both values without checks; no work happens until invoke.
     */
    public DependencyLookupLibraryKinds(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Depending on kind, the result is an AdapterScope array, a map, a list, a single value or a
     * String array, so callers must know the kind to cast it.
     */
    public final Object invoke() {
        try {
            // map and object are scratch slots shared by the cases; kind 27 clears object after
            // each URL.
            Map map = CollectionConstants.EMPTY_MAP;
            Object object = null;
            Object obj = receiver;
            switch (kind) {
                case 12: {
                    ScheduleContext scheduleContext = (ScheduleContext) obj;
                    // The values of the map stored under the first configuration property are the
                    // schedule items turned into entries below.
                    Map configMap = (Map) ViewHierarchyUtils.resolveMap(scheduleContext.config
                            .settings, ScheduleConfig.CONFIG_PROPERTIES[0]);
                    Iterable allValues = configMap.values();
                    ArrayList entries = new ArrayList<>();
                    for (Object element : allValues) {
                        ScheduleItem item = (ScheduleItem) element;
                        // The resolver is read from its holder on every pass, so each item uses
                        // whatever value the holder has at that moment.
                        ScheduleResolver resolver = (ScheduleResolver) scheduleContext.resolverHolder.value;
                        ScheduleEntry entry = resolver.entryFactory.create(scheduleContext.config, item);
                        // Items for which the factory returns null are dropped, so the array can
                        // be shorter than the map.
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                    List copy = ListUtils.copyOf(entries);
                    // With a zero-length array, toArray allocates one of the right size; an entry
                    // that is not an AdapterScope makes it throw ArrayStoreException.
                    AdapterScope[] array = new AdapterScope[0];
                    return copy.toArray(array);
                }
                case 6: {
                    Object defaultValue = AnnotationConstants.DEFAULT_VALUE;
                    AnnotationArgument valueArgument = ((AnnotatedItem) obj).argument;
                    // Only a class-valued argument can produce a retention; any other argument
                    // type leads to the empty map.
                    ClassValueArgument classArgument = valueArgument instanceof ClassValueArgument ?
                            (ClassValueArgument) valueArgument : null;
                    KotlinRetention retention;
                    kotlin.reflect.jvm.internal.impl.resolve.constants.i enumValue;
                    // The class value's name is looked up in the retention table; a name with no
                    // entry also leads to the empty map.
                    if (classArgument != null && (retention = (KotlinRetention) ((Map) AnnotationConstants.RETENTION_BY_NAME)
                            .get(kotlin.reflect.jvm.internal.impl.name.h_2.e(classArgument.value.name()).b())) != null) {
                        kotlin.reflect.jvm.internal.impl.name.b_2 enumClass =
                                kotlin.reflect.jvm.internal.impl.name.b_2.j(Tf.n_2.v);
                        kotlin.reflect.jvm.internal.impl.name.h_2 entryName =
                                kotlin.reflect.jvm.internal.impl.name.h_2.e(retention.name());
                        // The found retention becomes an enum entry of the class id built just
                        // above, named after the retention constant's name.
                        enumValue = new kotlin.reflect.jvm.internal.impl.resolve.constants.i(enumClass, entryName);
                    } else {
                        enumValue = null;
                    }

                    // Example: a class argument whose name maps to a retention gives a one-entry
                    // map from the value argument name to that enum entry; otherwise map is null
                    // here and the return substitutes the empty map.
                    map = enumValue != null ?
                            CommonUtils.singletonMapOf(
                                    new AttachmentInfo(ArgumentNames.VALUE, enumValue)) : null;

                    return map != null ? map : CollectionConstants.EMPTY_MAP;
                }
                case 7: {
                    Object defaultValue = AnnotationConstants.DEFAULT_VALUE;
                    AnnotationArgument argument = ((AnnotatedArgument) obj).argument;
                    // An array argument converts all of its values, and a single class argument is
                    // wrapped in a one-element list first, so both shapes reach the same
                    // conversion; any other argument gives null.
                    kotlin.reflect.jvm.internal.impl.resolve.constants.b_2 constant = argument instanceof ArrayValueArgument ?
                            AnnotationConstants.toConstantValue(((ArrayValueArgument) argument).getValues()) :
                            argument instanceof ClassValueArgument ?
                                    AnnotationConstants.toConstantValue(CoreUtilsKt.toSingletonList(argument)) :
                                    null;

                    // The constant is keyed under the target argument name; a null constant gives
                    // the empty map.
                    return constant != null ?
                            CommonUtils.singletonMapOf(new AttachmentInfo(ArgumentNames.TARGET, constant)) :
                            CollectionConstants.EMPTY_MAP;
                }
                case 27: {
                    ScanContext scanContext = (ScanContext) obj;
                    // Asking for the empty resource name lists the loader's roots; only those with
                    // the file protocol are kept as directory roots.
                    Enumeration<URL> resourceRoots = scanContext.classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resourceRoots, "getResources(...)");

                    ArrayList directoryRoots = new ArrayList();
                    for (URL element : Collections.list(resourceRoots)) {
                        URL url = element;
                        ZipOpener zipOpener = scanContext.opener;
                        // Each file URL becomes a pair of the opener and the path; URLs with any
                        // other protocol give null and are skipped.
                        Object candidate = Intrinsics.areEqual(url.getProtocol(), "file") ?
                            new AttachmentInfo(
                                    zipOpener,
                                    CompanionObject.fromFile(new File(url.toURI()))) : null;

                        if (candidate != null) {
                            directoryRoots.add(candidate);
                        }
                    }

                    // Archive roots are found through their manifest resources; only URLs starting
                    // with jar:file: go on to be opened.
                    Enumeration<URL> zipRoots = scanContext.classLoader.getResources(
                            "META-INF/MANIFEST.MF");

                    Intrinsics.checkNotNullExpressionValue(zipRoots, "getResources(...)");
                    ArrayList archiveRoots = new ArrayList();
                    for (URL element : Collections.list(zipRoots)) {
                        URL url = element;
                        String descriptor = url.toString();
                        Intrinsics.checkNotNullExpressionValue(descriptor, "toString(...)");

                        if (StringsKt.startsWith(descriptor, "jar:file:", false)) {
                            int i = Lg.o_2.l0(6, descriptor, "!");
                            // When the search returns -1, nothing is opened and nothing is added
                            // for this URL.
                            if (i != -1) {
                                // Drops the four-character jar: prefix and keeps the text up to
                                // position i, which File(URI) then has to accept as a file URI.
                                String jarPath = descriptor.substring("jar:".length(), i);
                                Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                FilePath jarFile = CompanionObject.fromFile(new File(URI.create(jarPath)));
                                // The source is opened once per jar; it is closed after the index
                                // is built, or by the outer handler on any failure.
                                ZipSource source = scanContext.opener.open(jarFile);

                                try {
                                    // Search backwards for the end of central directory record.
                                    long l2 = source.size() - 22;
                                    // 22 bytes is the fixed size of the end record with no
                                    // comment, so a shorter source cannot be a zip.
                                    if (l2 < 0) {
                                        throw new IOException("not a zip: size=" + source.size());
                                    }

                                    // A comment is at most 65535 bytes long, so the backwards scan
                                    // stops 65536 bytes before the last possible record start, or
                                    // at offset 0.
                                    long l3 = Math.max(l2 - 65536L, 0L);
                                    ZipCentralDirectoryHeader cdh = null;
                                    int validCommentLength = 0;
                                    while (true) {
                                        // Each probe opens a fresh reader at l2 and checks for the
                                        // end-record signature, stepping back one byte on a miss.
                                        // Example: a 100-byte archive with no comment matches on
                                        // the first probe, at offset 78.
                                        ZipReader zr = ViewHierarchyUtils.openReader(source.read(l2));
                                        try {
                                            if (zr.readInt() == 101010256) {
                                                // Disk number, directory disk, and entries on this
                                                // disk and in total: anything but a single disk with
                                                // matching counts is refused as spanned.
                                                int i2 = zr.readShort() & 0xFFFF;
                                                int i3 = zr.readShort() & 0xFFFF;
                                                long l4 = zr.readShort() & 0xFFFF;
                                                long l5 = zr.readShort() & 0xFFFF;
                                                if (l4 != l5 || i2 != 0 || i3 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, which the index
                                                // does not need.
                                                zr.skip(4L);
                                                // The mask reads the offset as unsigned, so offsets
                                                // at or above 2^31 stay positive.
                                                long cdOffset = zr.readInt() & 0xFFFFFFFFL;
                                                validCommentLength = zr.readShort() & 0xFFFF;
                                                cdh = new ZipCentralDirectoryHeader(
                                                        validCommentLength,
                                                        l4,
                                                        cdOffset);
                                                zr.skipFully(validCommentLength);
                                                zr.close();
                                                break;
                                            } else {
                                                zr.close();
                                                l2 -= 1L;
                                                if (l2 < l3) {
                                                    throw new IOException("not a zip: end of central directory signature not found");
                                                }
                                            }
                                        } catch (Throwable th) {
                                            // Closes the reader before rethrowing; a failure while
                                            // closing is attached as suppressed, so the original
                                            // error is the one thrown.
                                            try {
                                                zr.close();
                                            } catch (Throwable th2) {
                                                ViewBindings.addSuppressed(th, th2);
                                            }
                                            throw th;
                                        }
                                    }

                                    // A zip64 locator right before the record overrides the sizes.
                                    l2 -= 20;
                                    // l2 now sits 20 bytes before the end record, where a zip64
                                    // locator would be; at 0 or below there is no room for one and
                                    // the 32-bit values stand.
                                    if (l2 > 0) {
                                        ZipReader zr = ViewHierarchyUtils.openReader(source.read(l2));
                                        try {
                                            if (zr.readInt() == 117853008) {
                                                int i4 = zr.readInt();
                                                // The locator gives the offset of the zip64 end
                                                // record, and the same single-disk checks apply
                                                // before that record is trusted.
                                                long eocd64Offset = zr.readLong();
                                                int i5 = zr.readInt();
                                                if (i5 != 1 || i4 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ZipReader record = ViewHierarchyUtils.openReader(source.read(eocd64Offset));
                                                try {
                                                    int sig = record.readInt();
                                                    if (sig != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.hexSignature(101075792) + " but was " + ZipUtils.hexSignature(sig));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // to reach the disk numbers.
                                                    record.skip(12L);
                                                    int i6 = record.readInt();
                                                    int i7 = record.readInt();
                                                    long l6 = record.readLong();
                                                    long l7 = record.readLong();
                                                    if (l6 != l7 || i6 != 0 || i7 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the directory size; the 64-bit offset read
                                                    // next replaces the 32-bit one, while the comment
                                                    // length from the end record is kept.
                                                    record.skip(8L);
                                                    long l8 = record.readLong();
                                                    cdh = new ZipCentralDirectoryHeader(validCommentLength, l6, l8);
                                                } catch (Throwable th3) {
                                                    try {
                                                        record.close();
                                                    } catch (Throwable th4) {
                                                        ViewBindings.addSuppressed(th3, th4);
                                                    }
                                                    throw th3;
                                                }
                                                record.close();
                                            }
                                            zr.close();
                                        } catch (Throwable th2) {
                                            try {
                                                zr.close();
                                            } catch (Throwable th3) {
                                                ViewBindings.addSuppressed(th2, th3);
                                            }
                                            throw th2;
                                        }
                                    }

                                    ArrayList<ZipEntryHeader> headers = new ArrayList<>();
                                    // Central headers are read one after another from the
                                    // directory offset, entryCount times.
                                    ZipReader zr = ViewHierarchyUtils.openReader(source.read(cdh.centralDirectoryOffset));
                                    try {
                                        long i8 = cdh.entryCount;
                                        for (long index = 0; index < i8; index += 1) {
                                            ZipEntryHeader header = ZipUtils.readCentralHeader(zr);
                                            // A local header at or past the directory start cannot
                                            // lie in the entry data, so the whole jar is refused.
                                            if (header.localHeaderOffset >= cdh.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only headers for which isNotClassFile returns true
                                            // enter the index; the offset check above still covers
                                            // every header.
                                            if (CrashReportHelper.isNotClassFile(header.name)) {
                                                headers.add(header);
                                            }
                                        }

                                        zr.close();
                                    } catch (Throwable th3) {
                                        try {
                                            zr.close();
                                        } catch (Throwable th4) {
                                            ViewBindings.addSuppressed(th3, th4);
                                        }
                                        throw th3;
                                    }

                                    // The entry holds the path, the opener and the index but not
                                    // the source, which is closed next with any close failure
                                    // ignored.
                                    LinkedHashMap index = ZipUtils.buildIndex(headers);
                                    object = new ZipFileSystemEntry(jarFile, scanContext.opener, index);
                                    try {
                                        source.close();
                                    } catch (Throwable th5) {
                                    }

                                    // Pairs the file system entry with the zip-root marker, much
                                    // as directory roots pair the opener with a path.
                                    object = new AttachmentInfo(object, ScanContext.ZIP_ROOT);
                                } catch (Throwable th6) {
                                    // A failure in any one jar closes its source and leaves
                                    // invoke, so no roots at all are returned.
                                    if (source != null) {
                                        try {
                                            source.close();
                                        } catch (Throwable th7) {
                                            ViewBindings.addSuppressed(th6, th7);
                                        }
                                    }
                                    throw th6;
                                }
                            }
                        }

                        if (object != null) {
                            archiveRoots.add(object);
                        }
                        // Clearing object keeps a skipped URL from adding the previous jar again.
                        object = null;
                    }

                    // Directory roots come first, then archive roots, each in the order the class
                    // loader listed them.
                    List roots = CollectionsKt.plus(directoryRoots, archiveRoots);
                    return roots;
                }
                case 28: {
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.j_2 builtins =
                            (kotlin.reflect.jvm.internal.impl.builtins.jvm.j_2) obj;
                    Tf.l_2 lazyHolder = builtins.f;
                    // A null holder, which this case itself leaves behind after a first call, ends
                    // in AssertionError.
                    if (lazyHolder == null) {
                        throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    }
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.h_2 implementation =
                            (kotlin.reflect.jvm.internal.impl.builtins.jvm.h_2) lazyHolder.g();
                    // Clearing the field after taking the value means this kind succeeds only once
                    // per receiver.
                    builtins.f = null;
                    return implementation;
                }
            }

            // Reached by every kind without a case. Adds the first level's description, then an
            // under-migration entry when the second level is set, then one @key:level entry per
            // map entry; with no second level and an empty map, the result has one element.
            StringCollector collector = CoreUtilsKt.createBuffer();
            kotlin.reflect.jvm.internal.impl.load.java.u_2 info =
                    (kotlin.reflect.jvm.internal.impl.load.java.u_2) receiver;
            collector.add(info.a.getDescription());

            ReportLevel warnLevel = info.b;
            if (warnLevel != null) {
                collector.add("under-migration:" + warnLevel.getDescription());
            }

            // The map's iteration order decides the order of the @ entries.
            Iterator iterator = ((Map) info.c).entrySet().iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
                collector.add("@" + entry.getKey() + ':' + ((ReportLevel) entry.getValue()).getDescription());
            }

            // Returns the collected strings in the order they were added.
            return (String[]) CoreUtilsKt.finishOrEmpty(collector).toArray(new String[0]);
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from kind 27 pass through unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Because of erasure the cast to T does nothing, so the throwable is rethrown unchanged even
     * when it is checked; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
