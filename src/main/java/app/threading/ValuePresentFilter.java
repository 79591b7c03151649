package app.threading;

import app.html.ResultWrapper;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePresentFilter implements Predicate {
  public static final ValuePresentFilter INSTANCE;

  static {
    ValuePresentFilter filter = new ValuePresentFilter();
    INSTANCE = filter;
  }

  @Override
  public final boolean test(Object o) {
    ResultWrapper it = (ResultWrapper) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // Passes an item only when its value field is not null.
    return !(it.value == null);
  }
}
