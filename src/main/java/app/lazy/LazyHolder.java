/*
 * Process-wide Kotlin Lazy whose value is built once, on first access, by a SearchObjectFactory
 * constructed with 10.
 */
package app.lazy;


import kotlin.Lazy;

import app.search.SearchObjectFactory;

public abstract class LazyHolder {
   public static final Lazy lazyValue = kotlin.LazyKt.lazy(new SearchObjectFactory(10));
}
