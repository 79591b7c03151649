package app.dao;

import app.realm.ContactListFunction;
import app.realm.ProfileWriter;

import kotlin.jvm.functions.Function1;

/**
 * A Realm block over the stored users, under the name the terms step builds it by; the work is
 * app.realm.ContactListFunction's (case 0 reads the stored users, any other case marks the first
 * one as having accepted the terms).
 */
public final class UsersDaoTask implements Function1 {
    public final ContactListFunction block;

    public UsersDaoTask(UsersDao usersDao, int caseIndex) {
        this.block = new ContactListFunction((ProfileWriter) usersDao, caseIndex);
    }

    @Override
    public final Object invoke(Object realm) {
        return block.invoke(realm);
    }
}
