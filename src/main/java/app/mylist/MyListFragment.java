package app.mylist;

import androidx.fragment.app.Fragment;

/**
 * The My List tab, opened from the home drawer.
 */
public class MyListFragment extends Fragment {
}
