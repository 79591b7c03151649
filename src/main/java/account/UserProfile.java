package account;

/**
 * The viewer's id and name, as UserEventItem reads them; profile.UserProfile (the signed-in user's
 * profile) extends it.
 */
public interface UserProfile {
    int getId();

    String getName();
}
