package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A list write of the SettingsEntry table's DAO (ImageTextCategoryDao): upserts the captured rows
 * on the connection it is run with. Kind 23 is the only kind any file builds.
 */
class DaoListStatement(
    private val kind: Int,
    private val dao: ImageTextCategoryDao,
    private val items: List<*>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.upsertAdapter.upsert(connection, items)
    }
}
