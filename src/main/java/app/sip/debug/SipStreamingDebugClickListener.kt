/*
 * Handles clicks for several debug buttons, with behaviour picked by the action code fixed at
 * construction. Code 0 clears the streaming text field, and code 1 or any unknown code dismisses
 * the dialog. Code 2 reads three values from the south field and stores the third in
 * memoryDataSource. It then calls startSipStreamUseCase with the first two and false, and
 * subscribes with the main-thread scheduler.
 */
package app.sip.debug

import alarm.status.ActionDispatcher
import android.view.View
import androidx.room.support.g_2
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreaming
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class SipStreamingDebugClickListener(
    private val screen: StartTestSipStreaming,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                screen.binding.sipStreamingJson.setText("")
            }
            // dialog!! throws if the dialog is null.
            1 -> screen.dialog!!.dismiss()
            2 -> {
                // The input holds three values separated by ';'
                val firstValue = screen.binding.southSipStreamingJson.text.toString()
                    .split(";").toTypedArray()[0]
                // The text is split again for each value; "a;b;7" gives a, b and 7. Fewer than
                // three parts makes the indexing throw ArrayIndexOutOfBoundsException.
                val secondValue = screen.binding.southSipStreamingJson.text.toString()
                    .split(";").toTypedArray()[1]
                val numInst = screen.binding.southSipStreamingJson.text.toString()
                    .split(";").toTypedArray()[2]
                // numInst is stored before the call, so it stays set even if the call fails.
                screen.memoryDataSource.numInst = numInst
                val single: Single<StartSipStreamingResponseModel> =
                    screen.startSipStreamUseCase.invoke(firstValue, secondValue, false)
                val scheduler: Scheduler = AndroidSchedulers.mainThread()
                // The error handler is ActionDispatcher(13), and the success handler is a g_2
                // built from the screen and the first value.
                @Suppress("UNCHECKED_CAST")
                single.rxSubscribe(
                    scheduler,
                    onError = ActionDispatcher(13) as (Throwable) -> Unit,
                    onSuccess = g_2(screen, firstValue) as (StartSipStreamingResponseModel) -> Unit
                )
            }
            else -> screen.dialog!!.dismiss()
        }
    }
}
