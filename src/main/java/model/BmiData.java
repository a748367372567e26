package model;

import java.io.Serializable;

/**
 * Height (cm) and weight (kg) handed from the BMI input screen to its result screen under "data".
 */
public class BmiData implements Serializable {

    /**
     * Both values are stored as given, with no range check.
     */
    public float height;
    public float weight;
}
