/*
 * Immutable recipient selection made of four ID strings and two flags. The constructor takes
 * instructorCourseIds before branchIds, which is not the field order above. It accepts nulls, but
 * equals and hashCode call methods on all six fields, so each must be non-null before comparing or
 * hashing. toString always shows an empty members_course_ids entry.
 */
package app.message3;

import io.realm.b0_2;

public final class MessageToSendRecipients {
    public final String branchIds;
    public final String instructorCourseIds;
    public final String groupIds;
    public final Boolean allUsers;
    public final Boolean systemAdmins;
    public final String userIds;

    public MessageToSendRecipients(String instructorCourseIds, String branchIds, String groupIds, String userIds, Boolean allUsers, Boolean systemAdmins) {
        this.instructorCourseIds = instructorCourseIds;
        this.branchIds = branchIds;
        this.groupIds = groupIds;
        this.userIds = userIds;
        this.allUsers = allUsers;
        this.systemAdmins = systemAdmins;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageToSendRecipients)) {
            return false;
        }
        MessageToSendRecipients messageToSendRecipients = (MessageToSendRecipients) obj;
        if (!this.instructorCourseIds.equals(messageToSendRecipients.instructorCourseIds)) {
            return false;
        }
        if (!this.branchIds.equals(messageToSendRecipients.branchIds)) {
            return false;
        }
        if (!this.groupIds.equals(messageToSendRecipients.groupIds)) {
            return false;
        }
        if (!this.userIds.equals(messageToSendRecipients.userIds)) {
            return false;
        }
        if (!this.allUsers.equals(messageToSendRecipients.allUsers)) {
            return false;
        }
        if (!this.systemAdmins.equals(messageToSendRecipients.systemAdmins)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from instructorCourseIds times 961 (31*31). Then userIds, groupIds and
        // branchIds are folded in, then allUsers (true hashes to 1231, false to 1237) times 31,
        // and finally systemAdmins is added.
        return this.systemAdmins.hashCode() + ((this.allUsers.hashCode() + b0_2.h(this.userIds, b0_2.h(this.groupIds, b0_2.h(this.branchIds, this.instructorCourseIds.hashCode() * 961, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "MessageToSendRecipients(instructor_course_ids=" + this.instructorCourseIds + ", members_course_ids=, branch_ids=" + this.branchIds + ", group_ids=" + this.groupIds + ", user_ids=" + this.userIds + ", all_users=" + this.allUsers + ", system_admins=" + this.systemAdmins + ")";
    }
}
