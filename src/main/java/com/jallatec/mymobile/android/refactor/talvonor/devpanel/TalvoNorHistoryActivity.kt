/*
 * Shows a developer panel with the saved and completed trips from the repository, and a button
 * that resets the service. On creation it loads the saved trips and then the completed trips on
 * the IO dispatcher, one after the other. Each list is written into its own text view on the main
 * dispatcher, after its toString output has been passed through formatString. After each write,
 * scrollDown moves the matching scroll view to the end of the text.
 */
package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import androidx.room.j_2
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.databinding.AcTalvonorHistoryDashboardBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.full.talvonor.history.TalvoNorHistoryContract
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorHistoryComponent
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The activity serves as both the View and the Router of the history contract, so it passes itself
 * for both roles of the base class.
 */
class TalvoNorHistoryActivity :
    BaseActivity<TalvoNorHistoryContract.View, TalvoNorHistoryContract.Router, TalvoNorHistoryContract.Presenter, AcTalvonorHistoryDashboardBinding>(),
    TalvoNorHistoryContract.View,
    TalvoNorHistoryContract.Router {

    @Inject
    lateinit var getTalvoNorGraphQLTokenUseCase: GetTalvoNorGraphQLTokenUseCase

    @Inject
    lateinit var getTalvoNorStoredDataUseCase: GetTalvoNorStoredDataUseCase

    @Inject
    lateinit var setTalvoNorUserCreationInfoUseCase: SetTalvoNorUserCreationInfoUseCase

    @Inject
    lateinit var getTalvoNorUserCreationInfoUseCase: GetTalvoNorUserCreationInfoUseCase

    @Inject
    lateinit var talvoNorTransportManager: TalvoNorTransportManager

    @Inject
    lateinit var talvoNorSdkManager: TalvoNorSdkManager

    @Inject
    lateinit var sendCrashEventUseCase: TalvoNorSendCrashEventUseCase

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var talvoNorRepository: TalvoNorRepository

    /**
     * Used for the repository reads, keeping them off the main thread.
     */
    @Inject
    @IoDispatcher
    lateinit var dispatcher: CoroutineDispatcher

    /**
     * Text views and scroll views are only touched on this dispatcher, which is nested inside each
     * IO block.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    override fun injectDependencies(appComponent: AppComponent?) {
        // Every step is a safe call, so a null component or factory skips injection silently, and
        // the first later use of a lateinit field then throws
        // UninitializedPropertyAccessException.
        appComponent?.historyCrashComponentFactory()?.create()?.inject(this)
    }

    override val bindingInflater: (LayoutInflater) -> AcTalvonorHistoryDashboardBinding =
        AcTalvonorHistoryDashboardBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            binding.tvTalvonorFinishedTrips.text = getString(R.string.XS_LOADING_PLEASE_WAIT)
            withContext(dispatcher) {
                val trips = talvoNorRepository.getTrips()
                withContext(mainDispatcher) {
                    withBinding {
                        binding.talvonorSavedTrips.text = formatString(trips.toString())
                    }
                    scrollDown(binding.talvonorHistoryScrollViewTop, binding.talvonorSavedTrips)
                }
            }
            // This block starts only after the saved trips are shown, because withContext suspends
            // the coroutine until its block returns.
            withContext(dispatcher) {
                val completedTrips = talvoNorRepository.getCompletedTrips()
                withContext(mainDispatcher) {
                    withBinding {
                        binding.tvTalvonorFinishedTrips.text = formatString(completedTrips.toString())
                    }
                    scrollDown(binding.svTalvonorHistoryScrollViewInferior, binding.tvTalvonorFinishedTrips)
                }
            }
        }

        withBinding(j_2(this, 20))
        withBinding {
            // Resetting deactivates the SDK service, shows a short toast and closes the activity
            // without reloading the lists.
            binding.btnTalvonorResetApp.setOnClickListener {
                talvoNorSdkManager.deactivateService()
                Toast.makeText(this@TalvoNorHistoryActivity, getString(R.string.XS_TALVONOR_RESET_DONE_ANDROID), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    // Breaks the text into lines at commas and brackets, tracking the nesting level with tabs.
    private fun formatString(text: String): String {
        // Only the comma case adds a line break. trimIndent drops the whole leading whitespace of
        // the one-line bracket templates, tabs included. Tracing "[a,b]": '[' appends "[" and then
        // one tab, 'a' is copied, ',' appends "," plus a line break and one tab, 'b' is copied,
        // and ']' removes the tab and appends "]". The result is "[\ta," then a new line with
        // "\tb]".
        val builder = StringBuilder()
        var indent = ""
        for (char in text) {
            when (char) {
                ',' -> builder.append(
                    """
                    $char
                    $indent
                    """.trimIndent()
                )
                '[', '{' -> {
                    builder.append(
                        """
                        $indent$char
                        """.trimIndent()
                    )
                    indent += "\t"
                    builder.append(indent)
                }
                ']', '}' -> {
                    // This removes a single tab per closing bracket; with an empty indent it
                    // leaves the string unchanged, so extra closers never make it negative.
                    indent = Regex("\t").replaceFirst(indent, "")
                    builder.append(
                        """
                        $indent$char
                        """.trimIndent()
                    )
                }
                else -> builder.append(char)
            }
        }
        return builder.toString()
    }

    private fun scrollDown(scrollView: ScrollView, textView: TextView) {
        // The runnable is queued instead of run at once, so textView.bottom is read after the new
        // text has been laid out rather than from the old height.
        scrollView.post { scrollView.scrollTo(0, textView.bottom) }
    }
}
