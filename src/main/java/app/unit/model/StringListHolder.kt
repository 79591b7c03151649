/*
 * Keeps recipient ID lists in a Realm object and offers them through RecipientGroups; each getter
 * copies one RealmList into a new ArrayList of strings. The lists start empty in init, so a getter
 * returns an empty list instead of failing on an unset lateinit.
 */
package app.unit.model

import io.realm.RealmList
import io.realm.RealmObject

import recipients.RecipientGroups

import app.collections.toArrayList

/**
 * Each recipient getter reads a fixed list (MessageRecipientsDb): _courses_instructors gives all
 * recipients and _custom_reports gives selected users; the others give their namesakes.
 */
open class StringListHolder: RealmObject(), RecipientGroups {

    /**
     * The fields are open because Realm subclasses model classes at runtime; their names are the
     * stored field names.
     */
    open lateinit var _groups: RealmList<String>
    open lateinit var _courses_instructors: RealmList<String>
    open lateinit var _courses: RealmList<String>
    open lateinit var _branches: RealmList<String>
    open lateinit var _users: RealmList<String>
    open lateinit var _custom_reports: RealmList<String>

    init {
        _groups = RealmList()
        _courses_instructors = RealmList()
        _courses = RealmList()
        _branches = RealmList()
        _users = RealmList()
        _custom_reports = RealmList()
    }

    override fun getCourses(): ArrayList<String> {
        // Each call makes a fresh copy, so changes to the returned list never reach the Realm
        // list.
        return _courses.map { it as String }.toArrayList()
    }

    override fun getSelectedUsers(): ArrayList<String> {
        return _custom_reports.map { it as String }.toArrayList()
    }

    override fun getUsers(): ArrayList<String> {
        return _users.map { it as String }.toArrayList()
    }

    override fun getGroups(): ArrayList<String> {
        return _groups.map { it as String }.toArrayList()
    }

    override fun getBranches(): ArrayList<String> {
        return _branches.map { it as String }.toArrayList()
    }

    override fun getAllRecipients(): ArrayList<String> {
        return _courses_instructors.map { it as String }.toArrayList()
    }

}
