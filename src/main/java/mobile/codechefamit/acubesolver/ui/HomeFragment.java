/*
 * Collects the colours of a cube's six faces from the user and passes the filled-in model to a
 * solver screen. onCreate creates a static Cube, and onClick writes to it. Tapping one of the
 * eight outer piece buttons stores the brush colour's code (1 blue, 2 red, 3 green, 4 orange, 5
 * yellow, 6 white) into the face named by selectedFace. Next steps through the faces in the order
 * red, green, orange, yellow, white, blue and prefills each face with its own colour. The spinner
 * reads any face back into a preview grid, and Solve validates the cube before opening the solver.
 * The drawable ids of the filled colour buttons serve as the keys for both faces and brush
 * colours, and intToDrawable and drawableToInt convert between them and the numeric codes.
 */
package mobile.codechefamit.acubesolver.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import mobile.codechefamit.acubesolver.R;
import mobile.codechefamit.acubesolver.common.BaseFragment;
import mobile.codechefamit.acubesolver.solver.Cube;
import mobile.codechefamit.acubesolver.solver.Face;

/**
 * The fragment is the click listener for every button it wires up, so onClick dispatches on the
 * view id. All editing state lives in the int fields below and in the static cube.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener{

    /**
     * The simple class name, returned by getFragmentTag.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Set in both onAttach overloads by casting the host activity, so hosting this fragment in any
     * other activity throws ClassCastException at attach time.
     */
    HomeActivity homeActivity;
    /**
     * The inflated layout root. The spinner listener and the colour-choice cases look up buttons
     * by id through it after onCreateView returns.
     */
    View view;
    /**
     * All four hold resource ids rather than colour codes. selectedButton is the view id of the
     * highlighted colour button, and selectedColor is the filled drawable painted on tapped
     * pieces. selectedFace is the filled drawable of the face being edited, and nextFace is the
     * drawable of the face Next moves to.
     */
    int selectedButton, selectedColor, selectedFace, nextFace;
    Button btnBlue,btnGreen,btnOrange,btnRed,btnYellow,btnWhite,btnTL,btnTM,btnTR,btnBL,btnBM;
    Button btnBR,btnMM,btnMR,btnML,btnSave,btnNext;
    TextView txtInst;
    /**
     * Static, so one instance is shared by every HomeFragment and replaced whenever any of them
     * runs onCreate. SolveFragment receives this same object.
     */
    public static Cube cube;

    /**
     * A factory with no arguments; all editing state is set up later in onCreate.
     */
    public static HomeFragment newInstance(){
        return new HomeFragment();
    }

    @Override
    public int getTitle() {
        return R.string.app_name;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * The framework calls this Activity overload on older API levels and the Context overload on
     * API 23 and later. Both set homeActivity, so it is ready before onCreateView and onResume use
     * it.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses getActivity() rather than the context argument, matching the other overload.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Initializing base(Actual) values
        of selectedButton and color of button
         */
        selectedButton = R.id.btnBlue;
        // Editing starts on the blue face with blue as the brush. nextFace is red, so the first
        // Next press moves to the red face.
        selectedColor= R.drawable.btn_filled_blue;
        nextFace = R.drawable.btn_filled_red;
        selectedFace = R.drawable.btn_filled_blue;
        // A fresh Cube replaces any earlier static instance. init() runs before any face is read
        // or written, including by the spinner preview.
        cube = new Cube();
        cube.init();
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means the menu holds only the home_menu items afterwards.
        menu.clear();
        inflater.inflate(R.menu.home_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null when the menu has no item with this id, so this line relies on
        // home_menu defining info.
        menu.findItem(R.id.info).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled=false;
        switch (item.getItemId()){
            case R.id.info:
                // The about screen is added on top of this one through the base class.
                addFragment(AboutMeFragment.newInstance());
                handled = true;
                break;
            default:
                // Items other than info go to the superclass, and its result is returned
                // unchanged.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The root is kept in the field because later
        // callbacks find views through it.
        view = inflater.inflate(R.layout.fragment_home, container,false);
        homeActivity.setUpActionBarTitle(getResources().getString(getTitle()), "", R.color.colorWhite,
                R.color.colorBlack);
        // The up button is hidden each time the view is built.
        homeActivity.showUpButton(false);
        /*
        Binding the instruction box and the solve button
        */
        txtInst = (TextView) view.findViewById(R.id.txt_Inst);
        // The instruction starts with the yellow prompt on a yellow background. Next shows this
        // same prompt when it enters the blue, red, green or orange face.
        txtInst.setText(R.string.keepyellow);
        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_yellow));
        Button btnSolve = (Button) view.findViewById(R.id.btnSolve);
        btnSolve.setOnClickListener(this);
		/* Selecting the Spinner value i.e. the colour of a face of the
		cube shows the stored values of that face on the preview buttons.
		*/
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        // Spinner position p selects the face with colour code p + 1, in the same order
        // intToDrawable uses: 0 blue, 1 red, 2 green, 3 orange, 4 yellow, 5 white.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView,
                                       int position, long id) {
                // The nine preview buttons are looked up again on every selection instead of being
                // stored in fields.
                Button prevML = (Button) view.findViewById(R.id.prevbtnML);
                Button prevMM = (Button) view.findViewById(R.id.prevbtnMM);
                Button prevMR = (Button) view.findViewById(R.id.prevbtnMR);
                Button prevTL = (Button) view.findViewById(R.id.prevbtnTL);
                Button prevTM = (Button) view.findViewById(R.id.prevbtnTM);
                Button prevTR = (Button) view.findViewById(R.id.prevbtnTR);
                Button prevBL = (Button) view.findViewById(R.id.prevbtnBL);
                Button prevBM = (Button) view.findViewById(R.id.prevbtnBM);
                Button prevBR = (Button) view.findViewById(R.id.prevbtnBR);
                // f starts as a new Face, so a position outside 0 to 5 previews that object rather
                // than leaving f null.
                Face f = new Face();
                // Example: position 2 gives case 3, so f refers to cube.green itself. If
                // cube.green.tl holds 5, prevTL is painted with the yellow drawable.
                switch(position+1) {
                    case 1:
                        f=cube.blue;
                        break;
                    case 2:
                        f=cube.red;
                        break;
                    case 3:
                        f=cube.green;
                        break;
                    case 4:
                        f=cube.orange;
                        break;
                    case 5:
                        f=cube.yellow;
                        break;
                    case 6:
                        f=cube.white;
                }
                // Each preview cell is painted from the value stored in the cube, not from what
                // the editing grid currently shows.
                prevML.setBackground(getResources().getDrawable(intToDrawable(f.ml)));
                prevMM.setBackground(getResources().getDrawable(intToDrawable(f.mm)));
                prevMR.setBackground(getResources().getDrawable(intToDrawable(f.mr)));
                prevTL.setBackground(getResources().getDrawable(intToDrawable(f.tl)));
                prevTM.setBackground(getResources().getDrawable(intToDrawable(f.tm)));
                prevTR.setBackground(getResources().getDrawable(intToDrawable(f.tr)));
                prevBL.setBackground(getResources().getDrawable(intToDrawable(f.bl)));
                prevBM.setBackground(getResources().getDrawable(intToDrawable(f.bm)));
                prevBR.setBackground(getResources().getDrawable(intToDrawable(f.br)));
            }

            // Nothing to do here; the preview keeps the last face it showed.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*
        Initializing rest of the buttons of the choice interface
        */
        btnBlue = (Button) view.findViewById(R.id.btnBlue);
        // Blue starts stroked to match selectedButton and selectedColor from onCreate, so the
        // highlighted button and the brush stay in step.
        btnBlue.setBackground(getResources().getDrawable(R.drawable.btn_stroked_blue));
        btnGreen = (Button) view.findViewById(R.id.btnGreen);
        btnOrange = (Button) view.findViewById(R.id.btnOrange);
        btnRed = (Button) view.findViewById(R.id.btnRed);
        btnYellow = (Button) view.findViewById(R.id.btnYellow);
        btnWhite = (Button) view.findViewById(R.id.btnWhite);
        btnTL = (Button) view.findViewById(R.id.btnTL);
        btnTM = (Button) view.findViewById(R.id.btnTM);
        btnTR = (Button) view.findViewById(R.id.btnTR);
        btnBL = (Button) view.findViewById(R.id.btnBL);
        btnBM = (Button) view.findViewById(R.id.btnBM);
        btnBR = (Button) view.findViewById(R.id.btnBR);
        btnML = (Button) view.findViewById(R.id.btnML);
        btnMR = (Button) view.findViewById(R.id.btnMR);
        // btnMM is repainted by Next but gets no click listener below. The centre of a face is
        // therefore set only by Next and Save.
        btnMM = (Button) view.findViewById(R.id.btnMM);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        // Save, Next, Solve, the piece buttons and the colour buttons all route to onClick.
        btnSave.setOnClickListener(this);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);

        /*
        Setting the OnClickListeners for cube piece buttons
        */
        btnTL.setOnClickListener(this);
        btnTR.setOnClickListener(this);
        btnTM.setOnClickListener(this);
        btnBL.setOnClickListener(this);
        btnBM.setOnClickListener(this);
        btnBR.setOnClickListener(this);
        btnML.setOnClickListener(this);
        btnMR.setOnClickListener(this);
        /*
        OnClickListeners for choice Interface
        */
        btnBlue.setOnClickListener(this);
        btnGreen.setOnClickListener(this);
        btnOrange.setOnClickListener(this);
        btnRed.setOnClickListener(this);
        btnYellow.setOnClickListener(this);
        btnWhite.setOnClickListener(this);
        return view;
    }

    /**
     * Maps colour codes 1 to 6 to their filled drawables, the inverse of drawableToInt for those
     * six. Any other value, such as 0 or 7, yields the black drawable.
     */
    private int intToDrawable(int d) {
        int col;
        switch(d) {
            case 1:col=R.drawable.btn_filled_blue;break;
            case 2:col=R.drawable.btn_filled_red;break;
            case 3:col=R.drawable.btn_filled_green;break;
            case 4:col=R.drawable.btn_filled_orange;break;
            case 5:col=R.drawable.btn_filled_yellow;break;
            case 6:col=R.drawable.btn_filled_white;break;
            default:col=R.drawable.btn_filled_black;break;
        }
        return col;
    }

    @Override
    public void onClick(View v) {

        // Ids without a case fall through the switch, and the click does nothing.
        switch(v.getId()){
                        /* Cube piece buttons: the piece is painted with the
        selected colour and the colour is stored in the current face of the cube.
         */
            case R.id.btnTL:
                // The tapped button is painted first, then the code is stored in the Face chosen
                // by selectedFace. Example: with selectedFace blue and the red drawable as brush,
                // tapping TL sets cube.blue.tl to drawableToInt(red) = 2.
                v.setBackground(getResources().getDrawable(selectedColor));
                // selectedFace only ever holds one of the six filled drawables (set in onCreate
                // and by Next), so one of these cases always matches.
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.tl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.tl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.tl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.tl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.tl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.tl = drawableToInt(selectedColor);
                        break;
                }
                break;
            // The TM, TR, ML, MR, BL, BM and BR cases repeat the TL steps; each writes its own
            // field of the selected Face.
            case R.id.btnTM:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.tm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.tm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.tm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.tm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.tm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.tm = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnTR:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.tr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.tr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.tr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.tr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.tr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.tr = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnML:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.ml = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.ml = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.ml = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.ml = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.ml = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.ml = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnMR:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.mr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.mr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.mr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.mr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.mr = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.mr = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnBL:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.bl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.bl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.bl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.bl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.bl = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.bl = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnBM:
                v.setBackground(getResources().getDrawable(selectedColor));
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.bm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.bm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.bm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.bm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.bm = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.bm = drawableToInt(selectedColor);
                        break;
                }
                break;
            case R.id.btnBR:
                v.setBackground(getResources().getDrawable(selectedColor));

                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.br = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.br = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.br = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.br = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.br = drawableToInt(selectedColor);
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.br = drawableToInt(selectedColor);
                        break;
                }
                break;
                /*
                For the choice interface the previously selected colour button
                gets its filled background back and the clicked one is shown
                stroked and becomes the selected colour.
                */
            case R.id.btnBlue:
                // The previous button is restored using selectedColor before either field changes.
                // Reversing the order would paint the old button with the new colour. The cases
                // always set selectedColor and selectedButton as a pair, so the old button gets
                // back its own filled drawable. Tapping the current colour again restores it and
                // then re-strokes it, leaving the display unchanged.
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_blue;
                selectedButton = R.id.btnBlue;
                btnBlue.setBackground(getResources().getDrawable(R.drawable.btn_stroked_blue));
                break;
            // Red, green, orange, yellow and white repeat the blue steps with their own filled
            // drawable, button id and stroked drawable.
            case R.id.btnRed:
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_red;
                selectedButton = R.id.btnRed;
                btnRed.setBackground(getResources().getDrawable(R.drawable.btn_stroked_red));
                break;
            case R.id.btnGreen:
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_green;
                selectedButton = R.id.btnGreen;
                btnGreen.setBackground(getResources().getDrawable(R.drawable.btn_stroked_green));
                break;
            case R.id.btnOrange:
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_orange;
                selectedButton = R.id.btnOrange;
                btnOrange.setBackground(getResources().getDrawable(R.drawable.btn_stroked_orange));
                break;
            case R.id.btnYellow:
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_yellow;
                selectedButton = R.id.btnYellow;
                btnYellow.setBackground(getResources().getDrawable(R.drawable.btn_stroked_yellow));
                break;
            case R.id.btnWhite:
                view.findViewById(selectedButton).setBackground(getResources().getDrawable(selectedColor));
                selectedColor = R.drawable.btn_filled_white;
                selectedButton = R.id.btnWhite;
                btnWhite.setBackground(getResources().getDrawable(R.drawable.btn_stroked_white));
                break;
                /*
                    Case for savebtn, sets the centre piece of the current face
                    to the colour of that face.
                */
            case R.id.btnSave:
                // Only the centre is written; the eight outer pieces keep whatever the taps
                // stored. Example: on the yellow face, Save sets cube.yellow.mm to 5.
                switch(selectedFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.mm = 1;
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.mm = 2;
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.mm = 3;
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.mm = 4;
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.mm = 5;
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.mm = 6;
                        break;
                }
                // The toast is shown on every press, whichever face is selected.
                Toast.makeText(homeActivity, "Face Saved", Toast.LENGTH_SHORT).show();
                break;
            /*
            Next button moves to the next face, fills all of its pieces with the
            face colour in the buttons and in the Cube, and updates the instruction.
             */
            case R.id.btnNext:
                // All nine buttons, centre included, are repainted with the incoming face's
                // colour, so the grid matches the values written to the cube below.
                btnTL.setBackground(getResources().getDrawable(nextFace));
                btnTM.setBackground(getResources().getDrawable(nextFace));
                btnTR.setBackground(getResources().getDrawable(nextFace));
                btnBL.setBackground(getResources().getDrawable(nextFace));
                btnBM.setBackground(getResources().getDrawable(nextFace));
                btnBR.setBackground(getResources().getDrawable(nextFace));
                btnML.setBackground(getResources().getDrawable(nextFace));
                btnMM.setBackground(getResources().getDrawable(nextFace));
                btnMR.setBackground(getResources().getDrawable(nextFace));
                // From here on, piece taps and Save write into the new face.
                selectedFace=nextFace;
                // Each case fills all nine fields of the incoming face with its code, overwriting
                // anything entered earlier, then sets the instruction and the face after it.
                // Traced from the start: the first press paints red, fills cube.red with 2, keeps
                // the yellow prompt and sets nextFace to green. The cycle runs red, green, orange,
                // yellow, white, blue and then red again.
                switch(nextFace){
                    case R.drawable.btn_filled_blue:
                        cube.blue.mm=1;
                        cube.blue.tl=1;
                        cube.blue.tr=1;
                        cube.blue.tm=1;
                        cube.blue.ml=1;
                        cube.blue.mr=1;
                        cube.blue.bl=1;
                        cube.blue.bm=1;
                        cube.blue.br=1;
                        // Entering the blue, red, green or orange face shows the yellow prompt on
                        // a yellow background.
                        txtInst.setText(R.string.keepyellow);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_yellow));
                        nextFace=R.drawable.btn_filled_red;
                        break;
                    case R.drawable.btn_filled_red:
                        cube.red.mm=2;
                        cube.red.tl=2;
                        cube.red.tr=2;
                        cube.red.tm=2;
                        cube.red.ml=2;
                        cube.red.mr=2;
                        cube.red.bl=2;
                        cube.red.bm=2;
                        cube.red.br=2;
                        txtInst.setText(R.string.keepyellow);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_yellow));
                        nextFace=R.drawable.btn_filled_green;
                        break;
                    case R.drawable.btn_filled_green:
                        cube.green.mm=3;
                        cube.green.tl=3;
                        cube.green.tr=3;
                        cube.green.tm=3;
                        cube.green.ml=3;
                        cube.green.mr=3;
                        cube.green.bl=3;
                        cube.green.bm=3;
                        cube.green.br=3;
                        txtInst.setText(R.string.keepyellow);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_yellow));
                        nextFace=R.drawable.btn_filled_orange;
                        break;
                    case R.drawable.btn_filled_orange:
                        cube.orange.mm=4;
                        cube.orange.tl=4;
                        cube.orange.tr=4;
                        cube.orange.tm=4;
                        cube.orange.ml=4;
                        cube.orange.mr=4;
                        cube.orange.bl=4;
                        cube.orange.bm=4;
                        cube.orange.br=4;
                        txtInst.setText(R.string.keepyellow);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_yellow));
                        nextFace=R.drawable.btn_filled_yellow;
                        break;
                    case R.drawable.btn_filled_yellow:
                        cube.yellow.mm=5;
                        cube.yellow.tl=5;
                        cube.yellow.tr=5;
                        cube.yellow.tm=5;
                        cube.yellow.ml=5;
                        cube.yellow.mr=5;
                        cube.yellow.bl=5;
                        cube.yellow.bm=5;
                        cube.yellow.br=5;
                        // Entering the yellow face switches to the green prompt on a green
                        // background.
                        txtInst.setText(R.string.keepgreen);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_green));
                        nextFace=R.drawable.btn_filled_white;
                        break;
                    case R.drawable.btn_filled_white:
                        cube.white.mm=6;
                        cube.white.tl=6;
                        cube.white.tr=6;
                        cube.white.tm=6;
                        cube.white.ml=6;
                        cube.white.mr=6;
                        cube.white.bl=6;
                        cube.white.bm=6;
                        cube.white.br=6;
                        // Entering the white face switches to the blue prompt, and nextFace wraps
                        // around to blue.
                        txtInst.setText(R.string.keepblue);
                        txtInst.setBackground(getResources().getDrawable(R.drawable.btn_filled_blue));
                        nextFace=R.drawable.btn_filled_blue;
                        break;
                }
                break;
                /*
                Solve validates the cube and opens the solver. When the validation
                fails the user is warned by a toast.
                 */
            case R.id.btnSolve:
                // validation() alone decides whether the solver opens. The same static cube is
                // passed, so the solver sees every value entered on this screen.
                if(cube.validation()) {
                    addFragment(SolveFragment.newInstance(cube));
                } else {
                    Toast.makeText(homeActivity,"Cube is not valid", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /*
    converting the drawable ids of the colours to their integer values.
     */
    public int drawableToInt(int color) {
        int col;
        switch(color) {
            case R.drawable.btn_filled_blue:col=1;break;
            case R.drawable.btn_filled_red:col=2;break;
            case R.drawable.btn_filled_green:col=3;break;
            case R.drawable.btn_filled_orange:col=4;break;
            case R.drawable.btn_filled_yellow:col=5;break;
            case R.drawable.btn_filled_white:col=6;break;
            default:col=4;
        }
        return col;
    }
    /*
         converting the background of a button to its integer colour value
       */
    public int buttonToInt(Button btn) {
        Drawable drawBtn = btn.getBackground();
        int r;
        if(drawBtn.equals(getResources().getDrawable
                (R.drawable.btn_filled_blue))){
            r=1;
        }else if(drawBtn.equals(getResources().getDrawable
                (R.drawable.btn_filled_red))) {
            r=2;
        } else if(drawBtn.equals(getResources().getDrawable
                (R.drawable.btn_filled_green))) {
            r=3;
        } else if(drawBtn.equals(getResources().getDrawable
                (R.drawable.btn_filled_yellow))) {
            r=5;
        } else if(drawBtn.equals(getResources().getDrawable
                (R.drawable.btn_filled_white))) {
            r=6;
        } else {
            r = 4;
        }
        return r;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The title is set again through the one-argument overload each time this fragment
        // resumes.
        homeActivity.setUpActionBarTitle(getTitle());
    }
}
