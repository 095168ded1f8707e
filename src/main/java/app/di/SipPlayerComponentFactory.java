/*
 * Assembles the SIP camera player's dependencies for two fragments: a regular player and a
 * full-screen player. Each SipPlayerComponentImpl holds one cached presenter, which it gives to
 * both fragments. The regular player receives a provider chain built once in the constructor, with
 * every SIP use case fed from one repository provider. The full-screen player instead gets a
 * factory that calls fullScreenViewModel(). That method builds a fresh stream repository and
 * use-case graph on each call, over the same underlying streaming repository. Both inject methods
 * hand their pieces to member injectors, which set the fragment fields.
 */
package app.di;

import com.jallatec.mymobile.android.domain.repositories.CamerasRepository;
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase;
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerPresenter;
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerPresenter_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory;
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerViewModel;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerViewModel_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.ExtendStreamsUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.MuteStreamUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.ObserveSnapshotInProgressUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.ObserveStartStreamsErrorsUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.ObserveStreamTimeoutUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.RequestRenderUseCaseUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.RequestStreamUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SendAudioToCameraStreamUseCaseParams_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SipUseCaseGroup_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SnapshotResponseReceivedUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.SnapshotTakenUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.StartStreamUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.StopAllStreamsUseCase_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipPlayerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipPlayerFragment;
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment;
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment_MembersInjector;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullFullScreenPlayerUseCases;
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerViewModel;
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepoImpl;
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.MuteStreamUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.SendAudioToCameraUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.CaptureImageTimeoutUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.StopCaptureImageTimeoutUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ExtendStreamTimeoutUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ObserveStreamTimeoutUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.ObserveStartStreamErrorsUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RenderStreamUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RequestStreamUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StartStreamUseCase;
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StopStreamUseCase;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Subcomponent factory that AppComponentImpl hands out for SipPlayerComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class SipPlayerComponentFactory implements SipPlayerComponent.Factory {
    private final AppComponentImpl component;

    SipPlayerComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SipPlayerComponent create() {
        return new SipPlayerComponentImpl(component);
    }

    /**
     * Providers here are raw, so values are cast at each get(). A wrong binding therefore shows up
     * as a ClassCastException when injecting, not when compiling.
     */
    static final class SipPlayerComponentImpl implements SipPlayerComponent {
        private final AppComponentImpl component;

        // The module's scoped presenter binding: one presenter per subcomponent.
        private final Provider presenter =
                DoubleCheck.provider(SipPlayerPresenter_Factory.create());
        /**
         * Aliases the parent's provider instead of wrapping it, so this component adds no caching
         * of its own. Every use case below, and the full-screen stream repository, resolves
         * through it.
         */
        private final Provider repository;
        /**
         * Root of the regular player's provider tree, built once per component and handed
         * unchanged to every SipPlayerFragment injected here.
         */
        private final Provider viewModel;

        /**
         * Wires providers only. The one object built directly in this constructor is the
         * repository alias; everything else is a provider or a lambda that constructs later.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        SipPlayerComponentImpl(AppComponentImpl component) {
            this.component = component;
            // SipStreamingRepositoryImpl is @PerApplication: every player shares the application's one.
            this.repository = component.sipStreamingRepository;
            // Held in a local so the same provider instance feeds the use-case group directly and
            // also StartStreamUseCase_Factory. Both paths then resolve request-stream through one
            // provider.
            Provider requestStream = RequestStreamUseCase_Factory.create(repository);
            // Arguments are positional: application context, the use-case group, a finish-stream
            // supplier, then session manager and schedulers providers. The lambda creates a new
            // FinishSipStreamUseCase, over whatever camerasRepository.get() returns, each time it
            // is asked for one.
            this.viewModel = SipPlayerViewModel_Factory.create(component.applicationContextFactory,
                    SipUseCaseGroup_Factory.create(ExtendStreamsUseCase_Factory.create(repository),
                            MuteStreamUseCase_Factory.create(repository),
                            SendAudioToCameraStreamUseCaseParams_Factory.create(repository),
                            ObserveSnapshotInProgressUseCase_Factory.create(repository),
                            ObserveStartStreamsErrorsUseCase_Factory.create(repository),
                            ObserveStreamTimeoutUseCase_Factory.create(repository),
                            RequestRenderUseCaseUseCase_Factory.create(repository), requestStream,
                            SnapshotResponseReceivedUseCase_Factory.create(repository),
                            SnapshotTakenUseCase_Factory.create(repository),
                            StartStreamUseCase_Factory.create(requestStream),
                            StopAllStreamsUseCase_Factory.create(repository)),
                    () -> new FinishSipStreamUseCase((CamerasRepository) component.camerasRepository.get()),
                    component.sessionManagerDelegate, component.schedulersProvider);
        }

        // The full-screen player's view model over the module's stream repository, one per component.
        private SipFullScreenPlayerViewModel fullScreenViewModel() {
            // The cast requires the parent's sipStreamingRepository binding to yield a
            // SipStreamingRepositoryImpl, not just its interface. The coroutine scope is read from
            // the parent, so stream work launched through this repo follows that scope's lifetime.
            SipStreamRepoImpl streamRepo = new SipStreamRepoImpl((SipStreamingRepositoryImpl) repository.get(),
                    (CoroutineScope) component.coroutineScope.get());
            // Read once and shared by StartStreamUseCase and SendAudioToCameraUseCase, which both
            // check permissions before acting.
            PermissionsProvider permissions = (PermissionsProvider) component.permissionsProvider.get();
            // Reused twice: passed on its own, and wrapped by StartStreamUseCase. Both therefore
            // drive requests through the same object.
            RequestStreamUseCase requestStream = new RequestStreamUseCase(streamRepo);
            // Likewise shared: SendAudioToCameraUseCase gets this same mute instance, so audio
            // sending and muting act on one object.
            MuteStreamUseCase mute = new MuteStreamUseCase(streamRepo);
            // Each call yields a new view model with new use cases, all over the single streamRepo
            // built above. Its coroutines are given the main dispatcher, and the app loader comes
            // from the parent.
            return new SipFullScreenPlayerViewModel(
                    new SipFullFullScreenPlayerUseCases(
                            new StartStreamUseCase(permissions, requestStream),
                            requestStream,
                            new ObserveStartStreamErrorsUseCase(streamRepo),
                            new RenderStreamUseCase(streamRepo),
                            new StopStreamUseCase(streamRepo,
                                    new FinishSipStreamUseCase((CamerasRepository) component.camerasRepository.get()),
                                    (SchedulersProvider) component.schedulersProvider.get()),
                            mute,
                            new SendAudioToCameraUseCase(permissions, mute, streamRepo),
                            new CaptureImageTimeoutUseCase(streamRepo),
                            new StopCaptureImageTimeoutUseCase(streamRepo),
                            new ExtendStreamTimeoutUseCase(streamRepo),
                            new ObserveStreamTimeoutUseCase(streamRepo)),
                    Dispatchers.getMain(),
                    (AppLoaderManager) component.appLoaderManager.get());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void inject(SipFullScreenFragment target) {
            // The presenter is the DoubleCheck provider, so a SipFullScreenFragment and a
            // SipPlayerFragment injected by the same component get the same presenter. The lambda
            // makes a new ViewModelFactory per request, and that factory defers building the view
            // model until fullScreenViewModel() is invoked.
            SipFullScreenFragment_MembersInjector.create(presenter,
                    () -> new ViewModelFactory<SipFullScreenPlayerViewModel>(this::fullScreenViewModel)).injectMembers(target);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void inject(SipPlayerFragment target) {
            // Passes the constructor-built viewModel provider itself to ViewModelFactory, so the
            // regular player's use-case wiring is never rebuilt per injection.
            SipPlayerFragment_MembersInjector.create(presenter, () -> new ViewModelFactory<SipPlayerViewModel>(viewModel)).injectMembers(target);
        }
    }
}
