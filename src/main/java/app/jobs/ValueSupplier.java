/*
 * Returns a value built on demand for the given kind. Kinds 0 to 2 all ask ContentReady for a
 * factory for the Class held in source, with the shared SourceFactory. Every other kind builds an
 * AttachmentDbRealmProxy instead.
 */
package app.jobs;

import app.data.SourceFactory;
import app.extractor.ExtractorConfig;

public final class ValueSupplier implements com.google.common.base.Supplier {
    public final int kind;
    public final Object source;
    public final SourceFactory context;

    public ValueSupplier(Object source, SourceFactory context, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ContentReady.createFactory((Class) this.source, this.context);
            case 1:
                return ContentReady.createFactory((Class) this.source, this.context);
            case 2:
                return ContentReady.createFactory((Class) this.source, this.context);
            default:
                // For these kinds, source must be a CourseListSettings whose config is an
                // ExtractorConfig.
                ExtractorConfig settings = (ExtractorConfig) ((CourseListSettings) this.source).config;
                SourceFactory ctx = this.context;
                // Nothing is kept between calls, so each get() builds a new proxy.
                return new AttachmentDbRealmProxy(ctx, settings);
        }
    }
}
