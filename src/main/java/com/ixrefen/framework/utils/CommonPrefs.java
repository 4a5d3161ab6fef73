/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed get and put
 * calls. getInstance builds the single instance from the first Context it is given. Every put
 * writes through one shared Editor and commits synchronously before it returns. String lists are
 * stored as a single '#'-joined string and are split again when read.
 */
package com.ixrefen.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonPrefs {

    private static final String PREFS_NAME = "sp_common";
    /**
     * Created once under the class lock in getInstance; later calls return it and ignore their
     * Context argument.
     */
    private static CommonPrefs instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    private CommonPrefs(Context context){
        this.context = context;
        prefs = this.context.getSharedPreferences(PREFS_NAME, 0);
        // This one Editor is reused by every put method, while remove opens its own editor.
        editor = prefs.edit();
    }

    public static CommonPrefs getInstance(Context context){
        if (instance == null){
            synchronized (CommonPrefs.class){
                if (instance == null){
                    instance = new CommonPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * value is unboxed, so it must not be null; the same holds for defValue in getBoolean.
     */
    public void putBoolean(String key,Boolean value){
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key,Boolean defValue){
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        if (key == null) {
            return;
        }
        editor.putString(key, value);
        editor.commit();
    }

    public void putStringList(String key, List<String> datas){
        if (key == null){
            return;
        }
        String content ="";
        if (datas != null) {
            for (String s : datas) {
                // Each element is followed by '#', so [a, b] is stored as "a#b#", and an element
                // containing '#' reads back as several entries. A null list writes nothing and
                // keeps any stored value.
                content = content + s + "#";
            }
            editor.putString(key, content);
            editor.commit();
        }
    }

    public List<String> getStringList(String key,List<String> defValue){
        String json = prefs.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            // split drops trailing empty parts, so "a#b#" reads back as [a, b], while an inner
            // empty element as in "a##b#" survives as [a, , b].
            String[] data = json.split("#");
            return new ArrayList<>(Arrays.asList(data));
        }
        return new ArrayList<>();
    }

    public void putStringSet(String key, Set<String> values){
        if (key == null) {
            return;
        }
        editor.putStringSet(key, values);
        editor.commit();
    }

    public Set<String> getStringSet(String key,Set<String> defValues){
        return prefs.getStringSet(key, defValues);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int deftValue) {
        return prefs.getInt(key, deftValue);
    }

    public Map<String, ?> getAll(){
        return prefs.getAll();
    }

    public void remove(String key){
        prefs.edit().remove(key).commit();
    }
}
