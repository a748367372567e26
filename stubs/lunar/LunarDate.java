// Replaces the lunar-calendar library's lunar date (its callers named it lunar. and R0.LunarDate);
// the values come from cn.6tail lunar (com.nlf.calendar).
package lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.List;

public class LunarDate {

    public final Month lunarMonth;
    private final Lunar lunar;

    public LunarDate(Solar solar) {
        this.lunar = solar.getLunar();
        this.lunarMonth = new Month(new Year(lunar.getYear()), new Attribute(solar.getXingZuo()));
    }

    /** @return the day's stem and branch, then its solar term and festivals if it has any */
    public String getSummary() {
        StringBuilder sb = new StringBuilder(lunar.getDayInGanZhi()).append("日");
        if (!lunar.getJieQi().isEmpty()) {
            sb.append(' ').append(lunar.getJieQi());
        }
        List<String> festivals = lunar.getFestivals();
        for (String festival : festivals) {
            sb.append(' ').append(festival);
        }
        return sb.toString();
    }

    public static class Month {
        public final Year lunarYear;
        /** What the page shows beside the month: the star sign of the day (双鱼 and so on). */
        public final Attribute attribute;

        Month(Year lunarYear, Attribute attribute) {
            this.lunarYear = lunarYear;
            this.attribute = attribute;
        }
    }

    public static class Year {
        /** The lunar year number; it turns at the lunar new year, not on 1 January. */
        public final int year;

        Year(int year) {
            this.year = year;
        }
    }

    public static class Attribute {
        private final String name;

        Attribute(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
