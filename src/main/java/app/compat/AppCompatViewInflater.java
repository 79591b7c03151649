/*
 * Creates views during layout inflation. Five overridable factory methods return specific widget
 * classes, and createView builds any other View subclass by name through reflection. Constructors
 * found for a name go into a static cache shared by all instances, while constructorArgs is an
 * instance array holding the arguments passed to each constructor. The attribute arrays and
 * package prefixes are public constants for callers.
 */
package app.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

import app.maps.LookupMap;
import app.widget.CompatImageView;

public class AppCompatViewInflater {
    /**
     * Matches the View(Context, AttributeSet) constructor that inflated views expose.
     */
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttrs = {android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttrs = {android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttrs = {android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttrs = {android.R.attr.screenReaderFocusable};
    /**
     * Package prefixes a caller can pass to createView for framework view names written without a
     * package.
     */
    public static final String[] classPrefixes = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so every inflater shares it; because the key omits the prefix, a name found once
     * with one prefix is reused whatever prefix later calls pass.
     */
    public static final LookupMap constructorCache = new LookupMap();
    /**
     * createView passes this two-slot array as the constructor arguments, so the caller fills it
     * with the context and attribute set first; untouched slots are null.
     */
    public final Object[] constructorArgs = new Object[2];

    /**
     * Public and non-final so subclasses can return their own widget types.
     */
    public CompatImageView createImageView(Context context, AttributeSet attributeSet) {
        return new CompatImageView(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        return new AppCompatRadioButton(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    // constructors are cached under the unprefixed name
    public final View createView(Context context, String name, String prefix) {
        Constructor constructor = (Constructor) constructorCache.getOrDefault(name, null);
        try {
            if (constructor == null) {
                // Example: name "TextView" with prefix "android.widget." loads
                // "android.widget.TextView"; initialize is false so static initializers do not run
                // at lookup, and asSubclass rejects classes that are not Views.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                constructorCache.put(name, constructor);
            }
            // Accessibility is set on each call, including for cached constructors.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception unused) {
            return null;
        }
    }
}
