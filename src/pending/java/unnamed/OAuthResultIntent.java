/*
 * Builds an Intent whose extra "extra_oauth_result_json" holds JSON text: "code" is always put in,
 * and "msg" only when the string is non-null and non-empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OAuthResultIntent {
    public static Intent createResultIntent(int i, String str) {
        Intent intent = new Intent();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", i);
            if (!TextUtils.isEmpty(str)) {
                jSONObject.put("msg", str);
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
        intent.putExtra("extra_oauth_result_json", jSONObject.toString());
        return intent;
    }
}
