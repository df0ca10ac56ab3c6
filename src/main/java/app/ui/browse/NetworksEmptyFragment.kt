/*
 * Reuses the genres layout to drive a networks load. It gets a NetworksViewModel from the injected
 * factory, hides the genres button, starts loadNetworks and observes networksLiveData with an
 * object built from this fragment and the code 3. This class sets up no spinner, grid or adapter.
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
import app.binding.layouts.LayoutGenresBinding
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksEmptyFragment : Fragment(), Injectable {

    /**
     * Must be injected before onCreateView reads it to build the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    lateinit var binding: LayoutGenresBinding

    var adapter: GenresAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, factory)[NetworksViewModel::class.java]

        // Only the genres button is hidden. The filter button and spinner keep their layout
        // defaults.
        binding.genresButton.isVisible = false

        // The load starts before observing. LiveData still delivers the latest value to the
        // observer registered next.
        viewModel.loadNetworks()

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.networksLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.f_2(this, 3)
        )

        return binding.root
    }

}
