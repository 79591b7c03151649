package announcementdata;

/**
 * The presenter of an announcement screen (BaseAnnouncementFragment.presenter). It declares no member:
 * no caller uses one.
 */
public interface ProfileCallback {
}
