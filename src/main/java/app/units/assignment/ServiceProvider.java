package app.units.assignment;

import Hf.A_2;

import app.attachments.AttachmentUploader;
import app.core.util.DownloadQueueCleaner;
import app.device2.Logger2;
import app.media.HtmlContentBuilder;
import app.media.LazyKoinHolder;
import app.ui.core.AndroidUtil;

/**
 * Supplier picked by id. Ids 0 to 4 resolve AndroidUtil, AttachmentUploader, HtmlContentBuilder,
 * LazyKoinHolder and Logger2, in that order, from the fragment's Koin instance. Any other id
 * returns a SwitchAccountSheetContent for this fragment. Nothing is cached here, so each g call
 * resolves again.
 */
public final class ServiceProvider extends Hf.n_2 implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final AssignmentUnitFragment fragment;

    public ServiceProvider(AssignmentUnitFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object g() {
        switch (this.id) {
            case 0:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(AndroidUtil.class));
            case 1:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(AttachmentUploader.class));
            case 2:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(HtmlContentBuilder.class));
            case 3:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(LazyKoinHolder.class));
            case 4:
                return DownloadQueueCleaner.getKoinInstance(this.fragment).a(null, null, A_2.a.b(Logger2.class));
            default: {
                kotlin.reflect.KClass viewModelClass = A_2.a.b(SwitchAccountSheetContent.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, viewModelClass, null);
            }
        }
    }
}
