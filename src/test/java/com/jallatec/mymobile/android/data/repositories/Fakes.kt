package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.graphql.AlarmGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.CameraGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.LocationTrackingGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.TalvoNorGraphQLDataSource
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import java.lang.reflect.Proxy

/** An interface whose named members answer from [answers], noting each call in [calls]; any other call fails. */
inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap(), calls: MutableList<String> = mutableListOf()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
    } as T

/** The app's GraphQLDataSourceImpl over the given feature data sources; the others fail when called. */
fun graphQLDataSource(
    alarm: AlarmGraphQLDataSource = fake(),
    camera: CameraGraphQLDataSource = fake(),
    talvoNor: TalvoNorGraphQLDataSource = fake(),
) = GraphQLDataSourceImpl(
    fake<AuthenticationGraphQLDataSource>(), fake<InstallationGraphQLDataSource>(), alarm,
    fake<LocationTrackingGraphQLDataSource>(), camera, fake<PaymentGraphQLDataSource>(), talvoNor,
)

/** The app's error handler outside lite mode, where every error is passed on unchanged. */
fun fullModeErrorHandler() = com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils(
    com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase(fake(mapOf("getLiteMode" to false))),
    com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase(fake()),
    com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase(fake()),
    com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase(fake()),
)
