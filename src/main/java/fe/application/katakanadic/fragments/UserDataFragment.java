/*
 * Collects the user's mother tongue, area, country and region through four spinners, stores their
 * ids in shared preferences and then notifies the host activity. The host must implement
 * OnUserDataSavedListener, which onAttach checks; onCreateView then binds the views, fills the
 * spinners through makeSpinnerItem and wires the save and skip buttons. Every spinner list starts
 * with a placeholder entry of id 0. Choosing an area loads the country list, and choosing a
 * country loads the region list, so country and region stay disabled until a real parent entry is
 * picked. Save runs CheckSpinnerSelected first, and both buttons end by calling onUserDataSaved.
 */
package fe.application.katakanadic.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.Area;
import fe.application.katakanadic.models.Country;
import fe.application.katakanadic.models.Language;
import fe.application.katakanadic.models.Region;

import java.util.ArrayList;
import java.util.List;

public class UserDataFragment extends Fragment {
    @Bind(R.id.user_mother_tongue) Spinner spnMotherTongue;
    @Bind(R.id.user_area) Spinner spnArea;
    @Bind(R.id.user_country) Spinner spnCountry;
    @Bind(R.id.user_region) Spinner spnRegion;
    @Bind(R.id.btn_saveUserData) Button btnSave;
    @Bind(R.id.btn_register_skip) Button btnSkip;
    View mView;
    /**
     * Cast from getActivity in onCreateView, so the host must be a HomeActivity; used as the
     * Context for adapters, toasts and preferences.
     */
    HomeActivity mContext;
    /**
     * Set in onAttach from the attaching context and called after either button has written the
     * user data.
     */
    OnUserDataSavedListener mCallback;

    public interface OnUserDataSavedListener{
        void onUserDataSaved();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrowing with the context's description names the host that lacks the interface, and
        // the failure comes at attach time instead of at the first button press.
        try {
            mCallback = (OnUserDataSavedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnUserDataSavedListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_user_data, container, false);
        // Binding must come before makeSpinnerItem and the listeners below, because they use the
        // bound spinner and button fields.
        ButterKnife.bind(this, mView);
        mContext = (HomeActivity) getActivity();

        makeSpinnerItem();

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is written unless all four spinners hold an entry with a non-zero id; in
                // the other case CheckSpinnerSelected has already shown a toast.
                if(CheckSpinnerSelected()) {
                    Language l   = (Language) spnMotherTongue.getSelectedItem();
                    Area a       = (Area) spnArea.getSelectedItem();
                    Country c    = (Country) spnCountry.getSelectedItem();
                    Region r     = (Region) spnRegion.getSelectedItem();
                    // Each id is written under its own key, spelled as shown (languege included),
                    // in the private KanaDicUserData file, and each put is applied through its own
                    // editor.
                    SharedPreferences user = mContext.getSharedPreferences("KanaDicUserData", Context.MODE_PRIVATE);
                    user.edit().putInt("languege", l.getId()).apply();
                    user.edit().putInt("area", a.getId()).apply();
                    user.edit().putInt("country", c.getId()).apply();
                    user.edit().putInt("region", r.getId()).apply();
                    // The host is told only after all four values have been applied.
                    mCallback.onUserDataSaved();
                }
            }
        });

        // Skipping registration stores 9999 for every user data entry
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences user = mContext.getSharedPreferences("KanaDicUserData", Context.MODE_PRIVATE);
                user.edit().putInt("languege", 9999).apply();
                user.edit().putInt("area", 9999).apply();
                user.edit().putInt("country", 9999).apply();
                user.edit().putInt("region", 9999).apply();
                mCallback.onUserDataSaved();
            }
        });
        return mView;
    }

    private void makeSpinnerItem(){
        // The placeholder is inserted into the returned list in place, so Language.getAll must
        // return a list that allows add.
        List<Language> listLang = Language.getAll();
        // Id 0 marks the entry as not chosen; CheckSpinnerSelected and the cascade listeners test
        // for exactly this value.
        Language l = new Language();
        l.setId(0);
        l.setLanguage(getResources().getString(R.string.msg_specify_mother_tongue));
        listLang.add(0, l);
        ArrayAdapter<Language> adpLang = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, listLang);
        spnMotherTongue.setAdapter(adpLang);

        List<Area> listArea = Area.getAll();
        Area a = new Area();
        a.setId(0);
        a.setArea(getResources().getString(R.string.msg_specify_area));
        listArea.add(0, a);
        ArrayAdapter<Area> adpArea = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, listArea);
        spnArea.setAdapter(adpArea);

        spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Area area = (Area) parent.getSelectedItem();
                // For example, choosing an area with id 3 loads only the countries of area 3, puts
                // the placeholder in front and enables the country spinner. Choosing the area
                // placeholder (id 0) disables the country spinner and moves it back to its first
                // entry.
                if(area.getId() > 0){
                    List<Country> listCountry = Country.getAllbyAreaId(area.getId());
                    Country c = new Country();
                    c.setId(0);
                    c.setCountry(getResources().getString(R.string.msg_specify_country));
                    listCountry.add(0, c);
                    ArrayAdapter<Country> adpCountry = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, listCountry);
                    spnCountry.setAdapter(adpCountry);
                    spnCountry.setEnabled(true);
                } else {
                    spnCountry.setEnabled(false);
                    spnCountry.setSelection(0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Until an area is picked, the country spinner holds only its placeholder and is disabled,
        // so its selected item always has id 0.
        List<Country> listCountry = new ArrayList<>();
        Country c = new Country();
        c.setId(0);
        c.setCountry(getResources().getString(R.string.msg_specify_country));
        listCountry.add(0, c);
        ArrayAdapter<Country> adpCountry = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, listCountry);
        spnCountry.setAdapter(adpCountry);
        spnCountry.setEnabled(false);

        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = (Country) parent.getSelectedItem();
                // Same cascade one level down: a real country loads its regions behind a
                // placeholder and enables the region spinner, and the placeholder disables it and
                // resets it to position 0.
                if(country.getId() > 0){
                    List<Region> listRegion = Region.getAllbyCountryId(country.getId());
                    Region r = new Region();
                    r.setId(0);
                    r.setRegion(getResources().getString(R.string.msg_specify_region));
                    listRegion.add(0, r);
                    ArrayAdapter<Region> adpRegion = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, listRegion);
                    spnRegion.setAdapter(adpRegion);
                    spnRegion.setEnabled(true);
                } else {
                    spnRegion.setEnabled(false);
                    spnRegion.setSelection(0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The region spinner starts with only its placeholder and is disabled until a country is
        // chosen.
        List<Region> list = new ArrayList<>();
        Region r = new Region();
        r.setId(0);
        r.setRegion(getResources().getString(R.string.msg_specify_region));
        list.add(0, r);
        ArrayAdapter<Region> adpRegion = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, list);
        spnRegion.setAdapter(adpRegion);
        spnRegion.setEnabled(false);
    }

    /**
     * Checks the spinners in a fixed order (mother tongue, area, country, region) and stops at the
     * first one whose selected entry has id 0. It shows that spinner's prompt string as a toast
     * and returns false. True comes back only when all four ids are non-zero. A disabled spinner
     * still shows its placeholder, so when no area is chosen the area prompt appears first.
     */
    private boolean CheckSpinnerSelected() {
        boolean result = false;

        Language l = (Language) spnMotherTongue.getSelectedItem();
        if(l.getId() == 0){
            Toast.makeText(mContext, getResources().getString(R.string.msg_specify_mother_tongue), Toast.LENGTH_SHORT).show();
            return result;
        }

        Area a = (Area) spnArea.getSelectedItem();
        if(a.getId() == 0){
            Toast.makeText(mContext, getResources().getString(R.string.msg_specify_area), Toast.LENGTH_SHORT).show();
            return result;
        }

        Country c = (Country) spnCountry.getSelectedItem();
        if(c.getId() == 0){
            Toast.makeText(mContext, getResources().getString(R.string.msg_specify_country), Toast.LENGTH_SHORT).show();
            return result;
        }

        Region r = (Region) spnRegion.getSelectedItem();
        if(r.getId() == 0){
            Toast.makeText(mContext, getResources().getString(R.string.msg_specify_region), Toast.LENGTH_SHORT).show();
            return result;
        } else {
            result = true;
        }
        return result;
    }
}
