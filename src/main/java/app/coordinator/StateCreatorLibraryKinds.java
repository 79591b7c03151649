/*
 * Rebuilds saved-state objects from a Parcel and makes typed arrays for them, with the kind given
 * at construction choosing the class. Both createFromParcel methods use the same switch. The one
 * without a loader passes null wherever the other passes its loader. newArray must use the same
 * kind, so that the array type matches the objects created.
 */
package app.coordinator;

import savedstate.IndexedSavedState;
import android.os.Build;
import fragments.CameraSettings;
import widget.WidgetSavedState;
import lists.ListSavedState;
import sheet.SheetSavedState;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kinds of StateCreator whose bodies are copies of served AndroidX/Material code (the saved states of
 * their views and behaviours). Nothing in the tree builds these kinds; moved here verbatim and kept out
 * of the build (second copy).
 */
public final class StateCreatorLibraryKinds implements Parcelable.ClassLoaderCreator {
    /**
     * Kinds 2 to 9 name a class each. Any other value, 0, 1 or negative included, falls to
     * SheetSavedState in all three switches.
     */
    public final int kind;

    public StateCreatorLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 2:
                // From API 24 the two-argument constructor reads the whole state itself. Below
                // that, the fields are read here after the one-argument constructor.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new IndexedSavedState(source, null);
                }
                IndexedSavedState state = new IndexedSavedState(source);
                // The reads must follow the writer's order: two ints, then the nested parcelable.
                // Swapping them would put the wrong values in firstIndex and secondIndex.
                state.firstIndex = source.readInt();
                state.secondIndex = source.readInt();
                state.nestedState = source.readParcelable(null);
                return state;
            case 3:
                // Kind 3 accepts only a null super state and then returns the shared EMPTY_STATE
                // instead of a new object. Any non-null value is rejected with an
                // IllegalStateException.
                Parcelable superState = source.readParcelable(null);
                if (superState == null) {
                    return viewstate.ViewSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                // The cast picks the constructor overload that takes a ClassLoader.
                return new CameraSettings(source, (ClassLoader) null);
            case 5:
                return new panel.PanelSavedState(source, null);
            case 6:
                return new drawer.DrawerSavedState(source, null);
            case 7:
                return new WidgetSavedState(source, null);
            case 8:
                return new tabs.TabsSavedState(source, null);
            case 9:
                return new ListSavedState(source, null);
            default:
                return new SheetSavedState(source, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 2:
                // Same branch as in the loader-less method, but here the caller's loader is passed
                // to the nested readParcelable.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new IndexedSavedState(source, loader);
                }
                IndexedSavedState state = new IndexedSavedState(source);
                state.firstIndex = source.readInt();
                state.secondIndex = source.readInt();
                state.nestedState = source.readParcelable(loader);
                return state;
            case 3:
                Parcelable superState = source.readParcelable(loader);
                if (superState == null) {
                    return viewstate.ViewSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new CameraSettings(source, loader);
            case 5:
                return new panel.PanelSavedState(source, loader);
            case 6:
                return new drawer.DrawerSavedState(source, loader);
            case 7:
                return new WidgetSavedState(source, loader);
            case 8:
                return new tabs.TabsSavedState(source, loader);
            case 9:
                return new ListSavedState(source, loader);
            default:
                return new SheetSavedState(source, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives an array of the kind's class with size slots.
        return switch (kind) {
            case 2 -> new IndexedSavedState[size];
            case 3 -> new viewstate.ViewSavedState[size];
            case 4 -> new CameraSettings[size];
            case 5 -> new panel.PanelSavedState[size];
            case 6 -> new drawer.DrawerSavedState[size];
            case 7 -> new WidgetSavedState[size];
            case 8 -> new tabs.TabsSavedState[size];
            case 9 -> new ListSavedState[size];
            default -> new SheetSavedState[size];
        };
    }
}
