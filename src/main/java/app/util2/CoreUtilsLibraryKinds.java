/*
 * Static helpers for hex text and bytes, a recursive check on a Kotlin type's classifier, and
 * setting an ImageView's tint list with an extra step on API 21. The methods share no state, and
 * only isNullableType calls a method of this class, itself.
 */
package app.util2;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import app.descriptorutils.DescriptorNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import app.metadata.deserialization.ClassDescriptorRef;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import app.resolve.InlineClassChecks;
import app.widget.ImageViewTint;
import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.ImageView;
import app.tracing.ConfigProvider;
import android.graphics.drawable.Drawable;

/**
 * Static methods moved verbatim out of CoreUtils: second copies of served libraries' code that nothing
 * in the tree calls. hexToBytes/bytesToHex copy Tink's subtle.Hex (decode/encode); isNullableType copies
 * kotlin-reflect's inline-class type check; setImageTint copies AndroidX ImageViewCompat.setImageTintList.
 * Kept out of the build.
 */
public abstract class CoreUtilsLibraryKinds {

    /**
     * Each pair of characters makes one byte, high digit first: "0aFf" gives {10, -1}. Upper and
     * lower case digits both parse, and an empty string gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        // Rejecting an odd length before parsing means offset + 1 never runs past the end of the
        // string.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int offset = index * 2;
            int digit = Character.digit(hex.charAt(offset), 16);
            int digit2 = Character.digit(hex.charAt(offset + 1), 16);
            // Character.digit gives -1 for any character that is not a base-16 digit, such as 'g',
            // so one bad character fails the whole call.
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // The sum lies in 0..255 and the cast keeps its low 8 bits, so 255 is stored as -1.
            bytes[index] = (byte) ((digit * 16) + digit2);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // Masking turns a negative byte into 0..255 (-1 becomes 255, giving "ff"); without it
            // the divide and remainder would give negative indexes.
            int unsigned = value & 255;
            // Output is always lowercase, two characters per byte.
            sb.append("0123456789abcdef".charAt(unsigned / 16));
            sb.append("0123456789abcdef".charAt(unsigned % 16));
        }
        return sb.toString();
    }

    /**
     * True when the classifier is an inline class other than kotlin Result. Otherwise it is true
     * only when the classifier is a ClassDescriptorRef whose representative type passes this same
     * check, so the walk recurses; a null classifier gives false.
     */
    public static final boolean isNullableType(KotlinType kotlinType) {
        ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // Short-circuit order means the cast runs only once the descriptor is non-null and an
        // inline class.
        if (descriptor == null || !InlineClassChecks.isInlineClass(descriptor) || DescriptorNames.getFqName((ClassDescriptor) descriptor).equals(StandardNames.RESULT_FQ_NAME)) {
            ClassifierDescriptor descriptor2 = kotlinType.getConstructor().getDeclarationDescriptor();
            ClassDescriptorRef classDescriptorRef;
            if (descriptor2 instanceof ClassDescriptorRef) {
                classDescriptorRef = (ClassDescriptorRef) descriptor2;
            } else {
                classDescriptorRef = null;
            }
            boolean result = false;
            // A classifier that is not a ClassDescriptorRef ends the walk with false, and one that
            // is defers to its representative type.
            if (classDescriptorRef == null ? true : !isNullableType(ConfigProvider.representativeType(classDescriptorRef))) {
                return result;
            }
        }
        return true;
    }

    public static void setImageTint(ImageView imageView, ColorStateList colorStateList) {
        int sdkInt = Build.VERSION.SDK_INT;
        ImageViewTint.setTintList(imageView, colorStateList);
        // Only on API 21, and only when the view has both a drawable and a tint list, the drawable
        // is set on the view again after the tint, with its state refreshed first if it is
        // stateful.
        if (sdkInt == 21) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && ImageViewTint.getTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
