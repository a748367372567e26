package callback;

import solar.CalendarDate;

/**
 * Receives the date picked in DateSelectDialog.
 */
public interface AdStatusCallback {

    void onSelectDate(CalendarDate date);
}
