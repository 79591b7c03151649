package app.featurerequest.comments;

import rxsupport.DisposableHandle;
import io.reactivex.rxjava3.internal.operators.observable.l_2;
import io.reactivex.rxjava3.internal.operators.observable.o_2;
import io.realm.RealmConfiguration;
import io.realm.b0_2;
import io.realm.log.RealmLog;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import common.ListSync;
import java.io.File;
import recycler.ItemAnimationController;
import recycler.ItemAnimationEntry;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * Kinds of app.featurerequest.comments.TaskRunnable moved here verbatim: their bodies are second copies
 * of served libraries' code. Nothing in the tree builds TaskRunnable with these task ids (every
 * constructor call checked: only 1, 3, 8, 9, 10 and 17 are built). Kept out of the build: the
 * libraries supply this code.
 * - 18, 19, 20: RxJava internal observers (delayed onError with dispose, delayed onNext, subscribe-on
 *   disposable hand-over).
 * - 21: Realm's deleteRealm file removal (management folder, realm file, .note file).
 * - TaskRunnable below: the ItemAnimationController constructor and task 26, AndroidX
 *   recyclerview's ItemTouchHelper postDispatchSwipe runnable (dispatch the swipe once no item
 *   animation and no recover animation runs, else post again). Nothing in the tree uses
 *   ItemAnimationController, and no caller passes 26 to the other constructors.
 */
public final class TaskRunnableLibraryKinds implements Runnable {
    public final int taskId;
    public final Object payload;
    public final Object target;

    public TaskRunnableLibraryKinds(int taskId, Object payload, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 18: {
                l_2 source = (l_2) target;
                // As in case 12, the disposable is released even if onError throws.
                try {
                    source.a.onError((Throwable) payload);
                }
                finally {
                    source.c.dispose();
                }
                return;
            }
            case 19: {
                l_2 source = (l_2) target;
                source.a.onNext(payload);
                return;
            }
            case 20:
                o_2 observer = (o_2) target;
                observer.a.a((DisposableHandle) payload);
                return;

            case 21: {
                RealmConfiguration configuration = (RealmConfiguration) payload;
                String managementFolderName = b0_2.t(new StringBuilder(), configuration.getRealmFileName(), ".management");
                File managementFolder = new File(configuration.getRealmDirectory(), managementFolderName);
                File realmFile = new File(configuration.getPath());
                String realmNoteFilePath = b0_2.o(configuration.getPath(), ".note");
                File realmNoteFile = new File(realmNoteFilePath);
                // The folder's files are deleted first because File.delete fails on a non-empty
                // directory. listFiles returns null when the folder is absent or unreadable, so
                // that step is skipped.
                File[] managementFiles = managementFolder.listFiles();
                if (managementFiles != null) {
                    for (File file : managementFiles) {
                        if (!file.delete()) {
                            Locale locale = Locale.ENGLISH;
                            RealmLog.c(ListSync.concatStrings("Realm temporary file at ", file.getAbsolutePath(), " cannot be deleted"));
                        }
                    }
                }
                if (managementFolder.exists() && !managementFolder.delete()) {
                    Locale locale = Locale.ENGLISH;
                    RealmLog.c(ListSync.concatStrings("Realm temporary folder at ", managementFolder.getAbsolutePath(), " cannot be deleted"));
                }
                // Stays true when the main file was already absent. Only this result reaches
                // target; failures on the other files are just logged.
                boolean realmFileDeleted = true;
                if (realmFile.exists()) {
                    realmFileDeleted = realmFile.delete();
                    if (!realmFileDeleted) {
                        Locale locale = Locale.ENGLISH;
                        RealmLog.c(ListSync.concatStrings("Realm file at ", realmFile.getAbsolutePath(), " cannot be deleted"));
                    }
                }
                if (realmNoteFile.exists() && !realmNoteFile.delete()) {
                    Locale locale = Locale.ENGLISH;
                    RealmLog.c(ListSync.concatStrings(".note file at ", realmNoteFile.getAbsolutePath(), " cannot be deleted"));
                }
                ((AtomicBoolean) target).set(realmFileDeleted);
            }
            return;

        }
    }

    public static final class TaskRunnable implements Runnable {
        public final int taskId;
        public final Object payload;
        public final Object target;

    /**
     * Constructor
     *
     * @param controller the owner of this task
     * @param entry      the entry used by the task
     */
    public TaskRunnable(ItemAnimationController controller, ItemAnimationEntry entry, int type) {
        // taskId is always 26 here, and the type argument is ignored, so this constructor can only
        // build the item-animation retry task.
        taskId = 26;
        target = controller;
        payload = entry;
    }

        @Override
        public final void run() {
            switch (taskId) {
            case 26: {
                var controller = (ItemAnimationController) target;
                RecyclerView recyclerView = controller.recyclerView;
                // Runs only while the RecyclerView reference is set and its flag is true. A
                // removed entry, or a binding with no adapter position (-1), is dropped without
                // retry.
                if (recyclerView != null && recyclerView.C) {
                    var entry = (ItemAnimationEntry) payload;
                    if (!entry.removed) {
                        var binding = entry.binding;
                        if (binding.getPosition() != -1) {
                            var itemAnimator = controller.recyclerView.getItemAnimator();
                            // The binding is dispatched only when no item animation is running and
                            // every pending entry is finished.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList pending = controller.pending;
                                int size = pending.size();
                                int i = 0;
                                for (; i < size; i++) {
                                    if (!((ItemAnimationEntry) pending.get(i)).finished) {
                                        break;
                                    }
                                }
                                if (i >= size) {
                                    controller.listener.dispatch(binding);
                                    return;
                                }
                            }
                            // retry once the running animations have finished
                            controller.recyclerView.post(this);
                        }
                    }
                }
            }
            return;
            }
        }
    }
}
