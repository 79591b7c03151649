package app.network2;


import component.KoinAware;

import koin.KoinScope;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.renderer.i;

import lazyinit.KoinLookup;

import startup.AppKoin;

import values.ContentValuesBuilder;

/**
 * Holds one dependency chosen by index. Every index resolves through the same Koin instance.
 */
public final class KoinHolder implements KoinAware {
  public final Object value;
  public final int index;

  public KoinHolder(int index) {
    this.index = index;
    // Indexes 1 to 18 each pick a factory, and 17 and 18 use KoinLookup 11 and 12. Index 0 and any
    // other index fall to the default case. Callers cast value to LazyValue and its result to the
    // expected type, so index and cast must match. SessionRequestSupplier reads 0 as
    // UserSessionManager and 1 as UserCredentials.
    switch (index) {
      case 1:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(19, this));
        break;
      case 2:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(20, this));
        break;
      case 3:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(21, this));
        break;
      case 4:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(22, this));
        break;
      case 5:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(28, this));
        break;
      case 6:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(29, this));
        break;
      case 7:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(0, this));
        break;
      case 8:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(1, this));
        break;
      case 9:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(2, this));
        break;
      case 10:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(3, this));
        break;
      case 11:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(4, this));
        break;
      case 12:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(5, this));
        break;
      case 13:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(6, this));
        break;
      case 14:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(7, this));
        break;
      case 15:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(8, this));
        break;
      case 16:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(9, this));
        break;
      case 17:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(11, this));
        break;
      case 18:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(12, this));
        break;
      default:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new i(18, this));
    }
  }

  @Override
  public KoinScope getKoin() {
    // Every branch returns AppKoin.koinInstance, so the index has no effect on the scope.
    ContentValuesBuilder holder;
    switch (this.index) {
      case 0:
        holder = AppKoin.koinInstance;
        break;
      case 1:
        holder = AppKoin.koinInstance;
        break;
      case 2:
        holder = AppKoin.koinInstance;
        break;
      case 3:
        holder = AppKoin.koinInstance;
        break;
      case 4:
        holder = AppKoin.koinInstance;
        break;
      case 5:
        holder = AppKoin.koinInstance;
        break;
      case 6:
        holder = AppKoin.koinInstance;
        break;
      case 7:
        holder = AppKoin.koinInstance;
        break;
      case 8:
        holder = AppKoin.koinInstance;
        break;
      case 9:
        holder = AppKoin.koinInstance;
        break;
      case 10:
        holder = AppKoin.koinInstance;
        break;
      case 11:
        holder = AppKoin.koinInstance;
        break;
      case 12:
        holder = AppKoin.koinInstance;
        break;
      case 13:
        holder = AppKoin.koinInstance;
        break;
      case 14:
        holder = AppKoin.koinInstance;
        break;
      case 15:
        holder = AppKoin.koinInstance;
        break;
      case 16:
        holder = AppKoin.koinInstance;
        break;
      case 17:
        holder = AppKoin.koinInstance;
        break;
      default:
        holder = AppKoin.koinInstance;
    }

    // AppKoin.koinInstance must be set before any value is resolved, or this throws
    // NullPointerException.
    return (KoinScope) holder.koin;
  }
}
