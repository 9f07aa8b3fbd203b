/*
 * Reads a channel name for the installed app. It takes the APK path from the application info,
 * reads text from that file through FileTextReader, parses it as a flat JSON object, and returns
 * the "channel" entry. A failed info lookup, an empty path, null text or a JSONException all end
 * in a null result.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.mellarel.lumefilm.Lume;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelInfoReader {
    public static String readChannel(Lume lume) {
        DiskCacheKey cacheKey = null;
        ApplicationInfo ai = null;
        // Any Throwable here, including one from a null argument, leaves ai null, so the method
        // ends by returning null.
        try {
            ai = lume.getApplicationInfo();
        } catch (Throwable ignored) {
        }
        String apkPath = null;
        if (ai != null) {
            apkPath = ai.sourceDir;
        }
        DiskCacheKey readBean = null;
        if (!TextUtils.isEmpty(apkPath)) {
            File file = new File(apkPath);
            try {
                // JSON metadata stored inside the installed APK.
                String text = FileTextReader.readText(file);
                if (text != null) {
                    JSONObject json = new JSONObject(text);
                    Iterator<String> iterator = json.keys();
                    Map<String, String> newMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        // Values are read as strings, so numbers or nested objects are stored in
                        // their string form; a JSONException here abandons the whole map.
                        String value = json.getString(key);
                        newMap.put(key, value);
                    }
                    readBean = null;
                    if (newMap != null) {

                        String channel = newMap.get("channel");
                        // The channel entry is taken out so only the remaining metadata goes into
                        // the DiskCacheKey; for example {"channel":"a","x":"1"} gives channel "a"
                        // and map {x=1}.
                        newMap.remove("channel");
                        readBean = new DiskCacheKey(channel, (HashMap) newMap);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed; readBean stays null and the method returns null.
                e.printStackTrace();
            }
            cacheKey = readBean;
        }
        if (cacheKey == null) {
            return null;
        }
        return cacheKey.name;
    }
}
