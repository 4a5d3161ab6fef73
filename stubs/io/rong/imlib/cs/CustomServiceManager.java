// Stand-in for RongCloud IMLib's io.rong.imlib.cs.CustomServiceManager (customer-service listener types).
package io.rong.imlib.cs;

import org.json.JSONObject;

public class CustomServiceManager {

    /** Receives a human agent's evaluation request, as JSON. */
    public interface OnHumanEvaluateListener {

        void onHumanEvaluate(JSONObject evaluateObject);
    }
}
