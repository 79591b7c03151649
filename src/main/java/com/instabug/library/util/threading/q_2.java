package com.instabug.library.util.threading;

/** Told that the named single-thread executor of this name has ended, so it is made afresh on its next use. */
public interface q_2 {
    void b(String name);
}
