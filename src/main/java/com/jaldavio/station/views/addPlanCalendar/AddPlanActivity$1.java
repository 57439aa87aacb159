/*
 * Handles date taps from the week calendar by recording the tapped date as the activity's current
 * date, then calling back into the activity.
 */
package com.jaldavio.station.views.addPlanCalendar;

class AddPlanActivity$1 implements WeekCalendar.OnDateClickListener {
    final AddPlanActivity this$0;

    AddPlanActivity$1(AddPlanActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDateClick(String time) {
        this.this$0.currentDate = time;
        this.this$0.isShowView();
        // The tapped day's plan is shown only once a saved plan exists.
        if (this.this$0.savePlan != null) {
            this.this$0.ShowTodayPlan(time);
        }
    }
}
