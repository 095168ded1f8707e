package com.jallatec.mymobile.android.domain.models

/**
 * Marker interface for domain models.
 * */
interface EntityModel
