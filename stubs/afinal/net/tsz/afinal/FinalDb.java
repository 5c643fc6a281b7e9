// Stand-in for afinal's FinalDb (net.tsz.afinal): objects stored in SQLite.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores objects in an app database, one table per class (its full name with "_" for "."), one
 * column per declared non-static int, long, double or String field. An int field "id" is the
 * table's INTEGER PRIMARY KEY: save() lets the database number a new object and writes the number
 * back into it. There is one FinalDb, with its database open, per database name and application.
 */
public class FinalDb {

    private static final String TAG = "FinalDb";
    private static final Map<String, FinalDb> INSTANCES = new HashMap<>();

    private final Context context;
    private final SQLiteDatabase db;
    private boolean debug;
    private final Set<Class<?>> createdTables = new HashSet<>();

    private FinalDb(Context context, String dbName, boolean debug) {
        this.context = context;
        this.db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        this.debug = debug;
    }

    public static synchronized FinalDb create(Context context, String dbName, boolean debug) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FinalDb finalDb = INSTANCES.get(dbName);
        if (finalDb == null || finalDb.context != appContext || !finalDb.db.isOpen()) {
            finalDb = new FinalDb(appContext, dbName, debug);
            INSTANCES.put(dbName, finalDb);
        }
        finalDb.debug = debug;
        return finalDb;
    }

    /** Every stored object of the class, in the order they were saved. */
    public <T> List<T> findAll(Class<T> clazz) {
        checkTable(clazz);
        List<Field> fields = columns(clazz);
        List<T> result = new ArrayList<>();
        String sql = "SELECT * FROM " + tableName(clazz) + " ORDER BY rowid";
        debugSql(sql);
        Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                result.add(read(cursor, clazz, fields));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Inserts the object; false when the insert failed. */
    public boolean save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(clazz)) {
                if (isId(field)) {
                    idField = field;
                    if (field.getInt(entity) == 0) continue;
                }
                Object value = field.get(entity);
                String column = '"' + field.getName() + '"';
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Integer) {
                    values.put(column, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(column, (Long) value);
                } else if (value instanceof Double) {
                    values.put(column, (Double) value);
                } else {
                    values.put(column, (String) value);
                }
            }
            debugSql("INSERT INTO " + tableName(clazz) + " " + values);
            long rowId = db.insert(tableName(clazz), null, values);
            if (rowId == -1) return false;
            // This stub's save writes the new row number back into the object's int id field and
            // returns whether the insert worked; afinal's own save returns nothing and leaves the
            // id unset, binding the id only through saveBindId.
            if (idField != null) idField.setInt(entity, (int) rowId);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkTable(Class<?> clazz) {
        if (createdTables.contains(clazz)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz)).append(" (");
        List<Field> fields = columns(clazz);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (i > 0) sql.append(", ");
            sql.append('"').append(field.getName()).append("\" ").append(sqlType(field));
            if (isId(field)) sql.append(" PRIMARY KEY");
        }
        sql.append(')');
        debugSql(sql.toString());
        db.execSQL(sql.toString());
        createdTables.add(clazz);
    }

    private static <T> T read(Cursor cursor, Class<T> clazz, List<Field> fields) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index == -1 || cursor.isNull(index)) continue;
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(entity, cursor.getInt(index));
                } else if (type == long.class) {
                    field.setLong(entity, cursor.getLong(index));
                } else if (type == double.class) {
                    field.setDouble(entity, cursor.getDouble(index));
                } else {
                    field.set(entity, cursor.getString(index));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + clazz.getName(), e);
        }
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
            Class<?> type = field.getType();
            if (type == int.class || type == long.class || type == double.class || type == String.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isId(Field field) {
        return field.getName().equals("id") && field.getType() == int.class;
    }

    private static String sqlType(Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == long.class) return "INTEGER";
        if (type == double.class) return "REAL";
        return "TEXT";
    }

    private static String tableName(Class<?> clazz) {
        return '"' + clazz.getName().replace('.', '_') + '"';
    }

    private void debugSql(String sql) {
        if (debug) Log.d(TAG, sql);
    }
}
