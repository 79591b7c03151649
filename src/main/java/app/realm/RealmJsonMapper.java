package app.realm;

import kotlin.collections.CollectionsKt;
import app.database.migration.DatabaseMigrations;
import app.domain.CraftData;
import app.domain.QuestionEntity;
import app.domain.ScormData;
import app.domain.UnitExtra;
import app.domain.UnitItem;
import app.domain.UnitRecord;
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
 * Kinds 1 and 2 and the default take a IxnoLorApi with UnitItem, UnitRecord or
 * ILTRegistrationRequestJson items respectively.
 */
public final class RealmJsonMapper implements Function1 {

    public final int kind;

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
                // The items list is passed on as given, with no mapping.
                realm.insertOrUpdate((Collection) this.items);
                return Unit.INSTANCE;
            }
            case 1: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                Iterable unitItems = (Iterable) this.items;
                // One UnitViewedUpdateJson per UnitItem, in iteration order, carrying course id,
                // unit id and viewed timestamp. An empty list still posts an empty batch.
                ArrayList<UnitViewedUpdateJson> updates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitItems, 10));
                for (UnitItem unitItem : (Iterable<UnitItem>) unitItems) {
                    Intrinsics.checkNotNullParameter(unitItem, "<this>");
                    UnitViewedUpdateJson unitViewedUpdateJson = new UnitViewedUpdateJson();
                    unitViewedUpdateJson.courseId = unitItem.getCourseId();
                    unitViewedUpdateJson.unitId = unitItem.getUnitId();
                    unitViewedUpdateJson.viewedTimestamp = unitItem.getViewedTimestamp();
                    updates.add(unitViewedUpdateJson);
                }
                return api.postUnitViewedUpdates(updates);
            }
            case 2: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                // All records go out in one request, so the whole batch is submitted by a single
                // call.
                UnitUpdateRequestJson unitUpdateRequestJson = new UnitUpdateRequestJson();
                Iterable unitRecords = (Iterable) this.items;
                ArrayList unitUpdates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitRecords, 10));
                for (UnitRecord unitRecord : (Iterable<UnitRecord>) unitRecords) {
                    Intrinsics.checkNotNullParameter(unitRecord, "<this>");
                    UnitUpdateJson unitUpdateJson = new UnitUpdateJson();
                    unitUpdateJson.unitId = unitRecord.getId();
                    unitUpdateJson.courseId = unitRecord.getCourseId();
                    unitUpdateJson.time = unitRecord.getTime();
                    unitUpdateJson.totalTime = unitRecord.getTotalTime();
                    unitUpdateJson.status = unitRecord.getStatus();
                    unitUpdateJson.score = unitRecord.getScore();
                    Iterable questions = unitRecord.getQuestions();
                    ExtraJson extraJson = null;
                    ArrayList questionJsons;
                    // Null questions stay null rather than becoming an empty list, so the two
                    // cases remain distinct in the request.
                    if (questions != null) {
                        ArrayList mappedQuestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
                        for (QuestionEntity question : (Iterable<QuestionEntity>) questions) {
                            mappedQuestions.add(DatabaseMigrations.toQuestionUpdateJson(question, null));
                        }
                        questionJsons = new ArrayList(mappedQuestions);
                    } else {
                        questionJsons = null;
                    }
                    unitUpdateJson.setQuestions(questionJsons);
                    UnitExtra extra = unitRecord.getExtra();
                    ExtraJson mappedExtra;
                    // A null extra gives a null extra in the JSON. Otherwise scorm and craft are
                    // each mapped, and each is null when its source part is null.
                    if (extra != null) {
                        mappedExtra = new ExtraJson();
                        ScormData scorm = extra.getScorm();
                        ScormExtraJson scormExtraJson;
                        if (scorm != null) {
                            scormExtraJson = ErrorLogger.toScormExtraJson(scorm);
                        } else {
                            scormExtraJson = null;
                        }
                        if (!(scormExtraJson instanceof ScormExtraJson)) {
                            scormExtraJson = null;
                        }
                        mappedExtra.scormExtra = scormExtraJson;
                        CraftData craft = extra.getCraft();
                        CraftExtraJson craftExtraJson;
                        if (craft != null) {
                            // Only status and state are carried over from the craft data.
                            craftExtraJson = new CraftExtraJson();
                            craftExtraJson.status = craft.getStatus();
                            craftExtraJson.state = craft.getState();
                        } else {
                            craftExtraJson = null;
                        }
                        if (!(craftExtraJson instanceof CraftExtraJson)) {
                            craftExtraJson = null;
                        }
                        mappedExtra.craftExtra = craftExtraJson;
                    } else {
                        mappedExtra = null;
                    }
                    if (mappedExtra instanceof ExtraJson) {
                        extraJson = mappedExtra;
                    }
                    unitUpdateJson.extra = extraJson;
                    unitUpdateJson.replyType = unitRecord.getReplyType();
                    unitUpdateJson.reply = unitRecord.getReply();
                    unitUpdateJson.attachmentId = unitRecord.getAttachmentId();
                    unitUpdates.add(unitUpdateJson);
                }
                unitUpdateRequestJson.units = unitUpdates;
                return api.submitUnits(unitUpdateRequestJson);
            }
            default: {
                IxnoLorApi api = (IxnoLorApi) input;
                Intrinsics.checkNotNullParameter(api, "it");
                Iterable registrations = (Iterable) this.items;
                ArrayList<ILTRegistrationRequestJson> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(registrations, 10));
                for (ILTRegistrationRequestJson iltRegistrationRequestJson : (Iterable<ILTRegistrationRequestJson>) registrations) {
                    Intrinsics.checkNotNullParameter(iltRegistrationRequestJson, "<this>");
                    // Each request is rebuilt from action, unitId and eventId, so no other field
                    // of the given items is sent.
                    ILTRegistrationRequestJson copy = new ILTRegistrationRequestJson();
                    copy.action = iltRegistrationRequestJson.action;
                    copy.unitId = iltRegistrationRequestJson.unitId;
                    copy.eventId = iltRegistrationRequestJson.eventId;
                    requests.add(copy);
                }
                return api.postIltRegistrations(requests);
            }
        }
    }
}
