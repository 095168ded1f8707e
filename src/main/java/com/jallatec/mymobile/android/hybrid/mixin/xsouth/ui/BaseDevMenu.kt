/*
 * Shows a developer dialog for viewing and editing the app, GraphQL and two stats endpoints, plus
 * three stored debug flags. onCreateView inflates the view and hands it to the delegated binding
 * helper. onViewCreated fills it from EndpointHandler and storage, and onDestroyView releases it.
 * saveChanges reads the fields back and writes only the endpoints whose text differs ignoring
 * case, then stores all flags, dismisses the dialog and asks the hosting MainOwaActivity to reset
 * its state. Storage is built lazily from the fragment's context, so it must not be touched before
 * the fragment is attached.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui

import android.content.Context
import android.os.Bundle
import androidx.room.j_2
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.FrDevMenuBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.refactor.env.EnvManagerImpl
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.cysatro.permissions.PermissionExecutor
import com.jallatec.cysatro.permissions.RuntimePermission

/**
 * Binding access comes from the VBHelpers delegate, and the same helper instance is kept as a
 * field so the fragment can set and clear the binding it holds.
 */
open class BaseDevMenu(
    private val vbHelperImpl: VBHelpersImpl<FrDevMenuBinding> = VBHelpersImpl()
) : DialogFragment(), VBHelpers<FrDevMenuBinding> by vbHelperImpl {
    /**
     * lazy defers building storage until first use, because requireContext() throws while the
     * fragment is not attached.
     */
    private val storageLazy = lazy<StorageSystem> { StorageSystemImpl(requireContext()) }

    /**
     * Both permission executors are created when the fragment is constructed, with this fragment
     * as owner, before any lifecycle callback runs.
     */
    val locationPermissionExecutor = PermissionExecutor(this, RuntimePermission.Location.Full)
    val notificationPermissionExecutor = PermissionExecutor(this, RuntimePermission.Notifications)

    // The send-logs button's zip store, injected from the dev menu's component.
    @Inject
    lateinit var storeZipFileUseCase: StoreZipFileUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills storeZipFileUseCase through a fresh dev menu component each time the fragment
        // attaches, and the field stays unset until this call.
        context.getApp().component.devMenuComponentFactory().create().inject(this)
    }

    /**
     * The four lookups below share one pattern: the country stored under "country" goes through
     * CountryName.fromStringOrDefault and is passed with the flavor to the matching EnvManagerImpl
     * getter.
     */
    internal fun getGqlEndpointFor(flavor: EnvironmentsFlavors) =
        EnvManagerImpl.getGqlEndpoint(
            CountryName.fromStringOrDefault(storage.getData("country")),
            flavor
        )

    /**
     * Each read goes through storageLazy, so the first access builds the StorageSystemImpl.
     */
    internal val storage: StorageSystem get() = storageLazy.value

    internal fun getAppEndpointFor(flavor: EnvironmentsFlavors) =
        EnvManagerImpl.getAppEndpoint(
            CountryName.fromStringOrDefault(storage.getData("country")),
            flavor
        )

    internal fun getStatsURL(flavor: EnvironmentsFlavors) =
        EnvManagerImpl.getStatsURL(
            CountryName.fromStringOrDefault(storage.getData("country")),
            flavor
        )

    internal fun getStatsBaseURL(flavor: EnvironmentsFlavors) =
        EnvManagerImpl.getStatsBaseURL(
            CountryName.fromStringOrDefault(storage.getData("country")),
            flavor
        )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent and registered with the helper before root is
        // read back through the delegated binding property.
        val binding = FrDevMenuBinding.inflate(inflater)
        vbHelperImpl.updateBinding(binding)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding held by the helper once the view is torn down.
        vbHelperImpl.destroyBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding {
            binding.apply {
                // The four fields start from the endpoints EndpointHandler currently holds, and
                // saveChanges later compares against those same values.
                editOwaURL.setText(EndpointHandler.getAppEndpoint())
                editGqlURL.setText(EndpointHandler.getGQLEndpoint())
                editNewStatsURL.setText(EndpointHandler.getStatsBaseUrl())
                editOldStatsURL.setText(EndpointHandler.getStatsEndpoint())

                // Each switch reads the same storage key that saveChanges later writes.
                switchForceKPITimeouts.isChecked = storage.getBoolean("dev_force_kpi_timeouts")
                switchDisableDefaultPins.isChecked = storage.getBoolean("dev_disable_default_pins")
                switchForceCertificatePinningFailure.isChecked =
                    storage.getBoolean("dev_enable_random_pins")
            }
        }
        withBinding(j_2(this, 11))
    }

    // Replaces the current content of the field with the given text
    internal fun setTextSafely(s: String, text: AppCompatEditText) {
        // Clearing and then appending edits the field's existing Editable in place; if the field
        // has no Editable, both calls are skipped.
        text.text?.clear()
        text.text?.append(s)
    }

    open fun saveChanges() {
        // Without a MainOwaActivity host, nothing is saved and the dialog stays open.
        val activity = (activity as? MainOwaActivity) ?: return

        val currentOwaURLText = binding.editOwaURL.text.toString()
        val currentAppEndpoint = EndpointHandler.getAppEndpoint()

        if (!currentOwaURLText.equals(currentAppEndpoint, ignoreCase = true)) {
            // A changed app URL is stored under "local_owa" and set on EndpointHandler, and the
            // web app is refreshed; no other endpoint triggers a refresh.
            storage.storeData("local_owa", binding.editOwaURL.text.toString())
            EndpointHandler.setAppEndpoint(binding.editOwaURL.text.toString())
            activity.devTools.devRefreshWebApp()
        }

        val currentGQLURLText = binding.editGqlURL.text.toString()
        val currentNativeGQLEndpoint = EndpointHandler.getGQLEndpoint()
        if (!currentGQLURLText.equals(currentNativeGQLEndpoint, ignoreCase = true)) {
            // A changed GraphQL URL is stored under "local_gql" as well as set on EndpointHandler.
            storage.storeData("local_gql", binding.editGqlURL.text.toString())
            EndpointHandler.setGqlEndpoint(binding.editGqlURL.text.toString())
        }

        val currentStatsBaseURLText = binding.editNewStatsURL.text.toString()
        val currentNativeStatsBaseURL = EndpointHandler.getStatsBaseUrl()
        // The two stats URLs are only set on EndpointHandler and are not written to storage.
        if (!currentStatsBaseURLText.equals(currentNativeStatsBaseURL, ignoreCase = true)) {
            EndpointHandler.setStatsBaseUrl(binding.editNewStatsURL.text.toString())
        }

        val currentStatsURLText = binding.editOldStatsURL.text.toString()
        val currentNativeStatsURL = EndpointHandler.getStatsEndpoint()
        if (!currentStatsURLText.equals(currentNativeStatsURL, ignoreCase = true)) {
            EndpointHandler.setStatsEndpoint(binding.editOldStatsURL.text.toString())
        }

        // The flags are stored on every save, whether or not they changed.
        storage.storeBoolean("dev_force_kpi_timeouts", binding.switchForceKPITimeouts.isChecked)

        storage.storeBoolean("dev_disable_default_pins", binding.switchDisableDefaultPins.isChecked)
        storage.storeBoolean("dev_enable_random_pins", binding.switchForceCertificatePinningFailure.isChecked)
        EndpointHandler.setCrashUnkonwnEvent(binding.switchCrashEvent.isChecked)

        // Dismissal comes after all values are written and before the activity's reset call.
        dismiss()
        activity.devTools.onDevelopmentResetAllState()
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun setXmppEndpointIfNeeded() {}

    override fun show(manager: FragmentManager, tag: String?) {
        // The style and theme are set on every show, before the base class displays the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.JallatecTheme)
        super.show(manager, tag)
    }
}
