package com.dortelor.visitessentials

/**
 * The result of a visit-clustering run.
 */
sealed class App
