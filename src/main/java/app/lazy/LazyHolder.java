package app.lazy;

import android.support.v4.media.session.b_2;

import app.core.util.LazyValue;

import app.search.SearchObjectFactory;

/**
 * Static field, so one value is shared by every user of this class.
 */
public abstract class LazyHolder {
   public static final LazyValue lazyValue = b_2.y(new SearchObjectFactory(10));
}
