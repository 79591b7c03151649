package app.dispatch4;

import app.navigator.AppNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Cicerone;
import app.realm.DispatchFunction;
import app.support.AppUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.screens.ContainerScreen;
import app.screens.Screen;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Navigation node for one Screen. Routers form a tree through parentRouterRef and childRouters,
 * and routersByTag and attachedRouters are static registries shared by every router.
 */
public final class Router {
    /**
     * Starts empty in the static block, and activate throws until it holds an activity.
     */
    public static WeakReference activityRef;
    public static final LinkedHashMap routersByTag;
    public final Cicerone commandBuffer;
    public final LinkedHashMap childRouters;
    public final WeakReference parentRouterRef;
    public final Screen screen;
    public AppNavigator activeNavigator;
    public WeakReference fragmentRef;
    public Function1 pendingCallback;
    public Router pendingRouter;
    public WeakReference rootFragmentRef;
    public static final BehaviorSubject activitySubject = BehaviorSubject.createDefault(new WeakReference(null));
    public static final RouterLifecycleCallbacks lifecycleCallbacks = new RouterLifecycleCallbacks();
    public static ArrayList attachedRouters = new ArrayList();

    public Router(Screen screen, WeakReference parentRouterRef, Cicerone commandBuffer) {
        this.screen = screen;
        this.parentRouterRef = parentRouterRef;
        this.commandBuffer = commandBuffer;
        this.childRouters = new LinkedHashMap();
        this.rootFragmentRef = new WeakReference(null);
        this.fragmentRef = new WeakReference(null);
    }

    /**
     * Binds this router to a fragment manager and container, and throws IllegalStateException if
     * activityRef is empty. Queued commands are replayed before activeNavigator is set. A
     * navigation deferred by navigateTo runs last, and stays pending if it is deferred again.
     */
    public final void activate(FragmentManager fragmentManager, int containerId) {
        FragmentActivity activity = (FragmentActivity) activityRef.get();
        if (activity == null) {
            throw new IllegalStateException("No activity found when activating router " + this.screen.getId() + ".");
        }

        AppNavigator appNavigator = new AppNavigator(activity, containerId, fragmentManager);

        // Replays the commands that were queued while no navigator was set, then clears them, so
        // a later activate does not replay the same commands.
        this.commandBuffer.getNavigatorHolder().setNavigator(appNavigator);

        this.activeNavigator = appNavigator;

        Router router = this.pendingRouter;
        if (router != null) {
            Function1 callback = this.pendingCallback;
            // Cleared before the call, so navigateTo can store them again if it defers.
            this.pendingRouter = null;
            this.pendingCallback = null;
            navigateTo(router, callback);
        }
    }

    /**
     * Until a navigator is set, only the latest request is kept and an earlier pending router and
     * callback are overwritten. The fragment transaction runs only when this router's screen is a
     * ContainerScreen other than FragmentScreen. The callback receives router in every
     * non-deferred case.
     */
    public final void navigateTo(Router router, Function1 callback) {
        AppNavigator navigator = this.activeNavigator;
        // A navigator on a fragment manager that is going (the fragment of a flow opened twice at
        // once, which the next fragment replaces) is no navigator: the next activate runs this.
        if (navigator != null && ((FragmentManager) navigator.fragmentManager).isStateSaved()) {
            navigator = null;
        }
        if (navigator == null) {
            this.pendingRouter = router;
            this.pendingCallback = callback;
            return;
        }

        Screen screen = this.screen;
        if ((screen instanceof ContainerScreen) && !(screen instanceof FragmentScreen)) {

            // 1. Get the container identifier where the new screen or flow needs to be rendered.
            int containerId = ((ContainerScreen) screen).getContainerId();

            // 2. Get or create the screen's root fragment to manage its child flow.
            PlaceholderFragment placeholderFragment = (PlaceholderFragment) router.fragmentRef.get();
            // A placeholder that the earlier fragment of such a flow still holds is replaced too.
            if (placeholderFragment != null && placeholderFragment.isAdded() && placeholderFragment.getParentFragmentManager() != navigator.fragmentManager) {
                placeholderFragment = null;
            }
            // A cleared weak reference also lands here, so a new placeholder replaces a collected
            // one.
            if (placeholderFragment == null) {
                placeholderFragment = new PlaceholderFragment();
                router.fragmentRef = new WeakReference(placeholderFragment);
            }

            // 3. Set up a new transaction for the current screen.
            FragmentManager fragmentManager = (FragmentManager) navigator.fragmentManager;
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            if (!placeholderFragment.isAdded()) {
                // 4. Add the root fragment of the new flow to the container.
                backStackRecord.add(containerId, placeholderFragment, router.screen.getId().getName());
            }

            // 5. Retrieve the currently visible fragment for the current screen.
            Iterator it = fragmentManager.getFragments().iterator();
            Fragment visibleFragment = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Fragment next = (Fragment) it.next();
                // Only the first visible fragment is hidden.
                if (next.isVisible()) {
                    visibleFragment = next;
                    break;
                }
            }

            // 6. Hide the currently visible fragment, so we can see the new flow.
            FragmentManager transactionManager = fragmentManager;
            if (visibleFragment != null) {
                FragmentManager visibleFragmentManager = visibleFragment.isAdded() ? visibleFragment.getParentFragmentManager() : null;
                // Both checks throw before that fragment's operation is added when it belongs to a
                // different fragment manager.
                if (visibleFragmentManager != null && visibleFragmentManager != transactionManager) {
                    throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + visibleFragment.toString() + " is already attached to a FragmentManager.");
                }
                backStackRecord.hide(visibleFragment);
            }

            // 7. Show the new root fragment.
            FragmentManager placeholderManager = placeholderFragment.isAdded() ? placeholderFragment.getParentFragmentManager() : null;
            if (placeholderManager != null && placeholderManager != transactionManager) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + placeholderFragment.toString() + " is already attached to a FragmentManager.");
            }
            backStackRecord.show(placeholderFragment);
            backStackRecord.commitNow();

            // 8. Activate the child router on the root fragment's child fragment manager and attach it.
            PlaceholderFragment attachedPlaceholder = (PlaceholderFragment) router.fragmentRef.get();
            // The reference was set above and placeholderFragment still holds the fragment
            // strongly, so this check passes.
            Intrinsics.checkNotNull(attachedPlaceholder);
            FragmentManager childFragmentManager = attachedPlaceholder.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            router.activate(childFragmentManager, attachedPlaceholder.viewId);
            router.attach();
        }

        if (callback != null) {
            callback.invoke(router);
        }
    }

    /**
     * Returns the back stack size of this router's fragment manager, falling back to the parent router's. Returns
     * 0 when neither has a navigator or manager, or when the parent has been collected.
     */
    public final int getBackStackSize() {
        AppNavigator appNavigator = this.activeNavigator;
        if (appNavigator != null) {
            FragmentManager fragmentManager = (FragmentManager) appNavigator.fragmentManager;
            if (fragmentManager != null) {
                return fragmentManager.getBackStackEntryCount();
            }
        }
        if (this.parentRouterRef != null) {
            Router router = (Router) this.parentRouterRef.get();
            if (router != null) {
                AppNavigator parentNavigator = router.activeNavigator;
                if (parentNavigator != null) {
                    FragmentManager parentFragmentManager = (FragmentManager) parentNavigator.fragmentManager;
                    if (parentFragmentManager != null) {
                        return parentFragmentManager.getBackStackEntryCount();
                    }
                    return 0;
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Reuses the router that AppUtils.findByName returns for the screen id; otherwise it creates
     * one. Container screens get their own command buffer, and other screens share this router's
     * commandBuffer. Navigates in both cases.
     */
    public final Router getChildRouter(Screen screen, Function1 callback) {
        Router routerByName = AppUtils.findByName(screen.getId());

        if (routerByName == null) {
            Cicerone taskHandler;
            if (screen instanceof ContainerScreen) {
                com.github.terrakok.cicerone.Router actionHandler = new com.github.terrakok.cicerone.Router();
                taskHandler = Cicerone.create(actionHandler);
            } else {
                taskHandler = this.commandBuffer;
            }
            routerByName = new Router(screen, new WeakReference(this), taskHandler);
            // Registered under the same name twice: weakly as a child, and strongly in
            // routersByTag, which keeps it alive until its parent's detach removes it.
            this.childRouters.put(screen.getId().getName(), new WeakReference(routerByName));
            routersByTag.put(screen.getId().getName(), routerByName);
        }

        navigateTo(routerByName, callback);
        return routerByName;
    }

    /**
     * Only routers whose own screen or parent's screen is a ContainerScreen are tracked in
     * attachedRouters.
     */
    public final void attach() {
        if (!(this.screen instanceof ContainerScreen)) {
            Screen screen = null;
            if (this.parentRouterRef != null) {
                Object parentObject = this.parentRouterRef.get();
                Router router = (Router) parentObject;
                if (router != null) {
                    screen = router.screen;
                }
            }
            if (!(screen instanceof ContainerScreen)) {
                return;
            }
        }

        CollectionsKt.removeAll((java.util.List) attachedRouters, new DispatchFunction(6, this));
        attachedRouters.add(new WeakReference(this));
    }

    /**
     * Depth first: each child's own children are detached before the child leaves routersByTag and
     * attachedRouters. This router itself stays in both registries.
     */
    public final void detach() {
        LinkedHashMap children = this.childRouters;
        for (WeakReference childRef : (Collection<WeakReference>) children.values()) {
            Router router = (Router) childRef.get();
            if (router != null) {
                router.detach();
                // A detached flow's fragments go with it: commands still queued for its own buffer
                // (a failed screen's exit) must not reach their destroyed fragment manager.
                if (router.commandBuffer != this.commandBuffer) {
                    router.commandBuffer.getNavigatorHolder().removeNavigator();
                }

                String tag = null;
                Iterator it = routersByTag.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) it.next();
                    if (Intrinsics.areEqual(entry.getValue(), router)) {
                        tag = (String) entry.getKey();
                        break;
                    }
                }

                if (tag != null) {
                    routersByTag.remove(tag);
                }
                Iterable entries = attachedRouters;
                ArrayList remaining = new ArrayList();
                // Drops only references to router; references that are already cleared are kept.
                for (Object item : entries) {
                    Object value = (WeakReference) item;
                    if (!Intrinsics.areEqual(((WeakReference) value).get(), router)) {
                        remaining.add(item);
                    }
                }

                attachedRouters = (ArrayList) CollectionsKt.toMutableList((Collection) remaining);
            }
        }

        // Entries are cleared even for children that were already collected.
        children.clear();
    }

    static {
        WeakReference emptyRef = new WeakReference(null);
        activityRef = emptyRef;
        routersByTag = new LinkedHashMap();
    }
}
