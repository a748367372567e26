package ruler;

/**
 * Hears the ruler's reading, as centimetres and millimetres ("3.7").
 */
public interface SelectListener {

    /**
     * For example, "3.7" means 3 cm and 7 mm.
     */
    void onReadingChanged(String value);
}
