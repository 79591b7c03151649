package app.unit2

/** Injected into the unit page (UnitContainerFragment); the page reads no member of it. */
class UnitViewModelHolder
