/*
 * Maps each RealmAny$Type constant's ordinal to a fixed case number from 1 to 12, for dispatching
 * on a type. The array is sized to the enum's length when the class loads, and ordinals not
 * assigned below stay 0.
 */
package io.realm;

public abstract class y_2 {
    public static final int[] $SwitchMap$io$realm$RealmAny$Type = new int[RealmAny$Type.values().length];

    static {
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // raises a NoSuchFieldError that is swallowed, leaving that slot at 0 while the remaining
        // entries are still filled.
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.BINARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.DATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.DOUBLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.DECIMAL128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.OBJECT_ID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.UUID.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.OBJECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$realm$RealmAny$Type[RealmAny$Type.NULL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
