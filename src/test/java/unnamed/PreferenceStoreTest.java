/*
 * Writes a string, an int and a boolean to PreferenceStore and reads each back by key, then writes
 * null to the boolean and reads null. The store's suspend functions are called from Java by giving
 * runBlocking a lambda that passes its continuation on as the last argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** The "settings" DataStore: typed writes are read back by name, and null removes the key. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void writesAreReadBackAndNullClears() throws Exception {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        // Each runBlocking returns its lambda's result, which is kept here for the asserts.
        Object[] read = new Object[3];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setString("user_name", "ann", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setInt("count", 3, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setBoolean("misplaced", true, c));
        read[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.stringPreference("user_name"), c));
        read[1] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.intPreference("count"), c));
        // The boolean is read through SuspendLookup.lookupSuspend with the store and key, not
        // through a flow.
        read[2] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SuspendLookup.lookupSuspend(store, "misplaced", c));
        assertEquals("ann", read[0]);
        assertEquals(3, read[1]);
        assertEquals(true, read[2]);
        // A null value removes the key, so the next lookup gives null.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setBoolean("misplaced", null, c));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SuspendLookup.lookupSuspend(store, "misplaced", c)));
    }
}
