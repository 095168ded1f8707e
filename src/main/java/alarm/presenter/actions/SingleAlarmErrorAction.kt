/*
 * Shows an API error on the single-alarm view. invoke casts its argument to
 * SingleAlarmContract.View, maps the stored ApiError through the presenter's alarmUiErrorMapper
 * and passes the result to showError. The three kind branches run the same steps, so kind does not
 * change what is shown.
 */
package alarm.presenter.actions

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.presentation.lite.alarm.base.BaseAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmPresenter

class SingleAlarmErrorAction : Function1<Any?, Unit> {

    val presenter: SingleAlarmPresenter
    val error: ApiError
    val kind: Int

    constructor(presenter: SingleAlarmPresenter, error: ApiError, kind: Int) {
        this.kind = kind
        this.presenter = presenter
        this.error = error
    }

    /**
     * p1 must be a SingleAlarmContract.View, or the cast throws ClassCastException. The error is
     * mapped anew on each call.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view: BaseAlarmContract.View = p1 as SingleAlarmContract.View
                view.showError(presenter.alarmUiErrorMapper.map(error))
                return Unit
            }
            1 -> {
                val view: BaseAlarmContract.View = p1 as SingleAlarmContract.View
                view.showError(presenter.alarmUiErrorMapper.map(error))
                return Unit
            }
            else -> {
                val view: BaseAlarmContract.View = p1 as SingleAlarmContract.View
                view.showError(presenter.alarmUiErrorMapper.map(error))
                return Unit
            }
        }
    }
}
