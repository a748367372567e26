package com.valtaza.calculator.tax.model;

/**
 * A city's wage base for social insurance.
 */
public class CityWage {
}
