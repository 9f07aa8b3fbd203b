package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * The token (preference "token") and the signed-in user. The user is fetched from the backend
 * with the stored token; a user without contact info is kept as no user.
 */
class AccountRepository(
    val api: DefaultAuthApi,
    val preferences: DataStore<Preferences>,
) : AccountViewModelContract {
    private val tokenKey = stringPreferencesKey("token")
    private val user = MutableStateFlow<AccountState?>(null)
    override val userState = user.asStateFlow()

    suspend fun token(): String? = preferences.data.first()[tokenKey]

    suspend fun saveToken(token: String?) {
        preferences.edit { if (token == null) it.remove(tokenKey) else it[tokenKey] = token }
    }

    override suspend fun fetchAccount(): Result<AccountState> = try {
        Result.success(parseUser(api.userInfo().string()))
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun saveUser(user: AccountState?) {
        this.user.value = if (user != null && user.hasContactInfo()) user else null
    }

    companion object {
        fun parseUser(text: String): AccountState {
            val json = JSONObject(text)
            val ids = json.optJSONArray("userIds")
            val userIds = LinkedHashSet<Int>()
            for (i in 0 until (ids?.length() ?: 0)) userIds += ids!!.getInt(i)
            val names = json.optJSONObject("userIdNames")
            val userIdNames = LinkedHashMap<Int, String>()
            names?.keys()?.forEach { userIdNames[it.toInt()] = names.getString(it) }
            return AccountState(
                json.optString("name").ifEmpty { null },
                json.optString("avatarImageUrl").ifEmpty { null },
                json.optString("phoneNumber").ifEmpty { null },
                userIds,
                userIdNames
            )
        }
    }
}
