/*
 * Shows the turns that solve a cube. The cube is stored as a Serializable argument, so a fragment
 * rebuilt after recreation reads the same cube again. The turns come from Solver.solve, and an
 * empty answer shows the solved message instead.
 */
package mobile.codechefamit.acubesolver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobile.codechefamit.acubesolver.R;
import mobile.codechefamit.acubesolver.common.BaseFragment;
import mobile.codechefamit.acubesolver.solver.Cube;
import mobile.codechefamit.acubesolver.solver.Solver;

public class SolveFragment extends BaseFragment {

    public static final String TAG = SolveFragment.class.getSimpleName();
    static final String CUBE = "cube";

    public static SolveFragment newInstance(Cube cube){
        SolveFragment fragment = new SolveFragment();
        Bundle args = new Bundle();
        // Arguments outlive recreation, unlike a field set on the instance.
        args.putSerializable(CUBE, cube);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitle() {
        return R.string.solve;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.setUpActionBarTitle(getTitle());
        homeActivity.showUpButton(true);
        // The cube must pass Cube.validation, because solve goes on to search with whatever cubie
        // returns. The whole search runs here, while the view is being created.
        String moves = Solver.solve((Cube) getArguments().getSerializable(CUBE));
        TextView text = new TextView(homeActivity);
        text.setPadding(32, 32, 32, 32);
        // The hold message and the turns are split by a blank line, which the UI tests match as
        // "\n\nR'".
        text.setText(moves.isEmpty() ? getString(R.string.solved) : getString(R.string.hold) + "\n\n" + moves);
        return text;
    }
}
