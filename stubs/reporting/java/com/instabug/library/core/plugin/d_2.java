/* Stand-in for the bug-report library's prompt option (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Fields as the plugins set them. */
package com.instabug.library.core.plugin;

public class d_2 {

    /** Order among the options. */
    public int a;
    public String b;
    public String c;
    public int d;
    public b_2 f;
    public int g;
    public Object h;
    public boolean s;
}
