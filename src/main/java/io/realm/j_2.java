/*
 * Builds two lookup tables at class load that turn enum ordinals into fixed case numbers starting
 * at 1, one for DynamicRealmObject$CollectionType and one for RealmFieldType. A switch on such a
 * table sees the same number for a constant even if the enum's declaration order changes. Every
 * slot starts at 0, and each store is guarded on its own, so a constant absent at run time leaves
 * only its slot at 0.
 */
package io.realm;

public abstract class j_2 {
  /**
   * Indexed by DynamicRealmObject$CollectionType ordinal: SET maps to 1, DICTIONARY to 2 and LIST
   * to 3. The array is sized from values().length at class load, so any other constant reads 0.
   */
  public static final int[] $SwitchMap$io$realm$DynamicRealmObject$CollectionType = new int[DynamicRealmObject$CollectionType.values().length];
  /**
   * Indexed by RealmFieldType ordinal; it is filled in the static block after the collection
   * table, so it is declared without an initializer.
   */
  public static final int[] $SwitchMap$io$realm$RealmFieldType;

  static {
    // Each store sits in its own try. A constant missing from the enum at run time raises
    // NoSuchFieldError, which is swallowed, so that slot stays 0 while the rest of the table is
    // still filled.
    try {
      $SwitchMap$io$realm$DynamicRealmObject$CollectionType[DynamicRealmObject$CollectionType.SET.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$DynamicRealmObject$CollectionType[DynamicRealmObject$CollectionType.DICTIONARY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$DynamicRealmObject$CollectionType[DynamicRealmObject$CollectionType.LIST.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Allocated here with the enum's current length, so every ordinal has a slot whatever order
    // the constants are declared in.
    $SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];
    try {
      // The scalar types BOOLEAN through UUID take 1 to 11 in the order written here; for example,
      // a lookup with STRING's ordinal yields 5, whatever that ordinal is.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BOOLEAN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.INTEGER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.FLOAT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DOUBLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BINARY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DATE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DECIMAL128.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.OBJECT_ID.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.MIXED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.UUID.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      // OBJECT and LIST take 12 and 13, between the scalars and the maps.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.OBJECT.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.LIST.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      // The twelve STRING_TO_*_MAP types take 14 through 25.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_INTEGER_MAP.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_BOOLEAN_MAP.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_STRING_MAP.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_BINARY_MAP.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_DATE_MAP.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_FLOAT_MAP.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_DOUBLE_MAP.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_DECIMAL128_MAP.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_OBJECT_ID_MAP.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_UUID_MAP.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_MIXED_MAP.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_TO_LINK_MAP.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      // The twelve set types take 26 through 37.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.INTEGER_SET.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BOOLEAN_SET.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_SET.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BINARY_SET.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DATE_SET.ordinal()] = 30;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.FLOAT_SET.ordinal()] = 31;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DOUBLE_SET.ordinal()] = 32;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DECIMAL128_SET.ordinal()] = 33;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.OBJECT_ID_SET.ordinal()] = 34;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.UUID_SET.ordinal()] = 35;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.LINK_SET.ordinal()] = 36;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.MIXED_SET.ordinal()] = 37;
    } catch (NoSuchFieldError e) {}
    try {
      // LINKING_OBJECTS sits alone at 38, between the sets and the lists.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.LINKING_OBJECTS.ordinal()] = 38;
    } catch (NoSuchFieldError e) {}
    try {
      // The eleven typed list types take 39 through 49, the highest value in either table.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.INTEGER_LIST.ordinal()] = 39;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BOOLEAN_LIST.ordinal()] = 40;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.STRING_LIST.ordinal()] = 41;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.BINARY_LIST.ordinal()] = 42;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DATE_LIST.ordinal()] = 43;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.FLOAT_LIST.ordinal()] = 44;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DOUBLE_LIST.ordinal()] = 45;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.DECIMAL128_LIST.ordinal()] = 46;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.OBJECT_ID_LIST.ordinal()] = 47;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.UUID_LIST.ordinal()] = 48;
    } catch (NoSuchFieldError e) {}
    try {
      // MIXED_LIST is the last entry; a switch over this table sees 0 for any RealmFieldType with
      // no line here.
      $SwitchMap$io$realm$RealmFieldType[RealmFieldType.MIXED_LIST.ordinal()] = 49;
    } catch (NoSuchFieldError e) {}
  }
}
