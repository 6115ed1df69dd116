/*
 * Drives HomeActivity under Robolectric. Each test builds a freshly set-up activity, taps views by
 * id and runs the main looper, then checks the action bar, the instruction text, the drawable
 * resources behind views and the cube held statically by HomeFragment. The tests cover painting
 * pieces, saving, moving through faces, the preview spinner, solving and warning, and the about
 * screen.
 */
package mobile.codechefamit.acubesolver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import mobile.codechefamit.acubesolver.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    ActivityController<HomeActivity> controller;
    HomeActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the home screen is
        // already showing.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    void tap(int... ids) {
        // Clicks run in the given order. One idle afterwards runs the fragment transactions and
        // other posted work before the asserts.
        for (int id : ids) activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    int drawable(int id) {
        // Compares the resource the background was inflated from, not the colour drawn.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startsWithTheBlueFace() {
        CharSequence title = activity.getActionBar().getTitle();
        assertEquals("ACubeSolver", title.toString());
        // The white comes from the ForegroundColorSpan that setUpActionBarTitle puts on the title.
        assertEquals(Color.WHITE, ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        TextView instruction = activity.findViewById(R.id.txt_Inst);
        assertEquals(activity.getString(R.string.keepyellow), instruction.getText().toString());
        assertEquals(R.drawable.btn_filled_yellow, drawable(R.id.txt_Inst));
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.btnTL));
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.btnMM));
    }

    @Test
    public void choosingAColourStrokesItAndPaintsPieces() {
        // Red becomes stroked while blue stays filled. The painted top-left takes colour 2, but
        // the centre keeps 1: it can't be repainted.
        tap(R.id.btnRed);
        assertEquals(R.drawable.btn_stroked_red, drawable(R.id.btnRed));
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.btnBlue));
        tap(R.id.btnTL, R.id.btnMM);
        assertEquals(2, HomeFragment.cube.blue.tl);
        assertEquals(1, HomeFragment.cube.blue.mm);
        assertEquals(R.drawable.btn_filled_red, drawable(R.id.btnTL));
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.btnMM));
    }

    @Test
    public void saveSetsTheCentre() {
        // Clearing the centre to 0 shows that save writes it back as 1.
        HomeFragment.cube.blue.mm = 0;
        tap(R.id.btnSave);
        assertEquals(1, HomeFragment.cube.blue.mm);
        assertEquals("Face Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextMovesThroughTheFaces() {
        TextView instruction = activity.findViewById(R.id.txt_Inst);
        // One Next makes red current, with red pieces stored. After four presses the grid is
        // yellow and the instruction asks for green. Six presses bring the grid back to blue.
        tap(R.id.btnNext);
        assertEquals(2, HomeFragment.cube.red.tl);
        assertEquals(R.drawable.btn_filled_red, drawable(R.id.btnBR));
        assertEquals(activity.getString(R.string.keepyellow), instruction.getText().toString());
        tap(R.id.btnNext, R.id.btnNext, R.id.btnNext);
        assertEquals(R.drawable.btn_filled_yellow, drawable(R.id.btnTL));
        assertEquals(activity.getString(R.string.keepgreen), instruction.getText().toString());
        assertEquals(R.drawable.btn_filled_green, drawable(R.id.txt_Inst));
        tap(R.id.btnNext);
        assertEquals(activity.getString(R.string.keepblue), instruction.getText().toString());
        tap(R.id.btnNext);
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.btnTL));
    }

    @Test
    public void spinnerPreviewsAFace() {
        // The green top-left painted on the blue face shows up when the preview returns to
        // selection 0, while selection 1 previews a red face.
        tap(R.id.btnGreen, R.id.btnTL);
        Spinner spinner = activity.findViewById(R.id.spinner);
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.btn_filled_red, drawable(R.id.prevbtnTL));
        spinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.btn_filled_green, drawable(R.id.prevbtnTL));
        assertEquals(R.drawable.btn_filled_blue, drawable(R.id.prevbtnBR));
    }

    @Test
    public void solveShowsTheMovesOrWarns() {
        // the faces after a turn R, held with yellow on top and blue in front
        tap(R.id.btnWhite, R.id.btnTR, R.id.btnMR, R.id.btnBR, R.id.btnNext, R.id.btnNext,
                R.id.btnYellow, R.id.btnTL, R.id.btnML, R.id.btnBL, R.id.btnNext, R.id.btnNext,
                R.id.btnBlue, R.id.btnTR, R.id.btnMR, R.id.btnBR, R.id.btnNext,
                R.id.btnGreen, R.id.btnTR, R.id.btnMR, R.id.btnBR, R.id.btnSolve);
        // The fragment in the content area is now the solve screen, whose whole view is the
        // TextView.
        View screen = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        // A single R is undone by the single turn R', which follows the blank line after the hold
        // message.
        assertTrue(((TextView) screen).getText().toString().endsWith("\n\nR'"));
        // turning the device rebuilds the screen, which still solves the cube entered
        activity = controller.recreate().get();
        screen = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        assertTrue(((TextView) screen).getText().toString().endsWith("\n\nR'"));
        // Up pops back to the home screen with the cube still as entered. Painting one more green
        // piece then makes validation fail, and the test expects the warning toast.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        tap(R.id.btnGreen, R.id.btnTL, R.id.btnSolve);
        assertEquals("Cube is not valid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensAboutAndUpReturns() {
        // The info item pushes the about screen, which sets its title and shows up.
        shadowOf(activity).clickMenuItem(R.id.info);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof AboutMeFragment);
        assertEquals("About", activity.getActionBar().getTitle().toString());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        // After the pop the home title must be "ACubeSolver" again, so the home screen resets the
        // action bar when it returns.
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
        assertEquals("ACubeSolver", activity.getActionBar().getTitle().toString());
    }
}
