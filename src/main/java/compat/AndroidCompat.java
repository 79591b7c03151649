/*
 * Static wrappers that each forward one call to a platform API: listing audio output devices,
 * checking the foreground media-projection permission, reading a color resource, starting a
 * keystore key spec, and configuring a StaticLayout.Builder. Callers get a builder from
 * obtainStaticLayoutBuilder and then pass it to the setter wrappers, which change it in place.
 * Only enableIncludePad returns the builder, so it is the one wrapper that can be chained.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class AndroidCompat {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // Returns only devices that play sound, such as speakers and headsets, not input devices
        // like microphones.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static void setHyphenation(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static int checkMediaProjectionPermission(Context context) {
        // The result is PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), not a
        // boolean.
        return context.checkSelfPermission("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION");
    }

    public static int getResourceColor(Resources resources) {
        // Passing a null theme resolves the color without any theme attributes.
        return resources.getColor(2131099865, null);
    }

    public static KeyGenParameterSpec.Builder createKeyGenBuilder() {
        // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), so the key can
        // both encrypt and decrypt.
        return new KeyGenParameterSpec.Builder("t`r_yi*gToF&inZdA$Dece^nt%Ke%y!tho#utEx)traPe?>rm<+isS1o=n{}$#@!@%@!s", 3);
    }

    public static StaticLayout.Builder enableIncludePad(StaticLayout.Builder builder) {
        builder.setIncludePad(true);
        return builder;
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        // The layout always starts at index 0, so end is both the exclusive end and the number of
        // characters laid out, and it must not exceed text.length().
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static void setLineSpacingMultiplier(StaticLayout.Builder builder, float spacingMultiplier) {
        // Extra spacing is fixed at 0, so only the multiplier sets line height: 1.5 gives one and
        // a half times the normal line height.
        builder.setLineSpacing(0, spacingMultiplier);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
