/* Stand-in for part of the embedded reporting library's core: one class for two small jobs, as the library merged them (fragments/TaskRunnable kinds 6 and 14) (declared nowhere in the tree; see README "Stand-ins"). */
package m8;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import l9.c_2;

/**
 * Made with no arguments: the surveys database (s8.a_2.c()); rows holds the stored surveys, in
 * memory only. Made with (capturer, viewsFuture): the callback of an initial screenshot, which
 * hands the outcome to the capturer's listener (o9.g_2.a); viewsFuture is the collection of the
 * views to mask (none in the stand-in).
 */
public final class b_2 implements c_2 {
    public final List rows = new CopyOnWriteArrayList();
    public final Object capturer;
    public final Future viewsFuture;

    public b_2() {
        this.capturer = null;
        this.viewsFuture = null;
    }

    public b_2(Object capturer, Future viewsFuture) {
        this.capturer = capturer;
        this.viewsFuture = viewsFuture;
    }

    @Override
    public void g(Bitmap bitmap) {
        ((o9.g_2) capturer).a.g(bitmap);
    }

    @Override
    public void d(Throwable error) {
        ((o9.g_2) capturer).a.d(error);
    }
}
