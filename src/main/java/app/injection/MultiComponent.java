/*
 * Bundles many unrelated roles into one class. An int kind and two untyped slots, state and
 * holder, are read differently by each constructor and each group of methods. With an
 * AppComponentImpl in state, the inject methods hand repositories, providers and newly built use
 * cases to services, receivers, widgets, activities and command handlers. Other groups serve
 * several roles: a Bitmap pool that files bitmaps in buckets by size and config on a circular list
 * ordered by use, a blocking pool of region decoders counted by a semaphore, per-id subscription
 * timeouts on a lazily made daemon Timer, keyed lock release, DSL-JSON converter discovery and a
 * type-support cache, metric filtering, and Camera2 session calls. Each method casts state and
 * holder to the types it expects, so it works only on an instance built by the matching
 * constructor; any other instance fails with ClassCastException.
 */
package app.injection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.widget.OverScroller;

import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.Logger;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import co.elastic.apm.android.common.internal.logging.Elog;
import co.elastic.apm.android.sdk.connectivity.Connectivity;
import co.elastic.apm.android.sdk.connectivity.auth.AuthConfiguration;
import co.elastic.apm.android.sdk.instrumentation.Instrumentation;
import co.elastic.apm.android.sdk.internal.api.filter.Filter;
import co.elastic.apm.android.sdk.internal.configuration.impl.AllInstrumentationConfiguration;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.Util;
import com.dslplatform.json.Configuration;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.processor.TypeSupport;
import com.dslplatform.json.runtime.InstanceFactory;
import com.ortiz.touchview.TouchImageView;
import com.cylevel.mobile.android.jallatec.di.AppModule_ProvidesApplicationContextFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository;
import com.jallatec.mymobile.android.domain.repositories.LocationRepository;
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;
import com.jallatec.mymobile.android.domain.repositories.LoginRepository;
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository;
import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.repositories.UnprotectedRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.cameras.StartSipStreamUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorGraphQLTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetAddressFromCoordinatesUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTackingEnabledUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTackingServiceSleepingUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTackingRegistrationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDeviceLastLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDevicesLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTackingEnabledUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTackingServiceSleepingUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetLocationTackingRegistrationUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.CheckUserPasswordExistUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.DeleteUserPasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.GetUserPasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionTemporalTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuidUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase;
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager;
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider;
import com.jallatec.mymobile.android.hybrid.common.receiver.BootCompletedEventReceiver;
import com.jallatec.mymobile.android.hybrid.common.receiver.BootCompletedEventReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCatalogMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCustomMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.FamiliesService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.di.AbstractServiceComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di.AbstractCommandComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers.SetAllCamerasDataMapper;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.AbstractUtilsComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.ApolloHandlerWithoutHash_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndPointMapper;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.di.AbstractApolloComponent;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWalkWithMeWidgetProtocol_MembersInjector;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWidgetProtocol_MembersInjector;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.di.AbstractWidgetComponent;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedGeofenceReceiver;
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedGeofenceReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.GeofenceDestinationReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.GeofenceDestinationReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.WalkWithMeDestinationCancelReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver.WalkWithMeStopReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver.WalkWithMeStopReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmAfterSosPeriodicTrackingReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmAfterSosPeriodicTrackingReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmEndExtendedReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmEndExtendedReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmStartExtendedReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmStartExtendedReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol_MembersInjector;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider_MembersInjector;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider_MembersInjector;
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetStopReceiver;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils;
import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity_MembersInjector;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.CameraSdPlayerActivity;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.CameraSdPlayerActivity_MembersInjector;
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl;
import com.jallatec.mymobile.android.refactor.cryptography.EncryptionManagerImpl;
import com.jallatec.mymobile.android.refactor.devmenu.firebase.di.FirebaseDevPanelComponent;
import com.jallatec.mymobile.android.refactor.devmenu.firebase.ui.FirebaseDevPanelActivity;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;
import com.jallatec.mymobile.android.refactor.locationtracking.FamiliesDebugNotificationsProviderImpl;
import com.jallatec.mymobile.android.refactor.locationtracking.InjectedLocationTrackerHelper_MembersInjector;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingDebugNotifications;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService_MembersInjector;
import com.jallatec.mymobile.android.refactor.locationtracking.di.LocationTrackingComponent;
import com.jallatec.mymobile.android.refactor.locationtracking.receiver.ResumeLocationTrackingGeofenceReceiver;
import com.jallatec.mymobile.android.refactor.locationtracking.receiver.ResumeLocationTrackingGeofenceReceiver_MembersInjector;
import com.jallatec.mymobile.android.refactor.login.mapper.LoginBiometryPromptMapper;

import component.ComponentInterface;
import app.di.AppComponentImpl;
import lock.KeyedLock;
import pool.BitmapStrategy;
import pool.BucketEntry;
import pool.KeyRecycler;
import pool.PoolKey;
import pool.SizedBitmapKey;
import subscription.SubscriptionCallback;
import subscription.SubscriptionTimerTask;
import support.ConfigSource;
import util.DataClassToStringHelper;

import io.opentelemetry.sdk.metrics.data.MetricData;
import io.opentelemetry.sdk.metrics.export.CollectionRegistration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class implements every listed interface at once, but each interface works only for the
 * instances built for it. For example, get, put and removeLast need the kind-12 layout, and every
 * non-empty inject method needs an AppComponentImpl in state.
 */
public class MultiComponent implements Connectivity, CollectionRegistration, ComponentInterface, BitmapStrategy, RequestManagerTreeNode, TypeSupport, InstanceFactory, AbstractApolloComponent, AbstractCommandComponent, AbstractServiceComponent, AbstractUtilsComponent, AbstractWidgetComponent, CamerasComponent, FirebaseDevPanelComponent, LocationTrackingComponent {
	/**
	 * Set by the constructors and read only by toString, which has its own text for 12 and 13. The
	 * other methods never look at it and rely on the casts of state and holder instead.
	 */
	public int kind;
	/**
	 * Main slot, typed by the constructor. It may be an AppComponentImpl for injection, a
	 * Semaphore for decoders, a KeyRecycler or list head for the bitmap pool, a Map of timer
	 * tasks, locks or cached answers, a Set of handled names, a capture session, a factory Method,
	 * a delegate registration, or a String endpoint.
	 */
	public Object state;
	/**
	 * Second slot, also typed by the constructor. It may be the decoder-to-in-use map, the
	 * key-to-bucket map, a Timer made on demand and cleared when no tasks remain, the lock holder,
	 * class loaders, a filter or delegate, or the session callbacks. For every AppComponentImpl
	 * constructor it points back at this instance.
	 */
	public Object holder;

	/**
	 * Stores the three values unchecked, in argument order: kind, then state, then holder.
	 */
	public MultiComponent(int kind, Object state, Object holder) {
		this.kind = kind;
		this.state = state;
		this.holder = holder;
	}

	/**
	 * Kind 6 wrapper used by collectAllMetrics. The registration becomes state and the filter
	 * becomes holder.
	 */
	public MultiComponent(CollectionRegistration registration, Filter filter) {
		this(6, registration, filter);
	}

	/**
	 * Kind 22 injector over the given component. Like every AppComponentImpl constructor here, it
	 * sets holder to this instance itself.
	 */
	public MultiComponent(AppComponentImpl component) {
		this.kind = 22;
		this.state = component;
		this.holder = this;
	}

	/**
	 * Same layout as the kind-22 constructor, but the caller chooses the kind.
	 */
	public MultiComponent(AppComponentImpl component, int kind) {
		this.kind = kind;
		this.state = component;
		this.holder = this;
	}

	/**
	 * The second argument is not stored. It only selects this overload, which fixes kind at 25.
	 */
	public MultiComponent(AppComponentImpl component, AppStatus s) {
		this.kind = 25;
		this.state = component;
		this.holder = this;
	}

	/**
	 * As above, the unused second argument only picks this overload and kind 26.
	 */
	public MultiComponent(AppComponentImpl component, App s) {
		this.kind = 26;
		this.state = component;
		this.holder = this;
	}

	/**
	 * As above, the unused second argument only picks this overload and kind 27.
	 */
	public MultiComponent(AppComponentImpl component, AppStatus2 s) {
		this.kind = 27;
		this.state = component;
		this.holder = this;
	}

	/**
	 * As above, the unused second argument only picks this overload and kind 24.
	 */
	public MultiComponent(AppComponentImpl component, DataClassToStringHelper s) {
		this.kind = 24;
		this.state = component;
		this.holder = this;
	}

	/**
	 * As above, the unused second argument only picks this overload and kind 28.
	 */
	public MultiComponent(AppComponentImpl component, AppTerminationReason s) {
		this.kind = 28;
		this.state = component;
		this.holder = this;
	}

	/**
	 * As above, the unused second argument only picks this overload and kind 29.
	 */
	public MultiComponent(AppComponentImpl component, AugmentedTransportWaypoint s) {
		this.kind = 29;
		this.state = component;
		this.holder = this;
	}

	/**
	 * Catches any other second-argument type and gives kind 23. Java picks the most specific
	 * overload at compile time, so an argument statically typed as, say, AppStatus gets kind 25
	 * instead; the same value typed as Object lands here.
	 */
	public MultiComponent(AppComponentImpl component, Object s) {
		this.kind = 23;
		this.state = component;
		this.holder = this;
	}

	/**
	 * Kind 0 wrapper for the capture methods at the end of the class. checkNotNull throws
	 * NullPointerException for a null session. The callbacks object supplies the Handler passed
	 * with every request.
	 */
	public MultiComponent(CameraCaptureSession session, CaptureSessionCallbacks callbacks) {
		this.kind = 0;
		this.state = Preconditions.checkNotNull(session);
		this.holder = callbacks;
	}

	/**
	 * Kind 1: the device is null-checked the same way and kept in state, and the second argument
	 * becomes holder unchecked.
	 */
	public MultiComponent(CameraDevice cameraDevice, CrashDetectionConfiguration crashDetectionConfiguration) {
		this.kind = 1;
		this.state = (CameraDevice) Preconditions.checkNotNull(cameraDevice);
		this.holder = crashDetectionConfiguration;
	}

	/**
	 * The no-argument form builds the kind-21 decoder pool.
	 */
	public MultiComponent() {
		this(21);
	}

	/**
	 * Builds the containers each kind needs. Kinds other than 12, 13, 14 and 21 get only an empty
	 * LinkedHashMap and leave holder null.
	 */
	public MultiComponent(int i10) {
		this.kind = i10;
		if (i10 != 21) {
			switch (i10) {
				// Kind 12 bitmap strategy: a key recycler built with 0, plus a nested kind-13
				// grouped map that holds the actual buckets and is reached through holder.
				case 12:
					this.state = new KeyRecycler(0);
					this.holder = new MultiComponent(13);
					break;
				// Kind 13 grouped map: state is the list head, whose key is null, and holder maps
				// each key to its bucket. pollBucket, addToBucket and evictLast keep both in step.
				case 13:
					this.state = new BucketEntry(null);
					this.holder = new HashMap();
					break;
				// Kind 14 lock table: state maps keys to KeyedLock objects, and holder receives
				// freed locks in releaseLock.
				case 14:
					this.state = new HashMap();
					this.holder = new com.bumptech.glide.e_2(1, 0);
					break;
				default:
					// Here holder stays null. That is the state scheduleTimeout checks for before
					// it makes a Timer.
					this.state = new LinkedHashMap();
					break;
			}
		} else {
			// Fair semaphore with zero permits, so a thread in acquireDecoder waits until
			// releaseDecoder returns a permit. Fairness serves waiting threads in arrival order.
			this.state = new Semaphore(0, true);
			// Maps each decoder to its in-use flag. Both pool methods also synchronize on the
			// instance while scanning it, so flag checks and flips happen under one monitor.
			this.holder = new ConcurrentHashMap();
		}
	}

	/**
	 * Mind the order: the first argument goes to holder and the second to state. That is the
	 * reverse of the (int, Object, Object) constructor, and mixing them up swaps the two slots.
	 */
	public MultiComponent(Object obj, Object obj2, int i10) {
		this.kind = i10;
		this.holder = obj;
		this.state = obj2;
	}

	/**
	 * Kind 3 from two parallel lists. Each element is unboxed into an int array in state and a
	 * float array in holder. The second list must be at least as long as the first, or get throws;
	 * a null element throws NullPointerException on unboxing.
	 */
	public MultiComponent(ArrayList arrayList, ArrayList arrayList2) {
		this.kind = 3;
		int size = arrayList.size();
		this.state = new int[size];
		this.holder = new float[size];
		for (int i10 = 0; i10 < size; i10++) {
			((int[]) this.state)[i10] = ((Integer) arrayList.get(i10)).intValue();
			((float[]) this.holder)[i10] = ((Float) arrayList2.get(i10)).floatValue();
		}
	}

	/**
	 * Kind 17: an empty HashMap in state next to the given source.
	 */
	public MultiComponent(ConfigSource configSource) {
		this.kind = 17;
		this.state = new HashMap();
		this.holder = configSource;
	}

	/**
	 * Kind 16 for configure: state records the class names already handled, and holder is an array
	 * copy of the loaders. configure tries the loaders in the set's iteration order, which for a
	 * plain HashSet is unspecified.
	 */
	public MultiComponent(HashSet hashSet) {
		this.kind = 16;
		this.state = new HashSet();
		this.holder = (ClassLoader[]) hashSet.toArray(new ClassLoader[0]);
	}

	/**
	 * Kind 20: holder keeps the view, and state is a new OverScroller built from the context.
	 */
	public MultiComponent(TouchImageView touchImageView, Context context) {
		this.kind = 20;
		this.holder = touchImageView;
		this.state = new OverScroller(context);
	}

	/**
	 * Kind 3 with two ints, paired with the fractions 0 and 1 at the two ends.
	 */
	public MultiComponent(int i10, int i11) {
		this.kind = 3;
		this.state = new int[]{i10, i11};
		this.holder = new float[]{0.0f, 1.0f};
	}

	/**
	 * Kind 3 with three ints, paired with 0, 0.5 and 1, so the middle value sits exactly halfway.
	 */
	public MultiComponent(int i10, int i11, int i12) {
		this.kind = 3;
		this.state = new int[]{i10, i11, i12};
		this.holder = new float[]{0.0f, 0.5f, 1.0f};
	}

	/**
	 * Nothing is injected for this type, so the call has no effect.
	 */
	@Override
	public final void inject(FamiliesService service) {
	}

	/**
	 * No members are set, so the call has no effect.
	 */
	@Override
	public final void inject(SosProtocol protocol) {
	}

	/**
	 * Empty on purpose in this component; the receiver gets no fields from it.
	 */
	@Override
	public final void inject(WalkWithMeDestinationCancelReceiver receiver) {
	}

	/**
	 * Empty as well; calling it only satisfies the interface.
	 */
	@Override
	public final void inject(WalkWithMeWidgetStopReceiver receiver) {
	}

	/**
	 * No fields to fill, so the call returns at once.
	 */
	@Override
	public final void inject(FirebaseDevPanelActivity activity) {
	}

	/**
	 * No fields to fill here either.
	 */
	@Override
	public final void inject(LocationTrackingDebugNotifications notifications) {
	}

	/**
	 * Every use case is built new on each call, around whatever the component's provider returns.
	 * The two installation use cases each call get on the provider, so they share a repository
	 * only if that provider hands back the same instance.
	 */
	@Override
	public final void inject(CamerasService service) {
		CamerasService_MembersInjector.injectStartSipStreamUseCase(service, new StartSipStreamUseCase((CamerasRepository) ((AppComponentImpl) this.state).camerasRepository.get()));
		CamerasService_MembersInjector.injectSetNumInstUseCase(service, new SetNumInstUseCase((InstallationRepository) ((AppComponentImpl) this.state).installationRepository.get()));
		CamerasService_MembersInjector.injectGetNumInstUseCase(service, new GetNumInstUseCase((InstallationRepository) ((AppComponentImpl) this.state).installationRepository.get()));
		// The camera data mapper is put together from new nested mappers and uses no component
		// state.
		CamerasService_MembersInjector.injectSetAllCamerasDataMapper(service, new SetAllCamerasDataMapper(new CamerasSamsungAllMapper(), new CamerasArloMapper(new CamerasArloCatalogMapper(), new CamerasArloCustomMapper()), new XmppCredentialsMapper()));
		CamerasService_MembersInjector.injectSchedulersProvider(service, (SchedulersProvider) ((AppComponentImpl) this.state).schedulersProvider.get());
		CamerasService_MembersInjector.injectSystemSettingsProvider(service, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		CamerasService_MembersInjector.injectEndPointMapper(service, new EndPointMapper());
	}

	/**
	 * The locale use case comes from the component's static factory, which takes the component as
	 * an explicit argument.
	 */
	@Override
	public final void inject(CampaignsService service) {
		CampaignsService_MembersInjector.injectGetLocaleDataUseCase(service, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		CampaignsService_MembersInjector.injectOblazoManager(service, (OblazoManager) ((AppComponentImpl) this.state).oblazoManager.get());
	}

	/**
	 * The reminders, destination-mode and widget accompanying use cases come from the factory
	 * helpers near the end of this class, so each inject builds new ones.
	 */
	@Override
	public final void inject(RedButtonService service) {
		RedButtonService_MembersInjector.injectRemindersUseCase(service, createRemindersUseCase());
		RedButtonService_MembersInjector.injectGuardianTokenUseCase(service, new GuardianTokenUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
		RedButtonService_MembersInjector.injectDestinationModeUseCase(service, createDestinationModeUseCase());
		RedButtonService_MembersInjector.injectSosProtocol(service, (SosProtocol) ((AppComponentImpl) this.state).sosProtocol.get());
		RedButtonService_MembersInjector.injectAccompanyingUseCase(service, new AccompanyingUseCase((GuardianRepository) ((AppComponentImpl) this.state).guardianRepository.get()));
		RedButtonService_MembersInjector.injectWidgetAccompanyingUseCase(service, createWidgetAccompanyingUseCase());
		RedButtonService_MembersInjector.injectSystemSettingsprovider(service, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		RedButtonService_MembersInjector.injectPermissionsProvider(service, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		RedButtonService_MembersInjector.injectDeviceUidProvider(service, (DeviceUidProvider) ((AppComponentImpl) this.state).deviceUidProvider.get());
	}

	/**
	 * The guardian location helper comes from the component's static factory, and the location
	 * mapper is built with no arguments.
	 */
	@Override
	public final void inject(WalkWithMeService service) {
		WalkWithMeService_MembersInjector.injectRemindersUseCase(service, createRemindersUseCase());
		WalkWithMeService_MembersInjector.injectGuardianTokenUseCase(service, new GuardianTokenUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
		WalkWithMeService_MembersInjector.injectAccompanyingUseCase(service, new AccompanyingUseCase((GuardianRepository) ((AppComponentImpl) this.state).guardianRepository.get()));
		WalkWithMeService_MembersInjector.injectWalkWithMeProtocol(service, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
		WalkWithMeService_MembersInjector.injectSystemSettingsprovider(service, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		WalkWithMeService_MembersInjector.injectPermissionsProvider(service, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		WalkWithMeService_MembersInjector.injectGuardianLocationHelper(service, AppComponentImpl.createGuardianLocationHelper((AppComponentImpl) this.state));
		WalkWithMeService_MembersInjector.injectBatteryLevelProvider(service, (BatteryLevelProvider) ((AppComponentImpl) this.state).batteryLevelProvider.get());
		WalkWithMeService_MembersInjector.injectDeviceUidProvider(service, (DeviceUidProvider) ((AppComponentImpl) this.state).deviceUidProvider.get());
		WalkWithMeService_MembersInjector.injectGetLastLocationOrRetrieveUseCase(service, new GetLastLocationOrRetrieveUseCase((LocationRepository) ((AppComponentImpl) this.state).locationRepository.get()));
		WalkWithMeService_MembersInjector.injectAndroidLocationMapper(service, new AndroidLocationMapper());
	}

	/**
	 * The locale use case uses the same static factory as the other services. The protocol comes
	 * from its provider.
	 */
	@Override
	public final void inject(UnprotectedService service) {
		UnprotectedService_MembersInjector.injectGetLocaleDataUseCase(service, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		UnprotectedService_MembersInjector.injectUnprotectedUseCase(service, new UnprotectedUseCase((UnprotectedRepository) ((AppComponentImpl) this.state).unprotectedRepository.get()));
		UnprotectedService_MembersInjector.injectUnprotectedProtocol(service, (UnprotectedProtocol) ((AppComponentImpl) this.state).unprotectedProtocol.get());
	}

	/**
	 * Only the push manager is injected, straight from its provider.
	 */
	@Override
	public final void inject(MailBoxService service) {
		MailBoxService_MembersInjector.injectOblazoManager(service, (OblazoManager) ((AppComponentImpl) this.state).oblazoManager.get());
	}

	/**
	 * Two separate StoreFileDataUseCase objects are made: one is injected directly and one is
	 * wrapped in the download manager, both over the storage repository provider.
	 */
	@Override
	public final void inject(InternetCommandInterface commandInterface) {
		InternetCommandInterface_MembersInjector.injectStoreFileDataUseCase(commandInterface, new StoreFileDataUseCase((StorageRepository) ((AppComponentImpl) this.state).storageRepository.get()));
		InternetCommandInterface_MembersInjector.injectAppInfoProvider(commandInterface, (AppInfoProvider) ((AppComponentImpl) this.state).appInfoProvider.get());
		InternetCommandInterface_MembersInjector.injectInternetShareCommandManager(commandInterface, new InternetShareCommandManagerImpl());
		InternetCommandInterface_MembersInjector.injectInternetDownloadCommandManager(commandInterface, new InternetDownloadCommandManagerImpl(new StoreFileDataUseCase((StorageRepository) ((AppComponentImpl) this.state).storageRepository.get())));
		InternetCommandInterface_MembersInjector.injectInternetOpenViewCommandManager(commandInterface, new InternetOpenViewCommandManagerImpl((AppLoaderManager) ((AppComponentImpl) this.state).appLoaderManager.get()));
	}

	/**
	 * Here the guardian token use case comes from the component's static factory, while the
	 * service injectors above build it inline. The result is the same kind of object either way.
	 */
	@Override
	public final void inject(DeviceCommandInterface commandInterface) {
		DeviceCommandInterface_MembersInjector.injectRemindersUseCase(commandInterface, createRemindersUseCase());
		DeviceCommandInterface_MembersInjector.injectGuardianTokenUseCase(commandInterface, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		DeviceCommandInterface_MembersInjector.injectDeviceInfoProvider(commandInterface, (DeviceInfoProvider) ((AppComponentImpl) this.state).deviceInfoProvider.get());
		DeviceCommandInterface_MembersInjector.injectBiometryManager(commandInterface, (BiometryManager) ((AppComponentImpl) this.state).biometryManager.get());
		DeviceCommandInterface_MembersInjector.injectGetLocaleDataUseCase(commandInterface, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		DeviceCommandInterface_MembersInjector.injectGuidUseCase(commandInterface, new GuidUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
		DeviceCommandInterface_MembersInjector.injectUnprotectedUseCase(commandInterface, new UnprotectedUseCase((UnprotectedRepository) ((AppComponentImpl) this.state).unprotectedRepository.get()));
		DeviceCommandInterface_MembersInjector.injectSystemSettingsprovider(commandInterface, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		DeviceCommandInterface_MembersInjector.injectPermissionsProvider(commandInterface, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		DeviceCommandInterface_MembersInjector.injectGetKpiTokenUseCase(commandInterface, new GetKpiTokenUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
		DeviceCommandInterface_MembersInjector.injectDeviceNetworkCommandManager(commandInterface, (DeviceNetworkCommandManager) ((AppComponentImpl) this.state).deviceNetworkCommandManager.get());
		// The biometry command manager gets the application scope, the IO dispatcher, the biometry
		// and session managers, prompt utilities tied to the main dispatcher, and a group of four
		// password use cases. The set and get password use cases each get their own
		// EncryptionManagerImpl, so the two never share one.
		AppComponentImpl component = (AppComponentImpl) this.state;
		DeviceCommandInterface_MembersInjector.injectDeviceBiometryCommandManager(commandInterface, new DeviceBiometryCommandManagerImpl((CoroutineScope) component.applicationScope.get(),
				CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(),
				(BiometryManager) component.biometryManager.get(), (SessionManager) component.sessionManager.get(),
				new BiometryPromptUtils(AppModule_ProvidesApplicationContextFactory.providesApplicationContext(component.context),
						CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory.providesMainDispatcher(),
						(AppInfoProvider) component.appInfoProvider.get(), (DeviceInfoProvider) component.deviceInfoProvider.get(), (BiometryManager) component.biometryManager.get(),
						new LoginBiometryPromptMapper()),
				new SessionGroupUseCase(new SetUserPasswordUseCase(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(),
						(LoginRepository) component.loginRepository.get(),
						new EncryptionManagerImpl(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher())),
						new GetUserPasswordUseCase(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(),
								(LoginRepository) component.loginRepository.get(),
								new EncryptionManagerImpl(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher())),
						new DeleteUserPasswordUseCase(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(),
								(LoginRepository) component.loginRepository.get()),
						new CheckUserPasswordExistUseCase(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher(),
								(LoginRepository) component.loginRepository.get()))));
		// The UI and permission command managers take no dependencies.
		DeviceCommandInterface_MembersInjector.injectDeviceUiCommandManager(commandInterface, new DeviceUiCommandManagerImpl());
		DeviceCommandInterface_MembersInjector.injectDevicePermissionCommandManager(commandInterface, new DevicePermissionCommandManagerImpl());
		// The session command manager receives five use cases, all built over the user preferences
		// repository provider.
		AppComponentImpl sessionComponent = (AppComponentImpl) this.state;
		DeviceCommandInterface_MembersInjector.injectDeviceSessionCommandManager(commandInterface, new DeviceSessionCommandManagerImpl(new GetKpiTokenUseCase((UserPreferencesRepository) sessionComponent.userPreferencesRepository.get()),
				new GetSessionTemporalTokenUseCase((UserPreferencesRepository) sessionComponent.userPreferencesRepository.get()),
				new SetRememberDeviceUseCase((UserPreferencesRepository) sessionComponent.userPreferencesRepository.get()),
				new SetRefreshTokenUseCase((UserPreferencesRepository) sessionComponent.userPreferencesRepository.get()),
				new RemoveRefreshTokenUseCase((UserPreferencesRepository) sessionComponent.userPreferencesRepository.get())));
	}

	/**
	 * Two dependencies: the session manager and a new lite-mode use case.
	 */
	@Override
	public final void inject(LiteModeCommandInterface commandInterface) {
		LiteModeCommandInterface_MembersInjector.injectSessionManager(commandInterface, (SessionManager) ((AppComponentImpl) this.state).sessionManager.get());
		LiteModeCommandInterface_MembersInjector.injectGetLiteModeUseCase(commandInterface, new GetLiteModeUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
	}

	/**
	 * The reminder, destination and widget use cases come from this class's helpers; the token and
	 * locale ones come from the component's static factories.
	 */
	@Override
	public final void inject(WalkWithMeWidgetProvider provider) {
		WalkWithMeWidgetProvider_MembersInjector.injectReminderUseCase(provider, createRemindersUseCase());
		WalkWithMeWidgetProvider_MembersInjector.injectGuardianTokenUseCase(provider, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		WalkWithMeWidgetProvider_MembersInjector.injectSessionManager(provider, (SessionManager) ((AppComponentImpl) this.state).sessionManager.get());
		WalkWithMeWidgetProvider_MembersInjector.injectLocaleDataUseCase(provider, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		WalkWithMeWidgetProvider_MembersInjector.injectDestinationModeUseCase(provider, createDestinationModeUseCase());
		WalkWithMeWidgetProvider_MembersInjector.injectWidgetAccompanyingUseCase(provider, createWidgetAccompanyingUseCase());
		WalkWithMeWidgetProvider_MembersInjector.injectAppInfoProvider(provider, (AppInfoProvider) ((AppComponentImpl) this.state).appInfoProvider.get());
	}

	/**
	 * Same mix as the walk-with-me widget provider, minus the destination and accompanying use
	 * cases.
	 */
	@Override
	public final void inject(SosWidgetProvider provider) {
		SosWidgetProvider_MembersInjector.injectReminderUseCase(provider, createRemindersUseCase());
		SosWidgetProvider_MembersInjector.injectGuardianTokenUseCase(provider, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		SosWidgetProvider_MembersInjector.injectLocaleUseCase(provider, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		SosWidgetProvider_MembersInjector.injectAppInfoProvider(provider, (AppInfoProvider) ((AppComponentImpl) this.state).appInfoProvider.get());
		SosWidgetProvider_MembersInjector.injectSessionManager(provider, (SessionManager) ((AppComponentImpl) this.state).sessionManager.get());
	}

	/**
	 * Besides the use cases and providers, this one also gets the application coroutine scope from
	 * the component.
	 */
	@Override
	public final void inject(WalkWithMeWidgetProtocol protocol) {
		WalkWithMeWidgetProtocol_MembersInjector.injectGetApolloHeaderUseCase(protocol, createGetApolloHeaderUseCase());
		WalkWithMeWidgetProtocol_MembersInjector.injectGuardianTokenUseCase(protocol, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		WalkWithMeWidgetProtocol_MembersInjector.injectAccompanyingUseCase(protocol, new AccompanyingUseCase((GuardianRepository) ((AppComponentImpl) this.state).guardianRepository.get()));
		WalkWithMeWidgetProtocol_MembersInjector.injectWidgetAccompanyingUseCase(protocol, createWidgetAccompanyingUseCase());
		WalkWithMeWidgetProtocol_MembersInjector.injectSystemSettingsprovider(protocol, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		WalkWithMeWidgetProtocol_MembersInjector.injectPermissionsProvider(protocol, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		WalkWithMeWidgetProtocol_MembersInjector.injectBatteryLevelProvider(protocol, (BatteryLevelProvider) ((AppComponentImpl) this.state).batteryLevelProvider.get());
		WalkWithMeWidgetProtocol_MembersInjector.injectDeviceUidProvider(protocol, (DeviceUidProvider) ((AppComponentImpl) this.state).deviceUidProvider.get());
		WalkWithMeWidgetProtocol_MembersInjector.injectGuardianLocationHelper(protocol, AppComponentImpl.createGuardianLocationHelper((AppComponentImpl) this.state));
		WalkWithMeWidgetProtocol_MembersInjector.injectAppScope(protocol, (CoroutineScope) ((AppComponentImpl) this.state).applicationScope.get());
	}

	/**
	 * Only the geofence manager is needed, from its provider.
	 */
	@Override
	public final void inject(BootCompletedEventReceiver receiver) {
		BootCompletedEventReceiver_MembersInjector.injectGeofenceManager(receiver, (GeofenceManager) ((AppComponentImpl) this.state).geofenceManager.get());
	}

	/**
	 * Mirrors the walk-with-me widget protocol without the accompanying use case, the battery
	 * provider or the scope.
	 */
	@Override
	public final void inject(SosWidgetProtocol protocol) {
		SosWidgetProtocol_MembersInjector.injectGetApolloHeaderUseCase(protocol, createGetApolloHeaderUseCase());
		SosWidgetProtocol_MembersInjector.injectGuardianTokenUseCase(protocol, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		SosWidgetProtocol_MembersInjector.injectWidgetAccompanyingUseCase(protocol, createWidgetAccompanyingUseCase());
		SosWidgetProtocol_MembersInjector.injectPermissionsProvider(protocol, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		SosWidgetProtocol_MembersInjector.injectSystemSettingsProvider(protocol, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		SosWidgetProtocol_MembersInjector.injectGuardianLocationHelper(protocol, AppComponentImpl.createGuardianLocationHelper((AppComponentImpl) this.state));
		SosWidgetProtocol_MembersInjector.injectDeviceUidProvider(protocol, (DeviceUidProvider) ((AppComponentImpl) this.state).deviceUidProvider.get());
	}

	/**
	 * Same set as the SOS widget protocol, plus the application scope.
	 */
	@Override
	public final void inject(SosWalkWithMeWidgetProtocol protocol) {
		SosWalkWithMeWidgetProtocol_MembersInjector.injectAppScope(protocol, (CoroutineScope) ((AppComponentImpl) this.state).applicationScope.get());
		SosWalkWithMeWidgetProtocol_MembersInjector.injectGetApolloHeaderUseCase(protocol, createGetApolloHeaderUseCase());
		SosWalkWithMeWidgetProtocol_MembersInjector.injectGuardianTokenUseCase(protocol, AppComponentImpl.createGuardianTokenUseCase((AppComponentImpl) this.state));
		SosWalkWithMeWidgetProtocol_MembersInjector.injectWidgetAccompanyingUseCase(protocol, createWidgetAccompanyingUseCase());
		SosWalkWithMeWidgetProtocol_MembersInjector.injectPermissionsProvider(protocol, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		SosWalkWithMeWidgetProtocol_MembersInjector.injectSystemSettingsProvider(protocol, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		SosWalkWithMeWidgetProtocol_MembersInjector.injectGuardianLocationHelper(protocol, AppComponentImpl.createGuardianLocationHelper((AppComponentImpl) this.state));
		SosWalkWithMeWidgetProtocol_MembersInjector.injectDeviceUidProvider(protocol, (DeviceUidProvider) ((AppComponentImpl) this.state).deviceUidProvider.get());
	}

	/**
	 * As with the other alarm receivers below, only the walk-with-me protocol is injected.
	 */
	@Override
	public final void inject(WalkWithMeAlarmEndExtendedReceiver receiver) {
		WalkWithMeAlarmEndExtendedReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the walk-with-me protocol, from its provider.
	 */
	@Override
	public final void inject(WalkWithMeAlarmStartExtendedReceiver receiver) {
		WalkWithMeAlarmStartExtendedReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the walk-with-me protocol.
	 */
	@Override
	public final void inject(WalkWithMeAlarmPeriodicTrackingReceiver receiver) {
		WalkWithMeAlarmPeriodicTrackingReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the walk-with-me protocol.
	 */
	@Override
	public final void inject(WalkWithMeAlarmAfterSosPeriodicTrackingReceiver receiver) {
		WalkWithMeAlarmAfterSosPeriodicTrackingReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the walk-with-me protocol.
	 */
	@Override
	public final void inject(WalkWithMeStopReceiver receiver) {
		WalkWithMeStopReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the walk-with-me protocol, for destination geofence events.
	 */
	@Override
	public final void inject(GeofenceDestinationReceiver receiver) {
		GeofenceDestinationReceiver_MembersInjector.injectWalkWithMeProtocol(receiver, (WalkWithMeProtocol) ((AppComponentImpl) this.state).walkWithMeProtocol.get());
	}

	/**
	 * Only the default dispatcher, taken from the static dispatcher factory instead of from the
	 * component.
	 */
	@Override
	public final void inject(ResumeLocationTrackingGeofenceReceiver receiver) {
		ResumeLocationTrackingGeofenceReceiver_MembersInjector.injectDefaultDispatcher(receiver, CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
	}

	/**
	 * Permissions and network manager, both from providers.
	 */
	@Override
	public final void inject(SouthCameraStreamingPlayerActivity activity) {
		SouthCameraStreamingPlayerActivity_MembersInjector.injectPermissionsProvider(activity, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		SouthCameraStreamingPlayerActivity_MembersInjector.injectNetworkManager(activity, (NetworkManager) ((AppComponentImpl) this.state).networkManager.get());
	}

	/**
	 * Adds the IO dispatcher from the static factory to the same two providers.
	 */
	@Override
	public final void inject(CameraCloudPlayerActivity activity) {
		CameraCloudPlayerActivity_MembersInjector.injectDispatcher(activity, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher());
		CameraCloudPlayerActivity_MembersInjector.injectPermissionsProvider(activity, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		CameraCloudPlayerActivity_MembersInjector.injectNetworkManager(activity, (NetworkManager) ((AppComponentImpl) this.state).networkManager.get());
	}

	/**
	 * Needs only the network manager.
	 */
	@Override
	public final void inject(CameraSdPlayerActivity activity) {
		CameraSdPlayerActivity_MembersInjector.injectNetworkManager(activity, (NetworkManager) ((AppComponentImpl) this.state).networkManager.get());
	}

	/**
	 * Header use case from this class's helper; certificate pinning, user agent and log providers
	 * come from the component.
	 */
	@Override
	public final void inject(ApolloHandlerWithoutHash handler) {
		ApolloHandlerWithoutHash_MembersInjector.injectGetApolloHeaderUseCase(handler, createGetApolloHeaderUseCase());
		ApolloHandlerWithoutHash_MembersInjector.injectCertificatePinningManager(handler, (CertificatePinningManager) ((AppComponentImpl) this.state).certificatePinningManager.get());
		ApolloHandlerWithoutHash_MembersInjector.injectUserAgentProvider(handler, (UserAgentProvider) ((AppComponentImpl) this.state).userAgentProvider.get());
		ApolloHandlerWithoutHash_MembersInjector.injectVsLogProvider(handler, (VsLogProvider) ((AppComponentImpl) this.state).vsLogProvider.get());
	}

	/**
	 * createRolloutManager is called twice here, once for the service and once inside the debug
	 * notifications provider. Each is a separate call on the component.
	 */
	@Override
	public final void inject(LocationTrackingService locationTrackingService) {
		LocationTrackingService_MembersInjector.injectLocationRepository(locationTrackingService, (LocationRepository) ((AppComponentImpl) this.state).locationRepository.get());
		LocationTrackingService_MembersInjector.injectPermissionsProvider(locationTrackingService, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		LocationTrackingService_MembersInjector.injectAndroidLocationMapper(locationTrackingService, new AndroidLocationMapper());
		LocationTrackingService_MembersInjector.injectSendFamiliesDevicesLocationUseCase(locationTrackingService, createSendDevicesLocationUseCase());
		LocationTrackingService_MembersInjector.injectSchedulersProvider(locationTrackingService, (SchedulersProvider) ((AppComponentImpl) this.state).schedulersProvider.get());
		LocationTrackingService_MembersInjector.injectServiceConfigManager(locationTrackingService, (ServiceConfigManager) ((AppComponentImpl) this.state).serviceConfigManager.get());
		LocationTrackingService_MembersInjector.injectSetIsLocationTackingServiceSleepingUseCase(locationTrackingService, new SetIsLocationTackingServiceSleepingUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		LocationTrackingService_MembersInjector.injectRolloutManager(locationTrackingService, ((AppComponentImpl) this.state).createRolloutManager());
		LocationTrackingService_MembersInjector.injectFamiliesDebugNotificationsProvider(locationTrackingService, new FamiliesDebugNotificationsProviderImpl(AppModule_ProvidesApplicationContextFactory.providesApplicationContext(((AppComponentImpl) this.state).context), ((AppComponentImpl) this.state).createRolloutManager()));
	}

	/**
	 * Each tracking flag gets a separate get and set use case, each built over the same repository
	 * provider. The last-location use case also gets its own new result from
	 * createSendDevicesLocationUseCase.
	 */
	@Override
	public final void inject(LocationTrackingHelper locationTrackingHelper) {
		InjectedLocationTrackerHelper_MembersInjector.injectContext(locationTrackingHelper, AppModule_ProvidesApplicationContextFactory.providesApplicationContext(((AppComponentImpl) this.state).context));
		InjectedLocationTrackerHelper_MembersInjector.injectPermissionsProvider(locationTrackingHelper, (PermissionsProvider) ((AppComponentImpl) this.state).permissionsProvider.get());
		InjectedLocationTrackerHelper_MembersInjector.injectDevMenuSettingsProvider(locationTrackingHelper, (DevMenuSettingsProvider) ((AppComponentImpl) this.state).devMenuSettingsProvider.get());
		InjectedLocationTrackerHelper_MembersInjector.injectSystemSettingsProvider(locationTrackingHelper, (SystemSettingsProvider) ((AppComponentImpl) this.state).systemSettingsProvider.get());
		InjectedLocationTrackerHelper_MembersInjector.injectGetIsLocationTackingEnabledUseCase(locationTrackingHelper, new GetIsLocationTackingEnabledUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectSetIsLocationTrackingEnabledUseCase(locationTrackingHelper, new SetIsLocationTackingEnabledUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectGetIsLocationTackingServiceSleepingUseCase(locationTrackingHelper, new GetIsLocationTackingServiceSleepingUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectSetIsLocationTackingServiceSleepingUseCase(locationTrackingHelper, new SetIsLocationTackingServiceSleepingUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectGetLocationTackingRegistrationUseCase(locationTrackingHelper, new GetLocationTackingRegistrationUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectSetLocationTrackingRegistrationUseCase(locationTrackingHelper, new SetLocationTackingRegistrationUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectGetAddressFromCoordinatesUseCase(locationTrackingHelper, new GetAddressFromCoordinatesUseCase((LocationRepository) ((AppComponentImpl) this.state).locationRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectSendFamiliesDeviceLastLocationUseCase(locationTrackingHelper, new SendFamiliesDeviceLastLocationUseCase((LocationRepository) ((AppComponentImpl) this.state).locationRepository.get(), (VsLogProvider) ((AppComponentImpl) this.state).vsLogProvider.get(), createSendDevicesLocationUseCase()));
		InjectedLocationTrackerHelper_MembersInjector.injectIoDispatcher(locationTrackingHelper, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher());
		InjectedLocationTrackerHelper_MembersInjector.injectDefaultDispatcher(locationTrackingHelper, CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
		InjectedLocationTrackerHelper_MembersInjector.injectRolloutManager(locationTrackingHelper, ((AppComponentImpl) this.state).createRolloutManager());
		// As in the service injector, the debug notifications provider gets its own
		// createRolloutManager result, separate from the one injected just above.
		InjectedLocationTrackerHelper_MembersInjector.injectFamiliesDebugNotificationsProvider(locationTrackingHelper, new FamiliesDebugNotificationsProviderImpl(AppModule_ProvidesApplicationContextFactory.providesApplicationContext(((AppComponentImpl) this.state).context), ((AppComponentImpl) this.state).createRolloutManager()));
		InjectedLocationTrackerHelper_MembersInjector.injectGeofenceManager(locationTrackingHelper, (GeofenceManager) ((AppComponentImpl) this.state).geofenceManager.get());
		InjectedLocationTrackerHelper_MembersInjector.injectSetFamiliesInactivityGeofenceLocationUseCase(locationTrackingHelper, new SetFamiliesInactivityGeofenceLocationUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
		InjectedLocationTrackerHelper_MembersInjector.injectServiceConfigManager(locationTrackingHelper, (ServiceConfigManager) ((AppComponentImpl) this.state).serviceConfigManager.get());
		InjectedLocationTrackerHelper_MembersInjector.injectGetFamiliesInactivityGeofenceLocationUseCase(locationTrackingHelper, new GetFamiliesInactivityGeofenceLocationUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get()));
	}

	/**
	 * The application scope and session manager come from providers; the installation and version
	 * use cases are built new.
	 */
	@Override
	public final void inject(SessionService service) {
		SessionService_MembersInjector.injectSetNumInstUseCase(service, new SetNumInstUseCase((InstallationRepository) ((AppComponentImpl) this.state).installationRepository.get()));
		SessionService_MembersInjector.injectReactVersionUseCase(service, new ReactVersionUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get()));
		SessionService_MembersInjector.injectSessionManager(service, (SessionManager) ((AppComponentImpl) this.state).sessionManager.get());
		SessionService_MembersInjector.injectGetLocaleDataUseCase(service, AppComponentImpl.provideGetLocaleDataUseCase((AppComponentImpl) this.state));
		SessionService_MembersInjector.injectApplicationScope(service, (CoroutineScope) ((AppComponentImpl) this.state).applicationScope.get());
	}

	/**
	 * Only a new unprotected use case over its repository.
	 */
	@Override
	public final void inject(UnprotectedGeofenceReceiver receiver) {
		UnprotectedGeofenceReceiver_MembersInjector.injectUnprotectedUseCase(receiver, new UnprotectedUseCase((UnprotectedRepository) ((AppComponentImpl) this.state).unprotectedRepository.get()));
	}

	/**
	 * Five stored-data, token and user-creation use cases are built over one repository provider;
	 * the transport and SDK managers come from the component.
	 */
	@Override
	public final void inject(TalvoNorService service) {
		TalvoNorService_MembersInjector.injectGetTalvoNorStoredDataUseCase(service, new GetTalvoNorStoredDataUseCase((TalvoNorRepository) ((AppComponentImpl) this.state).talvoNorRepository.get()));
		TalvoNorService_MembersInjector.injectSetTalvoNorStoredDataUseCase(service, new SetTalvoNorStoredDataUseCase((TalvoNorRepository) ((AppComponentImpl) this.state).talvoNorRepository.get()));
		TalvoNorService_MembersInjector.injectSetTalvoNorGraphQLTokenUseCase(service, new SetTalvoNorGraphQLTokenUseCase((TalvoNorRepository) ((AppComponentImpl) this.state).talvoNorRepository.get()));
		TalvoNorService_MembersInjector.injectSetTalvoNorUserCreationInfoUseCase(service, new SetTalvoNorUserCreationInfoUseCase((TalvoNorRepository) ((AppComponentImpl) this.state).talvoNorRepository.get()));
		TalvoNorService_MembersInjector.injectGetTalvoNorUserCreationInfoUseCase(service, new GetTalvoNorUserCreationInfoUseCase((TalvoNorRepository) ((AppComponentImpl) this.state).talvoNorRepository.get()));
		TalvoNorService_MembersInjector.injectTalvoNorTransportManagerImpl(service, (TalvoNorTransportManagerImpl) ((AppComponentImpl) this.state).talvoNorTransportManager.get());
		TalvoNorService_MembersInjector.injectTalvoNorSdkManager(service, (TalvoNorSdkManager) ((AppComponentImpl) this.state).talvoNorSdkManager.get());
	}

	// Marks the decoder as free again and wakes up one waiting acquirer
	public static void releaseDecoder(MultiComponent pool, BitmapRegionDecoder decoder) {
		// Locks the pool itself, the same monitor acquireDecoder holds while scanning, so a flag
		// is never flipped in the middle of a scan.
		synchronized (pool) {
			Iterator it = ((Map) pool.holder).entrySet().iterator();
			Map.Entry entry;
			// Linear search by identity (!=), not equals. An unknown decoder returns without
			// releasing a permit.
			do {
				if (!it.hasNext()) {
					return;
				}
				entry = (Map.Entry) it.next();
			} while (decoder != entry.getKey());
			// A decoder that is already free also returns early, so releasing it twice cannot add
			// an extra permit.
			if (!((Boolean) entry.getValue()).booleanValue()) {
				return;
			}
			// The permit is given back after the monitor is left. Example: with two decoders both
			// in use, one release sets its flag to false and lets exactly one waiting acquirer
			// through.
			entry.setValue(Boolean.FALSE);
		}
		((Semaphore) pool.state).release();
	}

	/**
	 * Checks a session configuration before use. A null device, configuration or state callback
	 * throws NullPointerException; null outputs or a null executor throw IllegalArgumentException;
	 * an empty output list passes.
	 */
	public static void checkSessionPreconditions(CameraDevice device, SessionConfigurationCompat sessionConfigurationCompat) {
		Preconditions.checkNotNull(device);
		Preconditions.checkNotNull(sessionConfigurationCompat);
		Preconditions.checkNotNull(sessionConfigurationCompat.getStateCallback());
		List<OutputConfigurationCompat> outputConfigurations = sessionConfigurationCompat.getOutputConfigurations();
		if (outputConfigurations == null) {
			throw new IllegalArgumentException("Invalid output configurations");
		}
		if (sessionConfigurationCompat.getExecutor() == null) {
			throw new IllegalArgumentException("Invalid executor");
		}
		// Outputs that name a physical camera id only produce a warning with the device id. The id
		// is not applied anywhere here.
		String id = device.getId();
		for (OutputConfigurationCompat outputConfiguration : outputConfigurations) {
			String physicalCameraId = outputConfiguration.getPhysicalCameraId();
			if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
				Logger.w("CameraDeviceCompat", DataClassToStringHelper.concat("Camera ", id, ": Camera doesn't support physicalCameraId ", physicalCameraId, ". Ignoring."));
			}
		}
	}

	/**
	 * Joins the pieces in order: '[', width, 'x', height, '], ' and then the config.
	 */
	public static String getBitmapString(int width, int height, Bitmap.Config config) {
		return DataClassToStringHelper.newBuilder("[", width, "x", height, "], ").append(config).toString();
	}

	public static String[] dslJsonConverterNames(String str) {
		// 46 is the character code of '.', so this splits the class name at its last dot into
		// package and simple name.
		int lastIndexOf = str.lastIndexOf(46);
		// With no dot, there is one candidate in the default package; for example, Foo gives
		// _Foo_DslJsonConverter.
		if (lastIndexOf == -1) {
			return new String[]{String.format("_%s_DslJsonConverter", str)};
		}
		// Otherwise there are three candidates, in the order configure tries them. For com.a.Foo
		// they are com.a._Foo_DslJsonConverter, dsl_json.com.a._Foo_DslJsonConverter, then
		// dsl_json.com.a.FooDslJsonConverter.
		return new String[]{String.format("%s._%s_DslJsonConverter", str.substring(0, lastIndexOf), str.substring(lastIndexOf + 1)), String.format("dsl_json.%s._%s_DslJsonConverter", str.substring(0, lastIndexOf), str.substring(lastIndexOf + 1)), String.format("dsl_json.%s.%sDslJsonConverter", str.substring(0, lastIndexOf), str.substring(lastIndexOf + 1))};
	}

	/**
	 * Collects getSurface from each output configuration in list order, into a list sized up
	 * front. Any element that is not an OutputConfigurationCompat throws ClassCastException.
	 */
	public static ArrayList getSurfaces(List list) {
		ArrayList surfaces = new ArrayList(list.size());
		for (OutputConfigurationCompat outputConfiguration : (List<OutputConfigurationCompat>) list) {
			surfaces.add(outputConfiguration.getSurface());
		}
		return surfaces;
	}

	/**
	 * Both logBitmap forms use the same format. They ignore state and holder, so they work on any
	 * instance.
	 */
	@Override
	public final String logBitmap(int width, int height, Bitmap.Config config) {
		return getBitmapString(width, height, config);
	}

	@Override
	public final String logBitmap(Bitmap bitmap) {
		// Reads width, height and config from the bitmap itself; a null bitmap throws
		// NullPointerException.
		return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
	}

	/**
	 * Removes and cancels the task for this id. An id with no task is ignored, except that the
	 * empty-map check below still runs.
	 */
	public final void cancelTask(int i10) {
		synchronized (this) {
			TimerTask timerTask = (TimerTask) ((Map) this.state).remove(Integer.valueOf(i10));
			if (timerTask != null) {
				timerTask.cancel();
			}
			// Once no tasks remain, the Timer is cancelled and dropped, because a cancelled
			// java.util.Timer rejects new tasks; the next scheduleTimeout makes a fresh one.
			// Example: with ids 1 and 2 scheduled, cancelling 1 keeps the timer and cancelling 2
			// stops it.
			if (((Map) this.state).isEmpty()) {
				Timer timer = (Timer) this.holder;
				Timer timer2 = timer;
				if (timer != null) {
					timer2.cancel();
					this.holder = null;
				}
			}
		}
	}

	/**
	 * Returns holder as stored, with no checks; the result is null if the instance was built
	 * without one.
	 */
	@Override
	public final AuthConfiguration authConfiguration() {
		return (AuthConfiguration) this.holder;
	}

	@Override // io.opentelemetry.sdk.metrics.export.CollectionRegistration
	public final Collection collectAllMetrics() {
		// When the all-instrumentation switch is off, returns an empty list without asking the
		// wrapped registration at all.
		if (!Instrumentation.isEnabled(AllInstrumentationConfiguration.class)) {
			Elog.getLogger().debug("Ignoring all metrics");
			return Collections.emptyList();
		}
		// Otherwise pulls every metric from the wrapped registration and keeps, in order, those
		// the filter accepts. For example, 5 metrics with 2 rejected give a new list of 3.
		Collection<MetricData> collectAllMetrics = ((CollectionRegistration) this.state).collectAllMetrics();
		ArrayList arrayList = new ArrayList();
		for (MetricData metricData : collectAllMetrics) {
			if (((Filter) this.holder).shouldInclude(metricData)) {
				arrayList.add(metricData);
			}
		}
		return arrayList;
	}

	@Override // com.dslplatform.json.runtime.InstanceFactory
	public final Object create() {
		// Calls the no-argument factory Method in state with a null target, so it must be static.
		// Any failure, including an exception thrown by the factory itself, becomes a
		// ConfigurationException that names the class in holder.
		try {
			return ((Method) this.state).invoke(null, new Object[0]);
		} catch (Exception unused) {
			throw new ConfigurationException("Unable to create an instance of " + ((Class) this.holder));
		}
	}

	/**
	 * Returns state cast to String, unchecked.
	 */
	@Override
	public final String endpoint() {
		return (String) this.state;
	}

	@Override
	public final Bitmap get(int width, int height, Bitmap.Config config) {
		// Reuses a key from the recycler queue when it has one, otherwise creates one, then fills
		// in the lookup fields.
		KeyRecycler keyRecycler = (KeyRecycler) this.state;
		PoolKey poll = (PoolKey) ((Queue) keyRecycler.keys).poll();
		SizedBitmapKey sizedBitmapKey = (SizedBitmapKey) (poll == null ? keyRecycler.create() : poll);
		sizedBitmapKey.width = width;
		sizedBitmapKey.height = height;
		sizedBitmapKey.config = config;
		// Returns null unless a bitmap with exactly this width, height and config is pooled.
		// pollBucket either recycles the probe key or keeps it as a new bucket key.
		return (Bitmap) ((MultiComponent) this.holder).pollBucket(sizedBitmapKey);
	}

	/**
	 * Builds a new set on each call by walking the fragment tree under the FragmentManager in
	 * state.
	 */
	@Override // com.bumptech.glide.manager.RequestManagerTreeNode
	public final Set getDescendants() {
		HashSet hashSet = new HashSet();
		collectDescendants((FragmentManager) this.state, hashSet);
		return hashSet;
	}

	/**
	 * Size comes from the utility's byte count for the bitmap, not from the pool's own records.
	 */
	@Override
	public final int getSize(Bitmap bitmap) {
		return Util.getBitmapByteSize(bitmap);
	}

	/**
	 * Caches the delegate's answer per name, both true and false. Once a name is cached, later
	 * calls return that answer without asking the delegate again, even if the delegate would now
	 * answer differently.
	 */
	@Override // com.dslplatform.json.processor.TypeSupport
	public final boolean isSupported(String str) {
		Boolean bool = (Boolean) ((Map) this.state).get(str);
		Boolean bool2 = bool;
		if (bool == null) {
			bool2 = Boolean.valueOf(((TypeSupport) this.holder).isSupported(str));
			((Map) this.state).put(str, bool2);
		}
		return bool2;
	}

	/**
	 * Builds a key from the bitmap's own size and config the same way get does, so a later get
	 * with those values finds the bitmap.
	 */
	@Override
	public final void put(Bitmap bitmap) {
		KeyRecycler keyRecycler = (KeyRecycler) this.state;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap.Config config = bitmap.getConfig();
		PoolKey poll = (PoolKey) ((Queue) keyRecycler.keys).poll();
		SizedBitmapKey sizedBitmapKey = (SizedBitmapKey) (poll == null ? keyRecycler.create() : poll);
		sizedBitmapKey.width = width;
		sizedBitmapKey.height = height;
		sizedBitmapKey.config = config;
		((MultiComponent) this.holder).addToBucket(sizedBitmapKey, bitmap);
	}

	/**
	 * Evicts from the least recently requested bucket first and returns null when the pool is
	 * empty.
	 */
	@Override
	public final Bitmap removeLast() {
		return (Bitmap) ((MultiComponent) this.holder).evictLast();
	}

	/**
	 * The task is created before taking the lock, then registered under the id. An older task with
	 * the same id is cancelled, so only the newest one for an id fires.
	 */
	public final void scheduleTimeout(int i10, SubscriptionCallback subscriptionCallback, long j10) {
		SubscriptionTimerTask subscriptionTimerTask = new SubscriptionTimerTask(this, subscriptionCallback, i10);
		synchronized (this) {
			TimerTask timerTask = (TimerTask) ((Map) this.state).put(i10, subscriptionTimerTask);
			if (timerTask != null) {
				timerTask.cancel();
			}
			// The Timer is made on demand as a daemon thread, so it does not keep the JVM alive;
			// cancelTask may have dropped the previous one. The delay is j10 milliseconds.
			if (((Timer) this.holder) == null) {
				this.holder = new Timer("Subscription SmartTimer", true);
			}
			((Timer) this.holder).schedule(subscriptionTimerTask, j10);
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			// Kind 12 prints its nested grouped map under a header line.
			case 12:
				return "AttributeStrategy:\n  " + ((MultiComponent) this.holder);
			// Kind 13 walks the circular list from the head's next back to the head, writing
			// {key:count} for each bucket. For example, buckets A with 2 values and B with none
			// give GroupedLinkedMap( {A:2}, {B:0} ).
			case 13:
				StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
				boolean equals = false;
				for (BucketEntry bucketEntry = ((BucketEntry) this.state).next; !bucketEntry.equals((BucketEntry) this.state); bucketEntry = bucketEntry.next) {
					equals = true;
					sb.append('{');
					sb.append(bucketEntry.key);
					sb.append(':');
					ArrayList values = bucketEntry.values;
					sb.append(values != null ? values.size() : 0);
					sb.append("}, ");
				}
				// Drops the trailing ', ' only when at least one bucket was written. An empty map
				// prints GroupedLinkedMap(  ).
				if (equals) {
					sb.delete(sb.length() - 2, sb.length());
				}
				sb.append(" )");
				return sb.toString();
			default:
				return super.toString();
		}
	}

	// Blocks until a decoder is free, then marks it as in use
	public final BitmapRegionDecoder acquireDecoder() {
		((Semaphore) this.state).acquireUninterruptibly();
		// The permit is taken before the monitor, so a waiting thread never holds the lock that
		// releaseDecoder needs.
		synchronized (this) {
			Iterator it = ((Map) this.holder).entrySet().iterator();
			// Claims the first free entry in the map's iteration order. The result is null only if
			// a permit was available while every flag was already true.
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				if (!((Boolean) entry.getValue()).booleanValue()) {
					entry.setValue(Boolean.TRUE);
					return (BitmapRegionDecoder) entry.getKey();
				}
			}
			return null;
		}
	}

	// Moves the key's bucket to the front of the list and takes its last value
	public final Object pollBucket(PoolKey poolKey) {
		// An equal key already in the map makes the probe key surplus, so it goes back for reuse;
		// otherwise the probe key becomes the stored key.
		BucketEntry bucketEntry = (BucketEntry) ((Map) this.holder).get(poolKey);
		if (bucketEntry == null) {
			bucketEntry = new BucketEntry(poolKey);
			((Map) this.holder).put(poolKey, bucketEntry);
		} else {
			poolKey.recycle();
		}
		// Unlinks the bucket and puts it back right after the head. The front thus holds the most
		// recently requested keys, and evictLast starts from the least recent.
		BucketEntry prev = bucketEntry.prev;
		prev.next = bucketEntry.next;
		bucketEntry.next.prev = prev;
		BucketEntry head = (BucketEntry) this.state;
		bucketEntry.prev = head;
		bucketEntry.next = head.next;
		bucketEntry.next.prev = bucketEntry;
		bucketEntry.prev.next = bucketEntry;
		// Takes from the end of the bucket's list, so the last value added comes out first: [b1,
		// b2] returns b2 and leaves [b1]. An empty bucket returns null but stays linked and
		// mapped.
		ArrayList values = bucketEntry.values;
		int size = values != null ? values.size() : 0;
		return size > 0 ? bucketEntry.values.remove(size - 1) : null;
	}

	// Appends the value to the key's bucket, adding a new bucket at the tail if needed
	public final void addToBucket(PoolKey poolKey, Object obj) {
		// New buckets are linked just before the head, the tail end that evictLast visits first.
		// Adding never moves a bucket; only pollBucket brings one to the front.
		BucketEntry bucketEntry = (BucketEntry) ((Map) this.holder).get(poolKey);
		if (bucketEntry == null) {
			bucketEntry = new BucketEntry(poolKey);
			bucketEntry.next = bucketEntry;
			bucketEntry.prev = bucketEntry;
			BucketEntry head = (BucketEntry) this.state;
			bucketEntry.prev = head.prev;
			bucketEntry.next = head;
			head.prev = bucketEntry;
			bucketEntry.prev.next = bucketEntry;
			((Map) this.holder).put(poolKey, bucketEntry);
		} else {
			poolKey.recycle();
		}
		// The values list is created on the first add.
		if (bucketEntry.values == null) {
			bucketEntry.values = new ArrayList();
		}
		bucketEntry.values.add(obj);
	}

	// Takes a value from the last non-empty bucket, dropping empty buckets on the way
	public final Object evictLast() {
		// Walks backwards from the tail. A bucket with a value gives it up; an empty bucket is
		// unlinked, removed from the map and has its key recycled before the walk moves on.
		// Example: with head, A[x], B[], B is dropped and x returned, leaving A[] in place.
		BucketEntry bucketEntry = ((BucketEntry) this.state).prev;
		while (!bucketEntry.equals((BucketEntry) this.state)) {
			ArrayList values = bucketEntry.values;
			int size = values != null ? values.size() : 0;
			Object removed = size > 0 ? bucketEntry.values.remove(size - 1) : null;
			if (removed != null) {
				return removed;
			}
			BucketEntry prev = bucketEntry.prev;
			prev.next = bucketEntry.next;
			bucketEntry.next.prev = prev;
			((Map) this.holder).remove(bucketEntry.key);
			((PoolKey) bucketEntry.key).recycle();
			// The unlinked bucket's own prev pointer is still intact, so stepping from it
			// continues the walk toward the head.
			bucketEntry = bucketEntry.prev;
		}
		return null;
	}

	/**
	 * Depth first: a fragment's children are added before the fragment itself. It must run on the
	 * main thread, because assertMainThread is checked for every fragment.
	 */
	public final void collectDescendants(FragmentManager fragmentManager, HashSet hashSet) {
		List<Fragment> fragments = fragmentManager.getFragments();
		int size = fragments.size();
		for (int i10 = 0; i10 < size; i10++) {
			Fragment fragment = fragments.get(i10);
			collectDescendants(fragment.getChildFragmentManager(), hashSet);
			com.bumptech.glide.manager.b_2 requestManagers = (com.bumptech.glide.manager.b_2) this.holder;
			Lifecycle lifecycle = fragment.getLifecycle();
			Util.assertMainThread();
			// A fragment with no RequestManager for its Lifecycle is skipped, but its children
			// were already searched.
			RequestManager requestManager = (RequestManager) requestManagers.a.get(lifecycle);
			if (requestManager != null) {
				hashSet.add(requestManager);
			}
		}
	}

	/**
	 * interestedThreads counts the current users of the key. Each release decrements it, and only
	 * the last one removes the entry. Example: a count of 2 becomes 1 and the lock stays mapped; a
	 * count of 1 becomes 0 and the lock is removed.
	 */
	public final void releaseLock(String safeKey) {
		KeyedLock keyedLock;
		synchronized (this) {
			// A key with no mapped lock fails checkNotNull, and a count below 1 means a release
			// with no matching acquire, which throws.
			keyedLock = (KeyedLock) com.bumptech.glide.util.Preconditions.checkNotNull(((Map) this.state).get(safeKey));
			int interestedThreads = keyedLock.interestedThreads;
			if (interestedThreads < 1) {
				throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + keyedLock.interestedThreads);
			}
			if ((keyedLock.interestedThreads = interestedThreads - 1) == 0) {
				KeyedLock removed = (KeyedLock) ((Map) this.state).remove(safeKey);
				// The entry removed from the map must equal the lock just decremented, or an
				// IllegalStateException reports both.
				if (!removed.equals(keyedLock)) {
					throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyedLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
				}
				// The freed lock is offered to the holder under that holder's own monitor. The
				// size check skips the offer once 10 are already held.
				com.bumptech.glide.e_2 lockPool = (com.bumptech.glide.e_2) this.holder;
				synchronized (lockPool.a) {
					if (lockPool.a.size() < 10) {
						lockPool.a.offer(removed);
					}
				}
			}
		}
		// The lock is unlocked after leaving this instance's monitor, so other threads can work on
		// the map meanwhile.
		keyedLock.lock.unlock();
	}

	/**
	 * The name is recorded before any lookup, so each class is tried only once, even when no
	 * converter is found and later calls would find one.
	 */
	public final synchronized void configure(Class cls, DslJson dslJson) {
		String name = cls.getName();
		if (((Set) this.state).add(name)) {
			String[] converterNames = dslJsonConverterNames(name);
			// Every loader tries every candidate name. The first class that loads and is a
			// Configuration is made with its no-argument constructor, applied to dslJson, and ends
			// the search.
			for (ClassLoader classLoader : (ClassLoader[]) this.holder) {
				for (String str : converterNames) {
					// Load and instantiation failures move on to the next candidate; a loaded
					// class that is not a Configuration is skipped the same way.
					try {
						Class loadClass = classLoader.loadClass(str);
						if (Configuration.class.isAssignableFrom(loadClass)) {
							((Configuration) loadClass.newInstance()).configure(dslJson);
							return;
						}
					} catch (ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
					}
				}
			}
		}
	}

	/**
	 * Each helper below returns a new use case around whatever the component's provider returns.
	 */
	public final DestinationModeUseCase createDestinationModeUseCase() {
		return new DestinationModeUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get());
	}

	/**
	 * New header use case over the user preferences repository.
	 */
	public final GetApolloHeaderUseCase createGetApolloHeaderUseCase() {
		return new GetApolloHeaderUseCase((UserPreferencesRepository) ((AppComponentImpl) this.state).userPreferencesRepository.get());
	}

	/**
	 * New reminders use case over its repository.
	 */
	public final RemindersUseCase createRemindersUseCase() {
		return new RemindersUseCase((RemindersRepository) ((AppComponentImpl) this.state).remindersRepository.get());
	}

	/**
	 * Builds the send-location use case with a new address lookup, a debug notifications provider,
	 * a separate rollout manager and the application scope, so createRolloutManager runs twice per
	 * call.
	 */
	public final SendFamiliesDevicesLocationUseCase createSendDevicesLocationUseCase() {
		return new SendFamiliesDevicesLocationUseCase((LocationTrackingRepository) ((AppComponentImpl) this.state).locationTrackingRepository.get(), new GetAddressFromCoordinatesUseCase((LocationRepository) ((AppComponentImpl) this.state).locationRepository.get()), new FamiliesDebugNotificationsProviderImpl(AppModule_ProvidesApplicationContextFactory.providesApplicationContext(((AppComponentImpl) this.state).context), ((AppComponentImpl) this.state).createRolloutManager()), ((AppComponentImpl) this.state).createRolloutManager(), (CoroutineScope) ((AppComponentImpl) this.state).applicationScope.get());
	}

	/**
	 * New widget accompanying use case over the guardian repository.
	 */
	public final WidgetAccompanyingUseCase createWidgetAccompanyingUseCase() {
		return new WidgetAccompanyingUseCase((GuardianRepository) ((AppComponentImpl) this.state).guardianRepository.get());
	}

	/**
	 * Burst capture: the callback is passed wrapped together with the executor, along with the
	 * Handler from holder. Returns the session's capture sequence id; CameraAccessException
	 * propagates.
	 */
	public int captureBurstRequests(List list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		return ((CameraCaptureSession) this.state).captureBurst(list, new androidx.camera.camera2.internal.compat.a_2(executor, captureCallback), ((CaptureSessionCallbacks) this.holder).handler);
	}

	/**
	 * Single capture with the same wrapping and Handler as the burst form.
	 */
	public int captureSingleRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		return ((CameraCaptureSession) this.state).capture(captureRequest, new androidx.camera.camera2.internal.compat.a_2(executor, captureCallback), ((CaptureSessionCallbacks) this.holder).handler);
	}

	/**
	 * Repeating burst with the same wrapping; a new repeating request replaces the previous one on
	 * the session.
	 */
	public int setRepeatingBurstRequests(List list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		return ((CameraCaptureSession) this.state).setRepeatingBurst(list, new androidx.camera.camera2.internal.compat.a_2(executor, captureCallback), ((CaptureSessionCallbacks) this.holder).handler);
	}

	/**
	 * Single repeating request, with the same wrapping and Handler as the other three calls.
	 */
	public int setSingleRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
		return ((CameraCaptureSession) this.state).setRepeatingRequest(captureRequest, new androidx.camera.camera2.internal.compat.a_2(executor, captureCallback), ((CaptureSessionCallbacks) this.holder).handler);
	}
}
