/*
 * Three shared AppError instances, created once when the class initializes and holding no fields
 * of their own.
 */
package app.unit2;

import errors.AppError;

public final class UnitPhaseConstants extends AppError {
    public static final UnitPhaseConstants FIRST;
    public static final UnitPhaseConstants SECOND;
    public static final UnitPhaseConstants THIRD;

    static {
        FIRST = new UnitPhaseConstants();
        SECOND = new UnitPhaseConstants();
        THIRD = new UnitPhaseConstants();
    }
}
