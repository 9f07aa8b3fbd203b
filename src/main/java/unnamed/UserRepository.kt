package unnamed

/** What RefreshProStateUseCase asks of the user repository: the Pro state fetched anew. */
interface UserRepository {
    /** Success holding the ProStatus, or RottenFailure when the fetch fails. */
    suspend fun fetchProStatus(): Result3
}
