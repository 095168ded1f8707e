package apierror

import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType

/**
 * An error as the app server sends it in a GraphQL error: its message, its identifier and the
 * HTTP-like status, with the type the mapper resolves for it.
 */
class App(
    val message: String,
    val identifier: String,
    val status: Int?,
) {
    var errorType: ApiErrorType = ApiErrorType.UnknownError
}
