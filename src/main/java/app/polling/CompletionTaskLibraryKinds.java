/*
 * Holds one of four field layouts picked by its constructor, reusing the same five fields under
 * different types, so each method casts fields to what its matching constructor stored. In the
 * task layout, addListener registers a callback and dispatchCompletion hands this object on once
 * completed is set, while throwIfCompleted refuses a second completion. The tab layout fills a
 * TabLayout from an adapter and selects the pager's page. The cache layout completes once, then
 * calls through to its sink and editor.
 */
package app.polling;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.discussion.tabs.TabConfig;
import app.discussion.tabs.TabPagerAdapter;
import app.device.DeviceUtils;
import app.units.assignment.UnitTask;

import java.io.IOException;

import jh.D_2;

import t1.N_2;

import w0.L_2;

/**
 * Layouts of CompletionTask whose members are second copies of library code: the no-argument
 * constructor, addListener, throwIfCompleted and dispatchCompletion are play-services-tasks' Task
 * implementation; the cache constructor and completeAndClose are OkHttp Cache's RealCacheRequest
 * (abort); the tab constructor and populateTabs are Material's TabLayoutMediator with the
 * tabconfig.TabTitleBinder strategy inlined; the Context constructor only sets mangled library
 * defaults (w0).
 * Nothing in the tree builds CompletionTask with these layouts (UserSessionManager builds the
 * sign-in layout only); kept out of the build (the libraries supply this code themselves).
 */
public final class CompletionTaskLibraryKinds {
    public final Object lock;
    public Object listeners;
    public Object result;
    /**
     * A failure, the tab adapter (populateTabs adds tabs only when it is non-null), or the cache
     * whose monitor guards completeAndClose.
     */
    public Object exception;
    public boolean completed;

    public CompletionTaskLibraryKinds() {
        this.lock = new Object();
        this.listeners = new R6.h_2();
    }

    /**
     * Setting completed inside the synchronized block makes every later call return early, so the
     * steps after it run at most once.
     */
    public void completeAndClose() {
        synchronized ((Ug.f_2) exception) {
            if (completed) {
                return;
            }
            completed = true;
        }
        Vg.f_2.b((D_2) listeners);
        try {
            if (false) {
                throw (IOException) null;
            }
            ((D0.m_2) lock).i();
        } catch (IOException e) {
        }
    }

    /**
     * Wraps listener with a fixed executor, adds it to the collection, then runs
     * dispatchCompletion so a listener added after completion is handed on at once.
     */
    public void addListener(Z1.a_2 listener) {
        Lh.a_2 executor = Z1.c_2.a;
        Z1.d_2 completionListener = new Z1.d_2(executor, listener);
        ((R6.h_2) listeners).m(completionListener);
        dispatchCompletion();
    }

    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.lock;
        tabLayout.j();
        N_2 adapter = (N_2) this.exception;
        if (adapter != null) {
            // Each title is the TabConfig at the same position in the UnitTask owner's tabs list,
            // which must hold at least tabCount entries or get throws.
            int tabCount = adapter.b();
            for (int position = 0; position < tabCount; position++) {
                w2.h_2 tab = tabLayout.h();
                UnitTask unitTask = (UnitTask) this.result;
                String title = ((TabConfig) ((TabPagerAdapter) unitTask.owner).tabs.get(position)).title;
                TextView textView = new TextView(tab.e.getContext());
                // 17 is Gravity.CENTER and 1 is TEXT_ALIGNMENT_GRAVITY, so the label is centered
                // by its gravity.
                textView.setGravity(17);
                textView.setTextAlignment(1);
                tab.c = textView;
                w2.k_2 tabView = tab.e;
                if (tabView != null) {
                    tabView.d();
                }
                textView.setText(title);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the label fills the tab's width and
                // wraps its text height.
                textView.getLayoutParams().width = -1;
                textView.getLayoutParams().height = -2;
                DeviceUtils.setTextAppearanceCompat(textView, unitTask.id);
                tabLayout.b(tab, false);
            }
            // Clamps the pager's page to the last tab: with 5 tabs and current item 7, lastTab is
            // 4 and tab 4 is selected, unless it already is.
            if (tabCount > 0) {
                int lastTab = tabLayout.getTabCount() - 1;
                int current = Math.min(((ViewPager2) this.listeners).getCurrentItem(), lastTab);
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.k(tabLayout.g(current), true);
                }
            }
        }
    }

    /**
     * With a failure stored the message reads Complete with: failure; without one it names the
     * result, and any failure becomes the cause.
     */
    public void throwIfCompleted() {
        if (completed) {
            int classMarker = De.e_2.a;
            boolean done;
            synchronized (lock) {
                done = completed;
            }
            IllegalStateException error;
            if (done) {
                Exception failure = (Exception) exception;
                String outcome = failure == null ? done ? "result ".concat(String.valueOf(result)) : "unknown issue" : "failure";
                error = new De.e_2("Complete with: ".concat(outcome), failure);
            } else {
                error = new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
            }
            throw error;
        }
    }

    /**
     * Only the flag check holds the lock, so the collection call runs without the monitor held.
     */
    public void dispatchCompletion() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        ((R6.h_2) listeners).n(this);
    }

    public CompletionTaskLibraryKinds(TabLayout tabLayout, ViewPager2 viewPager2, UnitTask unitTask) {
        this.lock = tabLayout;
        this.listeners = viewPager2;
        this.result = unitTask;
    }

    public CompletionTaskLibraryKinds(Context context) {
        this.lock = context;
        w0.e_2 defaults = w0.e_2.c;
        this.result = L_2.a;
    }

    /**
     * Cache layout: whatever editor.s(1) returns goes to listeners, and result gets an object
     * built from the cache, this object and that sink.
     */
    public CompletionTaskLibraryKinds(Ug.f_2 cache, D0.m_2 editor) {
        this.exception = cache;
        this.lock = editor;
        D_2 sink = editor.s(1);
        this.listeners = sink;
        this.result = new Ug.e_2(cache, this, sink);
    }
}
