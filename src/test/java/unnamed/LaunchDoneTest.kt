package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the app goes once the launch is done (MultiActionFunction kind 1). */
class LaunchDoneTest {
    private fun done(openProfile: Boolean, launched: Boolean): List<NavKey> {
        val stack = NavBackStack<NavKey>(StartRoute(openProfile))
        MultiActionFunction(stack, StartRoute(openProfile)).invoke(launched)
        return stack.toList()
    }

    @Test
    fun homeThenProfileOrTheProPageFromTheLaunch() {
        assertEquals(listOf(HomeRoute.INSTANCE), done(openProfile = false, launched = false))
        assertEquals(listOf(HomeRoute.INSTANCE, CloseRouteState("launch")), done(openProfile = false, launched = true))
        // The profile wins over the Pro page.
        assertEquals(listOf(HomeRoute.INSTANCE, Profile.INSTANCE), done(openProfile = true, launched = true))
    }
}
