/*
 * Shows the available countries as an expandable list whose groups open onto each country's
 * languages, and passes the tapped country and language to the presenter. The list data is built
 * once from the available countries. The adapter and the child click listener both index that one
 * list by the positions the list view reports, so a position maps straight to an entry. Navigation
 * requests are forwarded to the hosting MainOwaActivity and do nothing when the host is any other
 * activity.
 */
package com.jallatec.mymobile.android.refactor.languageselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.navigation.fragment.findNavController
import com.cylevel.mobile.android.jallatec.databinding.CountryLanguageChildBinding
import com.cylevel.mobile.android.jallatec.databinding.CountryLanguageGroupBinding
import com.cylevel.mobile.android.jallatec.databinding.FrLanguageSelectorBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.languages.ElementLanguageSelector
import com.jallatec.mymobile.android.domain.utils.LanguagesUtils
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorContract
import com.jallatec.mymobile.android.refactor.common.CountryUtils
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.CountriesExtension

/**
 * The countries the app serves, each opening to its languages; picking one hands the country and
 * language to the presenter.
 */
class LanguageSelectorFragment :
    BaseFragment<LanguageSelectorContract.View, LanguageSelectorContract.Router, LanguageSelectorContract.Presenter, FrLanguageSelectorBinding>(),
    LanguageSelectorContract.View,
    LanguageSelectorContract.Router {

    /**
     * Matches the (inflater, parent, attachToParent) shape, so the binding's inflate method can be
     * passed by reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrLanguageSelectorBinding =
        FrLanguageSelectorBinding::inflate

    /**
     * Built on first access and then kept for the fragment's life, so the adapter and the click
     * listener always index the same fixed list; no available countries gives a list with no
     * groups.
     */
    private val elements: List<ElementLanguageSelector> by lazy {
        LanguagesUtils.getLanguageSelectorElements(CountryUtils.getAvailableCountries())
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // With a null component nothing is injected and no error is raised.
        appComponent?.languageSelectorComponentFactory()?.create()?.inject(this)
    }

    override fun initViews() {
        super.initViews()
        // The adapter first reads elements when the list view asks it for the group count, which
        // is when the lazy list gets built.
        binding.expandableLanguageListView.setAdapter(CountryLanguageAdapter())
        (activity as? MainOwaActivity)?.setDisplayState(DisplayState.LANGUAGE_SELECTOR)
    }

    override fun setupListeners() {
        super.setupListeners()
        // group and child are positions in the list view, read against the same list the adapter
        // shows; for example, tapping the second language under the first country passes
        // elements[0].name and elements[0].languages[1].
        binding.expandableLanguageListView.setOnChildClickListener { _, _, group, child, _ ->
            presenter.onLanguageClicked(elements[group].name, elements[group].languages[child])
            // Returning true marks the click as handled.
            true
        }
    }

    override fun navigateBack() {
        // Shown as the first screen there is nothing to go back to, so login follows.
        if (!findNavController().popBackStack()) navigateToLogin()
    }

    /**
     * Like the other navigation overrides, this does nothing unless the host activity is a
     * MainOwaActivity.
     */
    override fun navigateToMaintenanceMode() {
        (activity as? MainOwaActivity)?.navigateToMaintenanceMode()
    }

    override fun navigateToLogin(skipWebViewPreparation: Boolean) {
        (activity as? MainOwaActivity)?.navigateToLogin(skipWebViewPreparation)
    }

    /**
     * An inner class so that it reads the fragment's elements, layoutInflater and context
     * directly.
     */
    private inner class CountryLanguageAdapter : BaseExpandableListAdapter() {
        override fun getGroupCount() = elements.size

        override fun getChildrenCount(group: Int) = elements[group].languages.size

        override fun getGroup(group: Int) = elements[group]

        override fun getChild(group: Int, child: Int) = elements[group].languages[child]

        /**
         * Ids are the group and child positions; hasStableIds holds because elements does not
         * change once it is built.
         */
        override fun getGroupId(group: Int) = group.toLong()

        override fun getChildId(group: Int, child: Int) = child.toLong()

        override fun hasStableIds() = true

        override fun isChildSelectable(group: Int, child: Int) = true

        override fun getGroupView(group: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            // Each call inflates a new row, not attached to parent, and the list view adds it.
            val row = CountryLanguageGroupBinding.inflate(layoutInflater, parent, false)
            row.countryLanguageGroupTitle.text = CountriesExtension.getCountryName(elements[group].name, context)
            // The title is a button; it must not take the taps that expand the group.
            row.countryLanguageGroupTitle.isClickable = false
            // A focusable view inside the row would also keep the row itself from receiving the
            // click.
            row.countryLanguageGroupTitle.isFocusable = false
            return row.root
        }

        override fun getChildView(group: Int, child: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
            val row = CountryLanguageChildBinding.inflate(layoutInflater, parent, false)
            // The stored language value is turned into its displayed name using the fragment's
            // context.
            row.countryLanguageChildTitle.text = CountriesExtension.getLanguageName(elements[group].languages[child], context)
            return row.root
        }
    }
}
