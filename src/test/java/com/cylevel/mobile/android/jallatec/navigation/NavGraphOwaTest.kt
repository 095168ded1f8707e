/*
 * Inflates nav_graph_owa through a NavHostFragment attached to a plain FragmentActivity and checks
 * the graph's structure. The root graph starts at login and the nested lite-mode graph starts at
 * installations. The test also checks that actions from login and from the single-alarm screen
 * lead to the expected graphs, and that two arguments are declared.
 */
package com.cylevel.mobile.android.jallatec.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavGraphOwaTest {

    @Test
    fun navGraphOwaInflatesInANavHostFragmentWithItsNestedGraphsAndActions() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController is ready on the next
            // line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

            // The graph is only inflated and never set on the controller, so no destination is
            // started.
            val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_owa)

            assertEquals(R.id.rootGraph, graph.id)
            assertEquals(R.id.loginFragment, graph.startDestinationId)
            val lite = graph.findNode(R.id.liteModeGraph) as NavGraph
            assertEquals(R.id.installationsFragment, lite.startDestinationId)
            // The cast fails if the single-alarm node is not a fragment destination, so it also
            // checks the node's type.
            val single = lite.findNode(R.id.singleAlarmFragment) as FragmentNavigator.Destination
            assertEquals("com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment", single.className)
            assertEquals(R.id.fullModeGraph, single.getAction(R.id.action_singleAlarmFragment_to_fullModeGraph)!!.destinationId)
            val login = graph.findNode(R.id.loginFragment)!!
            assertEquals(R.id.liteModeGraph, login.getAction(R.id.action_loginFragment_to_liteModeGraph)!!.destinationId)
            // containsKey checks only that uiError is declared, not its default value.
            assertTrue(login.arguments.containsKey("uiError"))
            // findNode searches a graph's own children, not nested graphs, so the web placeholder
            // is looked up inside fullModeGraph.
            val web = (graph.findNode(R.id.fullModeGraph) as NavGraph).findNode(R.id.webPlaceholderFragment)!!
            assertEquals(false, web.arguments["shouldNotifyLoggedIn"]!!.defaultValue)
        }
    }
}
