package app.unit2;

/**
 * State of the unit bottom bar's action, sent through UnitBottomBar.unitActionStyle: IdleState,
 * ContentState (a completion to show) or ErrorState (the unit that failed). Its subclasses
 * named it UnitState, the name that the container state holder already has.
 */
public abstract class UnitActionState {
}
