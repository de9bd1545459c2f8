/*
 * Fetches the activity-scoped AppViewModel, so fragments of one activity share one instance.
 */
package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment {
    public AppViewModel getAppViewModel() { return new ViewModelProvider(requireActivity()).get(AppViewModel.class); }
}
