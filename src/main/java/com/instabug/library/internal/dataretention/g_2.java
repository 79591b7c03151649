package com.instabug.library.internal.dataretention;

/** The kinds of data the reporting core keeps, each with a disposal policy. */
public enum g_2 {
    USER_DATA
}
