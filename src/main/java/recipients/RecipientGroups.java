/*
 * Recipient lists grouped by kind, each returned as a raw ArrayList.
 */
package recipients;

import java.util.ArrayList;

public interface RecipientGroups {
    ArrayList getAllRecipients();

    ArrayList getBranches();

    ArrayList getCourses();

    ArrayList getGroups();

    ArrayList getSelectedUsers();

    ArrayList getUsers();
}
