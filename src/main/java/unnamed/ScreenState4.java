/*
 * Immutable screen state holding the account, its pro status, the selected storage tab, a
 * local-storage warning flag, and the lists of works and user configs. Updates go through
 * copy$default, which builds a new instance from an existing one: for each field whose mask bit is
 * set it keeps the old value, and otherwise it takes the passed argument. equals and hashCode
 * cover all six fields, so two states with equal contents can replace each other.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ScreenState4 {
    public final boolean showLocalStorageWarning;
    /**
     * Must not be null, because hashCode calls tab.hashCode() directly.
     */
    public final StorageKind tab;
    /**
     * May be null; equals and hashCode both allow a null user.
     */
    public final AccountState user;
    public final List<UserConfig> userConfigs;
    /**
     * Must not be null, because hashCode dereferences it without a check.
     */
    public final ProStatus userProState;
    public final List<Work> works;

    public ScreenState4(AccountState userEntity, ProStatus proStatus, StorageKind storageKind, boolean showLocalStorageWarning, List<Work> list, List<UserConfig> list2) {
        this.user = userEntity;
        this.userProState = proStatus;
        this.tab = storageKind;
        this.showLocalStorageWarning = showLocalStorageWarning;
        this.works = list;
        this.userConfigs = list2;
    }

    /**
     * Mask bits follow constructor order: 1 user, 2 userProState, 4 tab, 8
     * showLocalStorageWarning, 16 works, 32 userConfigs. For example, i = 59 sets every bit except
     * 4, so only the passed storageKind replaces a field and the rest are copied from state.
     */
    public static ScreenState4 copy$default(ScreenState4 state, AccountState userEntity, ProStatus proStatus, StorageKind storageKind, boolean z, List list, List list2, int i) {
        if ((i & 1) != 0) {
            userEntity = state.user;
        }
        if ((i & 2) != 0) {
            proStatus = state.userProState;
        }
        if ((i & 4) != 0) {
            storageKind = state.tab;
        }
        if ((i & 8) != 0) {
            z = state.showLocalStorageWarning;
        }
        if ((i & 16) != 0) {
            list = state.works;
        }
        if ((i & 32) != 0) {
            list2 = state.userConfigs;
        }
        return new ScreenState4(userEntity, proStatus, storageKind, z, list, list2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState4)) {
            return false;
        }
        ScreenState4 other = (ScreenState4) obj;
        // tab is compared with ==, and the other reference fields go through the null-safe
        // Objects.equals.
        return Objects.equals(this.user, other.user) && Objects.equals(this.userProState, other.userProState) && this.tab == other.tab && this.showLocalStorageWarning == other.showLocalStorageWarning && Objects.equals(this.works, other.works) && Objects.equals(this.userConfigs, other.userConfigs);
    }

    @Override
    public int hashCode() {
        AccountState userEntity = this.user;
        // Folds the fields in constructor order with the multiply-by-31 scheme; a null user, works
        // or userConfigs adds 0.
        int hashCode = (userEntity == null ? 0 : userEntity.hashCode()) * 31;
        int hashCode2 = (this.userProState.hashCode() + hashCode) * 31;
        int combined = ((this.tab.hashCode() + hashCode2) * 31 + Boolean.hashCode(this.showLocalStorageWarning)) * 31;
        List<Work> list = this.works;
        int hashCode3 = (combined + (list == null ? 0 : list.hashCode())) * 31;
        List<UserConfig> list2 = this.userConfigs;
        return hashCode3 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is Screen(...), not the class name.
        return "Screen(user=" + this.user + ", userProState=" + this.userProState + ", tab=" + this.tab + ", showLocalStorageWarning=" + this.showLocalStorageWarning + ", works="
                + this.works + ", userConfigs=" + this.userConfigs + ")";
    }
}
