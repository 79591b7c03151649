package app.unit.model

import io.realm.RealmList
import io.realm.RealmObject

import recipients.RecipientGroups

import app.collections.toArrayList

/**
 * Each recipient getter reads a fixed list: entries give courses, codes give selected users, names
 * give users, values give groups, labels give branches, and keywords give all recipients.
 */
open class StringListHolder: RealmObject(), RecipientGroups {

    open lateinit var values: RealmList<String>
    open lateinit var keywords: RealmList<String>
    open lateinit var entries: RealmList<String>
    open lateinit var labels: RealmList<String>
    open lateinit var names: RealmList<String>
    open lateinit var codes: RealmList<String>

    /**
     * Every list starts empty, so the getters never reach an uninitialized lateinit property.
     */
    init {
        values = RealmList()
        keywords = RealmList()
        entries = RealmList()
        labels = RealmList()
        names = RealmList()
        codes = RealmList()
    }

    override fun getCourses(): ArrayList<String> {
        return entries.map { it as String }.toArrayList()
    }

    override fun getSelectedUsers(): ArrayList<String> {
        return codes.map { it as String }.toArrayList()
    }

    override fun getUsers(): ArrayList<String> {
        return names.map { it as String }.toArrayList()
    }

    override fun getGroups(): ArrayList<String> {
        return values.map { it as String }.toArrayList()
    }

    override fun getBranches(): ArrayList<String> {
        return labels.map { it as String }.toArrayList()
    }

    override fun getAllRecipients(): ArrayList<String> {
        return keywords.map { it as String }.toArrayList()
    }

}
