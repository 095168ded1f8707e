/*
 * Gives PdfViewerOverlayContract an injectable presenter with no members of its own, so all its
 * behaviour comes from BasePresenter.
 */
package com.jallatec.mymobile.android.presentation.full.pdfviewer

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class PdfViewerOverlayPresenter @Inject constructor() :
    BasePresenter<PdfViewerOverlayContract.View, PdfViewerOverlayContract.Router>(),
    PdfViewerOverlayContract.Presenter
