package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.ILT;
import domain.InstructorReply;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;
import zd.ILTMultisession;

/**
 * Realm-backed instructor-led unit content (the ILTDb class): its sessions and the instructor's
 * reply.
 */
public class MultisessionRealm extends RealmObject implements ILT {
    public ScoreRecord _instructor_reply;
    public RealmList<SessionRealm> _multisessions = new RealmList<>();

    public MultisessionRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A new list on each call; the elements are the stored sessions themselves.
     */
    @Override
    public ArrayList<ILTMultisession> toMultisessions() {
        return new ArrayList<>(_multisessions);
    }

    @Override
    public InstructorReply toInstructorReply() {
        return _instructor_reply;
    }
}
