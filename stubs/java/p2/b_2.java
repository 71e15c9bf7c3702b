// Stand-in for Fast Android Networking's JSON-object request listener (JSONObjectRequestListener).
package p2;

import org.json.JSONObject;

public interface b_2 {
    void a(JSONObject response);

    void b(n2.a_2 error);
}
