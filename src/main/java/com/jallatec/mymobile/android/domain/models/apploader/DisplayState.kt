/*
 * Lists eleven display states as plain constants, with no data or behaviour attached.
 */
package com.jallatec.mymobile.android.domain.models.apploader

enum class DisplayState {
  APP_START,
  LITE,
  LANGUAGE_SELECTOR,
  LOG_IN,
  NO_CONNECTION,
  WEB,
  WEB_UNAUTHENTICATED_LINK,
  ARLO_LINK,
  PDF_VIEWER,
  SIP_STREAMING,
  DEV_MENU_TESTING
}
