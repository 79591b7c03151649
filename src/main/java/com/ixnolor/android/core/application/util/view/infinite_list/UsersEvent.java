/*
 * Base for list events carrying a non-null list of users; subclasses return their list through
 * getUsers.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class UsersEvent extends InfiniteListEvent {

    public final List users;

    public UsersEvent(List list) {
        Intrinsics.checkNotNullParameter(list, "users");
        this.users = list;
    }

    public abstract List getUsers();
}
