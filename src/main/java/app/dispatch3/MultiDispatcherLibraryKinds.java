/*
 * Collects operations that one MultiDispatcher serves according to its kind, each method reading
 * target and payload as its kind's constructor stored them. Kind 29 maps view holders to pooled
 * records carrying PRE (4) and POST (8) flags, with setPendingCallback, takeCallback, clearPending
 * and removeAndRecycle adding, consuming and releasing those records. Kind 24 resolves qualified
 * names by walking parent links through a name table and a string table. Kind 22 erases
 * type-parameter bounds recursively, kind 4 loads an extractor constructor at most until a missing
 * class is seen, and postEvent hands a result to a callback on a handler.
 */
package app.dispatch3;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Rect;
import app.collections.CollectionOps;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lambdas.BoundLambda;
import variants.Variant;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import animation.HolderInfo;
import app.collections.CollectionSizes;
import app.data.QualifiedNameEntries;
import app.data.QualifiedNameEntry;
import app.data.StringEntries;
import app.dispatch2.ResultCallback;
import app.metadata.deserialization.ClassDecl;
import app.metadata.deserialization.ClassifierDecl;
import app.metadata.deserialization.TypeParamDecl;
import collection.HolderArrayMap;
import collection.IndexedSparseArray;
import erasure.ErasureAttributes;
import extensions.ExtensionLoader;
import extractors.Extractor;
import fallback.FallbackType;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.reflect.jvm.internal.impl.load.java.z_2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.F_2;
import kotlin.reflect.jvm.internal.impl.types.N_2;
import kotlin.reflect.jvm.internal.impl.types.O_2;
import kotlin.reflect.jvm.internal.impl.types.S_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.W_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;
import names.NameLookup;
import posting.CodeRunnable;
import recycler.HolderRecord;
import recycler.ItemHolder;
import retrieval.RetrievalResult;
import runnables.DispatchRunnable;
import setbuild.BuildingSet;
import setutils.SetBuilders;
import support.LazyHolder;
import tuples.Trio;
import typeerasure.ErasureOptions;

/**
 * Kinds of MultiDispatcher whose members are a second copy of served libraries' own code, moved
 * here verbatim: RecyclerView's ViewInfoStore (kind 29: clearPending, removeAndRecycle,
 * setPendingCallback, takeCallback), CardView's shadow padding (kind 28: setCardPadding),
 * kotlin-reflect's TypeParameterUpperBoundEraser (kind 22), NameResolverImpl (kind 24) and
 * NullabilityAnnotationStatesImpl (kind 21), media3's DefaultExtractorsFactory ExtensionLoader
 * (kind 4: createExtractor) and EventMessageEncoder buffers (kind 9), and AndroidX core's
 * CallbackWithHandler result posting (postEvent). Nothing in the tree builds MultiDispatcher with
 * these kinds or calls these methods. Kept out of the build: the libraries supply this code.
 * The nested class keeps the name MultiDispatcher so the moved constructors stand unchanged.
 */
public final class MultiDispatcherLibraryKinds {
/**
 * The kind is fixed at construction; target and payload change meaning per kind, so each method
 * assumes the matching constructor ran.
 */
public static final class MultiDispatcher implements z_2, NameLookup {
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * Clears bit 1 of the holder's record; a holder without a record is left as is.
     */
    public void clearPending(ItemHolder holder) {
        HolderRecord record = (HolderRecord) ((HolderArrayMap) target).getOrDefault(holder, null);
        if (record == null) {
            return;
        }
        record.flags &= ~1;
    }

    public void removeAndRecycle(ItemHolder holder) {
        IndexedSparseArray holders = (IndexedSparseArray) payload;
        // Scans from the last index down and stops at the first match, so only the highest-indexed
        // slot holding this holder is cleared.
        int index = holders.size() - 1;
        while (index >= 0) {
            if (holder != holders.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = holders.values;
            Object current = values[index];
            Object deleted = IndexedSparseArray.DELETED;
            // The slot is deleted lazily: its value becomes DELETED and the garbage flag is
            // raised, while keys and size stay untouched here; a slot already DELETED is left
            // alone.
            if (current != deleted) {
                values[index] = deleted;
                holders.garbage = true;
            }
            break;
        }
        // The record is reset before it goes back to the pool, so a later obtain gets no stale
        // flags or infos.
        HolderRecord record = (HolderRecord) ((HolderArrayMap) target).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.pool.release(record);
        }
    }

    /**
     * Stores the raw padding in d, then passes it on with the per-side values of c added, e.g. a
     * start padding of 8 with c.left of 4 gives 12.
     */
    public void setCardPadding(int startPadding, int topPadding, int endPadding, int bottomPadding) {
        CardView cardView = (CardView) payload;
        cardView.d.set(startPadding, topPadding, endPadding, bottomPadding);
        Rect shadowBounds = cardView.c;
        CardView.a(cardView, startPadding + shadowBounds.left, topPadding + shadowBounds.top,
                endPadding + shadowBounds.right, bottomPadding + shadowBounds.bottom);
    }

    /**
     * Class bounds have their type arguments rebuilt, and type-parameter bounds recurse into that
     * parameter's own upper bounds, all sharing one attributes object; bounds of any other
     * declaration kind add nothing.
     */
    public BuildingSet collectBoundTypes(W_2 substitutor, List upperBounds, ErasureAttributes attributes) {
        BuildingSet result = new BuildingSet();
        Iterator iterator = upperBounds.iterator();
        while (iterator.hasNext()) {
            w_2 bound = (w_2) iterator.next();
            ClassifierDecl declaration = bound.V().c();
            if (declaration instanceof ClassDecl) {
                Set visited = attributes.visited;
                a0_2 unwrapped = bound.h0();
                a0_2 erased;
                if (unwrapped instanceof r_2) {
                    r_2 flexible = (r_2) unwrapped;
                    A_2 lower = flexible.b;
                    // Arguments are rebuilt only when the lower end's constructor has parameters
                    // and a declaration; otherwise the lower end stays unchanged.
                    if (!lower.V().r().isEmpty() && lower.V().c() != null) {
                        List parameters = lower.V().r();
                        ArrayList arguments = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParamDecl parameter : (List<TypeParamDecl>) parameters) {
                            List boundArguments = bound.t();
                            // When this yields null for the parameter's index, the parameter gets
                            // the new F_2 below instead of an argument.
                            O_2 argument = (O_2) CollectionOps.getOrNull(parameter.getIndex(), boundArguments);
                            // Parameters already in attributes.visited are always replaced, so a
                            // bound under expansion is not expanded again.
                            int isVisited = visited != null && visited.contains(parameter) ? 1 : 0;
                            l1: {
                                if (argument != null && isVisited == 0) {
                                    S_2 substitution = substitutor.f();
                                    w_2 argumentType = argument.b();
                                    if (substitution.d(argumentType) != null) {
                                        // The original argument survives only when it exists, its
                                        // parameter is not visited, and the substitution gives a
                                        // non-null result for its type.
                                        break l1;
                                    }
                                }
                                argument = new F_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        lower = kotlin.reflect.jvm.internal.impl.types.c_2.q(lower, arguments, null, 2);
                    }
                    // The upper end is rebuilt on its own by the same rule, so the two ends can
                    // keep different arguments.
                    A_2 upper = flexible.c;
                    if (!upper.V().r().isEmpty() && upper.V().c() != null) {
                        List parameters = upper.V().r();
                        ArrayList arguments = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParamDecl parameter : (List<TypeParamDecl>) parameters) {
                            List boundArguments = bound.t();
                            O_2 argument = (O_2) CollectionOps.getOrNull(parameter.getIndex(), boundArguments);
                            int isVisited = visited != null && visited.contains(parameter) ? 1 : 0;
                            l2: {
                                if (argument != null && isVisited == 0) {
                                    S_2 substitution = substitutor.f();
                                    w_2 argumentType = argument.b();
                                    if (substitution.d(argumentType) != null) {
                                        break l2;
                                    }
                                }
                                argument = new F_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = kotlin.reflect.jvm.internal.impl.types.c_2.q(upper, arguments, null, 2);
                    }
                    // The two rebuilt ends are joined back into one type by e_2.j.
                    erased = kotlin.reflect.jvm.internal.impl.types.e_2.j(lower, upper);
                } else {
                    // Any unwrapped type other than r_2 or A_2 throws NoWhenBranchMatchedException.
                    if (!(unwrapped instanceof A_2)) {
                        // Only r_2 and A_2 are handled here.
                        throw new NoWhenBranchMatchedException();
                    }
                    A_2 simple = (A_2) unwrapped;
                    if (!simple.V().r().isEmpty() && simple.V().c() != null) {
                        List parameters = simple.V().r();
                        ArrayList arguments = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParamDecl parameter : (List<TypeParamDecl>) parameters) {
                            List boundArguments = bound.t();
                            O_2 argument = (O_2) CollectionOps.getOrNull(parameter.getIndex(), boundArguments);
                            int isVisited = visited != null && visited.contains(parameter) ? 1 : 0;
                            l3: {
                                if (argument != null && isVisited == 0) {
                                    S_2 substitution = substitutor.f();
                                    w_2 argumentType = argument.b();
                                    if (substitution.d(argumentType) != null) {
                                        break l3;
                                    }
                                }
                                argument = new F_2(parameter);
                            }
                            arguments.add(argument);
                        }
                        erased = kotlin.reflect.jvm.internal.impl.types.c_2.q(simple, arguments, null, 2);
                    } else {
                        // Without parameters or a declaration the simple type is used unchanged.
                        erased = simple;
                    }
                }
                // The erased type is combined with the original unwrapped type, then substituted
                // with OUT variance before it is added.
                result.add(substitutor.g(kotlin.reflect.jvm.internal.impl.types.c_2.h(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (declaration instanceof TypeParamDecl) {
                Set visited = attributes.visited;
                if (visited != null && visited.contains(declaration)) {
                    // A parameter already seen yields the default type instead of recursing, which
                    // ends cycles such as T bounded by U while U is bounded by T.
                    result.add(getDefaultType(attributes));
                } else {
                    List parameterBounds = ((TypeParamDecl) declaration).getUpperBounds();
                    result.addAll(collectBoundTypes(substitutor, parameterBounds, attributes));
                }
            }
        }
        return SetBuilders.finish(result);
    }

    /**
     * Follows parentIndex from the given entry until -1, prepending each short name so the lists
     * run outermost first; e.g. kotlin (PACKAGE), parent of Map (CLASS), parent of Entry (CLASS),
     * gives packages [kotlin] and classes [Map, Entry].
     */
    public Trio resolveQualifiedName(int index) {
        LinkedList packageParts = new LinkedList<>();
        LinkedList classParts = new LinkedList<>();
        boolean local = false;
        QualifiedNameEntry entry;
        for (; index != -1; index = entry.parentIndex) {
            entry = (QualifiedNameEntry) ((QualifiedNameEntries) payload).names.get(index);
            int shortNameIndex = entry.shortNameIndex;
            String name = (String) ((StringEntries) target).strings.get(shortNameIndex);
            ProtoBuf.QualifiedNameTable.QualifiedName.Kind nameKind = entry.kind;
            switch (nameKind) {
                case CLASS:
                    classParts.addFirst(name);
                    break;
                case PACKAGE:
                    packageParts.addFirst(name);
                    break;
                // LOCAL names join the class parts and mark the whole name local; other kinds are
                // skipped.
                case LOCAL:
                    classParts.addFirst(name);
                    local = true;
                    break;
                default:
                    break;
            }
        }
        return new Trio(packageParts, classParts, local);
    }

    @Override
    public boolean isLocalName(int index) {
        // Resolves the whole chain only to read the local flag.
        return (Boolean) resolveQualifiedName(index).third;
    }

    @Override
    public String buildQualifiedName(int index) {
        Trio names = resolveQualifiedName(index);
        List packageParts = (List) names.first;
        // Class parts join with dots and package parts with slashes, e.g. kotlin/Map.Entry; with
        // no package parts only the class part is returned.
        String className = CollectionOps.joinToString((List) names.second, ".", null, null, null, 62);
        return !packageParts.isEmpty() ? CollectionOps.joinToString(packageParts, "/", null, null, null, 62) + "/" + className : className;
    }

    @Override
    public String getString(int index) {
        String s = (String) ((StringEntries) target).strings.get(index);
        return s;
    }

    /**
     * Creates and stores a pooled record on first use, then sets the POST info and flag 8 while
     * leaving any PRE info and flags in place.
     */
    public void setPendingCallback(ItemHolder holder, HolderInfo info) {
        HolderArrayMap records = (HolderArrayMap) target;
        HolderRecord record = (HolderRecord) records.getOrDefault(holder, null);
        if (record == null) {
            record = HolderRecord.obtain();
            records.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 8;
    }

    /**
     * Returns the value Variant.starProjected gives for attributes.defaultType; when there is no
     * default type or that value is null, it falls back to the lazily held value in target.
     */
    public a0_2 getDefaultType(ErasureAttributes attributes) {
        A_2 defaultType = attributes.defaultType;
        a0_2 type;
        if (defaultType != null) {
            type = Variant.starProjected(defaultType);
            if (type != null) {
                return type;
            }
        }
        type = (FallbackType) ((LazyHolder) target).getValue();
        return type;
    }

    public w_2 getTypeParameterType(TypeParamDecl typeParameter, ErasureAttributes typeAttr) {
        N_2 key = new N_2(typeParameter, typeAttr);
        // Delegates to the function the kind-22 constructor put in payload, keyed by the pair of
        // type parameter and attributes.
        return (w_2) ((kotlin.reflect.jvm.internal.impl.storage.e_2) payload).c(key);
    }

    public Extractor createExtractor(Object... args) {
        AtomicBoolean loadFailed;
        loadFailed = (AtomicBoolean) payload;
        Constructor constructor;
        l1: {
            l2: {
                // Locks on the flag so callers resolve the constructor one at a time; once a
                // ClassNotFoundException has set it, later calls skip loading and return null.
                synchronized (loadFailed) {
                    if (!((AtomicBoolean) payload).get()) {
                        try {
                            constructor = ((ExtensionLoader) target).getConstructor();
                        } catch (ClassNotFoundException e) {
                            ((AtomicBoolean) payload).set(true);
                            break l2;
                        } catch (Exception e) {
                            // Other loading failures are rethrown unchecked and leave the flag
                            // unset, so the next call tries again.
                            throw new RuntimeException("Error instantiating extension", e);
                        }
                        break l1;
                    }
                }
            }
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The constructor is resolved under the lock but invoked outside it; any creation
            // failure becomes an IllegalStateException.
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public void postEvent(RetrievalResult result) {
        int resultCode = result.resultCode;
        Handler handler = (Handler) payload;
        ResultCallback callback = (ResultCallback) target;
        // A result code of 0 posts the value through DispatchRunnable kind 16; any other code
        // posts only the code through CodeRunnable; both run on the handler's thread.
        if (resultCode == 0) {
            handler.post(new DispatchRunnable(callback, 16, result.value));
        } else {
            handler.post(new CodeRunnable(callback, resultCode, 1));
        }
    }

    public HolderInfo takeCallback(ItemHolder holder, int flag) {
        HolderArrayMap records = (HolderArrayMap) target;
        // A holder with no entry returns null without touching any flags.
        int index = records.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        HolderRecord record = (HolderRecord) records.valueAt(index);
        if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
                // The requested flag is cleared before the info is read, so each info can be taken
                // once; asking for a flag that is not set returns null.
                int remaining = record.flags = flags & ~flag;
                HolderInfo info;
                if (flag == 4) {
                    info = record.preInfo;
                } else {
                    if (flag != 8) {
                        // Only 4 (PRE) and 8 (POST) name an info to return.
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = record.postInfo;
                }
                // 0xc is 4 and 8 together: e.g. flags 12, taking 4 leaves 8 and keeps the record,
                // then taking 8 leaves 0 and removes it, resets it and returns it to the pool.
                if ((remaining & 0xc) == 0) {
                    records.removeAt(index);
                    record.flags = 0;
                    record.preInfo = null;
                    record.postInfo = null;
                    HolderRecord.pool.release(record);
                }
                return info;
            }
        }
        return null;
    }

    /**
     * Kind 24 keeps the string table in target and the qualified-name table in payload, as
     * resolveQualifiedName reads them.
     */
    public MultiDispatcher(StringEntries strings, QualifiedNameEntries qualifiedNames) {
        kind = 24;
        target = strings;
        payload = qualifiedNames;
    }

    /**
     * Kind 22 holds a lazily built value in target, which getDefaultType falls back to, and in
     * payload the storage-backed function that getTypeParameterType calls.
     */
    public MultiDispatcher(ErasureOptions options) {
        kind = 22;
        kotlin.reflect.jvm.internal.impl.storage.k_2 storage = new kotlin.reflect.jvm.internal.impl.storage.k_2("Type parameter upper bound erasure results");
        target = android.support.v4.media.session.b_2.y(new kotlin.reflect.jvm.internal.impl.renderer.i(4, this));
        payload = storage.b(new kotlin.reflect.jvm.internal.impl.resolve.constants.y_2(4, this));
    }

    /**
     * Kind 21 keeps the states map in target and, in payload, a function built on a storage named
     * for nullability annotation states.
     */
    public MultiDispatcher(Map states) {
        kind = 21;
        target = states;
        payload = new kotlin.reflect.jvm.internal.impl.storage.k_2("Java nullability annotation states")
                .c(new BoundLambda(27, this));
    }

    /**
     * Kind 28 uses only payload, so target stays null.
     */
    public MultiDispatcher(CardView cardView) {
        kind = 28;
        payload = cardView;
    }

    /**
     * The flag starts false, so the first createExtractor tries to load the constructor.
     */
    public MultiDispatcher(ExtensionLoader loader) {
        kind = 4;
        target = loader;
        payload = new AtomicBoolean(false);
    }

    /**
     * Only kinds 9 and 29 set fields here: 9 writes through a DataOutputStream into a byte buffer
     * sized 512 at first, and 29 gets the holder map and sparse array; any other kind leaves both
     * null.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    target = stream;
                    payload = new DataOutputStream(stream);
                    return;
                }
            case 29:
                target = new HolderArrayMap();
                payload = new IndexedSparseArray();
                return;
        }
    }
}
}
