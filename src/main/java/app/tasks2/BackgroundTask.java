/*
 * Runnable whose job is picked by an integer type and whose input is one payload object. Type 0
 * runs a TaskRunnable, type 1 builds report state from a Context and publishes FINISHED, type 2
 * deletes due files from the logs retention directory, and any other type stores a FailureResult
 * as a user attribute in the database. The second constructor always selects type 2 and packs the
 * cleanup sources into a collection. Because run casts the payload to whatever its branch expects,
 * a type paired with the wrong payload fails with ClassCastException.
 */
package app.tasks2;

import attributes.FailureResult;

import app.featurerequest.comments.TaskRunnable;

import android.content.Context;

import app.diagnostics2.LoginFragment;

import com.instabug.bug.o_2;
import com.instabug.library.model.State$Action;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import app.factory.BindingFactory;

public final class BackgroundTask implements storage.Executable {
    public final int type;
    public final Object payload;

    public BackgroundTask(int type, Object first) {
        this.type = type;
        this.payload = first;
    }

    /**
     * Always builds a type-2 task. With no extra sources the payload is an immutable one-element
     * set; otherwise it is a LinkedList with source first and then sources in order, so (a, [b,
     * c]) gives [a, b, c]. Duplicates are kept here and only removed in run.
     */
    public BackgroundTask(cleanup.CleanupSource source, cleanup.CleanupSource[] sources) {
        this.type = 2;
        if (sources.length == 0) {
            this.payload = Collections.singleton(source);
        } else {
            LinkedList list = new LinkedList();
            this.payload = list;
            list.add(source);
            list.addAll(Arrays.asList(sources));
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TaskRunnable) this.payload).run();
                break;
            case 1:
                // A null context skips the whole branch, so no FINISHED event is published.
                if (((Context) this.payload) != null) {
                    logging.AccessUtils.debug("IBG-BR", "Start Building state");
                    // State is attached only when o_2.e() holds a non-null a_3, but the FINISHED
                    // event below is sent either way.
                    if (o_2.e().a_3 != null) {
                        o_2.e().a_3.a_3 = reports.ReplayMetadata.build((Context) this.payload);
                    }
                    logging.AccessUtils.debug("IBG-BR", "State Building finished, sending event");
                    // The shared altInstance is created with argument 5 on first use and reused
                    // afterwards.
                    if (LoginFragment.altInstance == null) {
                        LoginFragment.altInstance = new LoginFragment(5);
                    }
                    State$Action state$Action = State$Action.FINISHED;
                    LoginFragment.altInstance.publish(state$Action);
                    break;
                }
                break;
            case 2:
                // Collect the files of each source's retention directories that are due for deletion, then delete them
                HashSet uniqueSources = new HashSet();
                // Copying into a HashSet drops repeated sources, so each distinct source is
                // processed once.
                for (cleanup.CleanupSource cleanupSource : (Collection<cleanup.CleanupSource>) this.payload) {
                    uniqueSources.add(cleanupSource);
                }
                LinkedList itemsToDelete = new LinkedList();
                Iterator sourceIterator = uniqueSources.iterator();
                while (sourceIterator.hasNext()) {
                    ((cleanup.CleanupSource) sourceIterator.next()).getClass();
                    LinkedList sourceItems = new LinkedList();
                    Context context = com.instabug.library.f_2.c();
                    // Without an application context there is no logs directory, and this source
                    // contributes no items.
                    retention.RetentionDirectory logsDirectory = context == null ? null : new retention.RetentionDirectory(app.instabug.util.CoreUtilsKt.getLogsDir(context).getAbsolutePath(), com.instabug.library.internal.dataretention.core.a_2.LOGS);
                    Collection directories;
                    if (logsDirectory == null) {
                        directories = Collections.emptyList();
                    } else {
                        directories = Collections.singleton(logsDirectory);
                    }
                    Iterator directoryIterator = directories.iterator();
                    while (directoryIterator.hasNext()) {
                        retention.RetentionDirectory directory = (retention.RetentionDirectory) directoryIterator.next();
                        String path = directory.path;
                        LinkedList entries = new LinkedList();
                        try {
                            File dir = new File(path);
                            File[] files = dir.listFiles();
                            // listFiles returns null for a missing path or a non-directory, giving
                            // no entries; an exception while listing is logged and leaves the
                            // entries empty or partial.
                            if (dir.exists() && files != null) {
                                for (File child : files) {
                                    entries.add(new retention.FileEntry(child));
                                }
                            }
                        } catch (Exception e) {
                            logging.AccessUtils.error("IBG-Core", "Error while getting files to delete", e);
                        }
                        com.instabug.library.internal.dataretention.core.a_2 policy = directory.policy;
                        Collection items;
                        // When c() is true on the policy, every listed file is selected regardless
                        // of age; otherwise only files older than b() milliseconds are.
                        if (policy.c()) {
                            LinkedList allItems = new LinkedList();
                            Iterator entryIterator = entries.iterator();
                            while (entryIterator.hasNext()) {
                                allItems.add(new cleanup.CleanupItem((retention.FileEntry) entryIterator.next()));
                            }
                            items = allItems;
                        } else {
                            long maxAgeMillis = policy.b();
                            LinkedList expiredEntries = new LinkedList();
                            Iterator candidateIterator = entries.iterator();
                            while (candidateIterator.hasNext()) {
                                retention.FileEntry entry = (retention.FileEntry) candidateIterator.next();
                                File file = entry.file;
                                long timestamp = fileutil.FileTimestamps.readTimestamp(file);
                                // Age is measured from the stored timestamp unless readTimestamp
                                // returns -1, in which case the modification time is used. With a
                                // limit of 86,400,000 and a file written 90,000,000 ms ago, the
                                // age exceeds the limit and the file is selected; an age exactly
                                // equal to the limit is kept.
                                if ((timestamp == -1 ? TimeUtils.currentTimeMillis() - file.lastModified() : TimeUtils.currentTimeMillis() - timestamp) > maxAgeMillis) {
                                    expiredEntries.add(entry);
                                }
                            }
                            // The HashSet removes entries that are equal by FileEntry's equals,
                            // and the listing order is lost.
                            Collection uniqueExpired = new HashSet(expiredEntries);
                            LinkedList expiredItems = new LinkedList();
                            for (retention.FileEntry expiredEntry : (Collection<retention.FileEntry>) uniqueExpired) {
                                expiredItems.add(new cleanup.CleanupItem(expiredEntry));
                            }
                            items = expiredItems;
                        }
                        sourceItems.addAll(items);
                    }
                    itemsToDelete.addAll(sourceItems);
                }
                // Deletion starts only after every source and directory has been scanned, and each
                // item's file is removed recursively.
                Iterator itemIterator = itemsToDelete.iterator();
                while (itemIterator.hasNext()) {
                    app.core.util.DownloadQueueCleaner.deleteRecursively(((cleanup.CleanupItem) itemIterator.next()).entry.file);
                }
                break;
            default:
                FailureResult failureResult = (FailureResult) this.payload;
                // Locking on the UserAttributesStore class keeps this write from interleaving with
                // other code synchronized on that class.
                synchronized (userattributes.UserAttributesStore.class) {
                    database.SQLiteDatabaseWrapper session = database.DatabaseManager.getInstance().openDatabase();
                    session.beginTransaction();
                    try {
                        // insert returns -1 when the row is not inserted; saveUserAttribute is
                        // then tried instead, still inside the same transaction.
                        if (session.insert("user_attributes_table", userattributes.UserAttributesStore.toContentValues(failureResult)) == -1) {
                            userattributes.UserAttributesStore.saveUserAttribute(failureResult);
                        }
                        config.FactoryConfig factoryConfig = BindingFactory.defaultConfig;
                        // Trimming to 100 runs inside the transaction, so it commits together with
                        // the write.
                        userattributes.UserAttributesStore.trimUserAttributes(100);
                        session.setTransactionSuccessful();
                    } finally {
                        session.endTransaction();
                        session.close();
                    }
                }
                break;
        }
    }
}
