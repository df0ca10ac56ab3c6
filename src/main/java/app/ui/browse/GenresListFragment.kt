/*
 * Builds the genres screen in the shared layout: a GenresViewModel from the injected factory, a
 * five-option sort spinner, a genres load and a three-column animated grid. The genres button goes
 * to ActionClickListener4 with the code 3, sorting to GenresListSortListener, and genresLiveData
 * to GenresListObserver with the code 0. Unlike its sibling screens, this class attaches no click
 * listener to the filter button, though it still restyles that button for right-to-left locales.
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
import app.ui.listeners.ActionClickListener4
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresListFragment : Fragment(), Injectable {

    /**
     * Field injection must be complete before onCreateView, because the lateinit factory is read
     * there.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    lateinit var binding: LayoutGenresBinding

    var adapter: GenresAdapter? = null

    /**
     * Rebuilt on every onCreateView call, so recreating the view never stacks duplicate entries.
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

        // This fragment and the code 3 are passed in, and their meaning lives in
        // ActionClickListener4.
        binding.genresButton.setOnClickListener(ActionClickListener4(this, 3))

        binding.extraLayout.isVisible = false

        binding.sortSpinner.setItem(genres)
        // Position 0 selects the all-genres entry, before the listener below is registered.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(GenresListSortListener(this))

        // The load is requested first, and the observer on the next line receives its result
        // through LiveData, even if the value arrives before registration.
        viewModel.loadGenres()
        viewModel.genresLiveData.observe(viewLifecycleOwner, GenresListObserver(this, 0))

        // Both buttons become right to left. The filter button uses bg_episodes_rtl and the genres
        // button uses bg_episodes.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.genresButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genresButton.setBackgroundResource(R.drawable.bg_episodes)
        }


        binding.recyclerView.layoutManager =
            GridLayoutManager(
                requireActivity(),
                3
            )

        // Three spans with 0 dp gaps, which gives 0 px on every density.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))
        // A DefaultItemAnimator animates item changes in the grid.
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
