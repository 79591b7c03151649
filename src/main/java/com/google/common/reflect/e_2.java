package com.google.common.reflect;

import java.io.File;

/**
 * File helpers that the reporting code calls in their shrunk form (e_2.q0, e_2.j0, e_2.U).
 */
public final class e_2 {
    private e_2() {
    }

    /** The file itself when it exists, else null. */
    public static File q0(File file) {
        return file.exists() ? file : null;
    }

    /** Creates the directory and any missing parents. */
    public static boolean j0(File file) {
        return file.mkdirs();
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean U(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
