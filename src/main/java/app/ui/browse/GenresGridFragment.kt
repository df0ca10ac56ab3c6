/*
 * Sets up the same genres screen as its sibling fragments. It inflates the shared layout, gets a
 * GenresViewModel, fills a five-entry sort spinner, starts the genres load and builds a
 * three-column grid. It differs in its listeners: the genres and filter buttons take objects built
 * from this fragment and the code 1, sorting goes to GenresGridSortListener, and genresLiveData is
 * watched by LiveDataObserver2 with the code 4. No item animator is set, so the RecyclerView keeps
 * its default one.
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
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.layouts.LayoutGenresBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.ui.listeners.LiveDataObserver2
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresGridFragment : Fragment(), Injectable {

    /**
     * Injected before the view is created. ViewModelProvider needs it on the first line after
     * inflation.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel

    lateinit var binding: LayoutGenresBinding

    var adapter: GenresAdapter? = null

    /**
     * Spinner options in a fixed order, and index 0 is the default selection.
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

        // Built from this fragment and 1, and what it does on click is decided inside that class.
        binding.genresButton.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 1)
        )

        binding.extraLayout.isVisible = false

        // The list is filled before setItem is called, so the spinner receives all five entries at
        // once.
        binding.sortSpinner.setItem(genres)
        // Selected before the sort listener is attached on the next line.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.setOnItemSelectedListener(GenresGridSortListener(this))

        binding.filterButton.setOnClickListener(
            com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 1)
        )

        viewModel.loadGenres()
        // The observer is tied to viewLifecycleOwner, so it stops getting values once the view is
        // destroyed, even though the fragment object lives on.
        viewModel.genresLiveData.observe(viewLifecycleOwner, LiveDataObserver2(this, 4))

        // Right-to-left locales mirror both buttons. Only the filter button takes the rtl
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

        // The decoration uses the same column count of 3 as the layout manager, with 0 dp spacing.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)))
        // The adapter field starts null and is assigned here as it stands.
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
