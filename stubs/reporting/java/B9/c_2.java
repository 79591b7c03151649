/* Stand-in for part of the embedded reporting library's core: the network sample statics (declared nowhere in the tree; see README "Stand-ins"). */
package B9;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class c_2 {
    private c_2() {
    }

    /** Whether the device has a connected network now. */
    public static Boolean d(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
