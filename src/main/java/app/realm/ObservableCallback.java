/*
 * Serves two interfaces from shared fields. f runs CourseWithUnitsFunction through
 * RealmAccess.withRealm to feed an RxJava emitter, and c hands the target, flag and id to the
 * object it receives. The constructor used fixes the target's type, so only the matching method
 * avoids a ClassCastException.
 */
package app.realm;

import app.storage.RealmAccess;

import io.reactivex.rxjava3.internal.operators.observable.i;

public final class ObservableCallback implements Be.m_2, q0.f_2 {
    public final Object target;
    public final int id;
    public final boolean flag;

    public ObservableCallback(UnitRepository unitRepository, int id, boolean flag) {
        this.target = unitRepository;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public void c(Object obj) {
        ((v0.b_2) obj).r((v0.a_2) this.target, this.flag, this.id);
    }

    @Override
    public void f(i emitter) {
        int id = this.id;
        boolean flag = this.flag;
        UnitRepository unitRepository = (UnitRepository) this.target;
        RealmAccess.withRealm(new CourseWithUnitsFunction(unitRepository, id, flag, emitter));
    }

    /**
     * The argument order here is flag then id, the reverse of the UnitRepository constructor.
     */
    public ObservableCallback(v0.a_2 target, boolean flag, int id) {
        this.target = target;
        this.flag = flag;
        this.id = id;
    }
}
