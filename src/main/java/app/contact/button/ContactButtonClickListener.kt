/*
 * Routes a view click to the component's listener: action 0 confirms the selection, and any other
 * value closes the view.
 */
package app.contact.button

import android.view.View
import com.jallatec.mymobile.android.refactor.contact.ui.component.button.ContactButtonsComponent

class ContactButtonClickListener(
    val component: ContactButtonsComponent,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) =
        if(action == 0) component.listener.onConfirmSelection() else component.listener.onCloseView()
}
