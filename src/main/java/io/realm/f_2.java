/*
 * Adapts one OsList to the operations of ElementAdapter, choosing on every call the OsList method
 * that matches the element kind fixed at construction. checkValueType rejects values of the wrong
 * Java type; add, set and insertValue cast or convert the value and pass it to the matching OsList
 * method; get converts the stored value back to the element type. Model objects are copied into
 * the realm when KoinExtensions.needsCopy says so and stored by object key, while embedded ones
 * are passed to KoinExtensions.insertEmbedded along with an index obtained from the list.
 * insertDefault and removeAt throw for model lists and delegate to ElementAdapter for every other
 * kind.
 */
package io.realm;

import extensions.KoinExtensions;
import io.realm.internal.OsList;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.NativeRealmAny;
import lists.ElementAdapter;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * List operations for all supported element types; {@code e} selects the element kind
 * (0 binary, 1 boolean, 2 date, 3 Decimal128, 4 double, 5 float, 6 integer, 7 ObjectId,
 * 8 RealmAny, 9 model object, 10 string, any other value UUID).
 */
public final class f_2 extends ElementAdapter {
    /**
     * Set once in the constructor; every switch below sends a value outside 0 to 10 to its UUID
     * branch.
     */
    public final int e;

    public f_2(
            e_2 realm,
            OsList list,
            Class<?> elementClass,
            int elementKind) {
        // ElementAdapter keeps realm, list and elementClass; the methods below cast list to OsList
        // and realm to e_2 or w_2 as each kind needs.
        super(realm, list, elementClass);
        this.e = elementKind;
    }

    @Override
    public void add(Object value) {
        switch (e) {
            case 10:
                ((OsList) list).l((String) value);
                break;
            case 1:
                ((OsList) list).b((boolean) value);
                break;
            // Any Number is accepted and narrowed with longValue, so Integer 7 stores 7 and Double
            // 2.9 stores 2 with the fraction dropped.
            case 6:
                long longValue = ((Number) value).longValue();
                ((OsList) list).g(longValue);
                break;
            case 5:
                // floatValue may round, so Double 0.1 is stored as the nearest float, and a Long
                // beyond float precision loses its low digits.
                float floatValue = ((Number) value).floatValue();
                ((OsList) list).f(floatValue);
                break;
            case 4:
                double doubleValue = ((Number) value).doubleValue();
                ((OsList) list).e(doubleValue);
                break;
            case 3:
                ((OsList) list).d((Decimal128) value);
                break;
            case 2:
                ((OsList) list).c((Date) value);
                break;
            case 7:
                ((OsList) list).i((ObjectId) value);
                break;
            case 0:
                ((OsList) list).a((byte[]) value);
                break;
            case 8:
                // The value must be an x_2; the list stores the a() result of the x_2 that
                // KoinExtensions.ensureManaged returns.
                x_2 ensureManaged = KoinExtensions.ensureManaged((e_2) realm, (x_2) value);
                ((OsList) list).j(ensureManaged.a());
                break;
            case 9:
                // checkValueType admits only non-null M_2 values for this kind, so value is cast
                // here without a null test.
                M_2 originalModel = (M_2) value;
                e_2 realmSession = (e_2) realm;
                boolean needCopy = KoinExtensions.needsCopy(realmSession, originalModel);
                boolean isEmbedded = KoinExtensions.isEmbedded(realmSession, originalModel);

                // Non-embedded objects are stored by object key, taken from the original when no
                // copy is needed and otherwise from the result of copyToRealm.
                if (!isEmbedded) {
                    M_2 rowModel;
                    if (needCopy) {
                        rowModel = (M_2) KoinExtensions.copyToRealm(realmSession, originalModel);
                    } else {
                        rowModel = originalModel;
                    }
                    ((OsList) list).k(((io.realm.internal.z_2) ((io.realm.internal.x_2) rowModel).s3().row).getObjectKey());
                } else {
                    // k_2 values are rejected before n() is called, so the list is not touched
                    // when the exception is thrown.
                    if (value instanceof k_2) {
                        throw new IllegalArgumentException("Embedded objects are not supported by RealmLists of DynamicRealmObjects yet.");
                    }

                    // n() returns the index that insertEmbedded receives together with
                    // originalModel.
                    long insertedIndex = ((OsList) list).n();
                    KoinExtensions.insertEmbedded((w_2) realmSession, originalModel, insertedIndex);
                }
                break;
            default:
                ((OsList) list).m((UUID) value);
                break;
        }
    }

    @Override
    public void set(int index, Object value) {
        // Replaces the element at index using the same conversions as add; kinds 8 and 9 first
        // pass index to prepareSlot.
        switch (e) {
            case 10:
                ((OsList) list).D(index, (String) value);
                break;
            case 1:
                ((OsList) list).t(index, (boolean) value);
                break;
            case 6:
                // Narrowed with longValue exactly as in add, so a Double replaces the element with
                // its whole part.
                long longValue = ((Number) value).longValue();
                ((OsList) list).y(index, longValue);
                break;
            case 5:
                float floatValue = ((Number) value).floatValue();
                ((OsList) list).x(index, floatValue);
                break;
            case 4:
                double doubleValue = ((Number) value).doubleValue();
                ((OsList) list).w(index, doubleValue);
                break;
            case 3:
                ((OsList) list).v(index, (Decimal128) value);
                break;
            case 2:
                ((OsList) list).u(index, (Date) value);
                break;
            case 7:
                ((OsList) list).A(index, (ObjectId) value);
                break;
            case 0:
                ((OsList) list).s(index, (byte[]) value);
                break;
            case 8:
                // prepareSlot runs before the new value is made managed, and only for the RealmAny
                // and model kinds.
                prepareSlot(index);
                x_2 ensureManaged = KoinExtensions.ensureManaged((e_2) realm, (x_2) value);
                ((OsList) list).B(index, ensureManaged.a());
                break;
            case 9:
                prepareSlot(index);
                M_2 originalModel = (M_2) value;
                e_2 realmSession = (e_2) realm;
                boolean needCopy = KoinExtensions.needsCopy(realmSession, originalModel);
                boolean isEmbedded = KoinExtensions.isEmbedded(realmSession, originalModel);

                // Same copy-or-reuse choice as add, but the key replaces the element at index
                // through C.
                if (!isEmbedded) {
                    M_2 rowModel;
                    if (needCopy) {
                        rowModel = (M_2) KoinExtensions.copyToRealm(realmSession, originalModel);
                    } else {
                        rowModel = originalModel;
                    }
                    ((OsList) list).C(index, ((io.realm.internal.z_2) ((io.realm.internal.x_2) rowModel).s3().row).getObjectKey());
                } else {
                    if (value instanceof k_2) {
                        throw new IllegalArgumentException("Embedded objects are not supported by RealmLists of DynamicRealmObjects yet.");
                    }

                    // For embedded objects, o(index) supplies the index handed to insertEmbedded,
                    // where add uses n().
                    long insertedIndex = ((OsList) list).o(index);
                    KoinExtensions.insertEmbedded((w_2) realmSession, originalModel, insertedIndex);
                }
                break;
            default:
                ((OsList) list).E(index, (UUID) value);
                break;
        }
    }

    @Override
    public void insertDefault(int index) {
        // Model lists refuse this operation with a RuntimeException.
        switch (e) {
            case 9:
                throw new RuntimeException("Should not reach here.");
            default:
                super.insertDefault(index);
                break;
        }
    }

    @Override
    public void removeAt(int index) {
        // Model lists refuse removal here with a RuntimeException; other kinds use
        // ElementAdapter's removal.
        switch (e) {
            case 9:
                throw new RuntimeException("Should not reach here.");
            default:
                super.removeAt(index);
                break;
        }
    }

    @Override
    public void insertValue(int index, Object value) {
        // Inserts at index through the OsList insert method for each kind, with the same casts and
        // narrowing as add.
        switch (e) {
            case 10:
                ((OsList) list).T(index, (String) value);
                break;
            case 1:
                ((OsList) list).J(index, (boolean) value);
                break;
            case 6:
                long longValue = ((Number) value).longValue();
                ((OsList) list).O(index, longValue);
                break;
            case 5:
                float floatValue = ((Number) value).floatValue();
                ((OsList) list).N(index, floatValue);
                break;
            case 4:
                double doubleValue = ((Number) value).doubleValue();
                ((OsList) list).M(index, doubleValue);
                break;
            case 3:
                ((OsList) list).L(index, (Decimal128) value);
                break;
            case 2:
                ((OsList) list).K(index, (Date) value);
                break;
            case 7:
                ((OsList) list).Q(index, (ObjectId) value);
                break;
            case 0:
                ((OsList) list).I(index, (byte[]) value);
                break;
            case 8:
                // Same ensureManaged step as add, with R inserting the a() result at index.
                x_2 ensureManaged = KoinExtensions.ensureManaged((e_2) realm, (x_2) value);
                ((OsList) list).R(index, ensureManaged.a());
                break;
            case 9:
                M_2 originalModel = (M_2) value;
                e_2 realmSession = (e_2) realm;
                boolean needCopy = KoinExtensions.needsCopy(realmSession, originalModel);
                boolean isEmbedded = KoinExtensions.isEmbedded(realmSession, originalModel);

                if (!isEmbedded) {
                    M_2 rowModel;
                    if (needCopy) {
                        rowModel = (M_2) KoinExtensions.copyToRealm(realmSession, originalModel);
                    } else {
                        rowModel = originalModel;
                    }
                    ((OsList) list).S(index, ((io.realm.internal.z_2) ((io.realm.internal.x_2) rowModel).s3().row).getObjectKey());
                } else {
                    if (value instanceof k_2) {
                        throw new IllegalArgumentException("Embedded objects are not supported by RealmLists of DynamicRealmObjects yet.");
                    }

                    // For embedded objects, p(index) supplies the index handed to insertEmbedded.
                    long insertedIndex = ((OsList) list).p(index);
                    KoinExtensions.insertEmbedded((w_2) realmSession, originalModel, insertedIndex);
                }
                break;
            default:
                ((OsList) list).U(index, (UUID) value);
                break;
        }
    }

    @Override
    public void checkValueType(Object value) {
        // Null passes for every kind except 9; a value of the wrong type throws
        // IllegalArgumentException that names the accepted type and the actual class.
        switch (e) {
            case 10:
                if (value != null && !(value instanceof String)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            String.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 1:
                if (value != null && !(value instanceof Boolean)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Boolean.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 6:
                // For kinds 6, 5 and 4 any Number passes, and narrowing happens on write, so a
                // Double sent to an integer list is accepted and then truncated.
                if (value != null && !(value instanceof Number)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 5:
                if (value != null && !(value instanceof Number)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 4:
                if (value != null && !(value instanceof Number)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 3:
                if (value != null && !(value instanceof Decimal128)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Decimal128.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 2:
                if (value != null && !(value instanceof Date)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Date.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 7:
                if (value != null && !(value instanceof ObjectId)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            ObjectId.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 0:
                if (value != null && !(value instanceof byte[])) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "byte[]",
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
            case 9:
                // Model lists are the only kind that reject null outright.
                if (value == null) {
                    throw new IllegalArgumentException("RealmList does not accept null values.");
                }
                if (!(value instanceof M_2)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            String.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }
                break;
            case 8:
                if (value != null && !(value instanceof x_2)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.util.RealmAny",
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }
                break;
            default:
                if (value != null && !(value instanceof UUID)) {
                    String message = String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            UUID.class.getName(),
                            value.getClass().getName());
                    throw new IllegalArgumentException(message);
                }

                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get(int index) {
        // Reads the stored value with r(index) and casts it to the kind's Java type; model
        // elements are read as a row instead.
        switch (e) {
            case 10:
                return (String) ((OsList) list).r(index);
            case 1:
                return (Boolean) ((OsList) list).r(index);
            case 6:
                // Integer lists hold Long values, and a null one is returned as null before any
                // narrowing.
                Long value = (Long) ((OsList) list).r(index);
                if (value == null) {
                    return null;
                }
                // Narrows to elementClass, so a stored 300 read as Byte gives 44 (300 − 256); any
                // class other than Long, Integer, Short or Byte throws IllegalStateException.
                Class elementClass = (Class) this.elementClass;
                if (elementClass == Long.class) {
                    return value;
                }
                if (elementClass == Integer.class) {
                    return elementClass.cast(value.intValue());
                }
                if (elementClass == Short.class) {
                    return elementClass.cast(value.shortValue());
                }
                if (elementClass == Byte.class) {
                    return elementClass.cast(value.byteValue());
                }
                throw new IllegalStateException("Unexpected element type: " + elementClass.getName());
            case 5:
                return (Float) ((OsList) list).r(index);
            case 4:
                return (Double) ((OsList) list).r(index);
            case 3:
                return (Decimal128) ((OsList) list).r(index);
            case 2:
                return (Date) ((OsList) list).r(index);
            case 7:
                return (ObjectId) ((OsList) list).r(index);
            case 0:
                return (byte[]) ((OsList) list).r(index);
            case 9:
                // Model elements are read as a row with q(index) and handed, with elementClass, to
                // the realm's j, whose result is returned.
                UncheckedRow row = ((OsList) list).q(index);
                return ((e_2) realm).j((Class) this.elementClass, row);
            case 8:
                NativeRealmAny nativeAny = (NativeRealmAny) ((OsList) list).r(index);
                // A null stored value is replaced by a new NativeRealmAny, so this kind always
                // returns a new x_2 and never null.
                if (nativeAny == null) {
                    nativeAny = new NativeRealmAny();
                }
                return new x_2(z_2.b((e_2) realm, nativeAny));
            // Any kind outside 0 to 10 reads the value as a UUID.
            default:
                return (UUID) ((OsList) list).r(index);
        }
    }
}
