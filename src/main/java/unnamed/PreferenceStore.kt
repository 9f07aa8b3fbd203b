/*
 * Wraps the Context's preferences DataStore. The three getters wrap its data flow and a typed key
 * in a PreferenceKeyFlow, while edit and every setter each run one DataStore edit transaction.
 * Keys are built from the given name, so a read finds a write only when both use the same name and
 * value type.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferenceStore(
    val context: Context
) : SuspendLookup {
    fun booleanPreference(name: String): PreferenceKeyFlow {
        val preferenceKey = booleanPreferencesKey(name)
        return PreferenceKeyFlow(context.dataStore.data, preferenceKey, 0)
    }

    fun intPreference(name: String): PreferenceKeyFlow {
        val preferenceKey = intPreferencesKey(name)
        return PreferenceKeyFlow(context.dataStore.data, preferenceKey, 1)
    }

    fun stringPreference(name: String): PreferenceKeyFlow {
        val preferenceKey = stringPreferencesKey(name)
        return PreferenceKeyFlow(context.dataStore.data, preferenceKey, 3)
    }

    /**
     * The transform runs inside DataStore's edit, so all its changes commit together once it
     * returns, and the call suspends until they are written.
     */
    suspend fun edit(transform: (MutablePreferences) -> Unit) {
        context.dataStore.edit { transform(it) }
    }

    /**
     * A null value removes the entry, here and in the setters below.
     */
    suspend fun setBoolean(name: String, value: Boolean?) {
        // Each setter builds its action for one key and invokes it on the edit's
        // MutablePreferences, so every call is its own transaction.
        context.dataStore.edit { SetBooleanPreferenceAction(name, value, null).invoke(it, null) }
    }

    suspend fun setInt(name: String, value: Int?) {
        context.dataStore.edit { IntPreferenceUpdater(name, value, null).invoke(it, null) }
    }

    suspend fun setLong(name: String, value: Long?) {
        context.dataStore.edit { LongPreferenceWriter(name, value, null).invoke(it, null) }
    }

    suspend fun setString(name: String, value: String?) {
        context.dataStore.edit { SetStringPreferenceAction(name, value, null).invoke(it, null) }
    }

    /** Stores a set of strings (MapBackedSet is kotlin's buildSet set) as a string-set preference. */
    suspend fun setObject(name: String, value: Set<String>) {
        // Replaces any earlier set stored under this name; the parameter is non-null, so this
        // setter has no way to remove the entry.
        context.dataStore.edit { it[androidx.datastore.preferences.core.stringSetPreferencesKey(name)] = value }
    }
}
