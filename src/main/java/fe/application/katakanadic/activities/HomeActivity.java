/*
 * Hosts every screen of the app in one fragment container and switches between them, keeping the
 * top search bar and the bottom menu bar in step. On start it reads the stored country from shared
 * preferences: with none it shows the user data form, otherwise initViews builds the main screens
 * and shows kana search. Menu buttons, the setting and back buttons, and typed search text all
 * lead to the display methods. Apart from the form and the first kana screen, each display method
 * replaces the current fragment and adds a back stack entry that Back pops. The form reports a
 * save through onUserDataSaved, which runs the same initViews.
 */
package fe.application.katakanadic.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fe.application.katakanadic.R;
import fe.application.katakanadic.fragments.KeywordResultFragment;
import fe.application.katakanadic.fragments.MyListFragment;
import fe.application.katakanadic.fragments.PronounceTestFragment;
import fe.application.katakanadic.fragments.SearchCategoryFragment;
import fe.application.katakanadic.fragments.SearchKanaFragment;
import fe.application.katakanadic.fragments.SettingFragment;
import fe.application.katakanadic.fragments.SmallClassFragment;
import fe.application.katakanadic.fragments.UserDataFragment;
import fe.application.katakanadic.fragments.WordDetailFragment;
import fe.application.katakanadic.fragments.WordListFragment;
import fe.application.katakanadic.models.Word;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, UserDataFragment.OnUserDataSavedListener{

    @Bind(R.id.layout_search_bar)
    RelativeLayout mSearchBar;

    @Bind(R.id.search_view)
    EditText mSearchView;

    @Bind(R.id.btn_setting)
    Button mSettingBtn;

    @Bind(R.id.btn_home_back)
    Button mBackBtn;

    @Bind(R.id.layout_menu_bar)
    LinearLayout mMenuBar;

    @Bind(R.id.menu_kana)
    Button mBtnMenuKana;

    @Bind(R.id.menu_category)
    Button mBtnMenuCategory;

    @Bind(R.id.menu_mylist)
    Button mBtnMenuMyList;

    @Bind(R.id.menu_test)
    Button mBtnMenuTest;

    /**
     * The main screens are made once in initViews and reused, so returning to a menu section shows
     * the same fragment instance rather than a new one.
     */
    SearchKanaFragment mSearchKanaFragment;

    SearchCategoryFragment mSearchCategoryFragment;

    MyListFragment mMyListFragment;

    PronounceTestFragment mPronounceTestFragment;

    SettingFragment mSettingFragment;

    UserDataFragment mUserDataFragment;

    InputMethodManager inputMethodManager;

    /**
     * True only on a start, fresh or recreated, with no stored country. It lets the first kana
     * screen replace the user data form without a back stack entry, so Back cannot return to the
     * form.
     */
    boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Setup runs on a fresh start and on recreation alike. On recreation the fragment manager
        // restores the shown screen, and initViews only makes the fragments and listeners again.
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        // Display user info page if there is no user data in SP
        SharedPreferences sp = getSharedPreferences("KanaDicUserData", MODE_PRIVATE);
        // -1 is the marker for no saved country; any stored id, including 0, counts as set up.
        int spCountryId = sp.getInt("country", -1);
        if(spCountryId == -1) {
            isFirst = true;
            displayUserData();
        }
        else
            initViews();
    }

    // Create fragment instances when activity init
    private void initViews(){
        mSearchKanaFragment = new SearchKanaFragment();
        mSearchCategoryFragment = new SearchCategoryFragment();
        mMyListFragment = new MyListFragment();
        mPronounceTestFragment = new PronounceTestFragment();
        mSettingFragment = new SettingFragment();

        // By default, display section by kana, unless a recreated activity already shows a screen
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null || isFirst)
            displayKanaSearch();

        // The watcher and the focus listener are attached only in initViews, so while the user
        // data form is shown, typed text triggers no search.
        mSearchView.addTextChangedListener(new TextWatcher() {
            // Reset from the new text on every change, so it only ever holds the length of the
            // latest text.
            int currentLength = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentLength = s.toString().length();
                // A search starts at two characters; one character or an empty box does nothing,
                // which also keeps clearSearchBarWords from starting a search. Every later change
                // that leaves two or more characters pushes another result screen, e.g. typing
                // "abc" shows results for "ab" and then for "abc".
                if (!s.toString().equals("") && currentLength > 1) {
                    searchByKeyword(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Close keyboard when loses focus
                if(!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    // Display the results for the keyword
    public void searchByKeyword(String str){
        // Only the back button is forced visible; the search view and setting button keep whatever
        // state the previous screen set.
        mBackBtn.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();

        // Each keyword gets a new KeywordResultFragment, unlike the main screens, which reuse one
        // instance.
        fm.beginTransaction().replace(R.id.fragment_container, KeywordResultFragment.newInstance(str))
                .addToBackStack(null)
                .commit();

    }

    public void displaySmallClass(int typeInt, int largeClassId){
        // The arguments set, in order, the visibility of the search view, the back button and the
        // setting button; drilling into a class shows all three.
        changeSearchBarVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, SmallClassFragment.newInstance(typeInt, largeClassId))
                .addToBackStack(null)
                .commit();
    }

    public void displayWordDetail(Word word) {
        changeSearchBarVisible(View.INVISIBLE, View.VISIBLE, View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, WordDetailFragment.newInstance(word))
                .addToBackStack(null)
                .commit();
    }

    public void displayWordList(int btnId) {
        changeSearchBarVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, WordListFragment.newInstance(btnId))
                .addToBackStack(null)
                .commit();
    }

    public void displayKanaSearch(){
        // Kana search is a top level screen, so back is hidden, and the box is cleared so text
        // typed for an earlier search does not stay.
        changeSearchBarVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
        clearSearchBarWords();
        setMenuBtnSelected(R.id.menu_kana);
        FragmentManager fm = getSupportFragmentManager();

        // The first display is not added to the back stack, later ones are
        Fragment fragment =  fm.findFragmentById(R.id.fragment_container);
        // An empty container means the very first screen of a fresh start; adding it without a
        // back stack entry leaves Back nothing to pop there.
        if (fragment == null) {
            fm.beginTransaction().add(R.id.fragment_container, mSearchKanaFragment)
                    .commit();
        }
        else {
            // After the user data form the container still holds the form, so it is replaced.
            // isFirst is cleared first so that later menu taps take the back stack branch.
            if(isFirst) {
                isFirst = false;
                fm.beginTransaction().replace(R.id.fragment_container, mSearchKanaFragment)
                        .commit();
            }
            else {

                fm.beginTransaction().replace(R.id.fragment_container, mSearchKanaFragment)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    public void displayCategorySearch(){
        changeSearchBarVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
        clearSearchBarWords();
        setMenuBtnSelected(R.id.menu_category);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, mSearchCategoryFragment)
                .addToBackStack(null)
                .commit();
    }

    public void displayMyList(){
        changeSearchBarVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        setMenuBtnSelected(R.id.menu_mylist);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, mMyListFragment)
                .addToBackStack(null)
                .commit();
    }

    public void displayPronounceTest(){
        changeSearchBarVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        setMenuBtnSelected(R.id.menu_test);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, mPronounceTestFragment)
                .addToBackStack(null)
                .commit();
    }

    public void displaySetting(){
        // The setting screen hides its own button so it cannot be pushed on top of itself, while
        // back stays visible to leave it.
        changeSearchBarVisible(View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, mSettingFragment)
                .addToBackStack(null)
                .commit();
    }

    public void displayUserData(){
        // Both bars are hidden so the form is the only way forward. The form is shown with replace
        // and no back stack entry, so nothing behind it can be reached with Back.
        changeSearchBarVisible(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        changeMenuBarVisible(View.INVISIBLE);
        mUserDataFragment = new UserDataFragment();

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.fragment_container, mUserDataFragment).commit();
    }

    // User clicked save button, display the applications
    @Override
    public void onUserDataSaved() {
        // initViews finds the form still in the container, but isFirst is still true, so
        // displayKanaSearch replaces the form without a back stack entry. The menu bar hidden by
        // displayUserData is shown again here.
        initViews();
        changeMenuBarVisible(View.VISIBLE);
    }

    @OnClick({R.id.menu_kana, R.id.menu_category, R.id.menu_mylist, R.id.menu_test, R.id.btn_setting, R.id.btn_home_back})
    @Override
    public void onClick(View v) {
        // Each of the six ids in the annotation has one case, and the view binder forwards clicks
        // from those same six views here.
        switch (v.getId()){
            case R.id.btn_home_back:
                // The back button shares onBackPressed with the system Back key, so it likewise
                // does nothing on an empty back stack.
                onBackPressed();
                break;
            case R.id.btn_setting:
                displaySetting();
                break;
            case R.id.menu_kana:
                displayKanaSearch();
                break;
            case R.id.menu_category:
                displayCategorySearch();
                break;
            case R.id.menu_mylist:
                displayMyList();
                break;
            case R.id.menu_test:
                displayPronounceTest();
                break;
        }
    }



    // Called by HomeActivity to set the button selected when click
    public void setMenuBtnSelected(int selectedId){
        // The colors are resolved on each call. Exactly one of the four menu buttons gets the
        // selected color and the rest get the main color; an id outside the four leaves all colors
        // as they were.
        int selected = ContextCompat.getColor(this, R.color.color_selected);
        int unselected = ContextCompat.getColor(this, R.color.color_main);
        switch (selectedId){
            case R.id.menu_kana:
                mBtnMenuKana.setBackgroundColor(selected);
                mBtnMenuCategory.setBackgroundColor(unselected);
                mBtnMenuMyList.setBackgroundColor(unselected);
                mBtnMenuTest.setBackgroundColor(unselected);
                break;
            case R.id.menu_category:
                mBtnMenuKana.setBackgroundColor(unselected);
                mBtnMenuCategory.setBackgroundColor(selected);
                mBtnMenuMyList.setBackgroundColor(unselected);
                mBtnMenuTest.setBackgroundColor(unselected);
                break;
            case R.id.menu_mylist:
                mBtnMenuKana.setBackgroundColor(unselected);
                mBtnMenuCategory.setBackgroundColor(unselected);
                mBtnMenuMyList.setBackgroundColor(selected);
                mBtnMenuTest.setBackgroundColor(unselected);
                break;
            case R.id.menu_test:
                mBtnMenuKana.setBackgroundColor(unselected);
                mBtnMenuCategory.setBackgroundColor(unselected);
                mBtnMenuMyList.setBackgroundColor(unselected);
                mBtnMenuTest.setBackgroundColor(selected);
                break;
        }
    }

    // Called by HomeActivity to control view visible
    public void changeMenuBarVisible(int visible){
        mMenuBar.setVisibility(visible);
    }

    // Called by HomeActivity to control view visible
    public void changeSearchBarVisible(int searchVisible, int backVisible, int settingVisible){
        mSearchView.setVisibility(searchVisible);
        mBackBtn.setVisibility(backVisible);
        mSettingBtn.setVisibility(settingVisible);
    }

    // Clear the text written at search view
    public void clearSearchBarWords(){
        mSearchView.setText("");
    }

    // Pop the back stack only if something's stored in it.
    // If not, then nothing should happen.
    @Override
    public void onBackPressed() {
        // Because an empty stack leads to no action, Back never closes the activity from its first
        // screen.
        int backStackCnt = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCnt != 0){
            getSupportFragmentManager().popBackStack();
        }
    }
}
