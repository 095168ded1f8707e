/*
 * Platform activity with no members, injected by the dev panel subcomponent.
 */
package com.jallatec.mymobile.android.refactor.devmenu.firebase.ui

import android.app.Activity

class FirebaseDevPanelActivity : Activity()
