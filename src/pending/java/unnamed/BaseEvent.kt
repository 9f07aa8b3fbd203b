/*
 * Base for events stored as database rows and serialized to JSON. Subclasses supply the table
 * name, column list and field mapping, while this class assigns ids from one shared counter and
 * builds the create-table SQL from the columns.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException
import org.json.JSONObject

abstract class BaseEvent : Cloneable {

    /**
     * Each new instance takes the next value of the shared counter, so the first event created
     * gets id 1.
     */
    var eventId: Long = idCounter.value.incrementAndGet()

    var eventName: String? = null

    var duration: Long = 0L

    var createTime: Long = System.currentTimeMillis()

    abstract fun getTableName(): String

    abstract fun getColumns(): ArrayList<String>

    @Throws(JSONException::class)
    abstract fun fillJson(json: JSONObject): JSONObject

    abstract fun fillContentValues(values: ContentValues)

    abstract fun readFromCursor(cursor: Cursor)

    @Throws(JSONException::class)
    abstract fun toJson(): JSONObject

    /**
     * The copy is shallow but gets a fresh id so it never shares the original's. If copying
     * throws, the error is logged and a plain Any comes back, so callers must check the result's
     * type.
     */
    public final override fun clone(): Any {
        return try {
            (super.clone() as BaseEvent).also {
                it.eventId = idCounter.value.incrementAndGet()
            }
        } catch (throwable: Throwable) {
            Logger2.error("BaseEvent", "Clone data failed", throwable)
            Any()
        }
    }

    /**
     * getColumns must hold name/type pairs. For example, [id, integer, name, text] on table T
     * gives "create table if not exists T(id integer,name text)".
     */
    fun createTableSql(): String {
        // columns alternate between a column name and its type
        val columns = getColumns()
        val tableName = getTableName()
        val sql = Helpers.newBuilderWithCapacity(128, "create table if not exists ")
        sql.append(tableName)
        sql.append("(")
        var i = 0
        while (i < columns.size) {
            val column = columns[i]
            val type = columns[i + 1]
            sql.append(column).append(" ").append(type).append(",")
            i += 2
        }

        // drop the trailing comma
        sql.delete(sql.length - 1, sql.length)
        sql.append(")")
        return sql.toString()
    }

    companion object {
        val idCounter = LazyHolder {
            AtomicLong(0L)
        }
    }
}
