/*
 * Assembles a SipUseCaseGroup, which SipPlayerViewModel_Factory passes into the view model, from
 * twelve use case providers. create() stores the providers in a new factory. Each get() reads all
 * twelve in a fixed order and passes them to newInstance(), which calls the group constructor in
 * the same order. Several members come from single-repository factories such as
 * ExtendStreamsUseCase_Factory, which build a new object on each get(). When those factories serve
 * as the providers, each group holds its own use case objects around whatever repository the
 * repository provider yields.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory builds a new group on each get() rather than sharing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipUseCaseGroup_Factory implements Factory<SipUseCaseGroup> {
  // The fields are public and final and are set once in the constructor, so a factory's providers
  // stay fixed for its whole life.
  public final Provider<ExtendStreamsUseCase> extendStreamsProvider;

  public final Provider<MuteStreamUseCase> muteStreamProvider;

  // Holds a provider of SendAudioToCameraStreamUseCaseParams, which sits in the group as a peer of
  // the use cases despite its Params name.
  public final Provider<SendAudioToCameraStreamUseCaseParams> sendAudioToCameraStreamParamsProvider;

  public final Provider<ObserveSnapshotInProgressUseCase> observeSnapshotInProgressProvider;

  public final Provider<ObserveStartStreamsErrorsUseCase> observeStartStreamsErrorsProvider;

  public final Provider<ObserveStreamTimeoutUseCase> observeStreamTimeoutProvider;

  public final Provider<RequestRenderUseCaseUseCase> requestRenderUseCaseProvider;

  public final Provider<RequestStreamUseCase> requestStreamProvider;

  public final Provider<SnapshotResponseReceivedUseCase> snapshotResponseReceivedProvider;

  public final Provider<SnapshotTakenUseCase> snapshotTakenProvider;

  public final Provider<StartStreamUseCase> startStreamProvider;

  public final Provider<StopAllStreamsUseCase> stopAllStreamsProvider;

  // The twelve providers all have different types, so a misordered argument fails to compile
  // rather than slipping through.
  public SipUseCaseGroup_Factory(Provider<ExtendStreamsUseCase> extendStreamsProvider,
      Provider<MuteStreamUseCase> muteStreamProvider,
      Provider<SendAudioToCameraStreamUseCaseParams> sendAudioToCameraStreamParamsProvider,
      Provider<ObserveSnapshotInProgressUseCase> observeSnapshotInProgressProvider,
      Provider<ObserveStartStreamsErrorsUseCase> observeStartStreamsErrorsProvider,
      Provider<ObserveStreamTimeoutUseCase> observeStreamTimeoutProvider,
      Provider<RequestRenderUseCaseUseCase> requestRenderUseCaseProvider,
      Provider<RequestStreamUseCase> requestStreamProvider,
      Provider<SnapshotResponseReceivedUseCase> snapshotResponseReceivedProvider,
      Provider<SnapshotTakenUseCase> snapshotTakenProvider,
      Provider<StartStreamUseCase> startStreamProvider,
      Provider<StopAllStreamsUseCase> stopAllStreamsProvider) {
    this.extendStreamsProvider = extendStreamsProvider;
    this.muteStreamProvider = muteStreamProvider;
    this.sendAudioToCameraStreamParamsProvider = sendAudioToCameraStreamParamsProvider;
    this.observeSnapshotInProgressProvider = observeSnapshotInProgressProvider;
    this.observeStartStreamsErrorsProvider = observeStartStreamsErrorsProvider;
    this.observeStreamTimeoutProvider = observeStreamTimeoutProvider;
    this.requestRenderUseCaseProvider = requestRenderUseCaseProvider;
    this.requestStreamProvider = requestStreamProvider;
    this.snapshotResponseReceivedProvider = snapshotResponseReceivedProvider;
    this.snapshotTakenProvider = snapshotTakenProvider;
    this.startStreamProvider = startStreamProvider;
    this.stopAllStreamsProvider = stopAllStreamsProvider;
  }

  @Override
  public SipUseCaseGroup get() {
    // Left-to-right evaluation queries extendStreamsProvider first and stopAllStreamsProvider
    // last. If, say, the fifth provider throws, the first four use cases are built but discarded
    // and no group is returned.
    return newInstance(extendStreamsProvider.get(), muteStreamProvider.get(), sendAudioToCameraStreamParamsProvider.get(), observeSnapshotInProgressProvider.get(), observeStartStreamsErrorsProvider.get(), observeStreamTimeoutProvider.get(), requestRenderUseCaseProvider.get(), requestStreamProvider.get(), snapshotResponseReceivedProvider.get(), snapshotTakenProvider.get(), startStreamProvider.get(), stopAllStreamsProvider.get());
  }

  // Returns a new factory on each call, holding exactly the providers passed in.
  public static SipUseCaseGroup_Factory create(
      Provider<ExtendStreamsUseCase> extendStreamsProvider,
      Provider<MuteStreamUseCase> muteStreamProvider,
      Provider<SendAudioToCameraStreamUseCaseParams> sendAudioToCameraStreamParamsProvider,
      Provider<ObserveSnapshotInProgressUseCase> observeSnapshotInProgressProvider,
      Provider<ObserveStartStreamsErrorsUseCase> observeStartStreamsErrorsProvider,
      Provider<ObserveStreamTimeoutUseCase> observeStreamTimeoutProvider,
      Provider<RequestRenderUseCaseUseCase> requestRenderUseCaseProvider,
      Provider<RequestStreamUseCase> requestStreamProvider,
      Provider<SnapshotResponseReceivedUseCase> snapshotResponseReceivedProvider,
      Provider<SnapshotTakenUseCase> snapshotTakenProvider,
      Provider<StartStreamUseCase> startStreamProvider,
      Provider<StopAllStreamsUseCase> stopAllStreamsProvider) {
    return new SipUseCaseGroup_Factory(extendStreamsProvider, muteStreamProvider, sendAudioToCameraStreamParamsProvider, observeSnapshotInProgressProvider, observeStartStreamsErrorsProvider, observeStreamTimeoutProvider, requestRenderUseCaseProvider, requestStreamProvider, snapshotResponseReceivedProvider, snapshotTakenProvider, startStreamProvider, stopAllStreamsProvider);
  }

  // The positional order must match the SipUseCaseGroup constructor exactly. A group can be
  // assembled here from use cases built elsewhere, for example through each use case factory's
  // newInstance().
  public static SipUseCaseGroup newInstance(ExtendStreamsUseCase extendStreams,
      MuteStreamUseCase muteStream,
      SendAudioToCameraStreamUseCaseParams sendAudioToCameraStreamParams,
      ObserveSnapshotInProgressUseCase observeSnapshotInProgress,
      ObserveStartStreamsErrorsUseCase observeStartStreamsErrors,
      ObserveStreamTimeoutUseCase observeStreamTimeout,
      RequestRenderUseCaseUseCase requestRenderUseCase, RequestStreamUseCase requestStream,
      SnapshotResponseReceivedUseCase snapshotResponseReceived, SnapshotTakenUseCase snapshotTaken,
      StartStreamUseCase startStream, StopAllStreamsUseCase stopAllStreams) {
    return new SipUseCaseGroup(extendStreams, muteStream, sendAudioToCameraStreamParams, observeSnapshotInProgress, observeStartStreamsErrors, observeStreamTimeout, requestRenderUseCase, requestStream, snapshotResponseReceived, snapshotTaken, startStream, stopAllStreams);
  }
}
