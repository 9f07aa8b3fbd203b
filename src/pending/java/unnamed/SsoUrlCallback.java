package unnamed;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A success listener for handling the generation of a Single Sign-On (SSO) hash.
 * This listener takes the successful result, extracts the SSO hash, and then uses it
 * to construct a new URL for loading in a {@link Releasable}.
 */
public final class SsoUrlCallback extends SuccessListener {

    public final Releasable webView;
    public final HashMap params;
    public final String baseUrl;

    public SsoUrlCallback(Releasable webView, HashMap params, String baseUrl) {
        this.webView = webView;
        this.params = params;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onSuccess(TaskResult taskResult) {
        // The task result must be an AuthResult2 whose payload is a String, or a cast throws.
        AuthResult2 result = (AuthResult2) taskResult;

        // Log the success
        ErrorLogger.log("u45", new Object[]{"generate sso_hash success"});

        // Add the generated SSO hash to the parameters
        String hash = (String) result.payload;
        // Writes into the caller's map and replaces any earlier oauth_sso_hash entry.
        params.put("oauth_sso_hash", hash);

        // Build the final URL and launch it
        StringBuilder url = new StringBuilder().append(baseUrl);
        StringBuilder query = new StringBuilder();
        // Pair order follows HashMap iteration, not insertion. Every pair, the first included,
        // gets a leading "&" and goes straight after baseUrl. Keys are not encoded.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            query.length();
            query.append("&");
            try {
                // A null value yields "key=" with nothing after it.
                if (value == null) {
                    query.append(key);
                    query.append("=");
                    continue;
                }
                query.append(key);
                query.append("=");
                query.append(URLEncoder.encode(value.toString(), "UTF-8"));
            } catch (Exception e) {
                query.append(key);
                query.append("=");
                query.append(value);
                e.printStackTrace();
            }
        }
        webView.loadUrl(url.append(query.toString()).toString());
    }
}
