package com.valtaza.calculator.tax.model;

/**
 * A social-insurance or housing-fund rate.
 */
public class WageRateBean {

    /**
     * One constant per rate kind; declaration order fixes each ordinal() and values() order.
     */
    public enum Type {
        YANG_LAO, YI_LIAO, SHI_YE, GONG_SHANG, SHENG_YU, GONG_JI_JIN
    }
}
