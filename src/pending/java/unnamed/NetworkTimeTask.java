/*
 * Reads a server time in the background, then hands an encrypted payload to a listener.
 * doInBackground opens the first URL and returns the response Date header in seconds, or 0 on any
 * failure; onPostExecute puts that timestamp and host config fields into a JSON object,
 * AES-encrypts and encodes it, and reports it through callback.listener as an AuthResult.
 */
package unnamed;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkTimeTask extends AsyncTask {
    /**
     * When null, the fetched time is dropped and nothing is built or reported.
     */
    public Flusher callback;

    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        URLConnection conn = null;
        try {
            URL url = new URL(urls[0]);
            conn = url.openConnection();
            // Only the connect step has a 3000 ms timeout; no read timeout is set here.
            conn.setConnectTimeout(3000);
            conn.connect();
            // getDate gives milliseconds, or 0 when the header is absent; 5123 ms becomes 5 by
            // integer division.
            return conn.getDate() / 1000;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return 0L;
        } finally {
            // Runs on success and on failure; non-HTTP connections are left as they are.
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        Long result = (Long) o;
        Flusher callback = this.callback;
        if (callback != null) {
            AuthResult authResult = new AuthResult();
            HostConfig config = ConfigProvider.current();
            JSONObject payload = new JSONObject();
            try {
                payload.put("type", "native");
                payload.put("timestamp", result);
                String apiKey = config.apiKey;
                String keyHash = config.keyHash;
                String packageName = config.packageName;
                payload.put("host_api_key", apiKey);
                payload.put("host_pkgname", packageName);
                payload.put("host_key_hash", keyHash);
                payload.put("bduss_sign", HashUtil.digest(AccountReader.read(config.account).getBytes()));
                payload.put("pkgname", packageName);
                payload.put("key_hash", keyHash);
                payload.put("app_id", config.apiKey);
            } catch (JSONException e) {
                // A JSON error is logged and the payload keeps the fields added before it.
                ErrorLogger.log(e);
            }
            // Both 16-character cipher parameters come from a digest over the API key
            String digest = HashUtil.digest(("KEY_PREFIX_PLACEHOLDER" + config.apiKey + "KEY_SUFFIX_PLACEHOLDER").getBytes());
            // The digest must have at least 16 characters, or substring throws outside any try.
            String key = digest.substring(0, 16);
            // The IV is the digest's last 16 characters reversed: "…abcd" ends the IV as "dcba…".
            String iv = new StringBuffer(digest.substring(digest.length() - 16, digest.length())).reverse().toString();
            String encrypted;
            try {
                CipherHelper cipher = new CipherHelper();
                cipher.algorithm = "AES";
                cipher.transformation = "AES/CBC/NoPadding";
                cipher.charset = "UTF-8";
                encrypted = EncodingUtil.encode(cipher.encrypt(payload.toString(), key, iv));
            } catch (Exception e) {
                ErrorLogger.log(e);
                // A failed encryption still reports status 0 through onSuccess, with an empty
                // payload.
                encrypted = "";
            }
            authResult.payload = encrypted;
            authResult.status = 0;
            ((AuthListener) callback.listener).onSuccess(authResult);
        }
    }
}
