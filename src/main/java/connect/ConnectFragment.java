package connect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;

import app.binding.layouts.FragmentConnectBinding;

/**
 * The link screen of the download manager: the URL is entered and checked, with the progress,
 * the error or the result shown as the view model's state changes.
 */
public class ConnectFragment extends Fragment {

    public FragmentConnectBinding binding;
    public ConnectViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentConnectBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ConnectViewModel.class);
        binding.urlInput.setText(viewModel.params.url);
        binding.connectButton.setOnClickListener(v -> startFetching());
        // Kind 3 is a_2's connect-state branch.
        viewModel.state.observe(getViewLifecycleOwner(), new a_2(this, 3));
        return binding.getRoot();
    }

    public void startFetching() {
        viewModel.params.url = binding.urlInput.getText() == null ? null : binding.urlInput.getText().toString();
        viewModel.fetchLink();
    }

    public void finishFetching() {
        binding.progress.setVisibility(View.GONE);
        binding.connectButton.setEnabled(true);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }
}
