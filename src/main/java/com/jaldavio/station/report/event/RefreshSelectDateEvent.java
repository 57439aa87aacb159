/*
 * Carries one selected date as a string, fixed at construction with no parsing or format check.
 */
package com.jaldavio.station.report.event;

public class RefreshSelectDateEvent {
    private  String currentSelectDate;

    public RefreshSelectDateEvent(String currentSelectDate) {
        this.currentSelectDate = currentSelectDate;
    }

    public String getCurrentSelectDate() {
        return currentSelectDate;
    }
}
