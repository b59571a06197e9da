/*
 * Keeps one shared handle to MMKV's default store and saves values in it as JSON text. Two pairs
 * of methods round-trip data: saveInfo and getInfo store a map as a one-element JSON array and
 * read it back as string values, and putObject and getObject store any object Gson can convert.
 * The singleton is built only when getInstance is first called, so the MMKV handle is set from
 * then on.
 */
package com.branemex.hanlinquestionlibrary.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MmkvHelper {

    /**
     * Static, but assigned only by the private constructor, which runs once when MmkvHolder first
     * loads.
     */
    private static MMKV mmkv;

    private MmkvHelper() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The JVM loads this holder only on its first use in getInstance, and class loading is
     * thread-safe, so one instance is built lazily.
     */
    private static class MmkvHolder {
        private static final MmkvHelper INSTANCE = new MmkvHelper();
    }

    public static MmkvHelper getInstance() {
        return MmkvHolder.INSTANCE;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    /**
     * 保存 info 对象
     *
     * @param key
     * @param param
     */
    public void saveInfo(String key, Map<String, Object> param) {
        Gson gson = new Gson();
        JSONArray array = new JSONArray();
        JSONObject obj = null;
        try {
            // Gson writes the map as JSON object text, and org.json parses it back so it can be
            // placed in an array.
            obj = new JSONObject(gson.toJson(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        array.put(obj);
        // The stored text is an array, e.g. {"a":"b"} is kept as [{"a":"b"}], which is the shape
        // getInfo parses.
        mmkv.encode(key, array.toString());
    }

    /**
     * 获取 info 对象
     *
     * @param key
     */
    public Map<String, String> getInfo(String key) {
        Map<String, String> info = new HashMap<>();
        // For a missing key the default "" makes JSONArray throw, and the empty catch returns the
        // empty map.
        String infoJson = mmkv.decodeString(key, "");
        try {
            JSONArray ja = new JSONArray(infoJson);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                JSONArray names = jo.names();
                if (names != null) {
                    for (int j = 0; j < names.length(); j++) {
                        String name = names.getString(j);
                        // getString turns non-string values into text, e.g. a stored 1 comes back
                        // as "1"; a key repeated in a later array element overwrites the earlier
                        // one.
                        info.put(name, jo.getString(name));
                    }
                }
            }
        } catch (JSONException e) {
        }
        return info;
    }

    /**
     * 以对象的形式来获取数据
     *
     * @param key
     * @param table
     * @return
     */
    public <T> T getObject(String key, Class<T> table) {
        String json = mmkv.decodeString(key, null);
        // isEmpty covers both a missing key (null) and an empty stored string, and both give null.
        if (!TextUtils.isEmpty(json)) {
            return new GsonBuilder().create().fromJson(json, table);
        } else {
            return null;
        }
    }

    /**
     * 以对象的形式来存储数据
     *
     * @param key
     * @param object
     */
    public void putObject(String key, Object object) {
        String json = new GsonBuilder().create().toJson(object);
        mmkv.encode(key, json);
    }
}
