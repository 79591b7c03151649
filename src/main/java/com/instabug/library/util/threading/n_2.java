package com.instabug.library.util.threading;

/**
 * The named single-thread executor under the name the database helper's callers use
 * (execute, and a(task), which waits for the result); it is e_2.
 */
public class n_2 extends e_2 {
    public n_2(String name) {
        super(name);
    }
}
