/*
 * Listener that copies the first checked value of the multi-line radio group into the activity's
 * relation field, after logging the group's state.
 */
package com.jaldavio.station.personalcenter.setting;

import android.util.Log;

import com.jaldavio.station.widget.MultiLineRadioGroup;

class NewlyIncreasedActivity$1 implements MultiLineRadioGroup.OnCheckedChangedListener {
  final NewlyIncreasedActivity activity;

  NewlyIncreasedActivity$1(final NewlyIncreasedActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemChecked(MultiLineRadioGroup group, int position, boolean checked) {
    // Both this log line and the assignment below read element 0, so they assume at least one
    // value is checked.
    Log.i("NewlyIncreasedActivity", "onItemChecked: " + group.getCheckedValues().toString() + "/" + (String)group.getCheckedValues().get(0) + "/" + position + "/" + checked);
    this.activity.relation = (String)group.getCheckedValues().get(0);
  }
}
