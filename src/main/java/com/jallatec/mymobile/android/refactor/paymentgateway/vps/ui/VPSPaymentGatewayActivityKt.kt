package com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui

/**
 * Intent extra key for the payment gateway URL read in onCreate.
 */
internal const val EXTRA_URL = "extra_vps_payment_gateway_url"
