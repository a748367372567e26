package callback;

import solar.CalendarDate;

/**
 * Receives the date picked in DateSelectDialog.
 */
public interface ISelectDateListener {

    /**
     * Called with the date the user confirmed in the dialog.
     */
    void onSelectDate(CalendarDate date);
}
