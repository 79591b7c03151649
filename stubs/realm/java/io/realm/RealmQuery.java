/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): a query
 * over one model class of the in-memory store (or over the rows of a RealmResults), with the conditions
 * and sorts the app uses. Fields are named as in Realm (a field's @RealmField name, else its Java name;
 * "a.b" follows a link); conditions are tested on the stored objects' values through reflection. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The rows of the results this query narrows (RealmResults.where), or null to read the class's table. */
    private final List<E> base;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, v -> BaseRealm.same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> BaseRealm.same(v, value, Case.SENSITIVE));
    }

    /** Rows whose string field holds value; over a list link ("a.b" with a a list), rows where any linked object's field does. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        check(fieldName);
        String needle = casing == Case.INSENSITIVE ? value.toLowerCase(java.util.Locale.ROOT) : value;
        String[] names = fieldName.split("\\.");
        conditions.add(row -> linked(row, names, 0).stream().anyMatch(v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase(java.util.Locale.ROOT) : (String) v).contains(needle)));
        return this;
    }

    /** The values at the path from names[from], each element of a list on the way followed in turn. */
    private static List<Object> linked(Object object, String[] names, int from) {
        List<Object> values = new ArrayList<>();
        if (object == null) {
            return values;
        }
        if (from == names.length) {
            values.add(object);
            return values;
        }
        if (object instanceof Iterable) {
            for (Object element : (Iterable<?>) object) {
                values.addAll(linked(element, names, from));
            }
            return values;
        }
        java.lang.reflect.Field field = BaseRealm.field(object.getClass(), names[from]);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + names[from] + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        return linked(BaseRealm.read(field, object), names, from + 1);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !BaseRealm.same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return in(fieldName, (Object[]) values, casing);
    }

    private RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            // As the library's FALSEPREDICATE: no values match nothing.
            return where(fieldName, v -> false);
        }
        List<Object> list = Arrays.asList(values);
        return where(fieldName, v -> list.stream().anyMatch(value -> BaseRealm.same(v, value, casing)));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        check(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, false);
    }

    /** As findAll; the results count as loaded once, so their first change listener is told of them at once. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    Class<E> type() {
        return clazz;
    }

    /** The rows that meet every condition, in the sort order (rows of equal keys keep the store's order). */
    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<E> rows = base != null ? new ArrayList<>(base) : (List<E>) realm.store.rows(clazz);
        rows.removeIf(row -> !conditions.stream().allMatch(condition -> condition.test(row)));
        Comparator<E> order = null;
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            Comparator<E> next = (a, b) -> BaseRealm.compare(BaseRealm.value(a, field), BaseRealm.value(b, field));
            if (sortOrders.get(i) == Sort.DESCENDING) {
                next = next.reversed();
            }
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        check(fieldName);
        conditions.add(row -> test.test(BaseRealm.value(row, fieldName)));
        return this;
    }

    /** As Realm does, a field that the class lacks fails when the query is built. */
    private void check(String fieldName) {
        String first = fieldName.split("\\.")[0];
        if (clazz != null && BaseRealm.field(clazz, first) == null) {
            throw new IllegalArgumentException("Invalid query: field '" + first + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
    }
}
