/*
 * Records the protobuf type name for DelegateType in the shared class-to-name map, and refuses to
 * replace a different name that is already recorded. Registering the same name again just writes
 * the same value back.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;

import java.util.HashMap;

public abstract class DelegateTypeRegistry {
    public static final LogEvent2 registry;

    public static void registerDelegateType() {
        HashMap hashMap = registry.typeNames;
        if (hashMap.containsKey(DelegateType.class)) {
            // On a mismatch it throws zzhu, with the message naming the conflicting name already
            // in the map.
            if (!((String) hashMap.get(DelegateType.class)).equals("drishti.InferenceCalculatorOptions.Delegate")) {
                throw new zzhu(6, "Protobuf type name: drishti.InferenceCalculatorOptions.Delegate conflicts with: ".concat(String.valueOf((String) hashMap.get(DelegateType.class))));
            }
        }
        hashMap.put(DelegateType.class, "drishti.InferenceCalculatorOptions.Delegate");
    }

    static {
        registry = new LogEvent2(4);
    }
}
