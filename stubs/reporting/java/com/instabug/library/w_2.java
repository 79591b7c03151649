/* Stand-in for the bug-report library's reflection helper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library;

import java.lang.reflect.Field;

import app.errors.ErrorReporter;
import app.reflection.ReflectionContext;
import logging.AccessUtils;

public final class w_2 {

    /** Reflection errors are logged. */
    public static final ReflectionContext a = new ReflectionContext(new ErrorReporter() {
        @Override
        public void report(Throwable error) {
            AccessUtils.error("IBG-Core", "Reflection failed: " + error.getMessage(), error);
        }
    });

    private w_2() {
    }

    /** The field's value in target; null, with the error reported, when it can't be read. */
    public static Object a(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            ((ErrorReporter) a.errorReporter).report(e);
            return null;
        }
    }
}
