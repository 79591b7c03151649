/* Stand-in for the reporting library's sequence helpers (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    private SequenceOps() {
    }

    /** The lazy sequence of transformer applied to each element of sequence. */
    public static MappedSequence map(Sequence sequence, Function1 transformer) {
        return new MappedSequence(sequence, transformer);
    }
}
