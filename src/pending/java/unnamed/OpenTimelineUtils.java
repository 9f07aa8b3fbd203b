/*
 * Builds analytics parameters for an SDK call from a series of timestamped stages kept on a shared
 * tracker. fillBaseParams starts a record with a random action id, the API name and the first
 * stage. recordError adds error fields and a completion stage, once per tracker. fillTimeline then
 * merges the tracker's params into the event's extra JSON, writes the sorted stage names and
 * timestamps, and turns pairs of stages into durations using TIMELINE_STAGES. Stages recorded by
 * the earlier calls are therefore what the later duration step measures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 开放时间线实用方法。
 */
public abstract class OpenTimelineUtils {

    /**
     * 默认的阶段持续时间定义。
     */
    public static final AesEncryptor[] TIMELINE_STAGES = {
            new AesEncryptor("total_duration", "sdk_develop_call_api", "sdk_ability_complete", 0),
            new AesEncryptor("sdk_duration", "sdk_develop_call_api", "sdk_call_host_app", 0),
            new AesEncryptor("call_douyin_duration", "sdk_call_host_app", "douyin_ability_launch", 0),
            new AesEncryptor("ability_duration", "douyin_ability_launch", "douyin_ability_end", 0),
            new AesEncryptor("call_other_duration", "douyin_call_other", "douyin_call_other_back", 0),
            new AesEncryptor("call_sdk_duration", "douyin_call_sdk", "sdk_ability_complete", 0),
            new AesEncryptor("ability_open_duration", "douyin_ability_launch", "douyin_call_other", 0),
    };

    /**
     * 将基本 API参数和时间线字段填充到指定的跟踪器中。
     *
     * @param recorder tracker to fill
     * @param apiName name of the API
     */
    public static void fillBaseParams(OpenExtraTracker recorder, String apiName) {
        // A fresh random UUID per call keeps separate invocations of the same API distinguishable.
        recorder.putParam("action_id", UUID.randomUUID().toString());
        recorder.putParam("api_name", apiName);
        recorder.putParam("open_from", "sdk");
        // This is the start key of total_duration and sdk_duration in TIMELINE_STAGES, so without
        // it those two durations are never written.
        recorder.recordStage(new KeyTimeout("sdk_develop_call_api", System.currentTimeMillis()));
    }

    /**
     * 从给定的 {@link OpenExtraTracker} 填充事件参数（如果有）。
     * 同时构建时间线阶段并将它们记录为持续时间。
     *
     * @param recorder recorder of the performed work
     * @param event event to fill with timeline fields
     */
    public static void fillTimeline(OpenExtraTracker recorder, DispatchTask event) {
        // The cast requires the event's secondary field to hold an ExtractConfig; any other type
        // throws ClassCastException.
        ExtractConfig orderEvent = (ExtractConfig) event.secondary;
        if (recorder.params != null) {
            // Include parameters that were already set, if any.
            if (orderEvent.extraJson == null) {
                orderEvent.extraJson = new JSONObject();
            }
            // Tracker params are merged into the existing JSON, so fields already on the event are
            // kept.
            ViewDispatcher.mergeJson((JSONObject) orderEvent.extraJson, recorder.params);
        }
        // Fill stages.
        Map<String, KeyTimeout> recordedStages = new HashMap<String, KeyTimeout>();
        List<KeyTimeout> timelineStages = recorder.stages;
        if (timelineStages != null) {
            // Sorting a copy leaves the tracker's own stage list in the order it was recorded.
            List<KeyTimeout> timePoints = new ArrayList<>(timelineStages);
            Collections.sort(timePoints, new PriorityComparator(13));
            String timePointsMessage = "timePoints=" + Json.instance().toJson(timePoints);
            // The debug flag is resolved once and cached.
            Boolean debugEnabled = Logger2.debugEnabled;
            if (debugEnabled == null) {
                debugEnabled = DebugMode.detect();
                Logger2.debugEnabled = debugEnabled;
            }
            if (debugEnabled) {
                Logger2.logger().debug(Logger2.tag("OpenExtraUtils"), timePointsMessage);
            }
            {
                StringBuilder desc = new StringBuilder();
                StringBuilder timestamps = new StringBuilder();
                // Every stage goes into both strings, duplicates included, but recordedStages
                // keeps only the first occurrence of each key in sorted order for the duration
                // step.
                for (KeyTimeout timeline : timePoints) {
                    desc.append(timeline.key).append(",");
                    timestamps.append(timeline.timeoutMillis).append(",");
                    if (recordedStages.containsKey(timeline.key)) {
                        continue;
                    }
                    recordedStages.put(timeline.key, timeline);
                }
                // Drops the trailing comma: keys a and b at 100 and 250 give "a,b" and "100,250".
                // With no stages both strings stay empty and nothing is deleted.
                if (desc.length() > 0) {
                    desc.delete(desc.length() - 1, desc.length());
                    timestamps.delete(timestamps.length() - 1, timestamps.length());
                }
                orderEvent.putParam("stages", desc.toString());
                orderEvent.putParam("stages_timestamp", timestamps.toString());
            }
            // Fill durations; a missing config is replaced by an empty one and cached.
            ConfigStore store = ConfigStore.getInstance();
            TimelineConfig defaultConfig = new TimelineConfig();
            Object config = defaultConfig;
            defaultConfig.items = new ArrayList<>();
            Object cachedConfig = store.get(TimelineConfig.class, "open_timeline_config");
            if (cachedConfig != null) {
                config = cachedConfig;
            } else {
                ((HashMap) store.cache).put("open_timeline_config", config);
            }
            ArrayList items = ((TimelineConfig) config).items;
            if (items != null) {
                Iterator iterator = items.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    IllegalState.raise();
                    return;
                }
            }
            // Each duration is the end timestamp minus the start timestamp. For example,
            // sdk_develop_call_api at 1000 and sdk_ability_complete at 1850 give total_duration
            // 850. A pair with either stage absent writes no duration.
            for (AesEncryptor stage : TIMELINE_STAGES) {
                KeyTimeout startEvent = recordedStages.get(stage.startKey);
                KeyTimeout endEvent = recordedStages.get(stage.endKey);

                if (startEvent != null && endEvent != null) {
                    orderEvent.putParam(stage.name, endEvent.timeoutMillis - startEvent.timeoutMillis);
                }
            }
        }
    }

    /**
     * 记录指定API的错误。
     *
     * @param error API的错误
     */
    public static void recordError(ErrorData error) {
        OpenExtraTracker recorder = error.openExtraData;
        // The enabled flag marks the tracker as already reported, so only the first error per
        // tracker is recorded; a null tracker records nothing.
        if (recorder == null || recorder.enabled) {
            return;
        }
        recorder.enabled = true;
        int errorCode = error.errorCode;
        String errorMsg = error.errorMsg;
        // For an OpenSdkResponse the response code replaces the generic error code, while the
        // message still comes from errorMsg.
        if (error instanceof OpenSdkResponse) {
            errorCode = ((OpenSdkResponse) error).responseCode;
        }
        // Any exception from this direct put is swallowed, so the message and the completion stage
        // are still recorded.
        try {
            recorder.params.put("error_code", errorCode);
        } catch (Exception ignored) {
            // Ignore error.
        }
        recorder.putParam("error_msg", errorMsg);
        // sdk_ability_complete is the end key of total_duration and call_sdk_duration in
        // TIMELINE_STAGES.
        recorder.recordStage(new KeyTimeout("sdk_ability_complete", System.currentTimeMillis()));
    }

}
