/*
 * Moshi factory that hands every enum type to EnumWithDefaultFallbackJsonAdapter. The adapter is
 * wrapped with nullSafe, so a JSON null reads and writes as null without reaching it.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.ixnolor.android.core.platform.data.json.moshi.EnumWithDefaultFallbackJsonAdapter;

import java.lang.reflect.Type;
import java.util.Set;

public final class EnumWithDefaultFallbackFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<?> rawType = Types.getRawType(type);
        if (rawType.isEnum()) {
            return new EnumWithDefaultFallbackJsonAdapter(rawType).nullSafe();
        }
        // Returning null for a non-enum type lets Moshi try the next factory; the annotations are
        // not consulted.
        return null;
    }
}
