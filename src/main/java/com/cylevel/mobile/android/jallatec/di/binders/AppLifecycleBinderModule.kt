/*
 * Dagger module that maps seven interfaces to their implementations: network, the two sniffer
 * managers, app loading, logging, WebView and the JS bus. None of the bindings is scoped, so how
 * many instances exist depends only on any scope declared on each implementation class.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.cylevel.mobile.android.jallatec.providers.JSBusProviderImpl
import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManager
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManagerImpl
import com.jallatec.mymobile.android.common.oblazo.OblazoSnifferManager
import com.jallatec.mymobile.android.common.oblazo.OblazoSnifferManagerImpl
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.providers.JSBusProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.refactor.apploading.AppLoaderManagerImpl
import com.jallatec.mymobile.android.refactor.network.NetworkManagerImpl
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import com.jallatec.mymobile.android.refactor.webview.WebViewManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface AppLifecycleBinderModule {

    @Binds
    fun bindNetworkManager(networkManager: NetworkManagerImpl): NetworkManager

    /**
     * The Oblazo and GraphQL sniffer managers are separate interfaces with separate
     * implementations, so each is injected on its own.
     */
    @Binds
    fun bindOblazoSnifferManager(
        oblazoSnifferManager: OblazoSnifferManagerImpl,
    ): OblazoSnifferManager

    @Binds
    fun bindGraphQLSnifferManager(
        graphQLSnifferManager: GraphQLSnifferManagerImpl,
    ): GraphQLSnifferManager

    /**
     * Despite the method name, this binding supplies AppLoaderManager; renaming the method does
     * not change what is injected.
     */
    @Binds
    fun bindLoginLoaderManager(loaderManager: AppLoaderManagerImpl): AppLoaderManager

    @Binds
    fun bindVsLogProvider(vsLogProviderImpl: VsLogProviderImpl): VsLogProvider

    @Binds
    fun bindWebViewManager(webViewManagerImpl: WebViewManagerImpl): WebViewManager

    @Binds
    fun bindJSBusProvider(jsBusProvider: JSBusProviderImpl): JSBusProvider
}
