package callbacks

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.refactor.events.android.WriteImageExternalFromB64FinishedEvent
import de.halfbit.tinybus.Subscribe

/**
 * The internet command's subscriber to the command-interface events: once the write permission
 * for a shared image is granted, the command saves the image to the gallery.
 */
class OwaEventSubscriber(private val command: InternetCommandInterface) {

    @Subscribe
    fun onEvent(event: WriteImageExternalFromB64FinishedEvent) {
        command.saveBitmapToGallery(event.decodedByte, event.message)
    }
}
