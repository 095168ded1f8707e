/*
 * Maps implementation classes onto the interfaces the session graph hands out. Each @Binds method
 * creates no extra object: Dagger takes the parameter's own binding and returns it as the declared
 * type. The GraphQL data sources and repositories are scoped @LoggedInScope, so each
 * SessionComponent keeps one of each until SessionLifecycle drops that component, and the next
 * login gets fresh instances.
 */
package com.cylevel.mobile.android.jallatec.di.session

import com.cylevel.mobile.android.jallatec.di.cameras.CamerasComponentHolder
import com.jallatec.mymobile.android.data.datasources.graphql.AlarmGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.SmartLockGraphQLDataSource
import com.jallatec.mymobile.android.data.repositories.AlarmRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.PaymentGatewayRepositoryImpl
import com.jallatec.mymobile.android.data.repositories.smartlock.SmartLockRepositoryImpl
import com.jallatec.mymobile.android.domain.di.scopes.LoggedInScope
import com.jallatec.mymobile.android.domain.di.session.SessionListener
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository
import com.jallatec.mymobile.android.domain.repositories.SmartLockRepository
import com.jallatec.mymobile.android.graphqldatasource.impl.AlarmGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.PaymentGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.SmartLockGraphQLDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface SessionBinderModule {
    /**
     * Adds the cameras holder to the Set<SessionListener> that SessionLifecycle.destroy() walks,
     * so it receives onSessionDestroyed() when the session ends.
     */
    @Binds
    @IntoSet
    fun bindCamerasComponentHolder(impl: CamerasComponentHolder): SessionListener

    @Binds
    @LoggedInScope
    fun bindsAlarmGraphQLDataSource(impl: AlarmGraphQLDataSourceImpl): AlarmGraphQLDataSource

    /**
     * Because this binding is scoped, every consumer in one session that asks for AlarmRepository
     * gets the same object, and it is rebuilt for each new session.
     */
    @Binds
    @LoggedInScope
    fun bindsAlarmRepository(repository: AlarmRepositoryImpl): AlarmRepository

    @Binds
    @LoggedInScope
    fun bindsPaymentGatewayRepository(repository: PaymentGatewayRepositoryImpl): PaymentGatewayRepository

    @Binds
    @LoggedInScope
    fun bindsPaymentGraphQLDataSource(impl: PaymentGraphQLDataSourceImpl): PaymentGraphQLDataSource

    @Binds
    @LoggedInScope
    fun bindsSmartLockGraphQLDataSource(impl: SmartLockGraphQLDataSourceImpl): SmartLockGraphQLDataSource

    @Binds
    @LoggedInScope
    fun bindsSmartLockRepository(repository: SmartLockRepositoryImpl): SmartLockRepository
}
