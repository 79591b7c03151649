/*
 * Holds the per-child layout settings a coordinator-style parent reads: gravity, keyline, anchor,
 * inset-edge and dodge flags, plus a pluggable SheetCallback behavior. The XML constructor reads
 * these from the styleable array and may build the behavior by reflection from a class name. The
 * name is resolved against the app or widget package, and constructors are cached per thread.
 * Attach and detach callbacks keep a behavior told which params object currently owns it.
 */
package app.coordinator;

import res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.realm.b0_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public SheetCallback behavior;
    public int gravity = 0;
    public int keyline = 0;
    /**
     * -1 is also the default the XML constructor uses when the anchor gravity attribute is absent.
     */
    public int anchorGravity = -1;
    /**
     * Holds -1 when no anchor resource id was given, which is the default passed to getResourceId
     * below.
     */
    public int anchorId = -1;
    public View anchorView;
    public int dodgeInsetEdges = 0;
    public int insetEdge = 0;
    public final Rect tempRect = new Rect();
    public int offsetX;
    public int offsetY;
    public boolean didBlockTouch;
    public boolean didBlockNested;
    public View dodgeView;
    public boolean dirty;
    /**
     * Becomes true once the behavior attribute is present or setBehavior changes the behavior,
     * even when the resulting behavior is null.
     */
    public boolean behaviorResolved = false;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so default params wrap content in both
        // directions.
        super(-2, -2);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each attribute below is read by its index in Styleables.coordinatorLayoutLayout, so the
        // indices must match that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.coordinatorLayoutLayout);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.keyline = a.getInteger(2, 0);
        this.anchorGravity = a.getInteger(6, -1);
        this.dodgeInsetEdges = a.getInt(5, 0);
        this.insetEdge = a.getInt(4, 0);
        // Presence alone marks the behavior resolved; an empty class string still does, and
        // parseBehavior then returns null.
        this.behaviorResolved = a.hasValue(3);
        if (this.behaviorResolved) {
            this.behavior = parseBehavior(context, attrs, a.getString(3));
        }
        // Recycled before the attach callback so the TypedArray is released even if that callback
        // throws.
        a.recycle();
        // The behavior is told it is attached only when parsing produced an instance.
        if (this.behavior != null) this.behavior.onAttachedToLayoutParams(this);
    }

    // Resolves a relative or short class name and instantiates the behavior, caching constructors per thread
    private static SheetCallback parseBehavior(Context context, AttributeSet attrs, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A leading dot is relative to the app package, e.g. ".MyBehavior" in package "pkg"
        // becomes "pkg.MyBehavior".
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
            final String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (!TextUtils.isEmpty(packageName)) {
                name = packageName + "." + name;
            }
        }
        try {
            // The per-thread map is keyed by the fully resolved name, so only the first lookup per
            // thread and name pays for reflection.
            final ThreadLocal constructors = CoordinatorLayout.sConstructors;
            Map map = (Map) constructors.get();
            if (map == null) {
                map = new HashMap<>();
                constructors.set(map);
            }
            Constructor constructor = (Constructor) map.get(name);
            if (constructor == null) {
                // The class is loaded without running its static initializers, and it needs a
                // public constructor matching CONSTRUCTOR_PARAMS, since newInstance passes
                // (context, attrs).
                constructor = Class.forName(name, false, context.getClassLoader())
                        .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                constructor.setAccessible(true);
                map.put(name, constructor);
            }
            return (SheetCallback) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            // A missing class, a missing constructor, a constructor that throws, or a wrong type
            // in the cast all surface as one RuntimeException that names the class.
            throw new RuntimeException(b0_2.G("Could not inflate Behavior subclass ", name), e);
        }
    }

    /**
     * Type 0 reports the touch flag and 1 the nested flag; any other type yields false.
     */
    public final boolean isBlockingInteraction(int type) {
        return switch (type) {
            case 0 -> this.didBlockTouch;
            case 1 -> this.didBlockNested;
            default -> false;
        };
    }

    /**
     * Passing the current instance does nothing; otherwise the old behavior is detached before the
     * new one is attached, and setting null still marks the behavior resolved.
     */
    public final void setBehavior(SheetCallback behavior) {
        if (this.behavior != behavior) {
            if (this.behavior != null) this.behavior.onDetachedFromLayoutParams();
            this.behavior = behavior;
            this.behaviorResolved = true;
            if (behavior != null) this.behavior.onAttachedToLayoutParams(this);
        }
    }
}
