/*
 * Exposes one shared composable lambda, created once, whose body comes from ComposeContentLambda.
 */
package com.jallatec.mymobile.android.refactor.languageselector

import androidx.compose.runtime.internal.composableLambdaInstance

import com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui.ComposeContentLambda

val LanguageSelectorLambda = composableLambdaInstance(643978874, false, ComposeContentLambda(24))
