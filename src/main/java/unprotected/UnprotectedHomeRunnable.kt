/*
 * Runs one of two captured tasks chosen by caseIndex, casting the three untyped fields to the
 * types that case needs and reading flag alongside them. Case 0 completes a
 * CallbackToFutureAdapter completer with second and, if flag is set, cancels the future in third
 * with interruption. Any other case loads the UnprotectedProtocol's stored state and builds Apollo
 * headers for the request id in first. It then sends a RegisterUnprotectedHomeGQLOperation whose
 * result goes to the protocol's RegisterUnprotectedHomeCallback. A field whose type doesn't match
 * its case throws ClassCastException when run() starts.
 */
package unprotected

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Future
import com.jallatec.mymobile.android.domain.models.user.ApolloHeaderModel
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.RegisterUnprotectedHomeGQLOperation
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RegisterUnprotectedHomeEventParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloUtils
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol

/**
 * Runs one of several captured tasks, chosen by [caseIndex]. The fragment transition and
 * Crashlytics kinds of the shrunk group were copies of those libraries' internal lambdas; the
 * libraries run their own, so only the future completion and the unprotected-home send stand here.
 */
class UnprotectedHomeRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val caseIndex: Int
) : Runnable {

    /**
     * Takes flag before third and only reorders its arguments into the primary constructor.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseIndex: Int)
            : this(first, second, third, flag, caseIndex)

    override fun run() {
        when (caseIndex) {
            0 -> {
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val wr = second
                val mFuture = third as Future<*>
                val mCancelled = flag
                // The completer is set before the cancel, so anyone waiting on the completer's
                // future receives second even when mFuture is cancelled next.
                completer.set(wr)
                if (mCancelled) {
                    mFuture.cancel(true)
                }
            }

            else -> {
                val requestId = first as String
                val unprotectedProtocol = second as UnprotectedProtocol
                val unprotectedHomeEventType = third as UnprotectedHomeEventType
                val authProtectedCallback = flag
                // Runs before context, loadInfo and tokens are used below.
                unprotectedProtocol.loadFromStorage()
                val context = unprotectedProtocol.context
                var headers: Map<String, Any?>
                try {
                    // Any exception from the handler lookup or from loadInfo is logged and leaves
                    // headers empty, so the mutation is still sent, just without the auth and app
                    // headers.
                    ApolloHandlerWithoutHash.getInstance(context)
                    val unprotectedInfo = unprotectedProtocol.loadInfo(context, requestId)
                    val language = unprotectedInfo.language
                    val user = unprotectedInfo.user
                    val country = unprotectedInfo.country
                    headers = mapOf(
                        "auth" to ApolloHeaderModel(user, "OWA_______________", country, language, "OWA_10").toString(),
                        "app" to ApolloUtils.createHeaderApp()
                    )
                } catch (exception: Exception) {
                    StatisticsHelper.logEvent(
                        ElkDumpUtilErrorsEventModel.DUMP_EVENT_APOLLO_HANDLER_ERROR,
                        null,
                        null,
                        exception.message,
                        null,
                        null,
                        null
                    )
                    exception.message
                    headers = emptyMap()
                }
                val residentUids = unprotectedProtocol.tokens
                // A request id with no token gives an empty residentUid instead of skipping the
                // call; a key present with a null value becomes the text "null".
                val residentUid = if (residentUids.containsKey(requestId)) residentUids[requestId].toString() else ""
                val registerUnprotectedHomeEventParams = RegisterUnprotectedHomeEventParams(
                        residentUid,
                        unprotectedProtocol.deviceUidProvider.getDeviceUid(),
                        requestId,
                        unprotectedHomeEventType
                    )
                // The callback gets the context, the same params object and flag, passed as
                // authProtectedCallback.
                XSGqlCaller.performCallWithoutHash(
                    RegisterUnprotectedHomeGQLOperation(registerUnprotectedHomeEventParams),
                    headers,
                    unprotectedProtocol.RegisterUnprotectedHomeCallback(
                        context,
                        registerUnprotectedHomeEventParams,
                        authProtectedCallback
                    ),
                    context
                )
            }
        }
    }
}
