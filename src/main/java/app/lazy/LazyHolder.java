package app.lazy;


import app.core.util.LazyValue;

import app.search.SearchObjectFactory;

/**
 * Static field, so one value is shared by every user of this class.
 */
public abstract class LazyHolder {
   public static final LazyValue lazyValue = kotlin.LazyKt.lazy(new SearchObjectFactory(10));
}
