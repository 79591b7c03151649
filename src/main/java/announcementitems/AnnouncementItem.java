package announcementitems;

/** One item of an announcement with its asset (TaskRunnable kind 8 records the asset's downloaded file against the item). */
public class AnnouncementItem {
    public long id;
    /** The item's asset (announcements.AssetRef), null when it has none. */
    public Object asset;
}
