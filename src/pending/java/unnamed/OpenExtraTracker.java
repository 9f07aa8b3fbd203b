/*
 * Collects stages and string params, and reports each new stage as an event that carries the
 * current_stage key.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class OpenExtraTracker {
    public boolean enabled;
    public ArrayList stages;
    public JSONObject params;

    public final void recordStage(KeyTimeout stage) {
        // The stage is added before the try, so it stays recorded even if reporting fails; stages
        // must be set before the first call.
        this.stages.add(stage);
        try {
            DispatchTask task = new DispatchTask(9);
            ExtractConfig config = (ExtractConfig) task.secondary;
            OpenTimelineUtils.fillTimeline(this, task);
            config.put("current_stage", stage.key);
            new ViewDispatcher(9, (String) task.primary, config).postCallback();
        } catch (Exception e) {
            Logger2.error("OpenExtraUtils", "mobEvent error", e);
        }
    }

    public final void putParam(String key, String value) {
        try {
            // Any exception here, including one from a null params, is swallowed and the value is
            // dropped.
            this.params.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
