package mobile.codechefamit.acubesolver.common;

import android.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract int getTitle();

    /**
     * Used both as the fragment's tag and as its back stack entry's name in addFragment.
     */
    public abstract String getFragmentTag();

    /*
    Shows the given fragment in place of this one and keeps this one
    on the back stack, so that back returns to it.
     */
    public void addFragment(BaseFragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragment.getFragmentTag())
                .addToBackStack(fragment.getFragmentTag())
                .commit();
    }
}
