/*
 * Supplies dependencies of VideoAndAudioUnitFragment from its Koin scope, with $r8$classId
 * choosing what invoke returns: 0 a Logger2, 1 the DialogManager, and any other id the
 * UnitVideoAndAudioViewModel.
 */
package unit.videoandaudio;

import app.device2.Logger2;
import app.dialog.DialogManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KoinServiceLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction; picks which dependency invoke resolves.
     */
    public final int $r8$classId;
    public final VideoAndAudioUnitFragment this$0;

    public KoinServiceLookup(VideoAndAudioUnitFragment videoAndAudioUnitFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this$0).get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this$0).get(Reflection.getOrCreateKotlinClass(DialogManager.class), null, null);
            default:
                // The view model is resolved against the fragment's own ViewModelStore and default
                // creation extras, so it is scoped to that store.
                KClass kClass = Reflection.getOrCreateKotlinClass(UnitVideoAndAudioViewModel.class);
                return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, this.this$0.getViewModelStore(), null, this.this$0.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.this$0), null);
        }
    }
}
