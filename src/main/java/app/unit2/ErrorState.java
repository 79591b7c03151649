package app.unit2;

import units.Unit;

/**
 * Unit state whose error field holds a Unit.
 */
public final class ErrorState extends UnitState {
    public final Unit error;

    public ErrorState(Unit unit) {
        this.error = unit;
    }
}
