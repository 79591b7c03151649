package unit.videoandaudio;

import app.device2.Logger2;
import app.di.SdkContextKt;
import app.dialog.DialogManager;
import functions.ActionCallback;
import jvminternal.Lambda;
import jvminternal.Reflection;
import reflection.KClass;

/**
 * Resolves a dependency for the fragment: $r8$classId 0 gives Logger2, 1 gives DialogManager, and
 * any other id gives the unit view model.
 */
public final class KoinServiceLookup extends Lambda implements ActionCallback {
    public final int $r8$classId;
    public final VideoAndAudioUnitFragment this$0;

    public KoinServiceLookup(VideoAndAudioUnitFragment videoAndAudioUnitFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Each invoke performs a new lookup. Nothing is cached here.
        switch (this.$r8$classId) {
            case 0:
                return SdkContextKt.getKoinInstance(this.this$0).get(null, null, Reflection.factory.getOrCreateKotlinClass(Logger2.class));
            case 1:
                return SdkContextKt.getKoinInstance(this.this$0).get(null, null, Reflection.factory.getOrCreateKotlinClass(DialogManager.class));
            default:
                KClass kClass = Reflection.factory.getOrCreateKotlinClass(UnitVideoAndAudioViewModel.class);
                return com.google.common.reflect.e_2.c0(this.this$0, null, kClass, null);
        }
    }
}
