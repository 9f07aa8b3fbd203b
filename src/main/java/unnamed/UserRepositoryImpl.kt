/*
 * Keeps the signed-in account in a StateFlow that is read from the preference store, blocking,
 * when the repository is built, and is written back key by key on each save. Loading and saving
 * share one rule: an account without contact info is held as null. The Pro status is a separate
 * flow that starts as Free, and fetchProStatus obtains it through UserStateLoader.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import com.mellarel.lumefilm.data.data.UserProStateData

class UserRepositoryImpl(
    val dispatcher: CoroutineDispatcher,
    val dataStore: PreferenceStore,
    val application: Application,
    service: Retrofit
) : UserRepository {

    // UserEntity and UserId are AccountState and AccountAction under other names.
    private val _user = MutableStateFlow(runBlocking { loadUserData(dataStore) })
    val user = _user.asStateFlow()
    /**
     * Public and mutable, so code outside the class can publish a new status; until then it reads
     * Free.
     */
    val proStateFlow = MutableStateFlow<ProStatus>(ProStatus.Free)
    val proStatus = proStateFlow.asStateFlow()
    val serviceApi by lazy { service.create(UserProApi::class.java) }

    suspend fun loadUserData(dataStore: PreferenceStore): AccountState? {
        // Each key is read once, from the first value of its flow. User ids are stored as
        // comma-joined numbers, and any part that is not a number or matches no AccountAction
        // value is dropped.
        val userName: String? = dataStore.stringPreference("user_name").first() as String?
        val avatarImageUrl: String? =
            dataStore.stringPreference("user_avatar_image_url").first() as String?
        val phoneNumber: String? =
            dataStore.stringPreference("user_phone_number").first() as String?
        val userIds: Set<AccountAction>? =
            dataStore.stringPreference("user_user_ids")
                .first()?.let { it as String }?.split(",")
                ?.mapNotNull { it.toIntOrNull() }
                ?.mapNotNull { userId -> AccountAction.entries.firstOrNull { it.value == userId } }
                ?.toSet() ?: emptySet()
        // Names use one key per AccountAction, suffixed with its value, and blank names are left
        // out.
        val userIdNames: Map<AccountAction, String>? = buildMap {
            AccountAction.entries.forEach {
                val name = dataStore
                    .stringPreference("user_user_id_name${it.value}")
                    .firstOrNull() as String?
                if (!name.isNullOrBlank()) put(it, name)
            }
        }
        val userEntity = AccountState(
            /* name = */ userName,
            /* avatarImageUrl = */ avatarImageUrl,
            /* phoneNumber = */ phoneNumber,
            /* userIds = */ userIds,
            /* userIdNames = */ userIdNames
        )
        return if (userEntity.hasContactInfo()) userEntity else null
    }

    /**
     * Every key is written on each save, so a null entity, or an action missing from the name map,
     * writes null to that key.
     */
    suspend fun saveUserData(userEntity: AccountState?) {
        dataStore.setString("user_name", userEntity?.name)
        dataStore.setString("user_avatar_image_url", userEntity?.avatarImageUrl)
        dataStore.setString("user_phone_number", userEntity?.phoneNumber)
        dataStore.setString(
            "user_user_ids",
            userEntity?.userIds?.joinToString(",") { (it as AccountAction).value.toString() }
        )
        AccountAction.entries.forEach {
            dataStore.setString(
                "user_user_id_name${it.value}",
                userEntity?.userIdNames?.get(it) as String?
            )
        }
        while (true) {
            val currentValue = _user.value
            val newValue =
                if (userEntity != null && userEntity.hasContactInfo()) userEntity else null
            // Retries until the swap lands on the value it read.
            if (_user.compareAndSet(currentValue, newValue)) break
        }
    }

    /** The Pro state as the backend sends it (user/pro); UserStateLoader maps and publishes it. */
    suspend fun requestProState(): UserProStateData = serviceApi.proState()

    /**
     * coroutineScope returns only after all work the loader starts in this scope is done.
     */
    override suspend fun fetchProStatus(): Result3 =
        coroutineScope { UserStateLoader(this@UserRepositoryImpl, 1).load(this) as Result3 }
}
