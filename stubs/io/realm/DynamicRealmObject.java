// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.util.Map;

/** A raw stored object, read and changed by field name. */
public class DynamicRealmObject {
    final RealmObjectSchema schema;
    final Map<String, Object> row;

    DynamicRealmObject(RealmObjectSchema schema, Map<String, Object> row) {
        this.schema = schema;
        this.row = row;
    }

    public void setString(String fieldName, String value) {
        row.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        row.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        row.put(fieldName, value);
    }

    /** Any value of the field's type; a DynamicRealmObject is stored as a link to it. */
    public void set(String fieldName, Object value) {
        if (value instanceof DynamicRealmObject) {
            DynamicRealmObject target = (DynamicRealmObject) value;
            value = target.row.get(target.schema.primaryKey);
        }
        row.put(fieldName, value);
    }

    public Object get(String fieldName) {
        return row.get(fieldName);
    }
}
