/* Stand-in for the survey module's network service under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one shared service, made on first use, whose network manager (a) sends the survey requests. */
package f3;

import com.instabug.library.networkv2.NetworkManager;

public final class a_2 {
    private static a_2 instance;

    public final NetworkManager a = new NetworkManager();

    private a_2() {
    }

    public static synchronized a_2 b() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
