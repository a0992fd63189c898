// Stand-in for Realm: a small object store in one file per configuration, written from the app's calls (see README).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class of the raw data: its fields (name to type name, e.g. "String", "int", "Date", "link:Goal"), its
 * primary key field and its rows (field name to value; a link holds the target's primary key).
 */
public class RealmObjectSchema {
    final String className;
    String primaryKey;
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Map<String, Object>> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /** Adds a field; existing rows get its default (null, or 0/false/"" for primitive and required fields). */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            primaryKey = fieldName;
        }
        Object value = fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED)
                ? Store.defaultValue(fieldType) : null;
        return addColumn(fieldName, Store.typeName(fieldType), value);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addColumn(fieldName, "link:" + objectSchema.className, null);
    }

    /** Calls function on each stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (Map<String, Object> row : rows) {
            function.apply(new DynamicRealmObject(this, row));
        }
        return this;
    }

    private RealmObjectSchema addColumn(String fieldName, String typeName, Object value) {
        fields.put(fieldName, typeName);
        for (Map<String, Object> row : rows) {
            row.put(fieldName, value);
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
