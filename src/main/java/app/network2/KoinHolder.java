/*
 * Holds one synchronized Kotlin Lazy whose KoinLookup is chosen by the constructor index.
 * SessionRequestSupplier uses index 0 to reach UserSessionManager and index 1 to reach
 * UserCredentials. KoinLookup receives the holder itself, and as a KoinComponent the holder
 * resolves through AppDependencies.koinApplication. Each holder has its own Lazy, so a new holder
 * runs its lookup again on first read.
 */
package app.network2;


import dependencies.AppDependencies;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

import kotlin.LazyThreadSafetyMode;

import lazyinit.KoinLookup;


public final class KoinHolder implements KoinComponent {
  /**
   * Callers cast this to kotlin.Lazy and call getValue. SYNCHRONIZED mode makes concurrent first
   * reads on the same holder compute the value only once.
   */
  public final Object value;
  public final int index;

  public KoinHolder(int index) {
    this.index = index;
    // Indexes do not map to lookup codes in order; for example, 1 becomes 19, 5 becomes 28 and 7
    // becomes 0. Index 0, negative indexes and any index above 18 all take the default.
    switch (index) {
      case 1:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(19, this));
        break;
      case 2:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(20, this));
        break;
      case 3:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(21, this));
        break;
      case 4:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(22, this));
        break;
      case 5:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(28, this));
        break;
      case 6:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(29, this));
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
      // Index 0, which SessionRequestSupplier uses for the session manager, lands here.
      default:
        this.value = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLookup(18, this));
    }
  }

  /**
   * Koin calls this to find the container for the component's lookups.
   */
  @Override
  public Koin getKoin() {
    // Every branch returns AppDependencies.koinApplication, so the index has no effect on the scope.
    KoinApplication holder;
    switch (this.index) {
      case 0:
        holder = AppDependencies.koinApplication;
        break;
      case 1:
        holder = AppDependencies.koinApplication;
        break;
      case 2:
        holder = AppDependencies.koinApplication;
        break;
      case 3:
        holder = AppDependencies.koinApplication;
        break;
      case 4:
        holder = AppDependencies.koinApplication;
        break;
      case 5:
        holder = AppDependencies.koinApplication;
        break;
      case 6:
        holder = AppDependencies.koinApplication;
        break;
      case 7:
        holder = AppDependencies.koinApplication;
        break;
      case 8:
        holder = AppDependencies.koinApplication;
        break;
      case 9:
        holder = AppDependencies.koinApplication;
        break;
      case 10:
        holder = AppDependencies.koinApplication;
        break;
      case 11:
        holder = AppDependencies.koinApplication;
        break;
      case 12:
        holder = AppDependencies.koinApplication;
        break;
      case 13:
        holder = AppDependencies.koinApplication;
        break;
      case 14:
        holder = AppDependencies.koinApplication;
        break;
      case 15:
        holder = AppDependencies.koinApplication;
        break;
      case 16:
        holder = AppDependencies.koinApplication;
        break;
      case 17:
        holder = AppDependencies.koinApplication;
        break;
      default:
        holder = AppDependencies.koinApplication;
    }

    // AppDependencies.koinApplication must be set before any value is resolved, or this throws
    // NullPointerException.
    return holder.getKoin();
  }
}
