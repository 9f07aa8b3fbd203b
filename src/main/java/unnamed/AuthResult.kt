package unnamed

/** A platform's answer to a sign-in: its user id and the profile it gave. */
data class AuthResult(val id: String, val user: AccountState)

/** The user left the platform's sign-in page. */
class AuthCancelled : Exception("Sign-in cancelled")
