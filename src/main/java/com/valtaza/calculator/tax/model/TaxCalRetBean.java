package com.valtaza.calculator.tax.model;

/**
 * Result of an income-tax calculation.
 */
public class TaxCalRetBean {
}
