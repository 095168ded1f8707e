package com.jallatec.mymobile.android.graphqldatasource.interceptors

/**
 * Log tag that identifies messages written by the base URL interceptor.
 */
private const val TAG = "GraphQLBaseUrlInterceptor"
