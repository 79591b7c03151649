/* Stand-in for the app launch id of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One id a process [guess: a random UUID, as the hub's ALID is a uuid string]. */
package com.instabug.library;

import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class b_2 {
    public static final Lazy<String> a = LazyKt.lazy(() -> UUID.randomUUID().toString());

    private b_2() {
    }
}
