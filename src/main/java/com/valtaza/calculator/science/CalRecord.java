package com.valtaza.calculator.science;

/**
 * One finished calculation, a row of table tb_cal_record. An id of 0 lets SQLite assign a new one.
 */
public class CalRecord {
    public int id;
    public String expression;
    public String ret;
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis().
     */
    public long time;
}
