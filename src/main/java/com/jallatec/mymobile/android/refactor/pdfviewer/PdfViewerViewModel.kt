/*
 * Drives the PDF viewer: onEvent turns each event into a state update or one-time effects. LoadPdf
 * keeps the file both in the exposed state and in a private field that the download path reads.
 * DownloadPdf only asks for permission. PermissionGranted stores the loaded file and emits a share
 * effect with its URI, or an error.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PdfViewerViewModel
    @Inject
    constructor(
        private val storeFileDataUseCase: StoreFileDataUseCase,
        private val appLoaderManager: AppLoaderManager,
    ) : ViewModel() {
        // Set only by LoadPdf; while it is null, PermissionGranted emits ShowError instead of
        // sharing.
        private var currentFile: File? = null

        private val mutableUiState = MutableStateFlow(PdfViewerUiState())
        val uiState: StateFlow<PdfViewerUiState> = mutableUiState

        // With no replay, an effect emitted while nothing collects is lost, not delivered later.
        private val mutableUiEffect: MutableSharedFlow<PdfViewerUiEffect> =
            MutableSharedFlow()
        val uiEffect: SharedFlow<PdfViewerUiEffect> = mutableUiEffect

        // Each call launches its own coroutine, so callers never suspend while the emit waits for
        // collectors.
        fun emitEffect(effect: PdfViewerUiEffect) {
            viewModelScope.launch {
                mutableUiEffect.emit(effect)
            }
        }

        fun onEvent(event: PdfViewerUiEvent) {
            when (event) {
                is PdfViewerUiEvent.LoadPdf -> {
                    currentFile = event.file
                    mutableUiState.value = PdfViewerUiState(event.file)
                    // Only this event hides the loader, after the file is in place.
                    appLoaderManager.hideLoading()
                }
                is PdfViewerUiEvent.CloseViewer -> {
                    // With withError set, ShowError's coroutine is launched ahead of
                    // NavigateBack's.
                    if (event.withError) emitEffect(PdfViewerUiEffect.ShowError)
                    emitEffect(PdfViewerUiEffect.NavigateBack)
                }

                is PdfViewerUiEvent.DownloadPdf -> {
                    emitEffect(PdfViewerUiEffect.AskForPermission)
                }

                is PdfViewerUiEvent.PermissionGranted -> {
                    viewModelScope.launch {
                        // The elvis branch runs only when currentFile is null, because the let
                        // block ends in emitEffect, which returns Unit and never null.
                        currentFile?.let { file ->
                            val uriString = storeFileDataUseCase.storePdf(file)
                            if (uriString != null) {
                                emitEffect(
                                    PdfViewerUiEffect.SharePdf(
                                        file.name,
                                        uriString,
                                    ),
                                )
                            } else {
                                emitEffect(
                                    PdfViewerUiEffect.ShowError,
                                )
                            }
                        } ?: emitEffect(PdfViewerUiEffect.ShowError)
                    }
                }

                is PdfViewerUiEvent.PermissionDenied -> {
                    // A denial emits only ShowError, and the viewer stays open.
                    emitEffect(PdfViewerUiEffect.ShowError)
                }
            }
        }
    }
