/*
 * Builds another variant of the genres screen over the shared layout. It follows the same steps in
 * the same order: inflate, get the view model, fill the five sort options, wire listeners, load
 * and observe genres, adjust for right-to-left locales, then configure a three-column grid. Its
 * genres button uses ActionClickListener with the code 2, sorting goes to GenresPagerSortListener,
 * and genresLiveData goes to DispatchObserver with the code 3. It sets no click listener on the
 * filter button.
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
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DispatchObserver
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresPagerFragment : Fragment(), Injectable {

    /**
     * Injected before view creation, because the ViewModelProvider call below depends on it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    lateinit var binding: LayoutGenresBinding

    var adapter: GenresAdapter? = null

    /**
     * Holds the localized sort labels. Their insertion order sets their spinner positions.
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

        // Receives this fragment and the code 2, and ActionClickListener decides the action.
        binding.genresButton.setOnClickListener(ActionClickListener(this, 2))

        // Keeps the extra section of the shared layout hidden.
        binding.extraLayout.isVisible = false

        binding.sortSpinner.setItem(genres)
        binding.sortSpinner.setSelection(0)
        // Attached after setSelection(0), so it is not yet registered when that initial selection
        // is made.
        binding.sortSpinner.setOnItemSelectedListener(GenresPagerSortListener(this))

        viewModel.loadGenres()
        // Observes with viewLifecycleOwner, so a destroyed and recreated view gets a fresh
        // observer instead of a leaked one.
        viewModel.genresLiveData.observe(viewLifecycleOwner, DispatchObserver(this, 3))

        // Mirrors both buttons for right-to-left locales, and only the filter button gets the rtl
        // background.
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

        // The span count of 3 matches the GridLayoutManager above, and 0 dp gives no gaps.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The value assigned here is whatever the nullable adapter field holds at this point.
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
