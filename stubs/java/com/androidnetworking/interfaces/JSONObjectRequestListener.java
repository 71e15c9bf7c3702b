// Stand-in for Fast Android Networking's JSON-object request listener (JSONObjectRequestListener).
package com.androidnetworking.interfaces;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(com.androidnetworking.error.ANError error);
}
