/*
 * A single Function1 type whose id picks one of four jobs: 0 sizes a file viewer for a shown
 * sheet, 1 replaces a unit in a course's unit list, 2 updates a stored unit's download state, and
 * any other id deletes a message and reports through an Rx emitter whether it existed. The meaning
 * of receiver, argument and value changes with id, and invoke casts them to match, so a mismatched
 * pairing fails with ClassCastException. Every branch returns Unit.
 */
package app.units.assignment;

import android.content.Context;

import app.callbacks.FileViewerFragment;
import app.core.util.CommonHelpers;
import app.core.util.DownloadQueueCleaner;
import app.data.realm.UnitDb;
import app.data.realm.UnitEntity;
import app.discussions.SelectorFunction;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import app.message.MessageRecord;
import app.realm.MessageRepository;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.rx4.CrashReportHelper;
import app.ui.core.SheetView;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import course.model.CourseDb;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.Iterator;

public final class RealmAction implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final Object receiver;
    public final Object argument;
    public final int value;

    /**
     * Builds the id 0 form: receiver is the fragment, argument is the context used to find the
     * viewer, and value is the height to apply.
     */
    public RealmAction(AssignmentUnitFragment fragment, Context context, int height) {
        this.id = 0;
        this.receiver = fragment;
        this.argument = context;
        this.value = height;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        int value = this.value;
        switch (this.id) {
            case 0: {
                SheetView sheet = (SheetView) input;
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.crashReportHelper;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
                Context context = (Context) argument;
                ((AssignmentUnitFragment) receiver).getClass();
                // If no FileViewerFragment is found for the context, the height step is skipped,
                // but the show listener is still set.
                FileViewerFragment it = AssignmentUnitFragment.findFragment(context);
                if (it != null) {
                    it.setContentHeight(value);
                }

                sheet.setOnShowListener(new SelectorFunction(20));
                return result;
            }
            case 1: {
                Realm realm = (Realm) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                // For id 1, value is the course id and argument is the CourseUnit to store.
                Integer courseId = value;
                ((UnitRepository) receiver).getClass();
                CourseDb course = (CourseDb) UnitRepository.queryById(realm, courseId).findFirst();
                // A missing course, or one failing RealmObject.isValid, leaves the database untouched.
                if (course != null && RealmObject.isValid(course)) {
                    // Find the unit's current position so the replacement keeps it.
                    Iterator iterator = course.getUnitList().iterator();
                    CourseUnit unit = (CourseUnit) argument;
                    // Linear search by unit id. Example: for units with ids 5, 8 and 9 and a unit
                    // with id 8, the loop ends at index 1; with no match, index is set to -1.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((CourseUnit) iterator.next()).getId() == unit.getId()) {
                            break;
                        }
                        index++;
                    }

                    int unitId = unit.getId();
                    RealmQuery query = realm.where(UnitDb.class);
                    query.equalTo("id", unitId);
                    UnitDb existing = (UnitDb) query.findFirst();
                    // The stored unit is deleted before the converted copy is inserted, so no
                    // older row with this id remains.
                    if (existing != null) {
                        CommonHelpers.deleteRealmObject(existing);
                    }

                    UnitDb converted = DownloadQueueCleaner.convertToUnit(unit, null);
                    realm.insertOrUpdate(converted);
                    // A unit already in the list goes back at its old index; a new one is appended
                    // at the end.
                    if (index > -1) {
                        course.getUnitsValue().add(index, converted);
                        return result;
                    }

                    course.getUnitsValue().add(converted);
                    return result;
                }

                return result;
            }
            case 2: {
                Realm realm = (Realm) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                ((UnitStore) receiver).getClass();
                RealmQuery query = UnitStore.queryUnits(realm);
                // For id 2, value is matched against unitId, and argument is a callback that edits
                // the entity first, so the status update sees those edits.
                query.equalTo("unitId", value);
                UnitEntity entity = (UnitEntity) query.findFirst();
                if (entity != null && RealmObject.isValid(entity)) {
                    ((kotlin.jvm.functions.Function1) argument).invoke(entity);
                    UnitStore.updateDownloadStatus(entity);
                    // Only a completed status expands the entry; any other status leaves expanded
                    // as it was.
                    if (entity.parseDownloadStatus() == UnitDownloadStatusEnum.completed) {
                        entity.setExpanded(true);
                    }
                }

                return result;
            }
            default: {
                Realm realm = (Realm) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realm, "realm");
                // For any other id, value is the message id, searched in the all folder, and
                // argument is the emitter.
                Integer messageId = value;
                MessageFolder folder = MessageFolder.all;
                ((MessageRepository) receiver).getClass();
                RealmQuery query = MessageRepository.queryFolder(realm, folder);
                query.equalTo("id", messageId);
                MessageRecord record = (MessageRecord) query.findFirst();
                io.reactivex.rxjava3.core.ObservableEmitter emitter =
                        (io.reactivex.rxjava3.core.ObservableEmitter) argument;
                // Emits exactly one Boolean, true when a record was found and deleted and false
                // otherwise, then completes.
                if (record != null) {
                    CommonHelpers.deleteRealmObject(record);
                    emitter.onNext(Boolean.TRUE);
                } else {
                    emitter.onNext(Boolean.FALSE);
                }

                emitter.onComplete();
                return result;
            }
        }
    }

    /**
     * General constructor. Its parameter order is receiver, value, argument, id, which differs
     * from the field order.
     */
    public RealmAction(Object receiver, int value, Object argument, int id) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }
}
