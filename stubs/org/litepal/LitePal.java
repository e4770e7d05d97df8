/** Stand-in for LitePal (org.litepal): records held in memory for the life of the process, no SQLite. */
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LitePal {

    private static final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> found = new ArrayList<>();
            synchronized (LitePal.class) {
                for (Object row : table(modelClass)) {
                    if (matches(row, conditions)) found.add(modelClass.cast(row));
                }
            }
            return found;
        }
    }

    public static synchronized boolean save(LitePalSupport record) {
        List<Object> table = table(record.getClass());
        if (!table.contains(record)) table.add(record);
        return true;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return where().find(modelClass);
    }

    // conditions 形如 "file = ? and name = ?", 后面跟各个 ? 的值
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        int n = 0;
        for (Iterator<Object> it = table(modelClass).iterator(); it.hasNext(); ) {
            if (matches(it.next(), conditions)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    private static synchronized List<Object> table(Class<?> modelClass) {
        List<Object> table = tables.get(modelClass);
        if (table == null) tables.put(modelClass, table = new ArrayList<>());
        return table;
    }

    private static boolean matches(Object row, String[] conditions) {
        if (conditions.length == 0) return true;
        String[] parts = conditions[0].split("(?i)\\s+and\\s+");
        for (int i = 0; i < parts.length; i++) {
            String column = parts[i].split("=")[0].trim();
            if (!String.valueOf(value(row, column)).equals(conditions[i + 1])) return false;
        }
        return true;
    }

    private static Object value(Object row, String column) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(column)) {
                    f.setAccessible(true);
                    try {
                        return f.get(row);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no column " + column);
    }
}
