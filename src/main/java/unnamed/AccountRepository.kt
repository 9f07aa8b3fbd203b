package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * The token (preference "token") and the signed-in user. The user is fetched from the backend
 * with the stored token; a user without contact info is kept as no user.
 */
class AccountRepository @JvmOverloads constructor(
    val api: DefaultAuthApi,
    val preferences: DataStore<Preferences>,
    /** Where the user is stored across starts (UserRepositoryImpl); without it the user is kept in memory. */
    val store: UserRepositoryImpl? = null,
) : AccountViewModelContract {
    private val tokenKey = stringPreferencesKey("token")
    private val user = MutableStateFlow<AccountState?>(null)
    override val userState = store?.user ?: user.asStateFlow()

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
        if (store != null) store.saveUserData(user)
        else this.user.value = if (user != null && user.hasContactInfo()) user else null
    }

    /** Renames the user on the backend and keeps the answer as the user. */
    suspend fun changeUsername(name: String): Result<AccountState> = try {
        val user = parseUser(api.changeName(name).string())
        saveUser(user)
        Result.success(user)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Uploads the avatar file; the answer's headImg becomes the user's avatar. */
    suspend fun uploadAvatar(file: File): Result<String> = try {
        require(file.exists() && file.length() > 0L)
        val part = MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        val url = JSONObject(api.changeAvatar(part).string()).optString("headImg")
        userState.value?.let { saveUser(AccountState.`copy$default`(it, null, url, null, 9)) }
        Result.success(url)
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object {
        fun parseUser(text: String): AccountState {
            val json = JSONObject(text)
            val ids = json.optJSONArray("userIds")
            // Unknown ids are dropped.
            val userIds = LinkedHashSet<AccountAction>()
            for (i in 0 until (ids?.length() ?: 0)) AccountAction.of(ids!!.getInt(i))?.let { userIds += it }
            val names = json.optJSONObject("userIdNames")
            val userIdNames = LinkedHashMap<AccountAction, String>()
            names?.keys()?.forEach { key -> AccountAction.of(key.toInt())?.let { userIdNames[it] = names.getString(key) } }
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
