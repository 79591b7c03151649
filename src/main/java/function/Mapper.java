package function;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument mapping step of a view model's streams (UnitActionHandler's kinds); it is a
 * Kotlin Function1, so the streams' map and flatMap take it as it is.
 */
public interface Mapper extends Function1<Object, Object> {
}
