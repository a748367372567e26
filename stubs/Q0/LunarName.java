// Replaces the lunar-calendar library's lunar month name.
package Q0;

public class LunarName {

    private final String name;

    public LunarName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
