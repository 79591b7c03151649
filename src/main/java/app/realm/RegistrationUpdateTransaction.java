/*
 * Applies two kinds of server response to the local Realm store, chosen by mode. Mode 0 copies
 * each course's last viewed unit from unit-viewed responses; any other mode replays ILT
 * registration responses onto a unit's sessions. Both paths change managed Realm objects, so
 * invoke must run inside a write transaction. The list is cast to UnitViewedUpdateResponseJson or
 * ILTRegistrationResponseJson according to the mode, so the list type must match. Responses
 * missing a needed id or value are skipped rather than raised as errors.
 */
package app.realm;

import course.model.CourseDb;
import app.data.realm.TimestampFlagEntity;
import app.data.realm.UnitDb;
import com.ixnolor.android.core.domain.entities.unit.ILT;
import zd.ILTMultisession;
import app.html.HtmlEntities;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationErrorJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationUpdateTransaction implements Function1 {
    public final int mode;
    public final List items;
    public final UnitRepository repository;

    public RegistrationUpdateTransaction(List list, UnitRepository unitRepository, int i) {
        this.mode = i;
        this.items = list;
        this.repository = unitRepository;
    }

    @Override
    public final Object invoke(Object success) {
        final int i = this.mode;
        final List list = this.items;
        final Realm realm = (Realm) success;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Only responses that have a course id and no error type go into the id filter, so
                // failed updates do not pull their courses in.
                ArrayList arrayList = new ArrayList<>();
                for (UnitViewedUpdateResponseJson json : (List<UnitViewedUpdateResponseJson>) list) {
                    Integer courseId = json.getCourseId();
                    if (courseId != null && json.getErrorType() == null) {
                        arrayList.add(courseId);
                    }
                }
                RealmQuery query = realm.where(CourseDb.class);
                // With no usable ids the filter is left off, so findAll returns every course; the
                // loop below still only touches courses whose id matches a response.
                if (!arrayList.isEmpty()) {
                    query.in("id", (Integer[]) arrayList.toArray(new Integer[0]));
                }
                RealmResults realmResults = query.findAll();
                // Example: responses {course 5, last viewed 12} and {course 7, error} filter to id
                // 5, so course 5 gets 12 and course 7 is never loaded. Each response scans every
                // loaded course, so the cost is responses times courses.
                for (UnitViewedUpdateResponseJson res : (List<UnitViewedUpdateResponseJson>) list) {
                    Integer courseId = res.getCourseId();
                    if (courseId != null) {
                        final int id = courseId;
                        for (Object entry : realmResults) {
                            CourseDb it = (CourseDb) entry;
                            if (it.getId2() != id) {
                                continue;
                            }
                            Integer status = res.getLastUnitViewed();
                            // An errored response changes nothing even when its course was loaded,
                            // and a null last viewed value leaves the stored value as it was.
                            if (res.getErrorType() == null) {
                                int storedId = it.getId2();
                                Integer responseId = res.getCourseId();
                                if (responseId == null || storedId != responseId.intValue() || status == null) {
                                    continue;
                                }
                                it.setLastUnitViewed(status);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Beyond the null and unknown check below, the action is not read; what changes
                // depends on the success flag and on which session matches eventId.
                for (ILTRegistrationResponseJson response : (List<ILTRegistrationResponseJson>) list) {
                    Integer unitId = response.getUnitId();
                    Integer eventId = response.getEventId();
                    ILTRegistrationAction action = response.getAction();
                    if (unitId != null && eventId != null && action != null && action != ILTRegistrationAction.unknown) {
                        RealmQuery query = realm.where(UnitDb.class);
                        query.equalTo("id", unitId);
                        UnitDb unit = (UnitDb) query.findFirst();
                        if (unit == null) {
                            continue;
                        }
                        // Only an explicit false counts as failure; a null success flag falls
                        // through to the success path below.
                        boolean failed = Intrinsics.areEqual(response.getSuccess(), Boolean.FALSE);
                        ILTMultisession fullSession = null;
                        if (failed) {
                            ILTRegistrationErrorJson error = response.get_error();
                            if (!(error instanceof ILTRegistrationErrorJson)) {
                                error = null;
                            }
                            ILTRegistrationErrorType type;
                            // A missing error or error type is treated as unknown, which takes the
                            // plain-failure path.
                            if (error == null || (type = error.getType()) == null) {
                                type = ILTRegistrationErrorType.unknown;
                            }
                            if (type == ILTRegistrationErrorType.session_full) {
                                // The server reports the session as full: fill it up locally.
                                ILT content = unit.getScormConfig();
                                if (content != null) {
                                    int sessionId = eventId;
                                    // Looks up the session by eventId; the first match wins.
                                    for (ILTMultisession session : (List<ILTMultisession>) content.toMultisessions()) {
                                        if (session.getId() == sessionId) {
                                            fullSession = session;
                                            break;
                                        }
                                    }
                                    if (fullSession != null) {
                                        Integer capacity = fullSession.toCapacity();
                                        // Unless capacity is -1, the registered count is raised to
                                        // the capacity so the session reads as full. Example:
                                        // capacity 20 with 18 registered becomes 20. A null
                                        // capacity sets the count to 0.
                                        if (capacity == null || capacity.intValue() != -1) {
                                            Integer registered = fullSession.toCapacity();
                                            if (registered == null) {
                                                registered = 0;
                                            }
                                            fullSession.setRegisteredCount(registered);
                                        }
                                    }
                                }
                                // session_full ends here; any other failure type ends just below.
                                continue;
                            }
                            // The server registered nothing: the stored sessions stay as they were.
                            continue;
                        }
                        ILT content = unit.getScormConfig();
                        List sessions = content != null ? content.toMultisessions() : EmptyList.INSTANCE;
                        // Every session of the unit is visited. The session with eventId is
                        // registered, and any other session that is registered gets unregistered,
                        // so a successful response leaves no other session registered.
                        for (ILTMultisession session : (List<ILTMultisession>) sessions) {
                            if (session.getId() == eventId.intValue()) {
                                // An already registered session is left untouched, so replaying
                                // the same response does not count it twice.
                                if ((session.toRegistration() != null && Boolean.TRUE.equals(session.toRegistration().getRegistered()))) {
                                    continue;
                                }
                                // A capacity of -1 skips the limit check.
                                Integer capacity = session.toCapacity();
                                if (capacity == null || capacity.intValue() != -1) {
                                    Integer registered = session.getRegisteredCount();
                                    int count = registered != null ? registered.intValue() : 0;
                                    Integer limit = session.toCapacity();
                                    // A null capacity is read as 0 here, so such a session is
                                    // always treated as full. Example: capacity 10 with 10
                                    // registered is skipped; with 4 registered it proceeds and
                                    // ends at 5.
                                    if (count >= (limit != null ? limit.intValue() : 0)) {
                                        continue;
                                    }
                                }
                                // The registration record is created on demand, so the flag and
                                // timestamp below have an object to be stored on.
                                if (session.toRegistration() == null) {
                                    session.attachRegistration(new TimestampFlagEntity());
                                }
                                TimestampFlagEntity registration = (TimestampFlagEntity) session.toRegistration();
                                if (registration != null) {
                                    registration.setRegistered(Boolean.TRUE);
                                }
                                TimestampFlagEntity registration1 = (TimestampFlagEntity) session.toRegistration();
                                if (registration1 != null) {
                                    registration1.setRegisteredTimestamp((long) HtmlEntities.nowSeconds());
                                }
                                Integer registered = session.getRegisteredCount();
                                int count;
                                if (registered != null) {
                                    count = registered;
                                } else {
                                    count = 0;
                                }
                                // A null count starts from 0, so the first registration stores 1.
                                count++;
                                session.setRegisteredCount(count);
                                continue;
                            }
                            // Non-matching sessions that were not registered need no change.
                            if (!(session.toRegistration() != null && Boolean.TRUE.equals(session.toRegistration().getRegistered()))) {
                                continue;
                            }
                            TimestampFlagEntity registration = (TimestampFlagEntity) session.toRegistration();
                            if (registration != null) {
                                registration.setRegistered(Boolean.FALSE);
                            }
                            TimestampFlagEntity registration1 = (TimestampFlagEntity) session.toRegistration();
                            if (registration1 != null) {
                                // Clearing the timestamp along with the flag keeps an unregistered
                                // session from carrying a registration time.
                                registration1.setRegisteredTimestamp(null);
                            }
                            if (session.getRegisteredCount() != null) {
                                Integer registered = session.getRegisteredCount();
                                Intrinsics.checkNotNull(registered);
                                // The count is only lowered when it is above 0, so it never goes
                                // negative, and a null count stays null. Example: session A,
                                // registered with count 3, becomes unregistered with count 2 when
                                // the response names session B.
                                if (registered.intValue() > 0) {
                                    Integer current = session.getRegisteredCount();
                                    int count;
                                    if (current != null) {
                                        count = current;
                                    } else {
                                        count = 0;
                                    }
                                    count--;
                                    session.setRegisteredCount(count);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
