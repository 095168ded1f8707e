package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider
import com.jallatec.mymobile.android.utils.getAppComponent
import javax.inject.Inject

/**
 * The process's handler for GraphQL calls sent without the session hash: it holds the header use
 * case, the certificate pinning, the user agent and the log those calls need, injected through the
 * application graph's Apollo component when the first caller asks for it.
 */
class ApolloHandlerWithoutHash private constructor() {
    @Inject
    lateinit var getApolloHeaderUseCase: GetApolloHeaderUseCase

    @Inject
    lateinit var certificatePinningManager: CertificatePinningManager

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var vsLogProvider: VsLogProvider

    companion object {
        @Volatile
        private var instance: ApolloHandlerWithoutHash? = null

        @JvmStatic
        fun getInstance(context: Context): ApolloHandlerWithoutHash =
            instance ?: synchronized(this) {
                instance ?: ApolloHandlerWithoutHash().also {
                    context.getAppComponent().abstractApolloComponentFactory().create().inject(it)
                    instance = it
                }
            }
    }
}
