// Replaces the lunar-calendar library's lunar month name (its callers named it Q0.LunarName).
package lunar;

public class LunarName {

    private final String name;

    public LunarName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
