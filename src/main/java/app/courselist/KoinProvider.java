/*
 * Supplies one lazily created dependency per instance, chosen by an integer index. The constructor
 * maps the index to a factory object and a code, hands that factory this provider, and wraps it in
 * a synchronized kotlin Lazy kept in koinLazy. Because the class is a KoinComponent, getKoin
 * reports one of two Koin containers, again picked by the same index. So an index fixes both which
 * initializer runs and which container this provider reports. The course list view model builds
 * index 0 and reads koinLazy's value, which runs the initializer on first access only.
 */
package app.courselist;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import static kotlin.LazyThreadSafetyMode.SYNCHRONIZED;

import app.media.DependencyLookup;

import app.dispatch.ProviderFactory;

import providers.ValueProvider;

import app.content.ContentValuesBuilder;

import app.di.KoinContext;

import app.configuration.ConfigStore;

import kotlin.jvm.internal.Intrinsics;


public class KoinProvider implements KoinComponent
{
    // Lazily resolved dependency; which one is picked by the index passed to the constructor.
    public final Object koinLazy;

    /**
     * Kept after construction because getKoin switches on it. The field is final, so both switches
     * always see the same value.
     */
    public final int index;

    /**
     * Each index from 1 to 29 picks a specific factory class and code. Index 0, negatives and
     * anything above 29 fall to the default. The Lazy is created here, but nothing is resolved
     * until its value is first read.
     */
    public KoinProvider(int i)
    {
        // Set before the switch, so the index is already in place when this is passed to a
        // factory.
        this.index = i;
        switch(i) {
            // Indices 1 to 12 go to ProviderFactory with codes that do not follow the index by a
            // fixed offset: 1, 2 and 3 give 8, 9 and 7, then 4 to 12 give 10 to 18.
            case 1:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(8, this));
                return;
            case 2:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(9, this));
                return;
            case 3:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(7, this));
                return;
            case 4:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(10, this));
                return;
            case 5:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(11, this));
                return;
            case 6:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(12, this));
                return;
            case 7:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(13, this));
                return;
            case 8:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(14, this));
                return;
            case 9:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(15, this));
                return;
            case 10:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(16, this));
                return;
            case 11:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(17, this));
                return;
            case 12:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(18, this));
                return;
            // Indices 13 and 14 pass ProviderFactory codes 21 and 22, so codes 19 and 20 are not
            // used by any index.
            case 13:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(21, this));
                return;
            case 14:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(22, this));
                return;
            // Indices 15 to 18 switch to ValueProvider, with codes 13, 14, 17 and 27 in that
            // order.
            case 15:
                koinLazy = z(SYNCHRONIZED, new ValueProvider(13, this));
                return;
            case 16:
                koinLazy = z(SYNCHRONIZED, new ValueProvider(14, this));
                return;
            case 17:
                koinLazy = z(SYNCHRONIZED, new ValueProvider(17, this));
                return;
            case 18:
                koinLazy = z(SYNCHRONIZED, new ValueProvider(27, this));
                return;
            // Indices 19 to 23 use DependencyLookup, with codes 3, 10, 11, 25 and 26.
            case 19:
                koinLazy = z(SYNCHRONIZED, new DependencyLookup(3, this));
                return;
            case 20:
                koinLazy = z(SYNCHRONIZED, new DependencyLookup(10, this));
                return;
            case 21:
                koinLazy = z(SYNCHRONIZED, new DependencyLookup(11, this));
                return;
            case 22:
                koinLazy = z(SYNCHRONIZED, new DependencyLookup(25, this));
                return;
            case 23:
                koinLazy = z(SYNCHRONIZED, new DependencyLookup(26, this));
                return;
            case 24:
                // Indices 24 to 29 pass codes 9 and 11 to 15 to KoinServiceLookup. Code 10 does not appear among
                // them.
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(9, this));
                return;
            case 25:
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(11, this));
                return;
            case 26:
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(12, this));
                return;
            case 27:
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(13, this));
                return;
            case 28:
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(14, this));
                return;
            case 29:
                koinLazy = z(SYNCHRONIZED, new KoinServiceLookup(15, this));
                return;
            // Index 0 and every value outside 1 to 29, negatives included, end here with
            // ProviderFactory code 6. An out-of-range index therefore yields this same dependency
            // rather than an error.
            default:
                koinLazy = z(SYNCHRONIZED, new ProviderFactory(6, this));
                return;
        }
    }

    /** The lazy of one index: kotlin's lazy with the given thread-safety mode. */
    private static Lazy z(LazyThreadSafetyMode mode, Function0 initializer) {
        // With SYNCHRONIZED, concurrent first reads run the initializer once under a lock and
        // share its result. If the initializer throws, the Lazy stays uninitialized and the next
        // read tries again. Every case in the constructor passes this mode.
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Indices 0, 14, 17, 18, 20 and 21 read the koin from ConfigStore's (global) Koin application. Every other index,
     * including any out-of-range value, reads it from KoinContext.koinInstance and fails if that
     * has not been set yet.
     */
    @Override
    public final Koin getKoin()
    {
        // This switch must stay in step with the constructor's. Any index it does not list, 29
        // included, falls to the KoinContext branch.
        switch(this.index) {
            // Index 0 is the one the course list view model builds before reading the stored sort,
            // so this branch gives the Koin reported for that provider.
            case 0:
            {
                // getClass() is called only to fail with a NullPointerException when
                // ConfigStore.instance is null, and its result is discarded.
                ConfigStore.instance.getClass();
                // The field is read on every call, not cached here, so a replaced koinApplication
                // is seen on the next call.
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 1:
            {
                // The holder is read into a local once, so the null check and the koin read see
                // the same object even if KoinContext.koinInstance changes in between.
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    // This call always throws UninitializedPropertyAccessException naming
                    // koinInstance. The throw after it is never reached and only ends the path for
                    // Java's definite-return rule.
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                // The result depends only on the holder, not on the index, so every KoinContext
                // branch returns the same container.
                return (Koin) holder.koin;
            }
            case 2:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 3:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 4:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 5:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 6:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 7:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 8:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 9:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 10:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 11:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 12:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 13:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            // Index 14 is the only index from 1 to 16 that reads ConfigStore. Its constructor case
            // builds ProviderFactory code 22.
            case 14:
            {
                ConfigStore.instance.getClass();
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 15:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 16:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            // Indices 17 and 18, the ValueProvider codes 17 and 27, also read ConfigStore, while
            // 15 and 16 above read KoinContext.
            case 17:
            {
                ConfigStore.instance.getClass();
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 18:
            {
                ConfigStore.instance.getClass();
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 19:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            // Indices 20 and 21 (DependencyLookup codes 10 and 11) read ConfigStore, while 19, 22
            // and 23 of the same factory read KoinContext.
            case 20:
            {
                ConfigStore.instance.getClass();
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 21:
            {
                ConfigStore.instance.getClass();
                return (Koin) ConfigStore.instance.koinApplication.getKoin();
            }
            case 22:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 23:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            // Every KoinServiceLookup index from 24 to 28 reads KoinContext, and 29 has no case,
            // so it reaches the same branch through default.
            case 24:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 25:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 26:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 27:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            case 28:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
            // Besides 29, this catches negatives and values above 29, which the constructor maps
            // to ProviderFactory code 6. Index 0 takes that same factory but reads ConfigStore
            // above, so a wrong index can change the container without changing the factory.
            default:
            {
                ContentValuesBuilder holder = KoinContext.koinInstance;
                if(holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("koinInstance");
                    throw null;
                }
                return (Koin) holder.koin;
            }
        }
    }
}
