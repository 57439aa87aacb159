/*
 * Runnable that, when run, calls dismissLoadScheduleDialog on the HealthAssistantActivity it was
 * built with, holding a strong reference to that activity until the task is discarded.
 */
package com.jaldavio.station.myhealth;

class DismissLoadScheduleDialogTask implements Runnable{
        private final HealthAssistantActivity activity;

        DismissLoadScheduleDialogTask(HealthAssistantActivity activity){
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.dismissLoadScheduleDialog();

        }
    }
