/*
 * Inflates the networks layout, gets a NetworksViewModel from the injected factory, creates a
 * NetworksPager, then starts the network load. The result reaches the screen only through the
 * observer on networksLiveData, which is built from this fragment and the code 2. PagedListFactory
 * takes a NetworksPager and builds a paged list from its sourceProvider and pagedListConfig,
 * loading pages on the IO executor.
 */
package app.ui.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.MediaAdapter2
import app.binding.layouts.LayoutNetworksBinding
import repository.ContentRepository
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksFragment : Fragment(), Injectable {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: NetworksViewModel

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: LayoutNetworksBinding

    lateinit var adapter: NetworksPager

    /**
     * Nullable and starts null, and nothing in this class assigns it.
     */
    var networkList: MediaAdapter2? = null

    /**
     * Nullable and starts null, with no assignment in this class.
     */
    var pageData: ContentRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null)
        viewModel = ViewModelProvider(this, factory)[NetworksViewModel::class.java]

        // The lateinit adapter is set before observe is called below, so it is initialized before
        // any value can be delivered to this fragment.
        adapter = NetworksPager()

        viewModel.loadNetworks()
        // Registered after loadNetworks. LiveData still passes the latest value to this observer
        // once the view owner is started.
        viewModel.networksLiveData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 2)
        )

        return binding.root
    }
}
