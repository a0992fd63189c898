// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Live results of a query: the query runs again on first access after each commit (or reload) of the store,
 * so the results always show the data as stored now. Raw rows (DynamicRealmObject) change in place within a write,
 * so their query runs again on each access. Iteration goes over the rows of that moment.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Store store;
    private final Class<E> type;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seenChange = -1;

    RealmResults(Store store, Class<E> type, Supplier<List<E>> query) {
        this.store = store;
        this.type = type;
        this.query = query;
    }

    private List<E> rows() {
        synchronized (store) {
            if (rows == null || type == DynamicRealmObject.class || seenChange != store.changeCount) {
                rows = query.get();
                seenChange = store.changeCount;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return new RealmResults<>(store, type, () -> Store.sorted(new ArrayList<>(rows()), new String[]{field}, new Sort[]{sortOrder}));
    }

    public RealmResults<E> sort(String field1, Sort sortOrder1, String field2, Sort sortOrder2) {
        return new RealmResults<>(store, type, () -> Store.sorted(new ArrayList<>(rows()),
                new String[]{field1, field2}, new Sort[]{sortOrder1, sortOrder2}));
    }

    /** Sum of a number field: a Double for double/float fields, a Long for whole-number fields. */
    public Number sum(String field) {
        Class<?> fieldType = Store.fieldType(type, field);
        boolean decimal = fieldType == double.class || fieldType == Double.class
                || fieldType == float.class || fieldType == Float.class;
        double doubles = 0;
        long longs = 0;
        for (E row : rows()) {
            Number value = (Number) Store.value(row, field);
            if (value != null) {
                doubles += value.doubleValue();
                longs += value.longValue();
            }
        }
        return decimal ? (Number) doubles : (Number) longs;
    }

    public boolean deleteAllFromRealm() {
        List<E> current = new ArrayList<>(rows());
        for (E row : current) {
            store.delete((RealmObject) row);
        }
        return !current.isEmpty();
    }

    void addChangeListener(Runnable listener) {
        store.listeners.add(listener);
    }

    void removeChangeListener(Runnable listener) {
        store.listeners.remove(listener);
    }
}
