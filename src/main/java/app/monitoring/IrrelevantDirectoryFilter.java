/*
 * Works as a directory predicate: it compares each listed directory's path against a supplied list
 * of known paths, logs the paths not in that list and returns those directories.
 */
package app.monitoring;

import kotlin.collections.CollectionsKt;
import app.filters.DirectoryPredicate;
import app.storage.IbgLogger;

import java.util.ArrayList;

/**
 * Selects the directories of the data store whose names are not in the known list.
 */
public final class IrrelevantDirectoryFilter implements DirectoryPredicate {

    public final ArrayList knownDirectories;

    public IrrelevantDirectoryFilter(ArrayList knownDirectories) {
        this.knownDirectories = knownDirectories;
    }

    @Override
    public final Object filter(Object object) {
        ErrorConstants directory = (ErrorConstants) object;
        ArrayList knownDirectories = this.knownDirectories;
        Iterable directories = directory.listDirectories();
        ArrayList irrelevant = new ArrayList();
        for (Object entry : directories) {
            // contains uses equals, so paths must match exactly; with known ["a"] and paths a and
            // b, only b is returned and it is logged as [b].
            if (!knownDirectories.contains(((SpanDirectory) entry).path)) {
                irrelevant.add(entry);
            }
        }
        StringBuilder sb = new StringBuilder("[Monitoring] Deduced irrelevant directories ");
        // The initial capacity is the size of irrelevant, since it is a collection.
        ArrayList dirNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(irrelevant, 10));
        
        for (SpanDirectory item : (ArrayList<SpanDirectory>) irrelevant) {
            dirNames.add(item.path);
        }
        
        String message = sb.append(dirNames).toString();
        IbgLogger.logDebug(message, "IBG-SR");
        return irrelevant;
    }
}
