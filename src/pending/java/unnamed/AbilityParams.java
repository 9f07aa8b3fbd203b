/*
 * Carries an ability request through an Android Bundle. The Bundle constructor lets the base class
 * read its part first, then reads the state, type and data under fixed keys. toBundle writes those
 * three back under the same keys, along with callerPackage.
 */
package unnamed;

import android.os.Bundle;

public final class AbilityParams extends ResultData {

    public String abilityState;
    public int abilityType;
    public String abilityData;

    public int version = 1;

    public AbilityParams() {
    }

    public AbilityParams(Bundle bundle) {
        super.fromBundle(bundle);
        this.abilityState = bundle.getString("_aweme_open_sdk_params_ability_state");
        this.abilityType = bundle.getInt("__aweme_open_sdk_params_ability_type");
        this.abilityData = bundle.getString("__aweme_open_sdk_params_ability_data");
    }

    @Override
    public final boolean checkArgs() {
        // A type of zero or below fails before the base checks run. This includes the 0 that
        // Bundle.getInt returns when the key is absent.
        if (abilityType <= 0) {
            return false;
        }
        return super.checkArgs();
    }

    @Override
    public final int getType() {
        return 9;
    }

    @Override
    public final void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("_bytedance_params_type_caller_package", this.callerPackage);
        bundle.putString("_aweme_open_sdk_params_ability_state", this.abilityState);
        bundle.putInt("__aweme_open_sdk_params_ability_type", this.abilityType);
        bundle.putString("__aweme_open_sdk_params_ability_data", this.abilityData);
    }
}
