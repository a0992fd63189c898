// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

/**
 * The one store of a database file, shared by all Realm instances of its configuration; guarded by its own lock.
 *
 * Data is held in two forms: typed (model objects found by reflection over their declared non-static fields, per
 * class keyed by @PrimaryKey, a link field holding the stored target object) and raw (RealmObjectSchema rows,
 * links as the target's key). A class is read from raw into typed on first use by its Java class; DynamicRealm
 * and migrations turn everything back to raw.
 *
 * File format (DataOutputStream): MAGIC, schema version (long), table count (int), then per table: class name,
 * primary key field ("" if none), field count and (name, type name) pairs, row count and per row one tagged value
 * per field (N null, S string, I int, L long, D double, F float, B boolean, T date as epoch millis).
 */
final class Store {
    private static final String MAGIC = "realm stand-in database";
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> modelFields = new ConcurrentHashMap<>();

    private final File file;
    long version;
    /** Counts commits and reloads: live results re-run their query when it moved. */
    long changeCount;
    private long checksum = -1;
    final Map<String, RealmObjectSchema> raw = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> typed = new LinkedHashMap<>();
    /** Run on the main looper after each commit or reload (auto-updating adapters). */
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, Map<Object, RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private Store(File file) {
        this.file = file;
    }

    static synchronized void forgetAll() {
        stores.clear();
    }

    /** The store of configuration, re-read if its file changed since this store last read or wrote it. */
    static Store open(RealmConfiguration configuration) {
        Store store;
        synchronized (Store.class) {
            store = stores.computeIfAbsent(configuration.path, path -> new Store(new File(path)));
        }
        synchronized (store) {
            store.refresh(configuration.schemaVersion);
        }
        return store;
    }

    private void refresh(long schemaVersion) {
        if (!file.exists()) {
            detachAll();
            raw.clear();
            version = schemaVersion;
            commit();
            return;
        }
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            if (checksum(data) != checksum) {
                read(data);
                changed();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void migrate(RealmConfiguration configuration) {
        toRaw();
        if (configuration.migration != null) {
            try {
                configuration.migration.migrate(new DynamicRealm(this), version, configuration.schemaVersion);
            } catch (RuntimeException e) {
                checksum = -1; // the next opening reads the file again
                throw e;
            }
        }
        version = configuration.schemaVersion;
        commit();
    }

    // ---- transactions

    void begin() {
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Class<?> clazz : typed.keySet()) {
            save(clazz);
        }
    }

    private void save(Class<?> clazz) {
        Map<Object, RealmObject> table = typed.get(clazz);
        savedTables.put(clazz, new LinkedHashMap<>(table));
        for (RealmObject object : table.values()) {
            Object[] values = new Object[fields(clazz).size()];
            int i = 0;
            for (Field field : fields(clazz)) {
                values[i++] = get(field, object);
            }
            savedValues.put(object, values);
        }
    }

    void rollback() {
        if (savedTables == null) {
            return;
        }
        typed.clear();
        typed.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
            int i = 0;
            for (Field field : fields(saved.getKey().getClass())) {
                set(field, saved.getKey(), saved.getValue()[i++]);
            }
            saved.getKey().store = this;
        }
        savedTables = null;
        savedValues = null;
    }

    void commit() {
        write();
        savedTables = null;
        savedValues = null;
        changed();
    }

    private void changed() {
        changeCount++;
        if (!listeners.isEmpty()) {
            Handler handler = new Handler(Looper.getMainLooper());
            for (Runnable listener : listeners) {
                handler.post(listener);
            }
        }
    }

    // ---- typed data

    /** The stored objects of clazz by primary key, read from the raw rows on first use. */
    synchronized Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = typed.get(clazz);
        if (table != null) {
            return table;
        }
        table = new LinkedHashMap<>();
        typed.put(clazz, table);
        RealmObjectSchema schema = raw.remove(clazz.getSimpleName());
        if (schema != null) {
            for (Map<String, Object> row : schema.rows) {
                RealmObject object = newInstance(clazz);
                for (Field field : fields(clazz)) {
                    Object value = row.get(field.getName());
                    if (value != null && RealmObject.class.isAssignableFrom(field.getType())) {
                        value = table(field.getType()).get(value);
                    }
                    if (value != null || !field.getType().isPrimitive()) {
                        set(field, object, convert(value, field.getType()));
                    }
                }
                table.put(key(object), object);
            }
        }
        if (savedTables != null) {
            save(clazz);
        }
        return table;
    }

    /** Copies object (and the objects it links to) onto the stored object with its key, or stores a new one. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E upsert(E object) {
        if (object.store == this) {
            return object;
        }
        Class<?> clazz = object.getClass();
        Map<Object, RealmObject> table = table(clazz);
        Object key = key(object);
        RealmObject managed = table.get(key);
        if (managed == null) {
            managed = newInstance(clazz);
            table.put(key, managed);
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = upsert((RealmObject) value);
            }
            set(field, managed, value);
        }
        return (E) managed;
    }

    /** Removes object; links to it become null. */
    synchronized void delete(RealmObject object) {
        Map<Object, RealmObject> table = typed.get(object.getClass());
        if (table == null || !table.values().removeIf(stored -> stored == object)) {
            return;
        }
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> other : typed.entrySet()) {
            for (Field field : fields(other.getKey())) {
                if (field.getType() == object.getClass()) {
                    for (RealmObject row : other.getValue().values()) {
                        if (get(field, row) == object) {
                            set(field, row, null);
                        }
                    }
                }
            }
        }
        object.store = null;
    }

    /** Turns all typed data into raw rows (the typed objects handed out so far are no longer stored ones). */
    synchronized void toRaw() {
        for (Class<?> clazz : typed.keySet()) {
            raw.put(clazz.getSimpleName(), rawTable(clazz));
        }
        detachAll();
    }

    private void detachAll() {
        for (Map<Object, RealmObject> table : typed.values()) {
            for (RealmObject object : table.values()) {
                object.store = null;
            }
        }
        typed.clear();
    }

    private RealmObjectSchema rawTable(Class<?> clazz) {
        RealmObjectSchema schema = new RealmObjectSchema(clazz.getSimpleName());
        Field primaryKey = primaryKey(clazz);
        schema.primaryKey = primaryKey == null ? null : primaryKey.getName();
        for (Field field : fields(clazz)) {
            schema.fields.put(field.getName(), typeName(field.getType()));
        }
        for (RealmObject object : typed.get(clazz).values()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (Field field : fields(clazz)) {
                Object value = get(field, object);
                row.put(field.getName(), value instanceof RealmObject ? key((RealmObject) value) : value);
            }
            schema.rows.add(row);
        }
        return schema;
    }

    // ---- file

    private void write() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            List<RealmObjectSchema> tables = new ArrayList<>(raw.values());
            for (Class<?> clazz : typed.keySet()) {
                tables.add(rawTable(clazz));
            }
            out.writeUTF(MAGIC);
            out.writeLong(version);
            out.writeInt(tables.size());
            for (RealmObjectSchema table : tables) {
                out.writeUTF(table.className);
                out.writeUTF(table.primaryKey == null ? "" : table.primaryKey);
                out.writeInt(table.fields.size());
                for (Map.Entry<String, String> field : table.fields.entrySet()) {
                    out.writeUTF(field.getKey());
                    out.writeUTF(field.getValue());
                }
                out.writeInt(table.rows.size());
                for (Map<String, Object> row : table.rows) {
                    for (String field : table.fields.keySet()) {
                        writeValue(out, row.get(field));
                    }
                }
            }
            byte[] data = bytes.toByteArray();
            Files.write(file.toPath(), data);
            checksum = checksum(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void read(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        if (!MAGIC.equals(in.readUTF())) {
            throw new IOException("Not a database file: " + file);
        }
        long fileVersion = in.readLong();
        List<RealmObjectSchema> tables = new ArrayList<>();
        for (int t = in.readInt(); t > 0; t--) {
            RealmObjectSchema table = new RealmObjectSchema(in.readUTF());
            String primaryKey = in.readUTF();
            table.primaryKey = primaryKey.isEmpty() ? null : primaryKey;
            for (int f = in.readInt(); f > 0; f--) {
                table.fields.put(in.readUTF(), in.readUTF());
            }
            for (int r = in.readInt(); r > 0; r--) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : table.fields.keySet()) {
                    row.put(field, readValue(in));
                }
                table.rows.add(row);
            }
            tables.add(table);
        }
        detachAll();
        raw.clear();
        for (RealmObjectSchema table : tables) {
            raw.put(table.className, table);
        }
        version = fileVersion;
        checksum = checksum(data);
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte('N');
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte('S');
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof Integer) {
            out.writeByte('I');
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte('L');
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte('D');
            out.writeDouble((Double) value);
        } else if (value instanceof Float) {
            out.writeByte('F');
            out.writeFloat((Float) value);
        } else if (value instanceof Boolean) {
            out.writeByte('B');
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Date) {
            out.writeByte('T');
            out.writeLong(((Date) value).getTime());
        } else {
            throw new IllegalArgumentException("Can't store a " + value.getClass().getName());
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        byte tag = in.readByte();
        switch (tag) {
            case 'N':
                return null;
            case 'S':
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            case 'I':
                return in.readInt();
            case 'L':
                return in.readLong();
            case 'D':
                return in.readDouble();
            case 'F':
                return in.readFloat();
            case 'B':
                return in.readBoolean();
            case 'T':
                return new Date(in.readLong());
            default:
                throw new IOException("Bad value tag " + tag);
        }
    }

    private static long checksum(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    // ---- reflection and values

    /** The model's declared non-static fields by name. */
    private static Map<String, Field> fieldMap(Class<?> clazz) {
        return modelFields.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            return fields;
        });
    }

    private static List<Field> fields(Class<?> clazz) {
        return new ArrayList<>(fieldMap(clazz).values());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fieldMap(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object key(RealmObject object) {
        Field primaryKey = primaryKey(object.getClass());
        return primaryKey == null ? null : get(primaryKey, object);
    }

    private RealmObject newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmObject object = (RealmObject) constructor.newInstance();
            object.store = this;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value at path ("amount", "goal.archive") of a model object or DynamicRealmObject. */
    static Object value(Object row, String path) {
        Object value = row;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = value instanceof DynamicRealmObject
                    ? ((DynamicRealmObject) value).row.get(name)
                    : get(fieldMap(value.getClass()).get(name), value);
        }
        return value;
    }

    static Class<?> fieldType(Class<?> clazz, String path) {
        Class<?> type = clazz;
        for (String name : path.split("\\.")) {
            type = fieldMap(type).get(name).getType();
        }
        return type;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> List<E> sorted(List<E> rows, String[] fields, Sort[] orders) {
        rows.sort((a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                Object x = value(a, fields[i]);
                Object y = value(b, fields[i]);
                int order = x == y ? 0 : x == null ? -1 : y == null ? 1 : x instanceof String
                        ? compareText((String) x, (String) y) : ((Comparable) x).compareTo(y);
                if (order != 0) {
                    return orders[i] == Sort.DESCENDING ? -order : order;
                }
            }
            return 0;
        });
        return rows;
    }

    /** Text sorts alphabetically ignoring case first ("apple" before "Bike"), then by case. */
    private static int compareText(String x, String y) {
        int order = String.CASE_INSENSITIVE_ORDER.compare(x, y);
        return order != 0 ? order : x.compareTo(y);
    }

    static String typeName(Class<?> type) {
        return RealmObject.class.isAssignableFrom(type) ? "link:" + type.getSimpleName() : type.getSimpleName();
    }

    /** The zero value of a primitive or required field type. */
    static Object defaultValue(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        return defaultValue(type.getSimpleName().toLowerCase());
    }

    /** The zero value of a primitive type name ("int", ...), null for other type names. */
    static Object defaultValue(String typeName) {
        switch (typeName) {
            case "int":
            case "integer":
                return 0;
            case "long":
                return 0L;
            case "double":
                return 0.0;
            case "float":
                return 0f;
            case "boolean":
                return false;
            default:
                return null;
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return value;
    }
}
