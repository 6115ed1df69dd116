/*
 * Hosts every screen as a fragment in the window's content area and gives those fragments helpers
 * for the action bar's title, colours and up button. The home screen is added only on a fresh
 * start. The up button and back both pop the fragment back stack, and the activity finishes only
 * when that stack is empty.
 */
package mobile.codechefamit.acubesolver.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import mobile.codechefamit.acubesolver.R;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When state is restored, the fragment manager brings back the earlier fragments itself,
        // so adding the home screen again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, HomeFragment.newInstance(), HomeFragment.TAG)
                    .commit();
        }
    }

    /*
    Sets the title and subtitle of the action bar in the given colour
    resource, on a background of the other colour resource.
     */
    public void setUpActionBarTitle(String title, String subtitle, int titleColour, int backgroundColour) {
        ActionBar actionBar = getActionBar();
        SpannableString text = new SpannableString(title);
        text.setSpan(new ForegroundColorSpan(getColor(titleColour)), 0, text.length(), 0);
        actionBar.setTitle(text);
        actionBar.setSubtitle(subtitle);
        actionBar.setBackgroundDrawable(new ColorDrawable(getColor(backgroundColour)));
    }

    public void setUpActionBarTitle(int titleRes) {
        // The title is drawn in white on a black bar, and the empty string clears any subtitle a
        // caller set earlier.
        setUpActionBarTitle(getString(titleRes), "", R.color.colorWhite, R.color.colorBlack);
    }

    public void showUpButton(boolean show) {
        getActionBar().setDisplayHomeAsUpEnabled(show);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up does exactly what back does, so both leave a screen the same way.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    Back returns to the screen on the back stack, if there is one.
     */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
