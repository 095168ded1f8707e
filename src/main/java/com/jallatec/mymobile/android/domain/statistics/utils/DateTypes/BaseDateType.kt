package com.jallatec.mymobile.android.domain.statistics.utils.DateTypes

/**
 * A moment a timer helper records; each helper names its own moments.
 */
interface BaseDateType
