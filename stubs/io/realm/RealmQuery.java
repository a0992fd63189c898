// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Conditions on the objects of one class (field names may go through links, e.g. "goal.id"). Each condition
 * changes this query and returns it; findAll gives live results that re-run the query after each commit.
 */
public class RealmQuery<E> {
    private final Store store;
    private final Class<E> type;
    private final Supplier<Collection<E>> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Store store, Class<E> type, Supplier<Collection<E>> source) {
        this.store = store;
        this.type = type;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return is(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return is(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return is(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return is(field, v -> Objects.equals(v, value));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String field, Date from, Date to) {
        return is(field, v -> v != null && !((Date) v).before(from) && !((Date) v).after(to));
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            String lower = value.toLowerCase(Locale.ROOT);
            return is(field, v -> v != null && v.toString().toLowerCase(Locale.ROOT).contains(lower));
        }
        return is(field, v -> v != null && v.toString().contains(value));
    }

    public RealmQuery<E> isNotNull(String field) {
        return is(field, Objects::nonNull);
    }

    /** Excludes empty strings (null is not empty). */
    public RealmQuery<E> isNotEmpty(String field) {
        return is(field, v -> !"".equals(v));
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        sortFields.add(field);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        List<Predicate<Object>> conditions = new ArrayList<>(this.conditions);
        String[] fields = sortFields.toArray(new String[0]);
        Sort[] orders = sortOrders.toArray(new Sort[0]);
        return new RealmResults<>(store, type, () -> {
            List<E> rows = new ArrayList<>();
            for (E row : source.get()) {
                if (conditions.stream().allMatch(condition -> condition.test(row))) {
                    rows.add(row);
                }
            }
            return Store.sorted(rows, fields, orders);
        });
    }

    /** Runs at once here; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> is(String field, Predicate<Object> test) {
        conditions.add(row -> test.test(Store.value(row, field)));
        return this;
    }
}
