/*
 * Walks a class's supertypes to find their mapped classes, and grades media formats by MIME type
 * and SDK level. The no-argument constructor sets type 12 and a DecoderConfig target. getNeighbors
 * instead casts target to the builtins customizer n_2, which it uses to map each supertype.
 */
package app.courses.testing;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.w_2;

/**
 * Second copy of library code merged into TaskHandler: kotlin-reflect (JvmBuiltInsCustomizer's
 * supertype walk: getNeighbors) and media3 (the image decoder factory's supportsFormat, with the
 * no-argument constructor, type 12, that gives it its config). Nothing in the tree builds
 * TaskHandler for these roles (nothing calls TaskHandler(), and the (int, Object) calls pass app
 * and reporting targets). The lines are moved here verbatim; this file stays out of the build:
 * the build takes that code from the libraries themselves.
 */
public final class TaskHandlerLibraryKinds implements graphs.NeighborProvider, decoders.DecoderFactory {
    public final int type;
    public final Object target;

    public TaskHandlerLibraryKinds() {
        this.type = 12;
        this.target = new imaging.DecoderConfig();
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        descriptors.Classifier classifier = (descriptors.ClassEntity) obj;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2 customizer = (kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2) this.target;
        // Throws if target is null, before any supertype is read.
        Intrinsics.checkNotNullParameter(customizer, "this$0");
        Collection supertypes = classifier.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterable iterable = supertypes;
        ArrayList arrayList = new ArrayList();
        for (w_2 supertype : (Iterable<w_2>) iterable) {
            descriptors.Classifier descriptor = supertype.V().c();
            descriptors.Classifier original = descriptor != null ? descriptor.getOriginal() : null;
            descriptors.ClassEntity classEntity = original instanceof descriptors.ClassEntity ? (descriptors.ClassEntity) original : null;
            mapped.MappedClass mappedClass = classEntity != null ? customizer.f(classEntity) : null;
            if (mappedClass != null) {
                arrayList.add(mappedClass);
            }
        }
        return arrayList;
    }

    /**
     * Returns b0_2.b(0, …) when the MIME type is null or not an image. It returns b0_2.b(4, …) for
     * image types accepted at this SDK level and b0_2.b(1, …) for other image types.
     */
    public int supportsFormat(formats.MediaFormat mediaFormat) {
        String str;
        int i;
        if (mediaFormat.mimeType != null) {
            String str2 = mediaFormat.mimeType;
            if (formats.MimeTypeUtils.isImage(str2)) {
                int i2 = bytes.PlatformInfo.sdkVersion;
                str = mediaFormat.mimeType;
                str.getClass();
                int i3 = bytes.PlatformInfo.sdkVersion;
                i = -1;
                // Maps the MIME string to an index. An unknown image type keeps -1 and falls
                // through to the b0_2.b(1, …) return.
                switch (str) {
                    case "image/avif":
                        i = 0;
                        break;
                    case "image/heic":
                        i = 1;
                        break;
                    case "image/heif":
                        i = 2;
                        break;
                    case "image/jpeg":
                        i = 3;
                        break;
                    case "image/webp":
                        i = 4;
                        break;
                    case "image/bmp":
                        i = 5;
                        break;
                    case "image/png":
                        i = 6;
                        break;
                }
                switch (i) {
                    case 0:
                        // AVIF needs SDK 34 or higher; at SDK 33, for example, it falls through to
                        // b0_2.b(1, …).
                        if (i3 >= 34) {
                            return b0_2.b(4, 0, 0, 0);
                        }
                        break;
                    case 1:
                    case 2:
                        // HEIC and HEIF need SDK 26 or higher.
                        if (i3 >= 26) {
                            return b0_2.b(4, 0, 0, 0);
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // JPEG, WebP, BMP and PNG are accepted at every SDK level.
                        return b0_2.b(4, 0, 0, 0);
                }
                return b0_2.b(1, 0, 0, 0);
            }
        }
        return b0_2.b(0, 0, 0, 0);
    }
}
