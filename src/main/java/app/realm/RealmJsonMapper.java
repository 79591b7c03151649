/*
 * Either stores a list in a Realm, or turns a list of local records into request objects and hands
 * them to one IxnoLorApi call, returning whatever that call returns. For the API kinds each item
 * is mapped field by field into a fresh JSON object. The finished list goes out in a single call:
 * postUnitViewedUpdates, submitUnits wrapped in a UnitUpdateRequestJson, or postIltRegistrations.
 * Nothing is filtered, so each request holds one entry per item, in input order.
 */
package app.realm;

import kotlin.collections.CollectionsKt;
import app.database.migration.DatabaseMigrations;
import zd.CraftExtraInfo;
import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate;
import domain.ScormExtra;
import zd.ExtraInfo;
import model.UnitItem;
import domain.UnitUpdate;
import kotlin.jvm.functions.Function1;
import app.network2.IxnoLorApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson;
import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson;
import io.realm.Realm;
import surveys.ErrorLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The input and item types depend on kind. Kind 0 takes a Realm and a list of storable objects.
 * Kinds 1 and 2 and the default take a IxnoLorApi with UnitItem, UnitUpdate or
 * ILTRegistrationRequestJson items respectively.
 */
public final class RealmJsonMapper implements Function1 {

    public final int kind;

    /**
     * Cast per kind inside invoke; a list whose elements do not match the kind fails with
     * ClassCastException when it is iterated.
     */
    public final List items;

    public RealmJsonMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                Realm realm = (Realm) input;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Kind 0 returns Unit.INSTANCE, while the other kinds return the API call's
                // result.
                realm.insertOrUpdate((Collection) this.items);
                return Unit.INSTANCE;
            }
            case 1: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                Iterable unitItems = (Iterable) this.items;
                // Presized to the item count. Each UnitItem becomes one UnitViewedUpdateJson
                // carrying its course id, unit id and viewed timestamp.
                ArrayList<UnitViewedUpdateJson> updates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitItems, 10));
                for (UnitItem unitItem : (Iterable<UnitItem>) unitItems) {
                    // A null element throws from this check before any request is sent.
                    Intrinsics.checkNotNullParameter(unitItem, "<this>");
                    UnitViewedUpdateJson unitViewedUpdateJson = new UnitViewedUpdateJson();
                    unitViewedUpdateJson.setCourseId(unitItem.getCourseId());
                    unitViewedUpdateJson.setUnitId(unitItem.getUnitId());
                    unitViewedUpdateJson.setViewedTimestamp(unitItem.getViewedTimestamp());
                    updates.add(unitViewedUpdateJson);
                }
                // The whole list goes out in one call, even when it is empty.
                return api.postUnitViewedUpdates(updates);
            }
            case 2: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                // One request object wraps every unit update; its units list is set only after all
                // items are mapped.
                UnitUpdateRequestJson unitUpdateRequestJson = new UnitUpdateRequestJson();
                Iterable unitRecords = (Iterable) this.items;
                ArrayList unitUpdates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitRecords, 10));
                for (UnitUpdate unitRecord : (Iterable<UnitUpdate>) unitRecords) {
                    Intrinsics.checkNotNullParameter(unitRecord, "<this>");
                    UnitUpdateJson unitUpdateJson = new UnitUpdateJson();
                    // The record's getId becomes the unit id, while the course id, time, total
                    // time, status and score come from its value accessors.
                    unitUpdateJson.setUnitId(unitRecord.getId());
                    unitUpdateJson.setCourseId(unitRecord.courseIdValue());
                    unitUpdateJson.setTime(unitRecord.timestamp());
                    unitUpdateJson.setTotalTime(unitRecord.totalTimeValue());
                    unitUpdateJson.setStatus(unitRecord.statusValue());
                    unitUpdateJson.setScore(unitRecord.scoreValue());
                    Iterable questions = unitRecord.questionsList();
                    ExtraJson extraJson = null;
                    ArrayList questionJsons;
                    // A null question list stays null in the JSON instead of becoming an empty
                    // list. A present list is mapped item by item with
                    // DatabaseMigrations.toQuestionUpdateJson.
                    if (questions != null) {
                        ArrayList mappedQuestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
                        for (QuestionUpdate question : (Iterable<QuestionUpdate>) questions) {
                            mappedQuestions.add(DatabaseMigrations.toQuestionUpdateJson(question, null));
                        }
                        questionJsons = new ArrayList(mappedQuestions);
                    } else {
                        questionJsons = null;
                    }
                    unitUpdateJson.setQuestions((List) questionJsons);
                    ExtraInfo extra = unitRecord.extraOrNull();
                    ExtraJson mappedExtra;
                    // With no extra info the JSON extra stays null. Otherwise a new ExtraJson gets
                    // the SCORM part and the craft part, each set to null when absent.
                    if (extra != null) {
                        mappedExtra = new ExtraJson();
                        ScormExtra scorm = extra.getScormExtra();
                        ScormExtraJson scormExtraJson;
                        if (scorm != null) {
                            scormExtraJson = ErrorLogger.toScormExtraJson(scorm);
                        } else {
                            scormExtraJson = null;
                        }
                        // A result that is not a ScormExtraJson, including null, is set as null.
                        if (!(scormExtraJson instanceof ScormExtraJson)) {
                            scormExtraJson = null;
                        }
                        mappedExtra.set_scorm_extra(scormExtraJson);
                        CraftExtraInfo craft = extra.getCraftExtra();
                        CraftExtraJson craftExtraJson;
                        if (craft != null) {
                            // The craft part copies only status and state.
                            craftExtraJson = new CraftExtraJson();
                            craftExtraJson.status = craft.getStatus();
                            craftExtraJson.state = craft.getState();
                        } else {
                            craftExtraJson = null;
                        }
                        if (!(craftExtraJson instanceof CraftExtraJson)) {
                            craftExtraJson = null;
                        }
                        mappedExtra.set_craft_extra(craftExtraJson);
                    } else {
                        mappedExtra = null;
                    }
                    // Only an ExtraJson instance is set; a null extra leaves the field null.
                    if (mappedExtra instanceof ExtraJson) {
                        extraJson = mappedExtra;
                    }
                    unitUpdateJson.setExtra(extraJson);
                    // Reply type, reply text and attachment id are copied last, after the nested
                    // parts.
                    unitUpdateJson.setReplyType(unitRecord.replyTypeValue());
                    unitUpdateJson.setReply(unitRecord.replyText());
                    unitUpdateJson.setAttachmentId(unitRecord.attachment());
                    unitUpdates.add(unitUpdateJson);
                }
                unitUpdateRequestJson.setUnits(unitUpdates);
                // All updates go in one submitUnits call; an empty item list sends a request with
                // an empty units list.
                return api.submitUnits(unitUpdateRequestJson);
            }
            default: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                Iterable registrations = (Iterable) this.items;
                ArrayList<ILTRegistrationRequestJson> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(registrations, 10));
                // Each registration is copied into a new ILTRegistrationRequestJson, and only its
                // action, unit id and event id are carried over.
                for (ILTRegistrationRequestJson iltRegistrationRequestJson : (Iterable<ILTRegistrationRequestJson>) registrations) {
                    Intrinsics.checkNotNullParameter(iltRegistrationRequestJson, "<this>");
                    ILTRegistrationRequestJson copy = new ILTRegistrationRequestJson();
                    copy.setAction(iltRegistrationRequestJson.getAction());
                    copy.setUnitId(iltRegistrationRequestJson.getUnitId());
                    copy.setEventId(iltRegistrationRequestJson.getEventId());
                    requests.add(copy);
                }
                // The copies go out together in one postIltRegistrations call.
                return api.postIltRegistrations(requests);
            }
        }
    }
}
