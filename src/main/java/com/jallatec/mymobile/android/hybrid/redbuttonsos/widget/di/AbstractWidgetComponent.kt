/*
 * Declares a Dagger subcomponent, scoped PerActivity, that injects dependencies into the two
 * widget providers and the two protocol classes.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider
import dagger.Subcomponent

/**
 * This is the abstract definition of all the Subcomponent for the RedButtonSos feature.
 */
@PerActivity
@Subcomponent
interface AbstractWidgetComponent {

   /**
    * Dagger generates this factory. Callers obtain a new component through create() before calling
    * an inject overload.
    */
   @Subcomponent.Factory
   fun interface Factory {
      fun create(): AbstractWidgetComponent
   }

   /**
    * The overload is picked by the argument's static type.
    */
   fun inject(widget: SosWidgetProvider)

   fun inject(widget: WalkWithMeWidgetProvider)

   fun inject(provider: SosProtocol)

   fun inject(protocol: WalkWithMeWidgetProtocol)

}
