package announcementdata;

/**
 * The presenter of an announcement screen (BaseAnnouncementFragment.presenter). GUESS: nothing in the
 * tree calls it, so it declares no member.
 */
public interface ProfileCallback {
}
