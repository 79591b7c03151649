/*
 * Bundles several unrelated behaviours chosen by kind: each constructor fixes the kind and fills
 * primary and secondary with what that behaviour later reads. The insets listener expects primary
 * to hold a ContentValuesBuilder and secondary an InitialPadding, both set by the caller after the
 * int constructor. It recomputes the view's start, end and bottom padding on every insets pass.
 * buildResourceLoader needs the Context constructor, and toString gives kind 20 its own text. A
 * method called on an instance built for another kind fails on a cast or a null.
 */
package features;

import io.reactivex.rxjava3.internal.operators.observable.K;
import kotlin.Unit;
import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import insets.ContentValuesBuilder;
import insets.InitialPadding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.HashMap;
import java.util.WeakHashMap;
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;
import kotlin.reflect.jvm.internal.impl.name.Name;
import io.realm.b0_2;
import solver.GoalRow;
import solver.Variable;
import memo.Computation;
import memo.ComputationLambda;
import java.util.concurrent.ConcurrentHashMap;
import android.content.Context;
import app.search.UnitEventMapper;
import attachments.FileAttachmentTask;
import loader.DefaultResourceLoader;
import loader.NetworkResourceLoader;
import loader.ResourceLoader;

/**
 * Members of TaskDispatcher whose bodies are copies of served libraries' own code (Material bottom
 * sheet edge-to-edge insets listener; kotlin-reflect annotation loader kind 14). Nothing in the tree
 * builds these kinds; moved here verbatim and kept out of the build (second copy). Kind 20 is
 * ConstraintLayout's solver goal-row variable accessor (its toString); kind 5 is kotlin-reflect's
 * class-keyed ConcurrentHashMap cache (compute function and map; its get/clear are not in the tree);
 * kind 18 (the Context constructor and buildResourceLoader) is media3's DefaultDataSource.Factory.
 */
public final class TaskDispatcherLibraryKinds implements OnApplyWindowInsetsListener {
    /**
     * Fixed at construction; only toString branches on it.
     */
    public final int kind;
    public Object secondary;
    public Object primary;

    public TaskDispatcherLibraryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Padding for every enabled side is built from config's values, not from the view's
        // current padding.
        InitialPadding config = (InitialPadding) secondary;
        int initialLeft = config.start;

        ContentValuesBuilder holder =
                (ContentValuesBuilder) primary;

        // The d() value is stored on the behaviour on every pass, whatever the flags say.
        int bottomInsets = windowInsetsCompat.d();
        BottomSheetBehavior behavior =
                (BottomSheetBehavior) holder.behavior;
        behavior.s = bottomInsets;

        WeakHashMap weakHashMap = ViewCompat.a;
        // 1 is View.LAYOUT_DIRECTION_RTL, which swaps which config side feeds start and which
        // feeds end.
        boolean isLayoutRTL = view.getLayoutDirection() == 1;
        int initialPadding = view.getPaddingBottom();
        int initialPaddingStart = view.getPaddingLeft();
        int initialPaddingEnd = view.getPaddingRight();

        // Each side keeps the view's current padding unless its flag is set.
        int resultPaddingBottom = initialPadding;

        boolean offsetEnabled = behavior.n;
        if (offsetEnabled) {
            // Example: a() = 24 and config.bottom = 4 give bottom padding 28, and r keeps the 24.
            behavior.r = windowInsetsCompat.a();
            resultPaddingBottom =
                    behavior.r + config.bottom;
        }

        int resultPaddingStart = initialPaddingStart;

        int startLayout = initialLeft;
        int endLayout = config.end;

        boolean paddingStartEnabled =
                behavior.o;

        if (paddingStartEnabled) {
            // Example with config start 16, end 8 and b() = 10: LTR gives 26, RTL gives 18.
            int paddingStartLayoutVariable = isLayoutRTL ? endLayout : startLayout;

            resultPaddingStart = paddingStartLayoutVariable + windowInsetsCompat.b();
        }

        int resultPaddingEnd = initialPaddingEnd;

        boolean paddingEndEnabled =
                behavior.p;

        if (paddingEndEnabled) {
            // Mirror of the start case: with c() = 12, LTR adds end 8 for 20, and RTL adds start
            // 16 for 28.
            int paddingEndLayoutVariable = !isLayoutRTL ? endLayout : startLayout;

            resultPaddingEnd = windowInsetsCompat.c() + paddingEndLayoutVariable;
        }

        // Top padding stays as the view already has it.
        view.setPadding(resultPaddingStart, view.getPaddingTop(),
                resultPaddingEnd, resultPaddingBottom);

        boolean gestureInsetsEnabled = holder.useGestureInsets;
        if (gestureInsetsEnabled) {
            behavior.l = windowInsetsCompat.a.g()
                    .d;
        }

        // K() runs only when r or l was written; a pass that changes only start or end padding
        // skips it.
        if (offsetEnabled || gestureInsetsEnabled) {
            behavior.K();
        }

        // The insets go back as received; nothing is consumed here.
        return windowInsetsCompat;
    }

    /**
     * Kind 14: primary holds the loader and secondary the first map.
     */
    public TaskDispatcherLibraryKinds(kotlin.reflect.jvm.internal.impl.load.kotlin.d_2 loader, HashMap map,
            HashMap otherMap) {
        this(14);

        this.primary = loader;
        this.secondary = map;
    }

    /**
     * The name passed on is the model class name with id appended, e.g. User and 42 give User42;
     * this instance goes along with it.
     */
    public io.realm.internal.b_2 createRealmAccessor(Name modelClass, String id) {
        q_2 realmObjectNameCreationHelper = new q_2(modelClass.asString().concat(id));
        return new io.realm.internal.b_2(this, realmObjectNameCreationHelper);
    }


    /**
     * Kind 18: keeps the application context, so a passed Activity is not held.
     */
    public TaskDispatcherLibraryKinds(Context context) {
        this(18);

        UnitEventMapper mapper = new UnitEventMapper(6);
        this.primary = context.getApplicationContext();
        this.secondary = mapper;
    }

    /**
     * Builds new loaders on each call from the mapper's two ints and its data, which must be a
     * FileAttachmentTask or null.
     */
    public ResourceLoader buildResourceLoader() {
        UnitEventMapper config =
                (UnitEventMapper) secondary;

        int metadataType = config.firstValue;

        int adgmMode = config.secondValue;

        FileAttachmentTask attachmentTask =
                (FileAttachmentTask) config.data;

        NetworkResourceLoader _imageDecoderFactory =
                new NetworkResourceLoader(metadataType, adgmMode, attachmentTask);
        return new DefaultResourceLoader((Context) primary,
                _imageDecoderFactory);
    }

    /**
     * Kind 5: the computation must be a ComputationLambda or this throws ClassCastException; each
     * instance starts with its own empty concurrent map.
     */
    public TaskDispatcherLibraryKinds(Computation computation) {
        this(5);

        this.primary = (ComputationLambda) computation;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 20: only secondary is set; primary stays null.
     */
    public TaskDispatcherLibraryKinds(GoalRow goalRow) {
        this(20);

        this.secondary = goalRow;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 20:
                Variable variable = (Variable) primary;
                String data = "[ ";
                if (variable != null) {
                    // Reads exactly nine weights, so a shorter array throws; a null primary skips
                    // the loop.
                    for (int i = 0; i < 9; i++) {
                        data += ((Variable) primary).weights[i] + " ";
                    }
                }
                return b0_2.w(data, "] ")
                        .append(((Variable) primary))
                        .toString();
        }
        // Other kinds give Object's default text.
        return super.toString();
    }

}
