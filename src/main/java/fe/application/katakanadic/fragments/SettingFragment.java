/*
 * Binds two radio groups to the "KanaDicUserSetting" preferences. Each group is checked from the
 * stored value when the view is made, and each change is written back with apply, so the shown
 * choice matches the stored one on every visit.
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
import android.widget.RadioGroup;

import fe.application.katakanadic.R;

/**
 * Settings: the range of the pronunciation test ("TestRange": 0 recommended, 1 my list) and the
 * recorded voice the speaker plays ("PlayerVoice": 1 or 2). A choice is stored at once.
 */
public class SettingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Final so that both listeners below can write to this one preferences file.
        final SharedPreferences setting = getActivity().getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE);

        RadioGroup testRange = (RadioGroup) view.findViewById(R.id.radio_test_range);
        // Any stored value above 0 checks my list, so only 0 or a missing key shows recommended.
        testRange.check(setting.getInt("TestRange", 0) > 0 ? R.id.radio_range_mylist : R.id.radio_range_recommended);
        // The listener is set after check, so the initial check does not write the stored value
        // back.
        testRange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setting.edit().putInt("TestRange", checkedId == R.id.radio_range_mylist ? 1 : 0).apply();
            }
        });

        RadioGroup voice = (RadioGroup) view.findViewById(R.id.radio_voice);
        // Only 2 checks the second voice; a missing key defaults to 1, and any other value also
        // shows voice 1.
        voice.check(setting.getInt("PlayerVoice", 1) == 2 ? R.id.radio_voice_2 : R.id.radio_voice_1);
        voice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setting.edit().putInt("PlayerVoice", checkedId == R.id.radio_voice_2 ? 2 : 1).apply();
            }
        });
        return view;
    }
}
