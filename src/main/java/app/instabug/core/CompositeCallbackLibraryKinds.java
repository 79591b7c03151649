/*
 * Holds one CallAdapter class whose methods each serve one constructor form: fragment lifecycle
 * events fanned out to registered listeners and to ancestor managers, method descriptors built and
 * stored in a shared map, a search of buffered bytes for the pack whose clock reference lies just
 * before a wanted time, an EditText set up with a text watcher and an editable factory, and call
 * adaptation onto an executor. The fields target and delegate are reused by every form and cast on
 * use, so a method works only on an object whose constructor filled them with the types it casts
 * to; any other pairing throws a ClassCastException.
 */
package app.instabug.core;

import android.os.Bundle;
import android.widget.EditText;
import basics.AttachmentInfo;
import app.ui.support.Constants;
import buffers.SupportBuffer;
import buffers.TimestampAdjuster;
import calls.ApiCallback;
import retrofit2.Call;
import retrofit2.CallAdapter;
import java.lang.reflect.Type;
import kotlin.collections.CollectionsKt;
import extractor.ExtractorInput;
import extractor.SeekResult;
import fragments.Fragment;
import fragment.FragmentListener;
import fragments.FragmentManager;
import functions.Action;
import app.compat.DispatchHolder;
import helpers.FragmentViewLifecycleOwner;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2;
import nal.NalUtils;
import signatures.DescriptorBuilder;
import signatures.MethodDescriptor;
import signatures.TypeRef;
import text.DynamicLayoutHelper;
import text.EditTextWatcher;
import timestamps.ScrReader;
import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code merged into app.instabug.core.CompositeCallback, moved here verbatim: second copies of
 * served libraries' code. Nothing in the tree builds CompositeCallback with these kinds (every
 * constructor call checked: only types 0/17 (int), 2 (colors), 3, 5, 8, 11, 15 and 18 are built).
 * Kept out of the build: the libraries supply this code.
 * - type 9 (FragmentManager): AndroidX fragment's FragmentLifecycleCallbacksDispatcher.
 * - type 12 (DispatchHolder, owner): kotlin-reflect's signature enhancement builder (method descriptors).
 * - type 14 (TimestampAdjuster): media3's PsBinarySearchSeeker SCR seeker.
 * - type 1 (EditText): AndroidX emoji2's EditText helper (editable factory).
 * - adapt/responseType: Retrofit's default CallAdapter (executor callback call).
 */
public final class CompositeCallbackLibraryKinds {

    /**
     * One class for all forms; which methods apply depends on the constructor called, not on the
     * interface it implements.
     */
    public static final class CompositeCallback implements CallAdapter {
        /**
         * Set once by each constructor (9, 14, 12 or 1) to tell the forms apart; no method here
         * reads it.
         */
        public final int type;
        /**
         * Per form: the FragmentManager, the TimestampAdjuster, the class's internal name, or the
         * EditText; responseType reads it as a Type.
         */
        public Object target;
        /**
         * Per form: the CopyOnWriteArrayList of listeners, the scratch SupportBuffer, the
         * DispatchHolder whose target is the descriptor map, or the EditTextWatcher; adapt reads
         * it as an Executor.
         */
        public Object delegate;

    /**
     * Every dispatch method follows the same path: the parent fragment's child manager hears the
     * event first with onlyRecursive set to true, then this manager's own listeners, all of them
     * when onlyRecursive is false and only the recursive ones when it is true.
     */
    public final void dispatchFragmentAttached(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            // Passing true upward means ancestors tell only listeners that asked to hear about
            // descendants; the call climbs one level at a time until a manager has no parent
            // fragment.
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentAttached(f, true);
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed inside
        // a callback neither throws ConcurrentModificationException nor changes the pass already
        // running.
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentAttached(fm, f);
            }
        }
    }

    public final void dispatchFragmentViewCreated(Fragment f, View v, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentViewCreated(f, v, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentViewCreated(fm, f, v);
            }
        }
    }

    public final void dispatchFragmentActivityCreated(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentActivityCreated(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                // getClass() only dereferences the callback, so a null callback throws here, and
                // no callback method runs for this event; the same holds in the other dispatch
                // methods that end this way.
                fragmentListener.callback.getClass();
            }
        }
    }

    /**
     * Builds a JVM-style descriptor for one method of the class named by target and stores its
     * return and parameter types under "internalName.descriptor" in the DispatchHolder's map.
     */
    public void addMethodDescriptor(String methodName, Action signature) {
        // The map is the LinkedHashMap held by the DispatchHolder, so descriptors keep insertion
        // order and a second method with the same key replaces the first.
        Map map = ((LinkedHashMap) ((DispatchHolder) this.delegate).target);
        DescriptorBuilder methodBuilder = new DescriptorBuilder(this, methodName);
        // The signature action must run before the builder is read: the parameters and return type
        // used below are whatever it leaves in the builder.
        signature.invoke(methodBuilder);
        ArrayList parames = methodBuilder.parameters;
        // Argument names are collected in parameter order; that order fixes both the descriptor
        // text and the parameter type list, which must match each other.
        ArrayList args = new ArrayList(CollectionsKt.collectionSizeOrDefault(parames, 10));
        Iterator iterator = parames.iterator();
        while (iterator.hasNext()) {
            AttachmentInfo signature2 = (AttachmentInfo) iterator.next();
            args.add((String) signature2.name);
        }
        String ret = (String) methodBuilder.returnType.name;
        String methodName2 = methodBuilder.methodName;
        Intrinsics.checkNotNullParameter(ret, "ret");
        StringBuilder sb = new StringBuilder();

        sb.append(methodName2);
        sb.append('(');
        String argsString = CollectionsKt.joinToString(args, "", "", "", -1, "...", r_2.b);
        sb.append(argsString);
        sb.append(')');
        // single-letter names are primitive descriptors, the rest are class names
        sb.append(ret.length() > 1 ? "L" + ret + ";" : ret);
        String methodSignature = sb.toString();
        String internalName = (String) this.target;
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(methodSignature, "jvmDescriptor");

        // With target "java/util/List" the key becomes "java/util/List.get(I)Ljava/lang/Object;".
        String key = internalName + "." + methodSignature;
        TypeRef returnType = (TypeRef) methodBuilder.returnType.type;
        ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parames, 10));
        Iterator typeIterator = parames.iterator();
        while (typeIterator.hasNext()) {
            AttachmentInfo parameter = (AttachmentInfo) typeIterator.next();
            parameterTypes.add((TypeRef) parameter.type);
        }
        // The stored descriptor pairs the return TypeRef with the parameter TypeRefs in the same
        // order as the argument names in the key.
        map.put(key, new MethodDescriptor(returnType, parameterTypes));
    }

    /**
     * Appends all of Constants.EMPTY_BYTES to the buffer held in delegate; getClass() first makes
     * a null delegate fail before the append.
     */
    public void onFlushComplete() {
        byte[] data = Constants.EMPTY_BYTES;
        SupportBuffer buffer = (SupportBuffer) this.delegate;
        buffer.getClass();
        int appendData = data.length;
        buffer.append(data, appendData);
    }

    /**
     * Scans at most 20000 bytes from the input's position for pack headers, comparing each pack's
     * adjusted clock reference with scrTimeUsFrom, and returns where to continue reading; the
     * input is only peeked, never advanced.
     */
    public SeekResult seekTimestamp(ExtractorInput input, long scrTimeUsFrom) {
        ExtractorInput extractorInput2 = input;

        long startPosition = extractorInput2.position;
        // Example: length 15000 at position 5000 gives min(20000, 10000) = 10000 bytes to search.
        int bytesToSearch = (int) Math.min(20000L, extractorInput2.length - startPosition);

        SupportBuffer scratchBuffer = (SupportBuffer) this.delegate;
        scratchBuffer.reserve(bytesToSearch);
        // The scratch buffer is grown to hold the window first, so the peeked bytes fit in its
        // data array from index 0.
        extractorInput2.peekFully(scratchBuffer.data, 0, bytesToSearch, false);

        // End of the last fully walked pack, reported in the fallback result.
        int lastPackEnd = -1;
        // This value marks "no timestamp yet"; the same value from readTimestamp means the pack
        // had no usable clock reference and is not compared.
        long lastByte = -9223372036854775807L;
        int lastByteScr = -1;

        // Four bytes are needed to read a start code word, so fewer left ends the scan.
        while (scratchBuffer.bytesLeft() >= 4) {

            // 442 (0x1BA) is the pack header start code
            if (NalUtils.findStartCode(scratchBuffer.data, scratchBuffer.position) != 442) {
                // Not a pack header: slide one byte and look again, so headers at any offset are
                // found.
                scratchBuffer.skipBytes(1);
                continue;

            } else {
                scratchBuffer.skipBytes(4);
                // lastByteScr is taken after this read, so it points just past the timestamp of
                // the pack that last stayed under the target.
                long scr = ScrReader.readTimestamp(scratchBuffer);

                if (scr != -9223372036854775807L) {
                    // The raw clock reference is turned into stream time by the shared adjuster
                    // before any comparison.
                    long scrTime = ((TimestampAdjuster) target).adjust(scr);

                    // Passed the target: if an earlier pack was below it, seek to that pack's
                    // recorded position; otherwise return kind -1 with the found time and the
                    // window's start.
                    if (scrTime > scrTimeUsFrom) {
                        return lastByte == -9223372036854775807L ? new SeekResult(-1, scrTime, startPosition) : new SeekResult(0, -9223372036854775807L, startPosition + lastByteScr);

                    } else if (100000 + scrTime > scrTimeUsFrom) {
                        // Within 100000 of the target from below, this pack is close enough: e.g.
                        // target 1000000 and time 950000 give 1050000 > 1000000, so this position
                        // is returned; time 850000 would only be remembered.
                        long targetPos = startPosition + scratchBuffer.position;
                        return new SeekResult(0, -9223372036854775807L, targetPos);
                    }

                    // Remember the latest time below the target and where its pack's timestamp
                    // ended.
                    lastByteScr = scratchBuffer.position;
                    lastByte = scrTime;
                }
                // The buffer's limit is where the window ends; jumping there stops the outer loop.
                int nextPackEnd = scratchBuffer.limit;

                // Fewer than 10 bytes cannot hold the rest of the pack header, so the scan gives
                // up on the window.
                if (scratchBuffer.bytesLeft() < 10) {
                    scratchBuffer.setPosition(nextPackEnd);
                } else {
                    scratchBuffer.skipBytes(9);

                    // Only the low three bits count, so the stuffing length is 0 to 7; e.g. a byte
                    // 0xFA gives 2.
                    int packStuffingLength = scratchBuffer.readUnsignedByte() & 7;

                    if (scratchBuffer.bytesLeft() < packStuffingLength) {
                        scratchBuffer.setPosition(nextPackEnd);
                    } else {
                        scratchBuffer.skipBytes(packStuffingLength);

                        if (scratchBuffer.bytesLeft() >= 4) {

                            // 443 (0x1BB) is the system header start code
                            if (NalUtils.findStartCode(scratchBuffer.data, scratchBuffer.position) == 443) {
                                scratchBuffer.skipBytes(4);
                                // A system header after the pack header is skipped whole by its
                                // 16-bit length; a length running past the window ends the scan.
                                int systemHeaderLength = scratchBuffer.readUnsignedShort();

                                if (scratchBuffer.bytesLeft() < systemHeaderLength) {
                                    scratchBuffer.setPosition(nextPackEnd);

                                } else {
                                    scratchBuffer.skipBytes(systemHeaderLength);
                                }
                            }

                            // Skips the packets inside this pack one by one until the next pack
                            // header (442), the code 441, or a word that is not a packet start.
                            while (scratchBuffer.bytesLeft() >= 4) {
                                int nextStartCode = NalUtils.findStartCode(scratchBuffer.data, scratchBuffer.position);

                                if (nextStartCode != 442 && nextStartCode != 441) {

                                    // A word that, shifted right by 8, is not 1 is not a packet
                                    // start, so the pack is taken to end here.
                                    if (nextStartCode >>> 8 != 1) {
                                        break;
                                    }

                                    scratchBuffer.skipBytes(4);

                                    if (scratchBuffer.bytesLeft() < 2) {
                                        scratchBuffer.setPosition(nextPackEnd);
                                        break;
                                    }

                                    // The packet length is a 16-bit unsigned value read right
                                    // after the start code.
                                    int packetLength = scratchBuffer.readUnsignedShort();
                                    // Clamped to the limit, so a packet running past the window
                                    // ends the walk there: position 100 with length 500 and limit
                                    // 400 moves to 400.
                                    scratchBuffer.setPosition(Math.min(scratchBuffer.limit, scratchBuffer.position + packetLength));

                                } else {
                                    break;
                                }
                            }
                        } else {
                            scratchBuffer.setPosition(nextPackEnd);
                        }
                    }
                }
                // Recorded after the pack and its packets are skipped, so it points where the next
                // pack should begin.
                lastPackEnd = scratchBuffer.position;
            }
        }
        // No pack passed the target: with any timestamp seen, return kind -2 with the latest time
        // and the end of the last pack; with none, SeekResult.NOT_FOUND.
        return lastByte != -9223372036854775807L ? new SeekResult(-2, lastByte, startPosition + lastPackEnd) : SeekResult.NOT_FOUND;
    }

    @Override
    public Object adapt(Call call) {
        // A null executor leaves the call as it is; otherwise ApiCallback wraps it with the
        // executor.
        Executor executor = (Executor) delegate;
        return executor != null ? new ApiCallback(executor, call) : call;
    }

    public void dispatchFragmentDestroyed(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentDestroyed(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    public final void dispatchFragmentResumed(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        // Read before dispatch and handed to each listener's onFragmentResumed as its third
        // argument.
        FragmentViewLifecycleOwner viewModelStore = fm.state.viewHierarchy;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentResumed(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentResumed(fm, f, viewModelStore);
            }
        }
    }

    public final void dispatchFragmentStarted(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentStarted(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    public void dispatchFragmentPaused(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentPaused(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    /**
     * target must hold a Type for this call; the constructors shown set it to other types, for
     * which the cast throws.
     */
    @Override
    public Type responseType() {
        return (Type) target;
    }

    public final void dispatchFragmentSaved(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentSaved(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentSaved(fm, f);
            }
        }
    }

    public final void dispatchFragmentStopped(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentStopped(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentStopped(fm, f);
            }
        }
    }

    public final void dispatchFragmentViewDestroyed(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        FragmentViewLifecycleOwner viewModelStore = fm.state.viewHierarchy;

        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentViewDestroyed(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    public final void dispatchFragmentDetached(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentDetached(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    public final void dispatchFragmentPreCreated(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentPreCreated(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentPreCreated(fm, f);
            }
        }
    }

    public final void dispatchFragmentCreated(Fragment f, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentCreated(f, savedInstanceState, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.getClass();
            }
        }
    }

    public final void dispatchFragmentViewPreDestroyed(Fragment f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentManager fm = (FragmentManager) this.target;
        Fragment parent = fm.parentFragment;
        if (parent != null) {
            parent.getChildFragmentManager().lifecycleCallbacks.dispatchFragmentViewPreDestroyed(f, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.delegate).iterator();
        while (iterator.hasNext()) {
            FragmentListener fragmentListener = (FragmentListener) iterator.next();

            if (!onlyRecursive || fragmentListener.recursive) {
                fragmentListener.callback.onFragmentViewPreDestroyed(fm, f);
            }
        }
    }

    /**
     * Starts with no listeners; the list is filled from outside through delegate.
     */
    public CompositeCallback(FragmentManager fm) {
        this.type = 9;
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        this.target = fm;
        this.delegate = new CopyOnWriteArrayList();
    }

    /**
     * The scratch buffer is created empty and sized per search by seekTimestamp's reserve call.
     */
    public CompositeCallback(TimestampAdjuster timestampAdjuster) {
        this.type = 14;
        this.target = timestampAdjuster;
        this.delegate = new SupportBuffer();
    }

    /**
     * target holds the class's internal name, the prefix of every key addMethodDescriptor stores.
     */
    public CompositeCallback(DispatchHolder dispatch, String owner) {
        this.type = 12;
        Intrinsics.checkNotNullParameter(owner, "className");
        this.delegate = dispatch;
        this.target = owner;
    }

    public CompositeCallback(EditText editText) {
        this.type = 1;
        this.target = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.delegate = watcher;
        // The watcher is attached before the editable factory is set, so it is in place for the
        // text the factory later produces.
        editText.addTextChangedListener(watcher);
        // Double-checked locking: the unlocked test skips the lock once the shared helper exists,
        // and the locked test keeps two threads from each building one.
        if (DynamicLayoutHelper.instance == null) {
            synchronized (DynamicLayoutHelper.lock) {
                if (DynamicLayoutHelper.instance == null) {
                    DynamicLayoutHelper watcherInjector = new DynamicLayoutHelper();
                    try {
                        // The class is looked up without being initialised; when the lookup fails,
                        // the helper is still published, just without it.
                        DynamicLayoutHelper.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, DynamicLayoutHelper.class.getClassLoader());
                    } catch (Throwable th) {
                        // the watcher class may be unavailable; the factory works without it
                    }
                    DynamicLayoutHelper.instance = watcherInjector;
                }
            }
        }

        // Every EditText built this way shares the one helper instance as its editable factory.
        editText.setEditableFactory(DynamicLayoutHelper.instance);
    }

    }
}
