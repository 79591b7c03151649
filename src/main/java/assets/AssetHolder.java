package assets;

import java.io.Serializable;

/** An asset shown in a feature request's comment row: whether it is shown, and its downloaded file's path once there is one (TaskRunnable kinds 0 and 1). */
public class AssetHolder implements Serializable {
    public boolean visible;
    public String localPath;
}
