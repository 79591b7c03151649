package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function, under the name SessionReplayProperties calls it by: transform is invoke. */
public interface Transformer extends Function1 {

    default Object transform(Object input) {
        return invoke(input);
    }
}
