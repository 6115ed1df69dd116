/*
 * Shows a padded text view holding the about text. On creation it sets the host activity's action
 * bar to this screen's title and shows the up button, which HomeActivity treats as back, returning
 * to the screen beneath.
 */
package mobile.codechefamit.acubesolver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobile.codechefamit.acubesolver.R;
import mobile.codechefamit.acubesolver.common.BaseFragment;

public class AboutMeFragment extends BaseFragment {

    public static final String TAG = AboutMeFragment.class.getSimpleName();

    public static AboutMeFragment newInstance(){
        return new AboutMeFragment();
    }

    @Override
    public int getTitle() {
        return R.string.about;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be HomeActivity; under any other activity it throws
        // ClassCastException.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.setUpActionBarTitle(getTitle());
        homeActivity.showUpButton(true);
        TextView text = new TextView(homeActivity);
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.about_text);
        return text;
    }
}
