package com.cylevel.mobile.android.jallatec.startup.components.initializer

import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import javax.inject.Inject

/**
 * Installs the tracing the app's spans go through (the coroutine launches carry the current span
 * over), named after the app and tagged with the current GraphQL environment. No APM server can
 * be reached here, so no exporter is attached.
 */
class ApmInitializerImpl @Inject constructor(
    private val environmentProvider: EnvironmentProvider,
) : ApmInitializer {

    override fun initialize() {
        val environment = environmentProvider.currentGQLEnvironment?.value ?: UNKNOWN_ENVIRONMENT
        val resource = Resource.getDefault().merge(
            Resource.create(
                Attributes.of(
                    AttributeKey.stringKey("service.name"), SERVICE_NAME,
                    AttributeKey.stringKey("deployment.environment"), environment,
                )
            )
        )
        val sdk = OpenTelemetrySdk.builder()
            .setTracerProvider(SdkTracerProvider.builder().setResource(resource).build())
            .build()
        // The global instance can be set once per process; a second application keeps the first.
        runCatching { GlobalOpenTelemetry.set(sdk) }.onFailure { sdk.close() }
    }

    private companion object {
        const val SERVICE_NAME = "owa-android"
        const val UNKNOWN_ENVIRONMENT = "unknown"
    }
}
