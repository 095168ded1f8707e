// Stand-in for Fragment.navArgs() under the package androidx.navigation, where fragments of this app
// import it (navigation-fragment 2.7.5 has it only as androidx.navigation.fragment.navArgs). It hands
// on to the served NavArgsLazy.
package androidx.navigation

import androidx.fragment.app.Fragment

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
