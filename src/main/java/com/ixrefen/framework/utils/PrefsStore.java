package com.ixrefen.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Map;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/** Utility class to handle {@link android.content.SharedPreferences} easier. */
public class PrefsStore {
    private static String DEFAULT_FILE_NAME = "app_config";

    /**
     * Store value into the default configuration file.
     * @param context Context.
     * @param key Key
     * @param value Value
     */
    public static void putValue(Context context, String key, Object value) {
        putValueInFile(context, DEFAULT_FILE_NAME, key, value);
    }

    /**
     * Store value into the given configuration file.
     * @param context Context.
     * @param fileName File to store value.
     * @param key Key
     * @param value Value
     */
    public static void putValueInFile(Context context, String fileName, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }

        EditorCompat.apply(editor);
    }

    /**
     * Get value from the default configuration file.
     * @param context Context.
     * @param key Key
     * @param deft Default value.
     */
    public static Object getValue(Context context, String key, Object deft) {
        return getValueInFile(context, DEFAULT_FILE_NAME, key, deft);
    }

    /**
     * Get value from the given configuration file.
     * @param context Context.
     * @param fileName File to store value.
     * @param key Key
     * @param deft Default value.
     */
    public static Object getValueInFile(Context context, String fileName,
                                            String key, Object deft) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (deft instanceof String) {
            return sp.getString(key, (String) deft);
        } else if (deft instanceof Integer) {
            return sp.getInt(key, (Integer) deft);
        } else if (deft instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) deft);
        } else if (deft instanceof Float) {
            return sp.getFloat(key, (Float) deft);
        } else if (deft instanceof Long) {
            return sp.getLong(key, (Long) deft);
        }

        return null;
    }

    /**
     * Store object into the default configuration file.
     * @param context Context.
     * @param key Key
     * @param object Object
     */
    public static <T> void putObject(Context context, String key, T object) {
        putObjectInFile(context, DEFAULT_FILE_NAME, key, object);
    }

    /**
     * Store object into the given configuration file.
     * @param context Context.
     * @param key Key
     * @param object Object
     */
    public static <T> void putObjectInFile(Context context, String fileName,
                                        String key, T object) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // write object to the byte[]
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // encode the object.
            String objStr = new String(Base64.encodeToString(baos.toByteArray(),
                    Base64.NO_PADDING));
            // save to sharedpreference file
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, objStr);
            editor.commit();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (Throwable t) {}
        }
    }

    /**
     * Get object from the default configuration file.
     * @param context Context.
     * @param key Key
     */
    public static Object getObject(Context context, String key) {
        return getObjectInFile(context, DEFAULT_FILE_NAME, key);
    }

    /**
     * Get object from the given configuration file.
     * @param context Context.
     * @param key Key
     */
    public static Object getObjectInFile(Context context, String fileName,
                                            String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Object object = null;

        // read object from the sharedpreference file
        String objStr = sp.getString(key, "");
        if (TextUtils.isEmpty(objStr)) {
            return object;
        }

        // decode
        byte[] objBytes = Base64.decode(objStr.getBytes(), Base64.NO_PADDING);
        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                bais.close();
                if (ois != null) {
                    ois.close();
                }
            } catch (Throwable t) {
                ThrowableExtension.printStackTrace(t);
            }
        }

        return object;
    }

    /**
     * Get all values from the default configuration file.
     * @param context Context.
     */
    public static Map<String, ?> getAll(Context context) {
        return getAllInFile(context, DEFAULT_FILE_NAME);
    }

    /**
     * Get all values from the given configuration file.
     * @param context Context.
     */
    public static Map<String, ?> getAllInFile(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Check whether a key is in the default configuration file.
     * @param context Context.
     * @param key Key.
     */
    public static boolean contains(Context context, String key) {
        return containsInFile(context, DEFAULT_FILE_NAME, key);
    }

    /**
     * Check whether a key is in the given configuration file.
     * @param context Context.
     * @param key Key.
     */
    public static boolean containsInFile(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * Remove key and its value from the default configuration file.
     * @param context Context.
     * @param key Key.
     */
    public static void remove(Context context, String key) {
        removeInFile(context, DEFAULT_FILE_NAME, key);
    }

    /**
     * Remove key and its value from the given configuration file.
     * @param context Context.
     * @param key Key.
     */
    public static void removeInFile(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    /**
     * Set value of a key to empty string.
     * @param context Context.
     * @param key Key.
     */
    public static void clearValue(Context context, String key) {
        clearValueInFile(context, DEFAULT_FILE_NAME, key);
    }

    /**
     * Set value of a key to empty string.
     * @param context Context.
     * @param key Key.
     */
    public static void clearValueInFile(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, "");
        editor.commit();
    }

    /**
     * Clear the default configuration file.
     * @param context Context.
     */
    public static void clear(Context context) {
        clearFile(context, DEFAULT_FILE_NAME);
    }

    /**
     * Clear the given configuration file.
     * @param context Context.
     */
    public static void clearFile(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        EditorCompat.apply(editor);
    }

    /**
     * Saves modifications with SharedPreferences.Editor.apply() when that method is available,
     *     otherwise with commit().
     */
    private static class EditorCompat {
        // we load the method when the class is loaded.
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {}
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {}

            editor.commit();
        }
    }
}
