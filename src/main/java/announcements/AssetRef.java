package announcements;

/** The asset of an announcement item, by its id (TaskRunnable kind 8). */
public class AssetRef {
    public long id;
}
