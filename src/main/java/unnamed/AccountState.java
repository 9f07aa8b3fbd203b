/*
 * Immutable account snapshot holding a display name, avatar URL, phone number, a set of user ids
 * and a map of user id names, with value equality over all five fields. copy$default builds a
 * changed copy from a bit mask. hasContactInfo reports whether a usable phone number or any user
 * id is present.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;
import java.util.Set;

public final class AccountState {
    public final String avatarImageUrl;
    public final String name;
    public final String phoneNumber;
    public final Set userIds;
    public final Map userIdNames;

    public AccountState(String name, String avatarImageUrl, String phoneNumber, Set userIds, Map userIdNames) {
        this.name = name;
        this.avatarImageUrl = avatarImageUrl;
        this.phoneNumber = phoneNumber;
        this.userIds = userIds;
        this.userIdNames = userIdNames;
    }

    /**
     * Fields are compared in declaration order with Objects.equals, so two nulls count as equal,
     * and the set and map use their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountState)) {
            return false;
        }
        AccountState accountState = (AccountState) obj;
        if (!Objects.equals(this.name, accountState.name)) {
            return false;
        }
        if (!Objects.equals(this.avatarImageUrl, accountState.avatarImageUrl)) {
            return false;
        }
        if (!Objects.equals(this.phoneNumber, accountState.phoneNumber)) {
            return false;
        }
        if (!Objects.equals(this.userIds, accountState.userIds)) {
            return false;
        }
        if (!Objects.equals(this.userIdNames, accountState.userIdNames)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 chain:
     * ((((name*31+avatar)*31+phone)*31+userIds)*31+userIdNames, where a null string counts as 0.
     * userIds and userIdNames are dereferenced directly, so both must be non-null here.
     */
    public final int hashCode() {
        String nameValue = this.name;
        int phoneHash = 0;
        int nameHash = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String avatar = this.avatarImageUrl;
        int avatarHash = (nameHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String phone = this.phoneNumber;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        return this.userIdNames.hashCode() + ((this.userIds.hashCode() + ((avatarHash + phoneHash) * 31)) * 31);
    }

    public final String toString() {
        String nameValue = this.name;
        String avatar = this.avatarImageUrl;
        String phone = this.phoneNumber;
        Set set = this.userIds;
        Map map = this.userIdNames;
        StringBuilder builder = new StringBuilder("UserEntity(name=").append(nameValue).append(", avatarImageUrl=").append(avatar).append(", phoneNumber=");
        builder.append(phone);
        builder.append(", userIds=");
        builder.append(set);
        builder.append(", userIdNames=");
        builder.append(map);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Bits in mask decide which arguments give way to the source's values: bit 1 keeps the old
     * name, bit 2 the old avatar and bit 8 the old user ids. The phone number and userIdNames are
     * always carried over. Example: mask 9 keeps the name and userIds and takes only the new
     * avatar URL.
     */
    public static AccountState copy$default(AccountState accountState, String name, String avatarImageUrl, LinkedHashSet linkedHashSet, int mask) {
        if ((mask & 1) != 0) {
            name = accountState.name;
        }
        String newName = name;
        if ((mask & 2) != 0) {
            avatarImageUrl = accountState.avatarImageUrl;
        }
        String newAvatar = avatarImageUrl;
        String phone = accountState.phoneNumber;
        Set set = linkedHashSet;
        if ((mask & 8) != 0) {
            set = accountState.userIds;
        }
        accountState.getClass();
        return new AccountState(newName, newAvatar, phone, set, accountState.userIdNames);
    }

    /**
     * True when the phone number is non-null and not blank, or when userIds is non-empty (the xor
     * with true negates isEmpty). Example: a phone of only spaces with an empty set gives false,
     * and the same phone with one id gives true.
     */
    public final boolean hasContactInfo() {
        String phone = this.phoneNumber;
        return phone != null && !StringsKt.isBlank(phone) || (((Collection) this.userIds).isEmpty() ^ true);
    }
}
