/*
 * Turns a JSON object's "evaList" array into a list of rating options, each holding an integer
 * score and a text note.
 */
package com.talvirio.liebang.common.rongim.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服人工评价的选项; 每项的分值放在 score, 说明放在 note
 */
public class EvaluateBean {

    /**
     * Stays empty, never null, when the input has no usable array.
     */
    private List<ContactBean> items = new ArrayList<>();

    public EvaluateBean(JSONObject jsonObject) {
        // Both a null object and a missing or non-array "evaList" end construction with an empty
        // list.
        JSONArray array = jsonObject == null ? null : jsonObject.optJSONArray("evaList");
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array.
            if (item == null) {
                continue;
            }
            ContactBean bean = new ContactBean();
            // optInt gives 0 for a missing or non-numeric value, and optString gives an empty
            // string for a missing description.
            bean.setScore(item.optInt("value"));
            bean.setNote(item.optString("description"));
            items.add(bean);
        }
    }

    public List<ContactBean> getItems() {
        return items;
    }
}
