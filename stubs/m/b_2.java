// Stand-in for the date picker library's obfuscated date formatter (m.b_2): how the year, month and
// day wheels write their values. Type 2 writes them with their Chinese units; other types write the
// bare number.
package m;

public class b_2 {

    private final int type;

    public b_2(int type) {
        this.type = type;
    }

    public String formatYear(int year) {
        return type == 2 ? year + "年" : String.valueOf(year);
    }

    public String formatMonth(int month) {
        return type == 2 ? month + "月" : String.valueOf(month);
    }

    public String formatDay(int day) {
        return type == 2 ? day + "日" : String.valueOf(day);
    }
}
