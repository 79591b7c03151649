/*
 * Static helpers that share no state except the four reflection-cache fields, which only the two
 * layout-direction methods read and write. The descriptor helpers build a function's invoke
 * descriptor from its type parameters and render names and types as text. escapeIdentifier feeds
 * joinEscapedNames, and isNullableTypeMatch decides the nullable case of stripFoldedPrefix. Each
 * drawable helper branches on API 23, using platform calls from there on and reflection or
 * recursion below it. The remaining helpers are small functions on bytes, ints and array ranges
 * that answer or throw without touching other state.
 */
package app.database.migration;

import collections.CollectionSizes;
import collections.EmptyListSingleton;
import collections.IndexedItem;
import collections.IterableExtensions;
import declarations.Origin;
import declarations.Origins;
import declarations.TypeParameterNode;
import declarations.VisibilityValues;
import errors.UnhandledCaseException;
import functions.FunctionTypeClass;
import functions.InvokeDescriptor;
import iteration.IndexedIterable;
import iteration.IndexedIterator;
import java.util.Locale;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import markers.Marker;
import markers.Markers;
import parameters.ParameterNode;
import parameters.ReceiverParameter;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.Log;
import compat.DrawableApi23Impl;
import drawable.TintWrapperDrawable;
import drawable.TintableDrawable;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.p_2;
import kotlin.text.StringsKt;
import wrappers.TintWrapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.graphics.drawable.Drawable;
import kotlin.collections.CollectionsKt;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers merged into app.database.migration.DatabaseMigrations, moved here verbatim: second
 * copies of served libraries' code. Nothing in the tree calls them (grepped every method and field
 * name; inside DatabaseMigrations only the moved helpers call each other). Kept out of the build:
 * the libraries supply this code.
 * - toTypeVariance, createFunctionDescriptor: kotlin-reflect (variance conversion, function invoke
 *   descriptor factory).
 * - escapeIdentifier, joinEscapedNames, stripFoldedPrefix, isNullableTypeMatch: kotlin-reflect's
 *   descriptor renderer (name escaping, flexible type rendering).
 * - getLayoutDirectionCompat, setLayoutDirection (with their reflection caches), wrapDrawable,
 *   clearColorFilterRecursive: AndroidX core's DrawableCompat.
 * - isNotContinuationByte, intToHexString, regionMatches, checkOffsetAndCount: Okio's internal
 *   helpers (UTF-8, hex digits, array range compare, bounds check).
 */
public abstract class DatabaseMigrationsLibraryKinds {

    /**
     * These are the reflection caches for the pre-API-23 drawable paths: cachedMethod and
     * cachedMethodFailed serve setLayoutDirection, and the Fallback pair serves
     * getLayoutDirectionCompat. A null Method means the call is unavailable.
     */
    public static Method cachedMethod;
    public static boolean cachedMethodFailed;
    public static Method cachedFallbackMethod;
    public static boolean cachedFallbackMethodFailed;
    public static final TypeVariance toTypeVariance(Variance $this$toTypeVariance) {
        TypeVariance typeVariance;
        // Maps the three Variance constants one to one; any other constant throws
        // UnhandledCaseException rather than picking a default.
        switch ($this$toTypeVariance) {
            case INVARIANT: typeVariance = TypeVariance.INV; break;
            case IN_VARIANCE: typeVariance = TypeVariance.IN; break;
            case OUT_VARIANCE: typeVariance = TypeVariance.OUT; break;
            default: throw new UnhandledCaseException(14);
        }

        return typeVariance;
    }

    public static InvokeDescriptor createFunctionDescriptor(FunctionTypeClass functionClass, boolean isSuspend) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        InvokeDescriptor result = new InvokeDescriptor(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend);
        ReceiverParameter functionSub = functionClass.getThisReceiver();
        EmptyListSingleton списокТипизированныхПеременных = EmptyListSingleton.INSTANCE;
        List typeParameterDescriptors = functionClass.typeParameters;
        ArrayList inParameters = new ArrayList<>();
        // Only the leading in-variance type parameters become value parameters.
        for (Object typeParameter : typeParameterDescriptors) {
            // The walk stops at the first parameter that is not in-variance. For P1(in), P2(in),
            // R(out) only P1 and P2 are kept, and an in parameter placed after R would not be.
            if (((TypeParameterNode) typeParameter).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            inParameters.add(typeParameter);
        }

        IndexedIterable indexedParameters = IterableExtensions.withIndex(inParameters);
        ArrayList valueParameters = new ArrayList<>(CollectionSizes.sizeOrDefault(indexedParameters));
        Iterator iterator = indexedParameters.iterator();

        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedItem indexedValue = (IndexedItem) indexedIterator.next();
            // The position among the kept parameters becomes the value parameter's index, so P1
            // gets 0 and P2 gets 1.
            int index = indexedValue.index;
            TypeParameterNode typeParameter = (TypeParameterNode) indexedValue.value;
            String baseName = typeParameter.getName().b();
            Intrinsics.checkNotNullExpressionValue(baseName, "typeParameter.name.asString()");
            String name;
            // T and E get fixed names. Any other name is lowercased with Locale.ROOT so the result
            // does not depend on the device locale; for example, P1 becomes p1.
            if (baseName.equals("T")) {
                name = "instance";
            } else if (baseName.equals("E")) {
                name = "receiver";
            } else {
                name = baseName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            Marker marker = Markers.DEFAULT;
            h_2 parameterName = h_2.e(name);
            A_2 defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            Origin origin = Origins.DEFAULT;
            valueParameters.add(new ParameterNode(result, null, index, marker, parameterName, defaultType, false, false, false, null, origin));
        }

        // The return type is the default type of the last type parameter, R in the example.
        // CollectionsKt.last throws NoSuchElementException when the function class has no type
        // parameters.
        result.initialize(null, functionSub, списокТипизированныхПеременных, списокТипизированныхПеременных, valueParameters, ((TypeParameterNode) CollectionsKt.last(typeParameterDescriptors)).getDefaultType(), Modality.ABSTRACT, VisibilityValues.PUBLIC);
        result.initialized = true;
        return result;
    }

    public static int getLayoutDirectionCompat(Drawable drawable) {
        // From API 23 the platform answers directly, and the reflection cache is never touched.
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23Impl.getLayoutDirection(drawable);
        }
        if (!cachedFallbackMethodFailed) {
            try {
                Method m = Drawable.class.getDeclaredMethod("getLayoutDirection", (Class<?>[]) null);
                cachedFallbackMethod = m;
                m.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            // This flag is set after the first attempt even when the lookup succeeded, so it marks
            // that the lookup was tried, not that it failed, and later calls skip
            // getDeclaredMethod.
            cachedFallbackMethodFailed = true;
        }
        Method m = cachedFallbackMethod;
        if (m != null) {
            try {
                return (int) m.invoke(drawable, (Object[]) null);
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
                // A failed call drops the cached method. With the flag still set, no new lookup
                // happens, so every later call answers 0.
                cachedFallbackMethod = null;
                return 0;
            }
        }
        return 0;
    }

    public static boolean isNotContinuationByte(byte b) {
        // This is a signed compare: UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as Java
        // bytes. Anything above -65 (0x00 to 0x7F, and 0xC0 and up) answers true.
        return b > (byte)-65;
    }

    // Backquotes keywords and names holding characters other than letters, digits and '_'.
    public static final String escapeIdentifier(Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "asString()");
        // A name found in p_2.a is backquoted before its characters are examined.
        if (p_2.a.contains(asString)) {
            StringBuilder sb2 = new StringBuilder("`");
            String asString2 = name.asString();
            Intrinsics.checkNotNullExpressionValue(asString2, "asString()");
            sb2.append(asString2);
            sb2.append('`');
            return sb2.toString();
        }
        String asString3 = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString3, "asString()");
        for (int index = 0; index < asString3.length(); index++) {
            char charAt = asString3.charAt(index);
            // Character.isLetterOrDigit accepts Unicode letters and digits as well, so my-name
            // becomes `my-name` while café stays as it is.
            if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                StringBuilder sb3 = new StringBuilder("`");
                String asString4 = name.asString();
                Intrinsics.checkNotNullExpressionValue(asString4, "asString()");
                sb3.append(asString4);
                sb3.append('`');
                return sb3.toString();
            }
        }
        String asString5 = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString5, "asString()");
        return asString5;
    }

    public static final String joinEscapedNames(List names) {
        StringBuilder builder = new StringBuilder();
        for (Object obj : names) {
            // The dot goes in only once the builder holds text, so [com, my-lib] gives
            // com.`my-lib` with no leading dot.
            if (builder.length() > 0) {
                builder.append(".");
            }
            builder.append(escapeIdentifier((Name) obj));
        }
        String sb2 = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    public static final String stripFoldedPrefix(String lowerRendered, String lowerPrefix, String upperRendered,
            String upperPrefix, String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerRendered, "lowerRendered");
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperRendered, "upperRendered");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        String concat;
        // Both prefixes must match exactly, case included, or the answer is null. For example,
        // take lower kotlin.collections.MutableList<String> with prefix
        // kotlin.collections.Mutable, upper kotlin.collections.List<String> with prefix
        // kotlin.collections., and folded prefix kotlin.collections.(Mutable). Both remainders are
        // List<String>, giving kotlin.collections.(Mutable)List<String>.
        if (StringsKt.startsWith(lowerRendered, lowerPrefix, false) && StringsKt.startsWith(upperRendered, upperPrefix, false)) {
            String substring = lowerRendered.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            String substring2 = upperRendered.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            concat = foldedPrefix.concat(substring);
            // When the remainders differ, the result is kept only if isNullableTypeMatch accepts
            // them, and then '!' is appended; otherwise the answer is null.
            if (!substring.equals(substring2)) {
                if (!isNullableTypeMatch(substring, substring2)) {
                    concat = null;
                } else {
                    concat = concat + '!';
                }
            }
        } else {
            concat = null;
        }
        return concat;
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return I.b_2.b(drawable, layoutDirection);
        }
        // Older platforms: look up the hidden method once, then call it via reflection
        if (!cachedMethodFailed) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                cachedMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            cachedMethodFailed = true;
        }
        Method method = cachedMethod;
        if (method != null) {
            try {
                method.invoke(drawable, Integer.valueOf(layoutDirection));
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                // A failed call drops the cached method. With cachedMethodFailed still true no new
                // lookup happens, so every later call answers false.
                cachedMethod = null;
                return false;
            }
        }
        return false;
    }

    public static final String intToHexString(int value) {
        // Zero answers "0" directly, before any table entry is read.
        if (value == 0) {
            return "0";
        }
        char[] DIGITS = kh.b_2.a;
        // The eight nibbles run from most to least significant. The & 15 masks away the sign
        // extension of >>, so a negative value's top nibble is 8 to 15.
        char[] chars = {DIGITS[(value >> 28) & 15], DIGITS[(value >> 24) & 15], DIGITS[(value >> 20) & 15], DIGITS[(value >> 16) & 15], DIGITS[(value >> 12) & 15], DIGITS[(value >> 8) & 15], DIGITS[(value >> 4) & 15], DIGITS[value & 15]};
        int start = 0;
        // Leading characters equal to '0' are skipped, and the rest become the string; for 0x1F0
        // the first five nibbles are zero.
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: 8, size: 8");
        }
        if (start > 8) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: 8");
        }
        return new String(chars, start, 8 - start);
    }

    public static final boolean isNullableTypeMatch(String lower, String upper) {
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(upper, "upper");
        // Three shapes of upper are accepted against lower. The last is the parenthesized nullable
        // form; for example, lower String matches upper (String)?.
        return lower.equals(Lg.w_2.W(upper, "?", "", false))
                || Lg.w_2.T(upper, "?", false) && Intrinsics.areEqual(lower.concat("?"), upper)
                || Intrinsics.areEqual("(" + lower + ")?", upper);
    }

    // Before API 23 drawables are wrapped so that tinting works.
    public static Drawable wrapDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (!(drawable instanceof TintableDrawable)) {
            TintWrapperDrawable wrapper = new TintWrapperDrawable();
            wrapper.state = wrapper.createState();
            wrapper.setWrappedDrawable(drawable);
            TintWrapperDrawable.ensureInitialized();
            return wrapper;
        }
        return drawable;
    }

    public static final boolean regionMatches(int startIndex, int otherStartIndex, int length, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // There are no bounds checks: a length of 0 or less answers true, and a range past either
        // array throws ArrayIndexOutOfBoundsException. Example: a=[1,2,3], b=[9,2,3], both starts
        // 1, length 2 compares 2 with 2 and 3 with 3, and answers true.
        for (int i = 0; i < length; i++) {
            if (a[i + startIndex] != b[i + otherStartIndex]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing two longs gives a negative result when either sign bit is set, so a single
        // compare rejects a negative offset or count. Writing size - offset < byteCount avoids the
        // overflow that offset + byteCount could hit: size 10, offset 4, byteCount 7 leaves 6 < 7
        // and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void clearColorFilterRecursive(Drawable drawable) {
        // From API 23 only the drawable itself is cleared, with no descent into children.
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        // Below API 23 the call recurses into the inset child, the wrapped drawable, or each
        // non-null child of a container. A container with no constant state stops after clearing
        // itself.
        if (drawable instanceof InsetDrawable) {
            clearColorFilterRecursive(((InsetDrawable) drawable).getDrawable());
        } else if (drawable instanceof TintWrapper) {
            clearColorFilterRecursive(((TintWrapperDrawable) drawable).wrappedDrawable);
        } else if (drawable instanceof DrawableContainer) {
            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (drawableContainerState == null) {
                return;
            }
            int childCount = drawableContainerState.getChildCount();
            for (int i = 0; i < childCount; i++) {
                Drawable child = drawableContainerState.getChild(i);
                if (child != null) {
                    clearColorFilterRecursive(child);
                }
            }
        }
    }

}
