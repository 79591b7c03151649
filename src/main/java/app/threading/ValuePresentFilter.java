package app.threading;

import Be.j_2;

import Fe.g_2;

import Hf.l_2;

public final class ValuePresentFilter implements g_2 {
  public static final ValuePresentFilter INSTANCE;

  static {
    ValuePresentFilter filter = new ValuePresentFilter();
    INSTANCE = filter;
  }

  @Override
  public final boolean i(Object o) {
    j_2 it = (j_2) o;
    l_2.e(it, "it");
    // Passes an item only when its a field is not null.
    return !(it.a == null);
  }
}
