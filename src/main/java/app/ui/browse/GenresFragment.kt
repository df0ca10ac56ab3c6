/*
 * Builds a genres browsing screen entirely inside onCreateView. It inflates the shared genres
 * layout, gets a GenresViewModel from the injected factory, fills the sort spinner with five
 * localized options, wires the click, selection and data listeners, and sets up a three-column
 * grid. The binding and view model are created first because every listener and observer that
 * follows receives this fragment and works through it. Data starts with loadGenres and reaches the
 * screen only through the observer on genresLiveData, which is tied to the view lifecycle.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.GenresAdapter
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.layouts.LayoutGenresBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.ui.listeners.SwitchClickListener
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.search.SearchClickListener
import com.alsavex.alaelnet.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresFragment : Fragment(), Injectable {

    /**
     * Filled by field injection. onCreateView reads it straight away, so injection must already
     * have happened, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    lateinit var binding: LayoutGenresBinding

    var adapter: GenresAdapter? = null

    /**
     * The order of additions fixes each option's spinner position, and position 0, the all-genres
     * entry, is the one selected by default.
     */
    lateinit var genres: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, factory)[GenresViewModel::class.java]

        genres = ArrayList()
        genres.add(getString(R.string.all_genres))
        genres.add(getString(R.string.latest_added))
        genres.add(getString(R.string.by_rating))
        genres.add(getString(R.string.by_year))
        genres.add(getString(R.string.by_views))

        // The listener gets this fragment and the code 1, and SwitchClickListener decides what
        // that code does.
        binding.genresButton.setOnClickListener(SwitchClickListener(this, 1))

        // The extra section of the shared layout stays hidden on this screen.
        binding.extraLayout.isVisible = false

        binding.sortSpinner.setItem(genres)
        // This selection is made before GenresSortListener is attached on the next line, so that
        // listener is not yet registered for it.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(GenresSortListener(this))

        binding.filterButton.setOnClickListener(SearchClickListener(this, 3))

        // Loading starts before observing. LiveData still hands its latest value to an observer
        // that registers later, once the view owner is started.
        viewModel.loadGenres()
        viewModel.genresLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 1)
        )

        // In right-to-left locales both buttons lay out right to left. The filter button switches
        // to the rtl background, while the genres button gets bg_episodes.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.genresButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genresButton.setBackgroundResource(R.drawable.bg_episodes)
        }


        // A three-column grid, matching the span count of 3 given to the spacing decoration below.
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                requireActivity(),
                3
            )

        // A spacing of 0 dp converts to 0 px at any density.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // This attaches whatever the nullable adapter field holds when the view is created.
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
