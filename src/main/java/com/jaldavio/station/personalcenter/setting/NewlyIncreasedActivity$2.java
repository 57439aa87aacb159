/*
 * Listener that sets the activity's sex field to one of two fixed labels, depending on which radio
 * button is checked.
 */
package com.jaldavio.station.personalcenter.setting;

import android.util.Log;
import android.widget.RadioGroup;

import com.jaldavio.station.R;

class NewlyIncreasedActivity$2 implements RadioGroup.OnCheckedChangeListener {
  final NewlyIncreasedActivity activity;

  NewlyIncreasedActivity$2(final NewlyIncreasedActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    Log.i("NewlyIncreasedActivity", "onCheckedChanged: "+group+"/"+checkedId);
    String sexText;
    // Any id other than radiobutton1 yields the second label. That includes -1, which RadioGroup
    // reports when the check is cleared.
    if (checkedId == R.id.radiobutton1) {
      sexText = "男";
    } else {
      sexText = "女";
    }
    this.activity.sex = sexText;
      Log.i("NewlyIncreasedActivity", "onCheckedChanged: "+this.activity.sex);
  }
}
